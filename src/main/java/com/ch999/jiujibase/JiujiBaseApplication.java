package com.ch999.jiujibase;

import android.app.Activity;
import android.app.Application;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.IMJiujiHelper;
import com.ch999.jiujibase.util.IMSPManager;
import com.ch999.jiujibase.util.SharePreferenceManager;

import config.PreferencesProcess;

/**
 * The app's Application: makes the init calls of the shared stores, the device id and the IM session.
 */
public class JiujiBaseApplication extends Application {

    // The live room on screen and its anchor, so a route to another anchor can close it.
    public static Activity livingActivity;
    public static int livingStaffId;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferencesProcess.init(this);
        SharePreferenceManager.init(this, getPackageName());
        IMSPManager.init(this, "im_" + getPackageName());
        BaseInfo.getInstance(this);
        IMJiujiHelper.init(this);
        // The IM user of an earlier run (exitIM resets it to 0) signs in again, opening that user's stores.
        if (IMSPManager.getLong(IMSPManager.CURRENT_UID) > 0) IMJiujiHelper.getInstance().initIM();
    }
}
