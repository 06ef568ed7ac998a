/*
 * Handles a welcome-info response outside the presenter, reporting through the presenter's
 * package-private iclView. Success parses the string as the newer IMWelcomeInfoBean, hands it to
 * the view and caches it in preferences; failure passes the error message to the view.
 */
package com.ch999.imjiuji.presenter;

import android.content.Context;

import com.ch999.imjiuji.model.IMWelcomeInfoBean;
import com.ch999.jiujibase.util.ResultCallback;
import com.ch999.jiujibase.util.SharePreferenceManager;
import com.google.gson.Gson;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.scorpio.mylib.Tools.Logs;

import okhttp3.Call;

class WelcomeInfoCallback extends ResultCallback<String> {

    final IMConversationPresenter presenter;

    WelcomeInfoCallback(IMConversationPresenter presenter, Context context, JsonGenericsSerializator jsonGenericsSerializator) {
        super(context, jsonGenericsSerializator);
        this.presenter = presenter;
    }

    /**
     * The view is called before the string is cached, so a string that Gson rejects throws first
     * and is never stored.
     */
    public void onSucc(Object o, String s, String s1, int i) {
        Logs.Debug("jchat->getWelcomeInfoSucc:" + s + "");
        Gson gson = new Gson();
        String welconInfo = (String) o;
        this.presenter.iclView.getWelcomeInfoSucc(gson.fromJson(welconInfo, IMWelcomeInfoBean.class));
        SharePreferenceManager.setWelcomeInfo(welconInfo);
    }

    public void onError(Call call, Exception e, int i) {
        Logs.Debug("jchat->getWelcomeInfoFail:" + e.getLocalizedMessage());
        this.presenter.iclView.getWelcomeInfoFail(e.getLocalizedMessage());
    }
}
