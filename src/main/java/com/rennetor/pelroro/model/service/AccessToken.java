package com.rennetor.pelroro.model.service;

/**
 * Response of the loyalty access-token call.
 */
public class AccessToken extends PelroroResponse {
}
