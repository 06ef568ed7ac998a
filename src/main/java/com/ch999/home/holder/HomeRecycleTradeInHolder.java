package com.ch999.home.holder;

import android.content.Context;
import android.view.View;

import com.ch999.home.R;
import com.ch999.home.holder.base.HomeFloorRowsHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.jiujibase.config.BusAction;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

/**
 * Trade-in floor (rankVO): one row per product; a tap asks the fragment for the trade-in offer of
 * that product (product id and price). The offer comes back as bus 10060 and is shown under the
 * list; tapping it opens its link.
 */
public class HomeRecycleTradeInHolder extends HomeFloorRowsHolder<RecycleFloorBean.RankVOBean> {

    public interface RecycleTradeInCallBack {
        void onTradeIn(String productId, String price);
    }

    private final RecycleTradeInCallBack mCallback;

    public HomeRecycleTradeInHolder(Context context, RecycleTradeInCallBack callback) {
        super(context, R.layout.item_home_floor_rows);
        mCallback = callback;
        mTvNote.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                BusProvider.getInstance().register(HomeRecycleTradeInHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                BusProvider.getInstance().unregister(HomeRecycleTradeInHolder.this);
            }
        });
    }

    @Override
    public void fillData(RecycleFloorBean.RankVOBean bean) {
        fillFloor(bean.getTitle());
        for (CommonProductBean item : bean.getList()) {
            // HomeControl.checkRecycleProduct takes the product id and its price.
            addRow(item.getTitle() + "  ¥" + item.getPrice() + "  查看回收价", v -> mCallback.onTradeIn(item.getId(), item.getPrice()));
        }
    }

    @Subscribe
    public void onBusEvent(BusEvent event) {
        if (event.getAction() == BusAction.HOME_TRADEIN_REFRESH && event.getObject() instanceof RecycleFloorBean.RankVOBean.TradeInBean) {
            RecycleFloorBean.RankVOBean.TradeInBean bean = (RecycleFloorBean.RankVOBean.TradeInBean) event.getObject();
            mTvNote.setVisibility(View.VISIBLE);
            mTvNote.setText(bean.getTitle() + "  ¥" + bean.getPrice());
            mTvNote.setOnClickListener(v -> openLink(bean.getLink()));
        }
    }
}
