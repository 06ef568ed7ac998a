/*
 * Wraps the home screen's HTTP endpoints: each public method sends a GET or POST through
 * OkHttpUtils, tagged with the stored Context, and hands the response to the caller's callback.
 * The floor-list, guess/recommend and theme responses are turned into HashMaps keyed by the public
 * String constants and delivered on the Android main thread; the floor and guess parses run the
 * JSON work on RxJava background schedulers. For page 1 of the floor list, a cached body is parsed
 * first and reported with type 1, then the network body is written to RxCache under the same key
 * and parsed again with type 0. Only the floor-list parse is held in the shared subscription
 * field, so starting a new one cancels any that is still running.
 */
package com.ch999.home.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ch999.home.iface.NoRulelessResultCallback;
import com.ch999.home.model.bean.AreaIdData;
import com.ch999.home.model.bean.BgHomeModelBean;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.DropDownFloatBean;
import com.ch999.home.model.bean.HoldayCountBean;
import com.ch999.home.model.bean.HomeCommentsBean;
import com.ch999.home.model.bean.HomeLabelBean;
import com.ch999.home.model.bean.HomeMyModeNewBean;
import com.ch999.home.model.bean.HomeMyModelRepairBean;
import com.ch999.home.model.bean.HomeOptimizeBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.HomeTopFloatBean;
import com.ch999.home.model.bean.MyBargainModelBean;
import com.ch999.home.model.bean.OrderContent;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.model.bean.RecyclerMobileBean;
import com.ch999.home.model.bean.TabbarBean;
import com.ch999.jiujibase.model.AppThemeBean;
import com.ch999.jiujibase.util.ResultCallback;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.scorpio.mylib.RxTools.cache.CacheEntity;
import com.scorpio.mylib.RxTools.cache.RxCache;
import com.scorpio.mylib.Tools.Tools;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each instance is bound to one Context, which serves as the tag on every request it sends and as
 * the handle for RxCache reads and writes.
 */
public class HomeControl {

    /**
     * Prefix joined with a relative path by every endpoint method except getAreaId, which uses its
     * own full URL.
     */
    private static final String HOST_URL = "https://m.shop.example/web/api/";
    /**
     * 新版首页楼层
     */
    public static final String TABBAR_LIST = "tabbars";
    /**
     * The LABEL_LIST through SEARCHAD constants name entries in the HashMap that
     * parseHomeStyleListJson hands to its callback; several also match the JSON field they are
     * read from.
     */
    public static final String LABEL_LIST = "labels";
    public static final String HOME_STYLE_LIST = "home_style_list";
    public static final String CURRENT_PAGE = "totalPage";
    public static final String TOTAL_PAGE = "currentPage";
    
    /***
     *   图标
     **/
    public static final String TOP_FLOAT = "topFloat";

    /***
     *  商品浮窗
     **/
    public static final String FLOAT_ADV = "float";

    /**
     * 首页广告详情页
     */
    public static final String POPUP_ADV = "popup_adv";

    /**
     * 猜你喜欢 推荐楼层
     */
    public static final String GUESS = "guess";
    /**
     * GUESS, RECOMMEND and OPTIMIZE are always present in the map from parseGuessAndRecommend,
     * unlike the optional keys below.
     */
    public static final String RECOMMEND = "recommend";
    public static final String OPTIMIZE = "optimize";

    /**我的预约机型*/
    public static final String MYMODEL = "myModel";
    /**
     * Set only when the guess/recommend response has a holiday object; it holds a HoldayCountBean.
     */
    public static final String HOLIDAY = "holiday";

    /**我的机型*/
    public static final String MY_MODELNEW = "myModelNew";
    /**
     * MY_BARGAIN_MODEL and MYMODEL_REPAIR are optional keys in the guess/recommend map, each added
     * only when the response has that field.
     */
    public static final String MY_BARGAIN_MODEL = "myBargainModel";
    public static final String MYMODEL_REPAIR= "repairFault";

    /**
     * 搜索框广告词
     */
    public static final String FLOOR_SEARCHAD = "searchAd";
    /**
     * Added to the floor-list map only when the response has this key, parsed into a
     * HomeTopFloatBean like TOP_FLOAT.
     */
    public static final String SHAKE_AD_FLOAT = "shakeAdFloat";


