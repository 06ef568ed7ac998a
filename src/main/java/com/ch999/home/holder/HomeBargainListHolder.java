package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.jiujibase.util.JiujiTools;

import java.util.List;

/**
 * Bargain floor: one row per bargain product; a tap asks the fragment to check whether the user
 * may bargain (the product id is the bargain record id) before its link opens.
 */
public class HomeBargainListHolder extends BaseHolder<HomeStyleBean> {

    public interface BargainCallback {
        void checkBargain(int recordId, String link);
    }

    private final Context mContext;
    private final BargainCallback mCallback;
    private final TextView mTvTitle;
    private final LinearLayout mLlList;

    public HomeBargainListHolder(Context context, BargainCallback callback) {
        super(newFloor(context));
        mContext = context;
        mCallback = callback;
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
            row.setText(item.getTitle() + "  ¥" + item.getPrice() + "  去砍价");
            row.setOnClickListener(v -> mCallback.checkBargain(JiujiTools.parseToInt(item.getId()), item.getLink()));
            mLlList.addView(row);
        }
    }
}
