package com.ch999.product.common;

/**
 * Common super-interface of the product module's presenters.
 */
public interface PresenterCommon {
}