    /**
     * 楼层评论信息
     */
    public static final String FLOOR_COMMENTS = "comments";


    /**
     * 下拉浮层
     *
     * */
    public static final String FLOOR_DROPDOWN = "dropDownFloat";

    /**
     * 活动浮层
     * */
    public static final String BG_IMG_HOME = "topicFloat";

    /**
     * 优惠券楼层是否显示
     * */
    public static final String FLOOR_EXTRA = "extra";

    /**
     * 回收楼层
     * */
    public static final String FLOOR_RECYCLE = "huishouFloorVO";
    /**
     * 买贵了
     * */
    public static final String FLOOR_RECYCLE_TRADEIN = "rankVO";
    /**
     * 叫卖
     * */
    public static final String FLOOR_RECYCLE_TLIST = "recycleVO";
    /**
     * 维修楼层
     * */
    public static final String FLOOR_REPAIR = "repairFloorVO";

    /**我的订单信息*/
    public static final String ORDERCONTENT = "orderContent";

    /**app主题*/
    public static final String THEME_TAB_SELECT = "themeTabSelect";
    /**首页头部图*/
    public static final String THEME_HOME_HEAD = "mHomeHead";
    /**推荐头部图*/
    public static final String THEME_RECOMMEND_HEAD = "mRecommendHead";
    /**会员头部图*/
    public static final String THEME_MEMBER_HEAD = "mMemberHead";

    private Context mContext;
    /**
     * In-flight floor-list parse; it is non-null only while a parse started by
     * parseHomeStyleListJson has not yet delivered onNext.
     */
    private Subscription mSubscription;

    public HomeControl(Context context) {
        mContext = context;
    }

    /**
     * 请求不同的新版首页楼层数据
     */
    public void getHomeStyleList (int cityId, String label, boolean isFirstRequest, final int page, final NoRulelessResultCallback<String> resultCallback) {
        // Kept final because the anonymous callback below rebuilds the cache key from the same
        // url, so the read and the write use one identical key.
        final String url = HOST_URL + "floors/v2";
        // Only page 1 is served from cache; later pages come only from the network, so paging
        // never mixes stale and fresh data.
        if (page == 1) {
            getHomeStyleByCache(getHomeStyleCacheKey(url, cityId, label, page), resultCallback);
        }

        // The cache read above runs first, and its parse is already running before this request is
        // sent, so a caller with cached data usually gets a type 1 result and then a type 0
        // result.
        getHomeStyleByInternet(url, cityId, label, isFirstRequest, page, new ResultCallback<String>(mContext,
                new JsonGenericsSerializator()) {

            @Override
            public void onError (Call call, Exception e, int type) {
                resultCallback.onError(call, e, type);
            }

            @Override
            public void onSucc (Object bean, String msg, String status, int type) {
                // The raw body string is stored before it is parsed, so a body that later fails to
                // parse is still what the next page-1 call replays from cache.
                RxCache.get(mContext).put(getHomeStyleCacheKey(url, cityId, label, page), bean);
                // Parsing with isOffline false lets the popup advert through and reports type 0,
                // and it cancels the cache parse if that has not finished yet.
                parseHomeStyleListJson(false, (String) bean, resultCallback);
            }
        });
    }

    private String getHomeStyleCacheKey (String url, int cityId, String label, int page) {
        // For cityId 10, label "phone" and page 1 this gives url +
        // "?cityId=10&label=phone&page=1"; a null label becomes the text "null", and the optional
        // t parameter never enters the key.
        return url + "?" + "cityId=" + cityId + "&" + "label=" + label + "&" + "page=" + page;
    }

    private void getHomeStyleByCache (String cacheKey, final NoRulelessResultCallback<String> resultCallback) {
        CacheEntity cache = RxCache.get(mContext).getCache(cacheKey);
        // On a cache miss or an empty value nothing is reported, so the caller hears only from the
        // network request.
        if (cache != null && !TextUtils.isEmpty(cache.getValue())) {
            parseHomeStyleListJson(true, cache.getValue(), resultCallback);
        }
    }

