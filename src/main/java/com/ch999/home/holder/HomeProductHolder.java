/*
 * Binds one home-page floor to a two-column product grid and handles taps on its products.
 * fillData sets the floor's top spacing and background, then creates the grid adapter on the first
 * bind and only refreshes it on later binds. On a tap, onItemClick skips items with no link;
 * otherwise it records a click statistic and navigates to the link through the router.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.UITools;
import com.ch999.home.R;
import com.ch999.home.adapter.baseadapter.CommonProductListAdapter;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.statistics.Statistics;
import com.github.mzule.activityrouter.router.Routers;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The holder itself is the adapter's click listener, registered when the adapter is first created.
 */
public class HomeProductHolder extends BaseHolder<HomeStyleBean> implements CommonProductListAdapter.OnItemClickListener {

    private Context mContext;
    private FrameLayout relativeLayout;
    private RecyclerView mGridView;

    public HomeProductHolder(Context context) {
        super(View.inflate(context, R.layout.item_homestyle_product_list, null));
        mContext = context;
    }

    @Override
    public void initViews(View view) {
        relativeLayout = view.findViewById(R.id.relativeLayout);
        mGridView = view.findViewById(R.id.grid_view);
    }

    @Override
    public void fillData(HomeStyleBean bean) {
        int interval = bean.hasInterval ? UITools.dip2px(mContext, 10) : 0;
        // Only the top padding changes: 10dp when hasInterval is set, 0 otherwise. The other three
        // sides keep whatever the layout gave them.
        relativeLayout.setPadding(relativeLayout.getPaddingLeft(), interval, relativeLayout.getPaddingRight(), relativeLayout.getPaddingBottom());
        setHomeFloorBg(bean.backgroundPicture, bean.backgroundColor);
        // Assumes bean.object holds a list of CommonProductBean. The cast is unchecked, so a wrong
        // type only fails later, when the list is read.
        List<CommonProductBean> homeProductBeans = (List<CommonProductBean>) bean.object;
        // A null adapter marks the first bind. Later binds of a reused holder keep the layout
        // manager and adapter and just hand over the new list.
        if (mGridView.getAdapter() == null) {
            mGridView.setLayoutManager(new GridLayoutManager(mContext, 2));
            CommonProductListAdapter adapter = new CommonProductListAdapter(mContext, homeProductBeans);
            adapter.setItemClickListener(this);
            mGridView.setAdapter(adapter);
        } else {
            ((CommonProductListAdapter) mGridView.getAdapter()).refresh(homeProductBeans);
        }

    }

    @Override
    public void onItemClick(CommonProductBean item) {

        if (Tools.isEmpty(item.getLink())){
            return;
        }
        // A fixed label sent as the statistic's name, together with the tag "homeAD" and the
        // product id as its value.
        String parentId = "首页广告";
        Map<String, String> productTag = new HashMap<String, String>();
        productTag.put("tag", "homeAD");
        productTag.put("name", parentId);
        productTag.put("value", String.valueOf(item.getId()));
        Statistics.getInstance().recordClickView(mContext, item.getLink(), productTag);
        Bundle mBundle = new Bundle();
        // The image, name and price go into the bundle only when the router can resolve the link.
        // The navigation below runs either way, with an empty bundle when it cannot.
        if (Routers.resolve(mContext, item.getLink()) != null) {
            mBundle.putString("product_image", item.getImagePath());
            mBundle.putString("product_name", item.getTitle());
            mBundle.putString("product_price", item.getPrice());
        }
        new MDRouters.Builder().build(item.getLink()).bind(mBundle).create(mContext).go();
    }
}
