/*
 * Empty public class declaring no fields or methods.
 */
package com.rennetor.pelroro;

public class DataBindingInfo {
}
