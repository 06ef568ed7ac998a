/*
 * Registers the cart module's checkout, order-result, payment-result, appointment, address and
 * sale-notify screens with Routers. Each braced block creates one ExtraTypes for one target class
 * and hands that same object to all of the class's formats, so a typed-name list set in a block
 * applies to every alias below it. Short names and website paths are mapped side by side, letting
 * in-app calls and web links land on the same screen.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.cart.CartConfirmOrderActivity;
import com.ch999.cart.CommitOrderSuccessActivity;
import com.ch999.cart.CommitPaySuccessActivity;
import com.ch999.cart.CompleteOrderActivity;
import com.ch999.cart.ProductAppointmentActivity;
import com.ch999.cart.ReceiveAddressSelectAndEditActivity;
import com.ch999.cart.view.ProductOnSaleNotifyActivity;

public final class RouterMapping_cart{
    public final static void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // selectRecover is declared boolean for all six confirm-order formats, since they
            // share this instance.
            extraTypes.setBooleanExtra("selectRecover".split(","));
            Routers.map("ConfirmOrder", CartConfirmOrderActivity.class,null, extraTypes);
            Routers.map("confirmorder", CartConfirmOrderActivity.class,null, extraTypes);
            // Two placeholders, type and id, are captured from the path; neither is among the
            // typed names set above.
            Routers.map("https://m.shop.example/api/order/confirm/:type/:id/v1", CartConfirmOrderActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/trade/confirm/rush/:id", CartConfirmOrderActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/trade/confirm/tradeIn/:id", CartConfirmOrderActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/trade/confirm/cart/:id", CartConfirmOrderActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("ordersuccess", CommitOrderSuccessActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // type is declared int, which covers the type placeholder in the result path below as
            // well as the short paysuccess name.
            extraTypes.setIntExtra("type".split(","));
            Routers.map("paysuccess", CommitPaySuccessActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/trade/result/:type/:id", CommitPaySuccessActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("CompleteOrder", CompleteOrderActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("product_appointment", ProductAppointmentActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The older page path and the newer member path both lead to the address screen,
            // alongside the short ReceiveAddress name.
            Routers.map("https://m.shop.example/user/myaddresslist.aspx", ReceiveAddressSelectAndEditActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/member/address", ReceiveAddressSelectAndEditActivity.class,null, extraTypes);
            Routers.map("ReceiveAddress", ReceiveAddressSelectAndEditActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("productSaleNotify", ProductOnSaleNotifyActivity.class,null, extraTypes);
        }
    }
}
