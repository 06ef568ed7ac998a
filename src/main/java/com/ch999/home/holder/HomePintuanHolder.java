package com.ch999.home.holder;

import android.content.Context;

import com.ch999.home.R;
import com.ch999.home.holder.base.HomeFloorRowsHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.scorpio.mylib.Tools.Tools;

import java.util.List;

/**
 * Group-buy floor: one row per product with its group price and hint; a tap opens its link.
 */
public class HomePintuanHolder extends HomeFloorRowsHolder<HomeStyleBean> {

    /** Implemented by the fragment hosting the group-buy floor. */
    public interface PintuanCallback {
    }

    public HomePintuanHolder(Context context, PintuanCallback callback) {
        super(context, R.layout.item_home_floor_rows);
    }

    @Override
    public void fillData(HomeStyleBean bean) {
        setHomeFloorBg(bean.backgroundPicture, bean.backgroundColor);
        fillFloor(bean.title);
        for (CommonProductBean item : (List<CommonProductBean>) bean.object) {
            addRow(item.getTitle() + "  ¥" + item.getPrice() + (Tools.isEmpty(item.getHint()) ? "" : "  " + item.getHint()), v -> openLink(item.getLink()));
        }
    }
}
