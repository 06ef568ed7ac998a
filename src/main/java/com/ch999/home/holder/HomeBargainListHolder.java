package com.ch999.home.holder;

import android.content.Context;

import com.ch999.home.R;
import com.ch999.home.holder.base.HomeFloorRowsHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.jiujibase.util.JiujiTools;

import java.util.List;

/**
 * Bargain floor: one row per bargain product; a tap asks the fragment to check whether the user
 * may bargain (the product id is the bargain record id) before its link opens.
 */
public class HomeBargainListHolder extends HomeFloorRowsHolder<HomeStyleBean> {

    public interface BargainCallback {
        void checkBargain(int recordId, String link);
    }

    private final BargainCallback mCallback;

    public HomeBargainListHolder(Context context, BargainCallback callback) {
        super(context, R.layout.item_home_floor_rows);
        mCallback = callback;
    }

    @Override
    public void fillData(HomeStyleBean bean) {
        setHomeFloorBg(bean.backgroundPicture, bean.backgroundColor);
        fillFloor(bean.title);
        for (CommonProductBean item : (List<CommonProductBean>) bean.object) {
            addRow(item.getTitle() + "  ¥" + item.getPrice() + "  去砍价", v -> mCallback.checkBargain(JiujiTools.parseToInt(item.getId()), item.getLink()));
        }
    }
}
