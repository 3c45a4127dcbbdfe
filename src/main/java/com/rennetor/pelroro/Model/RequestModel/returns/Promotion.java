/*
 * Declares a type with no fields, constructors or methods of its own.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

public class Promotion {
}
