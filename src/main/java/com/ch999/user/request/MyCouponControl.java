/*
 * Wraps the coupon and exchange-code endpoints. Four GET queries fetch the coupon list,
 * recommended coupons, prize exchange codes and service codes, and one POST adds a prize code.
 * Every URL is HOST_URL plus a relative path, and each call tags the request with the Context and
 * passes the parsed bean to the caller's callback. The only field is the constant base URL, so one
 * instance can serve any number of calls.
 */
package com.ch999.user.request;

import android.content.Context;

import com.ch999.jiujibase.util.ResultCallback;
import com.ch999.user.model.AddCouponResultBean;
import com.ch999.user.model.ExchangeCouponListBean;
import com.ch999.user.model.MyCouponListBean;
import com.ch999.user.model.RecommendCouponBean;
import com.ch999.user.model.ServiceCouponBean;
import com.scorpio.baselib.http.OkHttpUtils;

public class MyCouponControl {
    /**
     * The relative paths appended below do not start with a slash, so the trailing slash here is
     * what separates the base from the path.
     */
    private final String HOST_URL = "https://m.mall.example/web/api/";
    public MyCouponControl() {

    }

    /**
     * 优惠券查询
     * @param context
     * @param callback
     */
    public void getYouHuiMaList(Context context, ResultCallback<MyCouponListBean> callback){
        new OkHttpUtils().get()
                .url(HOST_URL + "youhuima/getYouHuiMaList/v3")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 优惠券推荐查询
     * @param context
     * @param callback
     */
    public void getRecommendYouHuiMaList(Context context, ResultCallback<RecommendCouponBean> callback){
        new OkHttpUtils().get()
                .url(HOST_URL + "youhuima/getRecommendYouHuiMaList")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取兑奖码数据的接口
     *
     * @param context
     * @param callback
     */
    public void getExchangeCodeList(Context context, ResultCallback<ExchangeCouponListBean> callback) {
        new OkHttpUtils().get()
                .url(HOST_URL + "exchangeCode/prizeExchangeCodeList/v2")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取服务码列表数据
     * @param context
     * @param callback
     */
    public void getServiceCodeList(Context context, ResultCallback<ServiceCouponBean> callback) {
        new OkHttpUtils().get()
                .url(HOST_URL + "exchangeCode/serviceCodeList/v2")
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * 添加兑奖码
     * @param context
     * @param code
     * @param callback
     */
    public void addPrizeCode(Context context,String code,ResultCallback<AddCouponResultBean> callback){
        // This is the only POST here. code is sent as a form field, and the result is parsed into
        // AddCouponResultBean.
        new OkHttpUtils()
                .post()
                .url(HOST_URL + "exchangeCode/addPrizeCode/v2")
                .param("code", code)
                .tag(context)
                .build()
                .execute(callback);
    }

}
