/*
 * Holds one private int, mpop, with no accessors and no Parcelable support.
 */
package com.rennetor.pelroro.Model.ResponseModel.SmartRecoModels;

public class Types {
    private int mpop;

}
