/*
 * Requests live-room data from the backend and sends user actions to it, one HTTP call per public
 * method and no state beyond two base-URL constants. Each method builds a GET, form POST or JSON
 * POST with the HTTP builder, tags it with the caller's Context, and calls execute, which returns
 * at once and hands the outcome to the given callback. The callback's type parameter names the
 * result each endpoint is expected to give. Methods do not depend on one another and can be called
 * in any order. Anchor, fan, chat-side and lottery-chance calls go to one host; products, coupons
 * and the lottery draw go to the other.
 */
package com.ch999.live;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ch999.jiujibase.util.ResultCallback;
import com.ch999.live.bean.CurrentAnchorInfo;
import com.ch999.live.bean.LiveAdvPictureBean;
import com.ch999.live.bean.LiveAnchorInfo;
import com.ch999.live.bean.LiveCouponBean;
import com.ch999.live.bean.LiveLimitCouponBean;
import com.ch999.live.bean.LiveLimitCouponResultBean;
import com.ch999.live.bean.LiveLotteryChanceBean;
import com.ch999.live.bean.LiveLotteryResultBean;
import com.ch999.live.bean.LiveNoticeBean;
import com.ch999.live.bean.LiveOnlineCount;
import com.ch999.live.bean.LiveProductListBean;
import com.ch999.live.bean.LiveQuestionBean;
import com.scorpio.baselib.http.OkHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveControl {

    /**
     * Base for anchor, follow, online-count, board, wish, like, question, advert and
     * lottery-chance paths. Paths are appended directly, so the trailing slash must stay.
     */
    private final String IM_LIVE_URL = "https://im.live-host.example/imservice/api/"; //正式环境地址

    /**
     * Base for product, coupon and lottery-draw paths; it also needs its trailing slash for the
     * same reason.
     */
    private final String BASE_LIVE_URL = "https://m.live-host.example/web/api/"; //正式环境地址


    /**
     * 直播间-> 获取主播信息
     */
    public void getAnchorInfo(Context context, int staffId, ResultCallback<CurrentAnchorInfo> callback) {
        // Sends staffId as a query parameter. execute does not block: the caller gets the
        // CurrentAnchorInfo, or the failure, only through the callback.
        new OkHttpUtils()
                .get()
                .url(IM_LIVE_URL + "live/getLiveHost/v1")
                .param("staffId", staffId)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * 滑动列表-> 获取主播信息
     */
    public void getLiveHostByStaffId(Context context, int staffId, ResultCallback<LiveAnchorInfo> callback) {
        // Same staffId input as getAnchorInfo, but a different path and a LiveAnchorInfo result.
        new OkHttpUtils()
                .get()
                .url(IM_LIVE_URL + "live/getLiveHostByStaffId/v1")
                .param("staffId", staffId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 滑动列表-> 获取主播列表
     */
    public void getAnchorList(Context context, int status, ResultCallback<List<LiveAnchorInfo>> callback) {
        // Passes status through unchanged as a query parameter; the list comes back through the
        // callback.
        new OkHttpUtils()
                .get()
                .url(IM_LIVE_URL + "live/getLiveHostList/v1")
                .param("status", status)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     *  商品相关
     */
    public void getLiveProduct(Context context,int staffId,ResultCallback<LiveProductListBean> callback){
        new OkHttpUtils()
                .get()
                .url(BASE_LIVE_URL + "live/getLiveProduct/v1")
                .param("staffId", staffId)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     *  获取实时在线人数
     */
    public void getOnlineCount(Context context, String staffId, String roomId, ResultCallback<LiveOnlineCount> callback) {
        // Form POST; staffId and roomId are strings here, while most other methods take an int
        // staffId.
        new OkHttpUtils()
                .post()
                .url(IM_LIVE_URL + "live/getOnlineCount/v1")
                .param("staffId", staffId)
                .param("roomId", roomId)
                .tag(context)
                .build()
                .execute(callback);
    }



    /**
     * 关注/取消关注
     */
    public void isFans(Context context, int staffId, ResultCallback<Boolean> callback) {
        // Only reads the follow state with a GET. addFans and removeFans are the calls that change
        // it.
        new OkHttpUtils()
                .get()
                .url(IM_LIVE_URL + "live/isFans/v1")
                .param("staffId", staffId)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * Form POST that adds a follow for staffId; the Boolean result arrives through the callback.
     */
    public void addFans(Context context, int staffId, ResultCallback<Boolean> callback) {
        new OkHttpUtils()
                .post()
                .url(IM_LIVE_URL + "live/addFans/v1")
                .param("staffId", staffId)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * Form POST that removes a follow for staffId, mirroring addFans.
     */
    public void removeFans(Context context, int staffId, ResultCallback<Boolean> callback) {
        new OkHttpUtils()
                .post()
                .url(IM_LIVE_URL + "live/removeFans/v1")
                .param("staffId", staffId)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * 获取优惠券列表
     */
    public void getLiveCouponList(Context context, int staffId, ResultCallback<List<LiveCouponBean>> callback){
        // Goes to the product/coupon host, not the IM host.
        new OkHttpUtils()
                .get()
                .url(BASE_LIVE_URL + "live/getLiveCoupon/v1")
                .param("staffId", staffId)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * 获取预告列表
     */
    public void getLiveBoardList(Context context,int staffId,ResultCallback<List<LiveNoticeBean>> callback){
        // This path has no version segment, unlike the other endpoints.
        new OkHttpUtils()
                .get()
                .url( IM_LIVE_URL + "liveBoard/getLiveBoardList")
                .param("staffId",staffId)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * 添加会场心愿
     * @param context
     * @param wishContent
     * @param staffId
     * @param callback
     */
    public void addLiveWish(Context context,String wishContent,int staffId,ResultCallback<Boolean> callback){
        // wishContent and staffId go as form fields in a POST.
        new OkHttpUtils()
                .post()
                .url(IM_LIVE_URL + "liveWish/addLiveWish/v1")
                .param("wishContent",wishContent)
                .param("staffId",staffId)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * 入口点击事件
     */
    public void reportEntryInfo(Context context, int staffId, String type,String uqId,ResultCallback<String> callback){
        // The body is a JSON object of three strings. staffId becomes text by concatenation, so 42
        // is sent as "42".
        Map<String,String> map = new HashMap<>();
        map.put("staffId",""+staffId);
        map.put("type",type);
        map.put("uqId",uqId);
        // postString sends the JSON text as the raw request body instead of form parameters,
        // unlike every other method here.
        new OkHttpUtils()
                .postString()
                .url(IM_LIVE_URL + "live/logEntryLink/v1")
                .content(JSON.toJSONString(map))
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 视频类直播点赞上报
     */
    public void reportLikeInfo(Context context, int anchorId,int likeCount,ResultCallback<LiveOnlineCount> callback){
        // likeCount lets many likes be reported in one POST. The reply is read as a
        // LiveOnlineCount.
        new OkHttpUtils()
                .post()
                .url(IM_LIVE_URL + "live/thumbsUp/v1")
                .param("anchorId",anchorId)
                .param("likeCount",likeCount)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * 获取直播问题列表
     * @param context
     * @param staffId
     * @param callback
     */
    public void getQuestionList(Context context,int staffId,ResultCallback<List<LiveQuestionBean>> callback){
        // type is always sent as 3 alongside staffId; callers cannot change it.
        new OkHttpUtils()
                .get()
                .url(IM_LIVE_URL+"liveQuestionConfig/getFromApp/v1")
                .param("type",3)
                .param("staffId",staffId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取直播广告图列表
     * @param context
     * @param staffId
     * @param callback
     */
    public void getAdvPictureList(Context context,int staffId,ResultCallback<List<LiveAdvPictureBean>> callback){
        new OkHttpUtils()
                .get()
                .url(IM_LIVE_URL+"liveAdvertiseConfig/list/v1")
                .param("staffId",staffId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取限时优惠券
     */
    public void getLimitedCoupon(Context context, int staffId, String ruleCodes, ResultCallback<LiveLimitCouponBean> callback){
        // ruleCodes is forwarded as one string; the method does no splitting or joining.
        new OkHttpUtils()
                .get()
                .url(BASE_LIVE_URL + "live/getLiveLimitedTimeCoupon/v1")
                .param("staffId", staffId)
                .param("ruleCodes", ruleCodes)
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * 领取优惠券
     */
    public void sendLiveLimitedCoupon(Context context, String ruleCode, ResultCallback<LiveLimitCouponResultBean> callback){
        // Sends only ruleCode; no staffId goes with this request.
        new OkHttpUtils()
                .post()
                .url(BASE_LIVE_URL + "products/sendLiveLimitedCouponCode/v1")
                .param("ruleCode", ruleCode)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取用户抽奖次数
     * @param context
     * @param callback
     */
    public void getLotteryChance(Context context,int staffId, ResultCallback<LiveLotteryChanceBean> callback){
        // Uses the IM host, while drawLottery uses the other host.
        new OkHttpUtils()
                .get()
                .url(IM_LIVE_URL+"live/getLotteryChance/v1")
                .param("staffId",staffId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 抽奖
     */
    public void drawLottery(Context context, int staffId,String batch,String type, ResultCallback<LiveLotteryResultBean> callback){
        // batch and type are forwarded unchanged as form fields together with staffId.
        new OkHttpUtils()
                .post()
                .url(BASE_LIVE_URL+"lottery/lottery/v1")
                .param("staffId",staffId)
                .param("batch",batch)
                .param("type",type)
                .tag(context)
                .build()
                .execute(callback);
    }

}
