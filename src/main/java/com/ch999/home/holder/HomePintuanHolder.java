package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;

import java.util.List;

/**
 * Group-buy floor: one row per product with its group price and hint; a tap opens its link.
 */
public class HomePintuanHolder extends BaseHolder<HomeStyleBean> {

    /** Implemented by the fragment hosting the group-buy floor. */
    public interface PintuanCallback {
    }

    private final Context mContext;
    private final TextView mTvTitle;
    private final LinearLayout mLlList;

    public HomePintuanHolder(Context context, PintuanCallback callback) {
        super(newFloor(context));
        mContext = context;
        LinearLayout root = (LinearLayout) itemView;
        mTvTitle = newText(context, 15, "#333333");
        root.addView(mTvTitle);
        mLlList = new LinearLayout(context);
        mLlList.setOrientation(LinearLayout.VERTICAL);
        root.addView(mLlList);
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void fillData(HomeStyleBean bean) {
        setHomeFloorBg(bean.backgroundPicture, bean.backgroundColor);
        mTvTitle.setText(bean.title);
        mLlList.removeAllViews();
        for (CommonProductBean item : (List<CommonProductBean>) bean.object) {
            TextView row = newText(mContext, 13, "#333333");
            row.setText(item.getTitle() + "  ¥" + item.getPrice() + (Tools.isEmpty(item.getHint()) ? "" : "  " + item.getHint()));
            row.setOnClickListener(v -> {
                if (!Tools.isEmpty(item.getLink())) {
                    new MDRouters.Builder().build(item.getLink()).create(mContext).go();
                }
            });
            mLlList.addView(row);
        }
    }
}
