/*
 * Registers the store-related screens, parking guidance, store detail and guide, city picker,
 * frequent stores, map, store search, scanner, store navigation and repair shop list, with
 * Routers. Each braced block gives one target class a fresh ExtraTypes and shares it across that
 * class's formats, so typed names declared in a block apply to every alias beneath it.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.topic.ParkingGuidanceActivity;
import com.ch999.topic.ShopPositionIntroduceActivity;
import com.ch999.topic.StoreGuideActivity;
import com.ch999.topic.view.fragment.AllCityActivity;
import com.ch999.topic.view.fragment.AlwaysStoreActivity;
import com.ch999.topic.view.fragment.MapShowActivity;
import com.ch999.topic.view.fragment.StoreSearchActivity;
import com.ch999.topic.view.fragment.ZxingScanActivity;
import com.ch999.topic.view.page.MapStoresActivity;
import com.ch999.topic.view.page.NineJiMaintenanceActivity;

public final class RouterMapping_topic{
    public final static void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("parkGuidance", ParkingGuidanceActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/store/shopdetail.aspx", ShopPositionIntroduceActivity.class,null, extraTypes);
            // The short name store/shopdetail mirrors the web page path above it, and both open
            // the same class.
            Routers.map("store/shopdetail", ShopPositionIntroduceActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // id is declared int for both the short guidance name and the store detail page.
            extraTypes.setIntExtra("id".split(","));
            Routers.map("ClientShopGuidance", StoreGuideActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/dianpudetail.aspx", StoreGuideActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Splitting "key,optimize" on commas yields the two int names key and optimize,
            // covering both AllCity and citySelect.
            extraTypes.setIntExtra("key,optimize".split(","));
            Routers.map("AllCity", AllCityActivity.class,null, extraTypes);
            Routers.map("citySelect", AllCityActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/stores/purchased", AlwaysStoreActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // wxid is declared int for all four map formats; the id placeholder in the location
            // path is not in the list.
            extraTypes.setIntExtra("wxid".split(","));
            Routers.map("mapShow", MapShowActivity.class,null, extraTypes);
            Routers.map("location", MapShowActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/store/shopmap.aspx", MapShowActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/location/:id", MapShowActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("storeSearch", StoreSearchActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // jsScanType is declared int, and both ZXingScan and wexx_scan share this instance.
            extraTypes.setIntExtra("jsScanType".split(","));
            Routers.map("ZXingScan", ZxingScanActivity.class,null, extraTypes);
            Routers.map("wexx_scan", ZxingScanActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The only format for the navigation class is a two-segment short name.
            Routers.map("mapStores/Navigation", MapStoresActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The repair shop list is reachable only through this after-service path.
            Routers.map("https://m.shop.example/after-service/repairShop", NineJiMaintenanceActivity.class,null, extraTypes);
        }
    }
}