    private void getHomeStyleByInternet (String url, int cityId, String label, boolean isFirstRequest, final int page, final ResultCallback<String> resultCallback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cityId", cityId + "");
        params.put("label", label);
        params.put("page", page + "");
        // The first request carries the current time in milliseconds as t, which makes its query
        // string differ from every earlier one; later requests omit it.
        if (isFirstRequest) {
            params.put("t", new Date().getTime() + "");
        }

        new OkHttpUtils().get().url(url)
                .params(params)
                .tag(mContext)
                .build()
                .execute(resultCallback);

    }

    /**
     * Fetches the recommend floors and reports them as a List of HomeStyleBean, not as a map, with
     * no cache and no thread switch.
     */
    public void getHomeFloorRecommand (final NoRulelessResultCallback<String> resultCallback) {
        String url = HOST_URL + "floors/recommend/v1";
        new OkHttpUtils().get().url(url)
                .tag(mContext)
                .build()
                .execute(new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
                    @Override
                    public void onError (Call call, Exception e, int type) {
                        resultCallback.onError(call, e, type);
                    }

                    @Override
                    public void onSucc (Object bean, String msg, String status, int type) {
                        try {
                            // Parsing happens directly inside the HTTP callback, on whatever
                            // thread ResultCallback delivers on.
                            JSONObject json = new JSONObject((String) bean);
                            // If parsing throws, the exception is passed to onError.
                            List<HomeStyleBean> data = HomeStyleBean.getBeans(mContext, json.optJSONArray("floors"));
                            resultCallback.onSucc(data, msg, status, type);
                        } catch (Exception e) {
                            resultCallback.onError(null, e, type);
                        }

                    }
                });
    }

    /**
     * 解析json
     */
    private void parseHomeStyleListJson (final boolean isOffline, final String json, final NoRulelessResultCallback<String> resultCallback) {
        // Cancels the previous parse so that its result cannot arrive after this newer one; the
        // cache parse started by getHomeStyleList is the usual one cancelled here.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        mSubscription = Observable.create(new Observable.OnSubscribe<HashMap<String, Object>>() {
            @Override
            public void call (Subscriber<? super HashMap<String, Object>> subscriber) {
                JSONObject data;
                try {
                    data = new JSONObject(json);
                    // Floors and paging figures sit under "container", while label, tabBar and
                    // every side section below are read from the top-level object.
                    JSONObject object = data.optJSONObject("container");
                    List<HomeLabelBean> labels = HomeLabelBean.getList(data.optJSONArray("label"));
                    List<TabbarBean> tabbars = TabbarBean.getList(data.optJSONArray("tabBar"));
                    List<HomeStyleBean> homeStyleList = HomeStyleBean.getBeans(mContext, object.optJSONArray("floor"));
                    // Scans the raw JSON floor array for one fixed floor id and inserts a
                    // placeholder floor just after each match; for example, a match at index 2
                    // puts the placeholder at list position 3.
                    if(object.optJSONArray("floor")!=null&&object.optJSONArray("floor").length()>0) {
                        for (int i = 0; i < object.optJSONArray("floor").length(); i++) {
                            // Indexes into homeStyleList with the JSON position i, so the
                            // insertion lands after the intended floor only while both lists line
                            // up entry for entry.
                            if (object.optJSONArray("floor").optJSONObject(i).optString("id").equals("961490257500565505")) {
                                //在该楼层后放置一个倒计时占位楼层
                                JSONObject o = new JSONObject();
                                o.put("id","");
                                // The placeholder has type 1119, an empty id, floorStyleId "0", no
                                // interval and an empty content array; only the type and title
                                // mark it as the countdown floor.
                                o.put("type",1119);
                                o.put("title","倒计时");
                                o.put("floorStyleId","0");
                                o.put("hasInterval",false);
                                o.put("level", "0,1,2,3,-1,5,6");
                                JSONArray content = new JSONArray();
                                o.put("content",content);
                                homeStyleList.add(i + 1, HomeStyleBean.getBean(mContext, o));
                            }
                        }
                    }
                    HashMap<String, Object> result = new HashMap<>();
                    result.put(LABEL_LIST, labels);
                    result.put(TABBAR_LIST, tabbars);
                    result.put(HOME_STYLE_LIST, homeStyleList);
                    result.put(CURRENT_PAGE, object.optInt("currentPage"));
                    result.put(TOTAL_PAGE, object.optInt("totalPage"));
                    // Put in every result, even when "float" is missing, so the map always has a
                    // FLOAT_ADV entry.
                    result.put(FLOAT_ADV, new CommonProductBean(data.optJSONObject("float")));//浮窗
                    if (data.has(TOP_FLOAT)) {
                        result.put(TOP_FLOAT, new HomeTopFloatBean(data.optJSONObject("topFloat")));//图标
                    }
                    if (data.has(SHAKE_AD_FLOAT)) {
                        result.put(SHAKE_AD_FLOAT, new HomeTopFloatBean(data.optJSONObject("shakeAdFloat")));
                    }
                    // A missing "comments", "huishouFloorVO", "rankVO" or "recycleVO" section is
                    // skipped.
                    HomeCommentsBean comments = data.has(FLOOR_COMMENTS) ? HomeCommentsBean.getBean(data.getString(FLOOR_COMMENTS)) : null; //评论
                    if (comments != null) {
                        result.put(FLOOR_COMMENTS, comments);
                    }

                    // Stays false unless a non-empty "extra" object supplies the flag; a non-empty
                    // extra object without a "showCouponFloor" boolean makes getBoolean throw, and
                    // the whole parse goes to onError.
                    boolean showCouponFloor = false;
                    if (data.has(FLOOR_EXTRA)) {
                        JSONObject extral = data.getJSONObject(FLOOR_EXTRA);
                        if (extral != null && extral.length() > 0) {
                            showCouponFloor = extral.getBoolean("showCouponFloor");
                        }
                    }

                    // The whole huishouFloorVO object is stored as raw JSON, and its rankVO and
                    // recycleVO parts are also stored as typed beans under their own keys.
                    JSONObject floorRecycle = data.optJSONObject(FLOOR_RECYCLE);
                    if (floorRecycle != null && floorRecycle.length() > 0) {
                        result.put(FLOOR_RECYCLE, floorRecycle);
                        JSONObject rankVO = floorRecycle.optJSONObject(FLOOR_RECYCLE_TRADEIN);
                        if (rankVO != null && rankVO.length() > 0) {
                            RecycleFloorBean.RankVOBean floorRecycleTradeIn = RecycleFloorBean.getFloorRecycleTradeIn(rankVO);
                            // A null bean from RecycleFloorBean leaves the key out rather than
                            // storing null.
                            if (floorRecycleTradeIn != null) {
                                result.put(FLOOR_RECYCLE_TRADEIN, floorRecycleTradeIn);
                            }
                        }
                        JSONObject recycleVO = floorRecycle.optJSONObject(FLOOR_RECYCLE_TLIST);
                        if (recycleVO != null && recycleVO.length() > 0) {
                            RecycleFloorBean.RecycleVOBean floorRecycleList = RecycleFloorBean.getFloorRecycleList(recycleVO);
                            if (floorRecycleList != null) {
                                result.put(FLOOR_RECYCLE_TLIST, floorRecycleList);
                            }
                        }
                    }

                    // 只处理第一个样式为 29 或 34 的楼层
                    for (HomeStyleBean styleBean : homeStyleList) {
                        if (styleBean.style == 29 || styleBean.style == 34) {
                            // The unchecked cast assumes floors of style 29 and 34 carry a List of
                            // HomeMyModeNewBean in their object field.
                            List<HomeMyModeNewBean> objects = (List<HomeMyModeNewBean>) styleBean.object;

                            for (HomeMyModeNewBean floorObject : objects) {
                                // 商品楼层配置 1 2 才显示过期优惠券
                                if(styleBean.floorStyleId.equals("1") || styleBean.floorStyleId.equals("2")){
                                    floorObject.setShowCouponFloor(showCouponFloor);
                                    break;
                                }
                            }
                            // This break stops the outer scan after the first style 29 or 34
                            // floor, whether or not its floorStyleId allowed the flag to be set.
                            break;
                        }
                    }

                    // The popup advert comes only from fresh network data; a cached parse gets an
                    // empty bean, so a popup is never shown again from cache.
                    if (!isOffline) {
                        result.put(POPUP_ADV, new CommonProductBean(data.optJSONObject("popUp"))); //弹窗广告
                    } else {
                        result.put(POPUP_ADV, new CommonProductBean(new JSONObject()));
                    }

                    if (data.has(BG_IMG_HOME)) {
                        result.put(BG_IMG_HOME, BgHomeModelBean.getBean(data.optJSONObject("topicFloat")));
                    }


                    if (data.has(FLOOR_DROPDOWN)) {
                        result.put(FLOOR_DROPDOWN, DropDownFloatBean.getBean(data.optJSONObject("dropDownFloat")));//下拉浮层
                    }
                    if (data.has(FLOOR_SEARCHAD)) {
                        result.put(FLOOR_SEARCHAD, new CommonProductBean(data.optJSONObject("searchAd")));//搜索框
                    }


                    // No onCompleted follows; the subscriber below only acts on onNext and
                    // onError.
                    subscriber.onNext(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HashMap<String, Object>>() {
                    @Override
                    public void onCompleted () {

                    }

                    @Override
                    public void onError (Throwable e) {
                        // Only the message survives in a new Exception, reported with a null Call
                        // and type 0 for both cache and network parses.
                        resultCallback.onError(null, new Exception(e.getMessage()), 0);
                    }

                    @Override
                    public void onNext (HashMap<String, Object> data) {
                        // The type argument tells the caller where the data came from: 1 for the
                        // cached body and 0 for the network body.
                        resultCallback.onSucc(data, "", "", isOffline ? 1 : 0);
                        // Clearing the field here means the next parseHomeStyleListJson finds
                        // nothing left to cancel.
                        mSubscription = null;
                    }

                });
    }

    /**
     * 获取猜你喜欢 和 推荐楼层数据
     */
    public void getGuessAndRecommend (final NoRulelessResultCallback<String> resultCallback) {
        // Network-only fetch whose body goes straight to parseGuessAndRecommend; unlike the floor
        // list, it has no cache layer.
        String url = HOST_URL + "floors/specialEnjoy/v3";
        new OkHttpUtils().get().url(url)
                .tag(mContext)
                .build()
                .execute(new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
                    @Override
                    public void onSucc (Object bean, String msg, String status, int type) {
                        parseGuessAndRecommend((String) bean, resultCallback);
                    }

                    @Override
                    public void onError (Call call, Exception e, int type) {
                        resultCallback.onError(call, e, type);
                    }

                });
    }

    /**
     * 解析猜你喜欢和推荐楼层数据
     */
    private void parseGuessAndRecommend (final String json, final NoRulelessResultCallback<String> resultCallback) {
        // Failures are logged and passed to resultCallback.onError.
        Observable.create(new Observable.OnSubscribe<HashMap<String, Object>>() {
            @Override
            public void call (Subscriber<? super HashMap<String, Object>> subscriber) {
                try {
                    JSONObject object = new JSONObject(json);
                    HashMap<String, Object> result = new HashMap<>();
                    // guess, recommend and optimize are built whether or not their fields are
                    // present and are always put into the result below.
                    List<CommonProductBean> guess = CommonProductBean.getList(object.optJSONArray("guess"));
                    List<CommonProductBean> recommend = CommonProductBean.getList(object.optJSONArray("recommend"));
                    HomeOptimizeBean optimize = HomeOptimizeBean.getBean(object.optString("optimize"));//智能优化信息
                    // Every section from here to repairFault is optional: a key missing from the
                    // response is also missing from the result map.
                    if (object.has("orderContent") ){
                        result.put(ORDERCONTENT, OrderContent.getList(object.optJSONArray("orderContent")));
                    }

                    if (object.has(MYMODEL) ){
                        result.put(MYMODEL, RecyclerMobileBean.getList(object.optJSONArray("myModel")));
                    }
                    if (object.has(HOLIDAY) ){
                        result.put(HOLIDAY, new HoldayCountBean(object.optJSONObject("holiday")));
                    }
                    if (object.has(MY_MODELNEW) ){
                        result.put(MY_MODELNEW, HomeMyModeNewBean.getList(object.optJSONArray("myModelNew")));
                    }
                    if (object.has(MY_BARGAIN_MODEL) ){
                        result.put(MY_BARGAIN_MODEL, MyBargainModelBean.getBean(object.optJSONObject("myBargainModel")));
                    }

                    if (object.has(MYMODEL_REPAIR) ){
                        result.put(MYMODEL_REPAIR, HomeMyModelRepairBean.getBean(object.optString("repairFault")));
                    }

                    result.put(GUESS, guess);
                    result.put(RECOMMEND, recommend);
                    result.put(OPTIMIZE, optimize);
                    subscriber.onNext(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HashMap>() {
                    // These calls are not held in mSubscription, so overlapping requests each
                    // deliver their own result and none is cancelled.
                    @Override
                    public void onCompleted () {

                    }

                    @Override
                    public void onError (Throwable e) {
                        resultCallback.onError(null, new Exception(e.getMessage()), 0);
                    }

                    @Override
                    public void onNext (HashMap o) {
                        // Always type 0, since this data never comes from cache.
                        resultCallback.onSucc(o, "", "", 0);
                    }
                });
    }

    /**
     * 通知我
     */
    public void notifyMe (String id, ResultCallback<String> resultCallback) {
        // notifyMe and cancelRemind send the same form-encoded POST with one id field and differ
        // only in the endpoint path.
        String url = HOST_URL + "querecord/remindSnap/v2";
        new OkHttpUtils().post().url(url)
                .param("id", id)
                .tag(mContext)
                .build()
                .execute(resultCallback);
    }

    /**
     * 取消提醒
     */
    public void cancelRemind (String id, ResultCallback<String> resultCallback) {
        String url = HOST_URL + "querecord/cancelRemind/v1";
        new OkHttpUtils().post().url(url)
                .param("id", id)
                .tag(mContext)
                .build()
                .execute(resultCallback);
    }

    public void postIMEI (Activity activity, ResultCallback<String> resultCallback) {
        // If put throws, the exception is only logged and the body is sent as an empty JSON object
        // without imei.
        JSONObject object = new JSONObject();
        try {
            object.put("imei", Tools.getIMEI(activity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = HOST_URL + "phoneDevices/add/v1";
        new OkHttpUtils()
                .postString()
                .url(url)
                .content(object.toString())
                .tag(mContext)
                .build()
                .execute(resultCallback);
    }

    /**
     * Sends its coordinates as strings to a separate endpoint, with act set to GetAreaId and the
     * current time in milliseconds as T.
     */
    @Deprecated
    public void getAreaId (double lat, double lng, ResultCallback<AreaIdData> resultCallback) {
        String url = "https://m.shop.example/app/2_0/ProductSearch.aspx";
        new OkHttpUtils().get()
                .url(url)
                .param("act", "GetAreaId")
                .param("lat", String.valueOf(lat))
                .param("lng", String.valueOf(lng))
                .param("T", "" + new Date().getTime())
                .tag(mContext)
                .build()
                .execute(resultCallback);
    }

    /**
     * 判断是否有资格获得讲价
     *
     * @param resultCallback mutable false:无资格砍价 true;有资格
     */
    public void checkBargain (int configId, ResultCallback<String> resultCallback) {
        // Sends configId as a query parameter; the raw response reaches the caller's
        // ResultCallback without any parsing in this class.
        String url = HOST_URL + "bargainMagage/checkBargain/v2";
        new OkHttpUtils().get()
                .url(url)
                .param("configId", configId)
                .tag(mContext)
                .build()
                .execute(resultCallback);
    }

    /**
     * 检查是否有回收
     */
    public void checkRecycleProduct (String ppid, String price,ResultCallback<RecycleFloorBean.RankVOBean.TradeInBean> resultCallback) {
        // The callback's type argument, TradeInBean, decides what the response is deserialized
        // into inside ResultCallback, not here.
        String url = HOST_URL + "floors/huishou/banner";
        new OkHttpUtils().get()
                .url(url)
                .param("ppid", ppid)
                .param("price", price)
                .tag(mContext)
                .build()
                .execute(resultCallback);
    }

    /**
     * 获取APP主题数据
     */
    public void getAppThemeData(ResultCallback<String> resultCallback){
        // Raw request shared by loadAppThemeData; callers using it directly get the unparsed
        // response.
        final String URL = HOST_URL + "cc/theme/detail/json/v1";
        new OkHttpUtils().get()
                .url(URL)
                .tag(mContext)
                .build()
                .execute(resultCallback);
    }

    /**
     * onCache and onSucc both parse the body, so if ResultCallback delivers a cached copy and then
     * a fresh one, the caller gets two theme maps.
     */
    public void loadAppThemeData(final NoRulelessResultCallback<String> resultCallback){
        getAppThemeData(new ResultCallback<String>(mContext,
                new JsonGenericsSerializator()) {

            @Override
            public void onError (Call call, Exception e, int type) {
                resultCallback.onError(call, e, type);
            }

            @Override
            public void onCache(Object bean, String error_msg, int error) {
                parseAppThemeJson((String) bean,resultCallback);
            }

            @Override
            public void onSucc (Object bean, String msg, String status, int type) {
                parseAppThemeJson((String) bean,resultCallback);
            }
        });
    }

    private void parseAppThemeJson(String json, final NoRulelessResultCallback<String> resultCallback){
        // JSON parsing runs right here on the calling thread; the Observable below only moves
        // delivery of the finished map to the main thread.
        HashMap<String, Object> themeMap = getAppThemeMap(json);
        // A null map means getAppThemeMap hit a JSONException, and that is reported as a
        // fixed-message error with type 0.
        if (themeMap == null) {
            resultCallback.onError(null, new Exception("theme data parse failed"), 0);
            return;
        }
        io.reactivex.Observable.just(themeMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<HashMap<String, Object>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HashMap<String,Object> stringHashMap) {
                        resultCallback.onSucc(stringHashMap,"","",0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors here are only logged and the subscription disposed; they are not
                        // passed on to resultCallback.
                        if(!disposable.isDisposed()) disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        if(!disposable.isDisposed()) disposable.dispose();
                    }
                });
    }

    private HashMap<String,Object> getAppThemeMap(String json){
        try {
            HashMap<String,Object> dataMap = new HashMap<>();
            // Returns null only for a JSONException, for example a body that is not a JSON object.
            JSONObject data = new JSONObject(json);
            JSONObject theme = data.optJSONObject("theme");
            JSONObject image = theme.optJSONObject("image");
            JSONObject tabBar = image.optJSONObject("tabBar");
            // THEME_TAB_SELECT holds two parallel lists: index 0 has the active icons and index 1
            // the normal icons, each with five entries in the order home, category, message, cart,
            // member.
            List<List<String>> themeTabSelect = new ArrayList<>();
            List<String> activeIconList = new ArrayList<>();
            List<String> iconList = new ArrayList<>();
            //首页
            JSONObject home = tabBar.optJSONObject("home");
            // optString yields an empty string for a missing icon field, so each list keeps all
            // five entries and the tab positions stay aligned.
            activeIconList.add(home.optString("activeIcon"));
            iconList.add(home.optString("icon"));
            //分类
            JSONObject category = tabBar.optJSONObject("category");
            activeIconList.add(category.optString("activeIcon"));
            iconList.add(category.optString("icon"));
            //消息
            JSONObject message = tabBar.optJSONObject("message");
            activeIconList.add(message.optString("activeIcon"));
            iconList.add(message.optString("icon"));
            //购物车
            JSONObject cart = tabBar.optJSONObject("cart");
            activeIconList.add(cart.optString("activeIcon"));
            iconList.add(cart.optString("icon"));
            //会员中心
            JSONObject member = tabBar.optJSONObject("member");
            activeIconList.add(member.optString("activeIcon"));
            iconList.add(member.optString("icon"));

            themeTabSelect.add(activeIconList);
            themeTabSelect.add(iconList);
            dataMap.put(THEME_TAB_SELECT,themeTabSelect);
            // The two header images use HeadImageBean, while the member header uses the separate
            // MemberHeadBean type.
            dataMap.put(THEME_HOME_HEAD,new AppThemeBean.HeadImageBean(image.optJSONObject("mHomeHead")));
            dataMap.put(THEME_RECOMMEND_HEAD,new AppThemeBean.HeadImageBean(image.optJSONObject("mRecommendHead")));
            dataMap.put(THEME_MEMBER_HEAD,new AppThemeBean.MemberHeadBean(image.optJSONObject("mMemberHead")));
            return dataMap;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

    }


}
