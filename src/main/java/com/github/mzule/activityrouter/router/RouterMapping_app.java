/*
 * Registers route formats with Routers for the app module's screens, one braced block per target
 * class. Each block builds a fresh ExtraTypes, may list parameter names to be typed as int or
 * boolean, and passes that same instance to every format mapped to its class. Nothing here opens a
 * screen, so map() has to run before a route is resolved for these formats to be found.
 */
package com.github.mzule.activityrouter.router;

import ch999.app.UI.View.CityActivity;
import ch999.app.UI.View.ExtrasActivity;
import ch999.app.UI.View.JiujiUpgradeActivity;
import ch999.app.UI.View.LoadFragment;
import ch999.app.UI.View.MainActivity;

public final class RouterMapping_app{
    public final static void map() {
        {
            // The braces give each block its own extraTypes variable, so the name can be reused
            // per class without one target's typed names leaking into another's.
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("City", CityActivity.class,null, extraTypes);
            // Both capitalisations are registered as separate formats, so a link using either
            // spelling reaches the same class.
            Routers.map("city", CityActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/stores", CityActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/local", CityActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Splitting a name with no comma yields a one-element array, here just isFromCart,
            // declared boolean.
            extraTypes.setBooleanExtra("isFromCart".split(","));
            Routers.map("Extras", ExtrasActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("JiujiUpgrade", JiujiUpgradeActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/store", LoadFragment.class,null, extraTypes);
            Routers.map("https://m.shop.example/hottopic", LoadFragment.class,null, extraTypes);
            Routers.map("https://m.shop.example/operator/Recharge", LoadFragment.class,null, extraTypes);
            Routers.map("https://m.shop.example/user/guestComments.aspx", LoadFragment.class,null, extraTypes);
            Routers.map("https://m.shop.example/member/comment", LoadFragment.class,null, extraTypes);
            Routers.map("https://m.shop.example/order/cart.aspx", LoadFragment.class,null, extraTypes);
            Routers.map("cart", LoadFragment.class,null, extraTypes);
            Routers.map("trade/cart", LoadFragment.class,null, extraTypes);
            Routers.map("LoadFragment", LoadFragment.class,null, extraTypes);
            // The colon segment is a path placeholder, so any value in that position matches this
            // single format.
            Routers.map("https://m.shop.example/staff/:ch999_id", LoadFragment.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Splitting "index,addorder" on commas yields the two names index and addorder, both
            // declared int for the main route.
            extraTypes.setIntExtra("index,addorder".split(","));
            Routers.map("main", MainActivity.class,null, extraTypes);
        }
    }
}
