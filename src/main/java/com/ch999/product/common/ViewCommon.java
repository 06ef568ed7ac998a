package com.ch999.product.common;

/**
 * Common super-interface of the product module's views, typed by the presenter they work with.
 */
public interface ViewCommon<P extends PresenterCommon> {
}
