/*
 * Sends the reservation page's four requests and reports each outcome to the view interface it was
 * built with. Each request is built with OkHttpUtils, tagged with the page's context and parsed by
 * a ResultCallback using a JSON generics serializer into the declared type. Before the view sees
 * them, null lists are replaced by empty ones, so the view never has to check for null. The
 * address request can answer twice, first from cache and then from the network, and the flag
 * passed to the view tells the two apart.
 */
package com.ch999.cart.presenter;

import android.content.Context;

import com.ch999.cart.model.ReservationTypeEntity;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.util.ResultCallback;
import com.ch999.util.BaseData;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.baselib.http.builder.GetBuilder;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.scorpio.mylib.Tools.Tools;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Server side of the product reservation page: stores of a city, the user's addresses, the
 * delivery modes of a product and the submit.
 */
public class AppointmentConfimPresenter {

    /**
     * Base of all four endpoint constants, joined once when the class loads.
     */
    private static final String HOST_URL = "https://m.shopapp.example/web/api/";
    public static final String URL_STORE_LIST = HOST_URL + "stores/appointmentStores/v1";
    public static final String URL_ADDRESS_LIST = HOST_URL + "address/list/v1";
    public static final String URL_RESERVATION_TYPE = HOST_URL + "products/reservationType/v1";
    public static final String URL_SUBMIT = HOST_URL + "products/reservation/submit/v1";

    /**
     * Used for the stored location, as the request tag and by every callback.
     */
    private final Context mContext;
    /**
     * Receives every success and failure; the presenter holds no other state.
     */
    private final AppointmentStateView mView;

    public AppointmentConfimPresenter(Context context, AppointmentStateView view) {
        mContext = context;
        mView = view;
    }

    /**
     * cityId is sent as given; results go to getStoreSuccess or getStoreFailed.
     */
    public void getStoreList(String cityId) {
        // Supplies the stored latitude and longitude for the optional location parameters.
        BaseData info = BaseInfo.getInstance(mContext).getInfo();
        GetBuilder builder = new OkHttpUtils().get()
                .url(URL_STORE_LIST)
                .param("cityId", cityId);
        // Location is sent only when both parts are present: lat "30.1" with an empty lng sends
        // cityId alone.
        if (!Tools.isEmpty(info.getLat()) && !Tools.isEmpty(info.getLng())) {
            builder.param("lat", info.getLat()).param("lng", info.getLng());
        }
        builder.tag(mContext).build().execute(new ResultCallback<StoryInfoEntity>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Passes the exception's message, which may be null.
                mView.getStoreFailed(e.getMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String extraMsg, int id) {
                // The cast relies on the callback's StoryInfoEntity type parameter.
                StoryInfoEntity entity = (StoryInfoEntity) result;
                // Both store lists become non-null, so the view can iterate them without checks.
                if (entity.getNearStore() == null) entity.setNearStore(new ArrayList<>());
                if (entity.getAllStore() == null) entity.setAllStore(new ArrayList<>());
                mView.getStoreSuccess(entity);
            }
        });
    }

    /**
     * The list answered last time comes first, flagged as not from the network; the network
     * answer follows.
     */
    public void getReceiveAddress() {
        // Sends no parameters besides the tag.
        new OkHttpUtils().get()
                .url(URL_ADDRESS_LIST)
                .tag(mContext)
                .build()
                .execute(new ResultCallback<List<AddressBean>>(mContext, new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mView.getReceiveAddrFailed(e.getMessage());
                    }

                    @Override
                    public void onCache(Object result, String extraMsg, int id) {
                        // The true flag marks the cached list; the view may then get a second call
                        // with the network list.
                        mView.getReceiveAddrSuccess(orEmpty(result), true);
                    }

                    @Override
                    public void onSucc(Object result, String extraData, String extraMsg, int id) {
                        // False marks the network answer, which arrives after any cached one.
                        mView.getReceiveAddrSuccess(orEmpty(result), false);
                    }
                });
    }

    /** A failed lookup leaves the page on its layout's two modes. */
    public void getReservationMethod(String ppid) {
        // ppid names the product whose delivery modes are asked for.
        new OkHttpUtils().get()
                .url(URL_RESERVATION_TYPE)
                .param("ppid", ppid)
                .tag(mContext)
                .build()
                .execute(new ResultCallback<List<ReservationTypeEntity>>(mContext, new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure is reported the same way as an empty answer, through the same
                        // method.
                        mView.onReservationMethod(new ArrayList<>());
                    }

                    @Override
                    public void onSucc(Object result, String extraData, String extraMsg, int id) {
                        mView.onReservationMethod(orEmpty(result));
                    }
                });
    }

    public void commitAppointment(String ppid, int distribution, String targetId) {
        // A POST form with three fields; the delivery mode travels under the name "delivery".
        new OkHttpUtils().post()
                .url(URL_SUBMIT)
                .param("ppid", ppid)
                .param("delivery", distribution)
                .param("targetId", targetId)
                .tag(mContext)
                .build()
                .execute(new ResultCallback<String>(mContext, new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The failure message is the exception's, and may be null.
                        mView.getAppointmentResult(false, e.getMessage());
                    }

                    @Override
                    public void onSucc(Object result, String extraData, String extraMsg, int id) {
                        // The server's extra message is preferred; when it is empty the result
                        // text is used, and a null result becomes the text "null". For example, an
                        // empty extraMsg and result "ok" give "ok".
                        mView.getAppointmentResult(true, Tools.isEmpty(extraMsg) ? String.valueOf(result) : extraMsg);
                    }
                });
    }

    /**
     * Null becomes a new empty list; any other result is passed on as the same object, and its
     * element types are not checked.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> orEmpty(Object result) {
        return result == null ? new ArrayList<>() : (List<T>) result;
    }

    /**
     * Implemented by the page; every method is called from a request callback.
     */
    public interface AppointmentStateView {
        void getStoreSuccess(StoryInfoEntity storyInfoEntity);

        void getStoreFailed(String msg);

        void onReservationMethod(List<ReservationTypeEntity> reservationMethod);

        /**
         * fromCache is true for the cached list and false for the network list.
         */
        void getReceiveAddrSuccess(List<AddressBean> receiveAddrList, boolean fromCache);

        void getReceiveAddrFailed(String msg);

        void getAppointmentResult(boolean isPass, String msg);
    }
}
