/*
 * Declares an empty class with no fields or methods.
 */
package com.rennetor.pelroro.Model.ResponseModel.StoreModels;

public class StoreFinderSimpleBannerComponent {
}
