/*
 * Field-less event; its type alone is the signal to receivers.
 */
package com.rennetor.pelroro.Events;

public class CallReCallBasket {}
