package com.ch999.msgcenter.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/**
 * Local store of the message centre: per IM id whether its instant (JiShi) service session is
 * still open.
 */
public class MsgCenterRealmOperation {
    private static final String STORE = "msgcenter_service_jishi";
    private static final MsgCenterRealmOperation INSTANCE = new MsgCenterRealmOperation();

    public static MsgCenterRealmOperation getInstance() {
        return INSTANCE;
    }

    public void closeServiceJiShi(String imId, boolean open) {
        if (TextUtils.isEmpty(imId)) return;
        prefs().edit().putBoolean(imId, open).apply();
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
