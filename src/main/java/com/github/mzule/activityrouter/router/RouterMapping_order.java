/*
 * Registers the order module's order detail, order lists, evaluation, search and invoice screens
 * with Routers. Each braced block creates one ExtraTypes with no typed names and passes it to
 * every format of its target class, so none of the parameters these formats carry is declared int
 * or boolean. Older page paths ending in .aspx sit next to newer member paths for the same class,
 * so both kinds of web link open the same screen, and short names cover in-app calls.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.order.OrderActivity;
import com.ch999.order.page.EvaluateCenterActivity;
import com.ch999.order.page.MyOrderActivity;
import com.ch999.order.page.MyOrderAllListActivity;
import com.ch999.order.page.MyOrderSearchActivity;
import com.ch999.order.view.InvoiceActivity;
import com.ch999.order.view.InvoiceDetailActivity;
import com.ch999.order.view.InvoiceEditActivity;
import com.ch999.order.view.InvoiceManageActivity;
import com.ch999.order.view.InvoiceRiseActivity;
import com.ch999.order.view.MyInvoicesActivity;

public final class RouterMapping_order{
    public final static void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/user/orderDetail.aspx", OrderActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/member/order/detail", OrderActivity.class,null, extraTypes);
            // orderId is captured from the last path segment and, with no typed names set, is not
            // among the declared int parameters.
            Routers.map("https://m.shop.example/member/order/delivery/logs/:orderId", OrderActivity.class,null, extraTypes);
            Routers.map("orderDes", OrderActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/member/order/evaluate-center", EvaluateCenterActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/user/orderlist.aspx", MyOrderActivity.class,null, extraTypes);
            // This format includes a fragment after the page name, so it is registered as a string
            // distinct from the other list paths.
            Routers.map("https://m.shop.example/user/index.aspx#orderall", MyOrderActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/zu/orders", MyOrderActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/user/wxlist.aspx", MyOrderActivity.class,null, extraTypes);
            // The recycle-site order list is mapped to the same class as the main-site lists.
            Routers.map("https://recycle.shop.example/MHsOrderList/Index", MyOrderActivity.class,null, extraTypes);
            // business is a path placeholder, so one format covers every business segment under
            // the member order list.
            Routers.map("https://m.shop.example/member/order/list/:business", MyOrderActivity.class,null, extraTypes);
            Routers.map("orderlist", MyOrderActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/member/order/more", MyOrderAllListActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("OrderSearch", MyOrderSearchActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/invoice/submitInvoice.aspx", InvoiceActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/member/invoice/submitInvoice", InvoiceActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("invoiceDetail", InvoiceDetailActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/invoice/historyDetail.aspx", InvoiceDetailActivity.class,null, extraTypes);
            // Three entries point at the invoice detail class: a short name, the old history page
            // and a member path that captures id.
            Routers.map("https://m.shop.example/member/invoice/myInvoice/:id", InvoiceDetailActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("invoiceEdit", InvoiceEditActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("invoiceManage", InvoiceManageActivity.class,null, extraTypes);
            // The member invoice path with no trailing segment goes to the management class, while
            // the same prefix followed by myInvoice and an id goes to the detail class.
            Routers.map("https://m.shop.example/member/invoice", InvoiceManageActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("invoiceRise", InvoiceRiseActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // myInvoice here is a short name and is separate from the myInvoice path segment
            // mapped to the detail class.
            Routers.map("myInvoice", MyInvoicesActivity.class,null, extraTypes);
        }
    }
}
