/*
 * Runs the home page's network requests and reports each result to the IHomeView it was built
 * with, marked by an integer tag the view uses to tell results apart. Most requests go through one
 * HomeControl made in the constructor; user info and the area lookup use OkHttpUtils directly,
 * tagged with the context. Errors pass only the exception message. Bargain, recycle and area
 * results have their own view methods instead of the tag pair, and canRequestSpecial is static, so
 * every presenter instance shares it.
 */
package com.ch999.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.home.iface.NoRulelessResultCallback;
import com.ch999.home.model.HomeControl;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.view.baseview.IHomeView;
import com.ch999.jiujibase.config.API;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.util.ResultCallback;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;

import okhttp3.Call;

/**
 * Serves HomeFragment and HomeSubFragment: each call goes through HomeControl (or, for user info
 * and the area lookup, straight to the server) and is reported to the view with its tag.
 */
public class HomePresenter {
    /** Member info of the signed-in user (search hints, cart count, birthday dialog). */
    public static final String USER_INFO_URL = "https://m.shop.example/web/api/member/userInfo/v1";
    /** Set when the guess-and-recommend data should be loaded again; cleared when it is requested. */
    public static boolean canRequestSpecial = false;

    private final Context mContext;
    private final IHomeView mView;
    private final HomeControl mControl;

    public HomePresenter(Context context, IHomeView view) {
        mContext = context;
        mView = view;
        // One HomeControl per presenter, built from the same context; each HomeControl call below
        // uses it.
        mControl = new HomeControl(context);
    }

    public void getHomeStyleList(int cityId, String label, boolean noCache, int page) {
        mControl.getHomeStyleList(cityId, label, noCache, page, new NoRulelessResultCallback<String>() {
            @Override
            public void onSucc(Object data, String msg, String status, int type) {
                // The callback's type 1 becomes the view's isCacheOrAutoUpdate flag and any other
                // type gives false; city, label and page are not passed back, so the view must
                // know which page it asked for.
                mView.onSucc(0, type == 1, data);
            }

            @Override
            public void onError(Call call, Exception e, int type) {
                // getMessage may be null for an exception without a message, so the view may
                // receive a null text.
                mView.onFail(0, e.getMessage());
            }
        });
    }

    public void getHomeFloorRecommand() {
        mControl.getHomeFloorRecommand(new NoRulelessResultCallback<String>() {
            @Override
            public void onSucc(Object data, String msg, String status, int type) {
                // Floor recommend data is never marked as cached.
                mView.onSucc(7, false, data);
            }

            @Override
            public void onError(Call call, Exception e, int type) {
                mView.onFail(7, e.getMessage());
            }
        });
    }

    /** The view passes true when the visible bargain tab asks again; both load the same data. */
    public void getGuessAndRecommend(boolean fromBargainTab) {
        // Cleared before the request is sent, so it stays false whether the request succeeds or
        // fails; another load needs it set again.
        canRequestSpecial = false;
        mControl.getGuessAndRecommend(new NoRulelessResultCallback<String>() {
            @Override
            public void onSucc(Object data, String msg, String status, int type) {
                mView.onSucc(1, false, data);
            }

            @Override
            public void onError(Call call, Exception e, int type) {
                mView.onFail(1, e.getMessage());
            }
        });
    }

