/*
 * Declares no request methods; the interface body holds no members.
 */
package com.rennetor.pelroro.Connection.Factories;

public interface PelroroCreateAccessTokenFactory {
}
