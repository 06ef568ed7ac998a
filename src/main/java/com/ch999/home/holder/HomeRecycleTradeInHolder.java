package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

/**
 * Trade-in floor (rankVO): one row per product; a tap asks the fragment for the trade-in offer of
 * that product (product id and price). The offer comes back as bus 10060 and is shown under the
 * list; tapping it opens its link.
 */
public class HomeRecycleTradeInHolder extends BaseHolder<RecycleFloorBean.RankVOBean> {

    public interface RecycleTradeInCallBack {
        void onTradeIn(String productId, String channelId);
    }

    private final Context mContext;
    private final RecycleTradeInCallBack mCallback;
    private final TextView mTvTitle, mTvResult;
    private final LinearLayout mLlList;

    public HomeRecycleTradeInHolder(Context context, RecycleTradeInCallBack callback) {
        super(newFloor(context));
        mContext = context;
        mCallback = callback;
        LinearLayout root = (LinearLayout) itemView;
        mTvTitle = newText(context, 15, "#333333");
        root.addView(mTvTitle);
        mLlList = new LinearLayout(context);
        mLlList.setOrientation(LinearLayout.VERTICAL);
        root.addView(mLlList);
        mTvResult = newText(context, 13, "#F21C1C");
        mTvResult.setVisibility(View.GONE);
        root.addView(mTvResult);
        BusProvider.getInstance().register(this);
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void fillData(RecycleFloorBean.RankVOBean bean) {
        mTvTitle.setText(bean.getTitle());
        mLlList.removeAllViews();
        for (CommonProductBean item : bean.getList()) {
            TextView row = newText(mContext, 13, "#333333");
            row.setText(item.getTitle() + "  ¥" + item.getPrice() + "  查看回收价");
            // HomeControl.checkRecycleProduct takes the product id and its price.
            row.setOnClickListener(v -> mCallback.onTradeIn(item.getId(), item.getPrice()));
            mLlList.addView(row);
        }
    }

    @Subscribe
    public void onBusEvent(BusEvent event) {
        if (event.getAction() == 10060 && event.getObject() instanceof RecycleFloorBean.RankVOBean.TradeInBean) {
            RecycleFloorBean.RankVOBean.TradeInBean bean = (RecycleFloorBean.RankVOBean.TradeInBean) event.getObject();
            mTvResult.setVisibility(View.VISIBLE);
            mTvResult.setText(bean.getTitle() + "  ¥" + bean.getPrice());
            mTvResult.setOnClickListener(v -> {
                if (!Tools.isEmpty(bean.getLink())) {
                    new MDRouters.Builder().build(bean.getLink()).create(mContext).go();
                }
            });
        }
    }
}
