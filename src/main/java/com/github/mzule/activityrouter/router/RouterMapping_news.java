/*
 * Registers the news module's list, detail, picture and video screens with Routers; every screen
 * but the list declares id as int.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.news.view.NewsActivity;
import com.ch999.news.view.NewsDetailActivity;
import com.ch999.news.view.PicNewsActivity;
import com.ch999.news.view.VideoNewsActivity;

public final class RouterMapping_news{
    public final static void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("news", NewsActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Here id is also the name of the path placeholder in the article format, so the
            // captured segment is the value declared int.
            extraTypes.setIntExtra("id".split(","));
            Routers.map("https://m.shop.example/article/:id", NewsDetailActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            extraTypes.setIntExtra("id".split(","));
            // The picture and video blocks each make their own instance even though both declare
            // only id.
            Routers.map("NewsPic", PicNewsActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            extraTypes.setIntExtra("id".split(","));
            Routers.map("NewsVideo", VideoNewsActivity.class,null, extraTypes);
        }
    }
}
