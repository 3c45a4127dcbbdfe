package com.rennetor.pelroro.model.service;

/**
 * Common base of the loyalty service responses; each subclass carries its own result.
 */
public class PelroroResponse {
}
