/*
 * An empty interface with no methods, so a service built from it has nothing to call.
 */
package com.rennetor.pelroro.Connection.Factories;

public interface InstagramFactory {
}
