package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.UITools;
import com.ch999.home.adapter.NewProductTabAdapter;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scorpio.mylib.utils.AsynImageUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * New-product floor (style 30): a tab per product and the chosen product below. Tab taps are
 * reported to the fragment (onTabSelect); bus 10061 (tab position) comes from its floating strip.
 */
public class HomeNewProductHolder extends BaseHolder<HomeStyleBean> {

    public interface TabSelectCallBack {
        void onTabSelect(int position);
    }

    private final Context mContext;
    private final TabSelectCallBack mCallback;
    private final NewProductTabAdapter mTabAdapter;
    private final ImageView mIvCover;
    private final TextView mTvTitle;
    private List<CommonProductBean> mList = new ArrayList<>();

    public HomeNewProductHolder(Context context, TabSelectCallBack callback) {
        super(newFloor(context));
        mContext = context;
        mCallback = callback;
        LinearLayout root = (LinearLayout) itemView;
        RecyclerView rvTab = new RecyclerView(context);
        rvTab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mTabAdapter = new NewProductTabAdapter(context);
        mTabAdapter.setSelectCallBack(position -> {
            show(position);
            mCallback.onTabSelect(position);
        });
        rvTab.setAdapter(mTabAdapter);
        root.addView(rvTab);
        mIvCover = new ImageView(context);
        root.addView(mIvCover, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UITools.dip2px(context, 160)));
        mTvTitle = newText(context, 14, "#333333");
        root.addView(mTvTitle);
        BusProvider.getInstance().register(this);
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void fillData(HomeStyleBean bean) {
        setHomeFloorBg(bean.backgroundPicture, bean.backgroundColor);
        mList = (List<CommonProductBean>) bean.object;
        mTabAdapter.setHasInterval(bean.hasInterval);
        mTabAdapter.refreshData(mList);
        show(mTabAdapter.getCurrentIndex());
    }

    @Subscribe
    public void onBusEvent(BusEvent event) {
        if (event.getAction() == 10061 && event.getObject() instanceof Integer) {
            int position = (Integer) event.getObject();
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
        View.OnClickListener open = v -> {
            if (!Tools.isEmpty(item.getLink())) {
                new MDRouters.Builder().build(item.getLink()).create(mContext).go();
            }
        };
        mIvCover.setOnClickListener(open);
        mTvTitle.setOnClickListener(open);
    }
}
