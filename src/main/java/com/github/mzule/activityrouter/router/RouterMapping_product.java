/*
 * Registers the product module's comment, detail, search, repair list and show-play screens with
 * Routers, one ExtraTypes per target class shared by all of its formats. Product detail and search
 * lists are reachable from both mobile and desktop site hosts as well as short names, and the
 * detail class also accepts the http scheme for the desktop host. Typed names are set only where a
 * screen declares an int, such as a comment type or a brand id.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.product.view.activity.AllCommentActivity;
import com.ch999.product.view.activity.CommentDetailActivity;
import com.ch999.product.view.activity.CommentReplyActivity;
import com.ch999.product.view.activity.ProductActivity;
import com.ch999.product.view.activity.ProductDetailActivity;
import com.ch999.product.view.activity.ProductRepairListActivity;
import com.ch999.product.view.activity.ProductSearchActivity;
import com.ch999.product.view.activity.ProductSearchNewListActivity;
import com.ch999.product.view.activity.ShowPlayActivity;
import com.ch999.product.view.activity.ShowPlaySettingActivity;

public final class RouterMapping_product{
    public final static void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // type is not a path segment here, and productId, the segment captured from the path,
            // is not declared int.
            extraTypes.setIntExtra("type".split(","));
            Routers.map("https://m.shop.example/product/comment/:productId", AllCommentActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("CommentDetail", CommentDetailActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("CommentReply", CommentReplyActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // goods/unsale is the single format for this class, written as a two-segment short
            // name without a host.
            Routers.map("goods/unsale", ProductActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/product/:ppid", ProductDetailActivity.class,null, extraTypes);
            // The bare product path has no placeholder, so it is registered separately from the
            // one with a ppid segment.
            Routers.map("https://m.shop.example/product", ProductDetailActivity.class,null, extraTypes);
            // http and https forms of the desktop host are listed as separate formats, so a link
            // with either scheme is registered.
            Routers.map("http://www.shop.example/product/:ppid", ProductDetailActivity.class,null, extraTypes);
            Routers.map("https://www.shop.example/product/:ppid", ProductDetailActivity.class,null, extraTypes);
            Routers.map("productDetail", ProductDetailActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // brandId is declared int for the repair list, whose format has no placeholder of that
            // name.
            extraTypes.setIntExtra("brandId".split(","));
            Routers.map("https://m.shop.example/after-service/brandsService", ProductRepairListActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("productSearch", ProductSearchActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/search-form", ProductSearchActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("https://m.shop.example/list/:coll", ProductSearchNewListActivity.class,null, extraTypes);
            Routers.map("https://m.shop.example/search/:coll", ProductSearchNewListActivity.class,null, extraTypes);
            // Search with no coll segment is its own format next to the placeholder version above.
            Routers.map("https://m.shop.example/search", ProductSearchNewListActivity.class,null, extraTypes);
            Routers.map("https://www.shop.example/list/:coll", ProductSearchNewListActivity.class,null, extraTypes);
            Routers.map("https://www.shop.example/search/:coll", ProductSearchNewListActivity.class,null, extraTypes);
            // The short name list shares the search-list instance, so no typed names apply to it
            // either.
            Routers.map("list", ProductSearchNewListActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("showplay", ShowPlayActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("showplaysetting", ShowPlaySettingActivity.class,null, extraTypes);
        }
    }
}