    public void notifyMe(String id) {
        mControl.notifyMe(id, new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object result, String extra, String msg, int type) {
                // Prefers the server message; when that is empty the result is shown through
                // String.valueOf, which gives the text null for a null result.
                mView.onSucc(2, false, TextUtils.isEmpty(msg) ? String.valueOf(result) : msg);
            }

            @Override
            public void onError(Call call, Exception e, int type) {
                mView.onFail(2, e.getMessage());
            }
        });
    }

    public void cancelRemind(String id) {
        mControl.cancelRemind(id, new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object result, String extra, String msg, int type) {
                // Same message choice as notifyMe, under tag 3.
                mView.onSucc(3, false, TextUtils.isEmpty(msg) ? String.valueOf(result) : msg);
            }

            @Override
            public void onError(Call call, Exception e, int type) {
                // Reported under the remind tag, the one the views show.
                mView.onFail(2, e.getMessage());
            }
        });
    }

    public void postIMEI(Activity activity) {
        mControl.postIMEI(activity, new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object result, String extra, String msg, int type) {
                // The result goes to the view unchanged.
                mView.onSucc(5, false, result);
            }

            @Override
            public void onError(Call call, Exception e, int type) {
                mView.onFail(5, e.getMessage());
            }
        });
    }

    public void loadAppThemeData() {
        mControl.loadAppThemeData(new NoRulelessResultCallback<String>() {
            @Override
            public void onSucc(Object data, String msg, String status, int type) {
                mView.onSucc(8, false, data);
            }

            @Override
            public void onError(Call call, Exception e, int type) {
                mView.onFail(8, e.getMessage());
            }
        });
    }

    public void getUserInfo() {
        // A GET built directly rather than through HomeControl, with the callback typed as
        // BaseUserInfoData.
        new OkHttpUtils().get().url(USER_INFO_URL).tag(mContext).build()
                .execute(new ResultCallback<BaseUserInfoData>(mContext, new JsonGenericsSerializator()) {
                    @Override
                    public void onSucc(Object result, String extra, String msg, int type) {
                        mView.onSucc(4, false, result);
                    }

                    @Override
                    public void onError(Call call, Exception e, int type) {
                        mView.onFail(4, e.getMessage());
                    }
                });
    }

    /**
     * Looks up the area and nearest store of a position. May be called from any thread; the
     * answer reaches the view on the main thread.
     */
    public void getAreaId(double lat, double lng, boolean needRefresh) {
        // Coordinates are sent as decimal strings, e.g. 22.54 becomes lat=22.54; needRefresh is
        // not sent and only travels back to the view with the answer.
        new OkHttpUtils().get().url(API.LOCATION_CITY)
                .param("lat", String.valueOf(lat))
                .param("lng", String.valueOf(lng))
                .tag(mContext).build()
                .execute(new ResultCallback<LocationCity>(mContext, new JsonGenericsSerializator()) {
                    @Override
                    public void onSucc(Object result, String extra, String msg, int type) {
                        mView.onSuccGetCityInfo(result, needRefresh);
                    }

                    @Override
                    public void onError(Call call, Exception e, int type) {
                        // The view gets no message on failure, only the call.
                        mView.onFailedGetCityInfo();
                    }
                });
    }

    /**
     * mutable true: the user may bargain and the link opens; false: the server's dialog explains
     * why not.
     */
    public void checkBargain(int recordId, String link) {
        mControl.checkBargain(recordId, new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object result, String extra, String msg, int type) {
                // The result is turned into text and parsed again as a JSON object before its
                // fields are read.
                JSONObject data = JSON.parseObject(String.valueOf(result));
                // getBooleanValue gives false when mutable is missing, and mutable is tested
                // first, so it wins over any dialog: e.g. mutable true with a dialog present
                // passes a null dialog and the link.
                if (data != null && data.getBooleanValue("mutable")) {
                    mView.checkBargainSucc(null, link);
                } else if (data != null && data.containsKey("dialog")) {
                    mView.checkBargainSucc(JSON.parseObject(data.getString("dialog"), DialogBean.class), link);
                } else {
                    // No mutable flag and no dialog, or no JSON object at all: the server message
                    // is reported as a failure.
                    mView.checkBargainFail(msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int type) {
                mView.checkBargainFail(e.getMessage());
            }
        });
    }

    public void checkRecycleProduct(String ppid, String price) {
        mControl.checkRecycleProduct(ppid, price, new ResultCallback<RecycleFloorBean.RankVOBean.TradeInBean>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object result, String extra, String msg, int type) {
                // The cast matches the callback's type parameter.
                mView.checkRecycleSucc((RecycleFloorBean.RankVOBean.TradeInBean) result);
            }

            @Override
            public void onError(Call call, Exception e, int type) {
                mView.checkRecycleFail(e.getMessage());
            }
        });
    }
}
