/*
 * init calls map() on eight RouterMapping_ classes in a fixed order; each mapping is registered
 * only once init has run.
 */
package com.github.mzule.activityrouter.router;

public final class RouterInit {
    public static final void init() {
        RouterMapping_app.map();
        RouterMapping_cart.map();
        RouterMapping_finance.map();
        RouterMapping_msgcenter.map();
        RouterMapping_news.map();
        RouterMapping_order.map();
        RouterMapping_product.map();
        RouterMapping_topic.map();
    }
}
