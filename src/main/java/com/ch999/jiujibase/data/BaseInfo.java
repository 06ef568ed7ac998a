package com.ch999.jiujibase.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.ch999.jiujibase.config.RoutersAction;
import com.ch999.jiujibase.util.JiujiTools;
import com.ch999.util.BaseData;
import com.scorpio.mylib.Routers.MDRouters;

import config.PreferencesProcess;

import java.util.UUID;

import rx.Observable;

/**
 * User and city info kept in the "base_info" SharedPreferences under the keys callers update.
 */
public class BaseInfo {
    /** Keys of the signed-in user, removed by clearUserInfo. */
    public static final String[] USER_KEYS = {"userid", "username", "usermobile", "userlevel", "userface",
            "signTicket", "Authorization"};

    private static BaseInfo instance;
    private final Context context;
    private final SharedPreferences sp;

    private BaseInfo(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("base_info", Context.MODE_PRIVATE);
        // The device id lives in PreferencesProcess, where the IM session and its requests read it.
        if (PreferencesProcess.getString("UUID", "").isEmpty()) {
            PreferencesProcess.putString("UUID", UUID.randomUUID().toString());
        }
    }

    public static synchronized BaseInfo getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new BaseInfo(app);
        }
        return instance;
    }

    public void update(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return sp.getString(key, "");
    }

    // A key never stored reads as 0 without going through parseToInt's exception.
    private int getInt(String key) {
        String value = get(key);
        return value.isEmpty() ? 0 : JiujiTools.parseToInt(value);
    }

    public BaseData getInfo() {
        BaseData data = new BaseData();
        data.setUserId(get("userid"));
        data.setUserName(get("username"));
        data.setUserMobile(get("usermobile"));
        data.setUserLevel(get("userlevel"));
        data.setUserFace(get("userface"));
        data.setSignTicket(get("signTicket"));
        data.setAuthorization(get("Authorization"));
        data.setUUID(PreferencesProcess.getString("UUID", ""));
        data.setCityId(getInt("cityid"));
        data.setCityName(get("cityname"));
        data.setDefaultCityId(getInt("defaultCityid"));
        data.setDefaultCityName(get("defaultCityname"));
        data.setLastlocationCityId(getInt("lastloctionCityId"));
        data.setHasShop(Boolean.parseBoolean(get("hasShop")));
        data.setLat(get("lat"));
        data.setLng(get("lng"));
        return data;
    }

    public void clearUserInfo() {
        SharedPreferences.Editor editor = sp.edit();
        for (String key : USER_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Emits true when a user is signed in; otherwise opens the login page and completes empty.
     */
    public Observable<Boolean> checkLogin() {
        return Observable.create(subscriber -> {
            if (JiujiTools.isLogin(context)) {
                subscriber.onNext(true);
            } else {
                new MDRouters.Builder().build(RoutersAction.ACOUNT_LOGIN).create(context).go();
            }
            subscriber.onCompleted();
        });
    }
}
