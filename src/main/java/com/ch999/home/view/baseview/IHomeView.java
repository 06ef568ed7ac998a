package com.ch999.home.view.baseview;

import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.jiujibase.model.DialogBean;

/**
 * View side of HomePresenter. tag: 0 floors, 1 guess and recommend, 2 remind me, 3 cancel remind,
 * 4 user info, 5 IMEI report, 7 floor recommend, 8 app theme.
 */
public interface IHomeView {

    void onSucc(int tag, boolean isCacheOrAutoUpdate, Object object);

    void onFail(int tag, String msg);

    void onSuccGetCityInfo(Object object, boolean needRefresh);

    void onFailedGetCityInfo();

    void checkBargainSucc(DialogBean dialogBean, String link);

    void checkBargainFail(String msg);

    void checkRecycleSucc(RecycleFloorBean.RankVOBean.TradeInBean bean);

    void checkRecycleFail(String msg);
}
