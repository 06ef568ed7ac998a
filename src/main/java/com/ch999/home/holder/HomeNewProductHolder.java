/*
 * Shows one product at a time from a product list, chosen with a horizontal tab strip. Tab taps,
 * fillData and bus posts all end in show, which writes the chosen product's title, price, cover
 * and link. A tab tap also tells the fragment through onTabSelect, while a bus post only moves the
 * tab. mList is replaced on each fillData and read by show and by the bus range check.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.home.R;
import com.ch999.home.adapter.NewProductTabAdapter;
import com.ch999.home.holder.base.HomeFloorRowsHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.jiujibase.config.BusAction;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scorpio.mylib.utils.AsynImageUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * New-product floor (style 30): a tab per product and the chosen product below, its title in the
 * floor's title. Tab taps are reported to the fragment (onTabSelect); bus 10061 (tab position)
 * comes from its floating strip.
 */
public class HomeNewProductHolder extends HomeFloorRowsHolder<HomeStyleBean> {

    public interface TabSelectCallBack {
        void onTabSelect(int position);
    }

    private final NewProductTabAdapter mTabAdapter;
    /**
     * Assigned in initViews, which runs from the base constructor before this constructor's body;
     * giving mRvTab or mIvCover an initializer would reset them after that call.
     */
    private RecyclerView mRvTab;
    private ImageView mIvCover;
    private List<CommonProductBean> mList = new ArrayList<>();

    public HomeNewProductHolder(Context context, TabSelectCallBack callback) {
        super(context, R.layout.item_home_new_product);
        mRvTab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mTabAdapter = new NewProductTabAdapter(context);
        mTabAdapter.setSelectCallBack(position -> {
            show(position);
            callback.onTabSelect(position);
        });
        mRvTab.setAdapter(mTabAdapter);
        // Registers with the bus so onBusEvent receives the tab positions posted for this floor.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mRvTab = view.findViewById(R.id.rv_tab);
        mIvCover = view.findViewById(R.id.iv_cover);
    }

    @Override
    public void fillData(HomeStyleBean bean) {
        setHomeFloorBg(bean.backgroundPicture, bean.backgroundColor);
        mList = (List<CommonProductBean>) bean.object;
        mTabAdapter.setHasInterval(bean.hasInterval);
        mTabAdapter.refreshData(mList);
        // Keeps the tab chosen before the refresh; if that index is past the end of the new list,
        // show returns early and the earlier title and cover stay.
        show(mTabAdapter.getCurrentIndex());
    }

    @Subscribe
    public void onBusEvent(BusEvent event) {
        if (event.getAction() == BusAction.HOME_CHANGE_NEWPRO_TAB && event.getObject() instanceof Integer) {
            int position = (Integer) event.getObject();
            // Out-of-range positions are dropped, so a post sent for a longer list is ignored
            // rather than selecting a missing tab.
            if (position >= 0 && position < mList.size()) {
                mTabAdapter.setCurrentIndex(position);
                show(position);
            }
        }
    }

    private void show(int position) {
        if (position >= mList.size()) return;
        CommonProductBean item = mList.get(position);
        mTvTitle.setText(item.getTitle() + "  ¥" + item.getPrice());
        AsynImageUtil.display(item.getImagePath(), mIvCover);
        // One listener for cover and title, bound to this item, so both open the product shown
        // now.
        View.OnClickListener open = v -> openLink(item.getLink());
        mIvCover.setOnClickListener(open);
        mTvTitle.setOnClickListener(open);
    }
}
