/*
 * Declares an empty interface that adds no methods or constants of its own.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo;

public interface AccountInfoEntryPoint {
}
