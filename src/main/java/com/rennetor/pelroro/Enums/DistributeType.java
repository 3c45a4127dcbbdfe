/*
 * Single-constant enum; GOOGLE_SERVICES is its only possible value.
 */
package com.rennetor.pelroro.Enums;

public enum DistributeType {
    GOOGLE_SERVICES
}
