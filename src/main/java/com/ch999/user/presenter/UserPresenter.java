/*
 * Sits between the member-centre view and UserControl. Each public method starts one request and
 * turns its callback into a call on the view. Two callback styles are in use: DataResponse with
 * onSucc and onFail, and ResultCallback or UserResultCallback with onSucc and onError. Each
 * request routes failure to its own view method. The view is fixed at construction, and no method
 * waits for its result.
 */
package com.ch999.user.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.ResultCallback;
import com.ch999.jiujibase.util.UserResultCallback;
import com.ch999.user.model.ServiceStaffBean;
import com.ch999.user.request.UserConnector;
import com.ch999.user.request.UserControl;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.scorpio.mylib.http.iface.DataResponse;

import java.util.List;

import okhttp3.Call;

/**
 * Serves the member centre's requests through UserControl and reports each result to the view.
 */
public class UserPresenter {

    private final UserConnector.centerPort view;
    /**
     * Each presenter creates its own UserControl, and every request uses the Context passed to
     * that method.
     */
    private final UserControl control = new UserControl();

    public UserPresenter(UserConnector.centerPort view) {
        this.view = view;
    }

    public void askNewUserCenter(Context context) {
        control.getNewUserCenter(context, new DataResponse() {
            @Override
            public void onSucc(Object o) {
                // The answer is handed on untyped, so the view has to cast it.
                view.showUserInfo(o);
            }

            @Override
            public void onFail(String s) {
                view.onFail(s);
            }
        });
    }

    /**
     * The cast to List<ServiceStaffBean> is unchecked because of erasure, so a wrong element type
     * fails only when the view reads an element.
     */
    @SuppressWarnings("unchecked")
    public void getServiceStaffs(Context context) {
        control.getServiceStaffs(context, new DataResponse() {
            @Override
            public void onSucc(Object o) {
                view.onGetServiceStaffs(true, (List<ServiceStaffBean>) o);
            }

            @Override
            public void onFail(String s) {
                // Failure passes false and null and drops the message, so the view must check
                // success before it uses the list.
                view.onGetServiceStaffs(false, null);
            }
        });
    }

    public void askUserToken(Context context) {
        control.getUserToken(context, new ResultCallback<String>(context, new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Token errors go to onFailToken, not onFail, so the view can tell them apart from
                // other failures.
                view.onFailToken(e.getMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String extraMsg, int id) {
                // result is cast to String, matching the ResultCallback<String> type argument.
                view.onSuccToken((String) result);
            }
        });
    }

    public void memberDialogClose(Context context) {
        // No callback is passed, so the view hears nothing back from this request.
        control.memberDialogClose(context);
    }

    public void checkHavePayPwd(Context context) {
        control.checkHavePayPwd(context, new ResultCallback<Boolean>(context, new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors here go to the general onFail, unlike token errors.
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String extraMsg, int id) {
                view.isPayPwdSet((Boolean) result);
            }
        });
    }

    /** The view reads data.code from the whole answer, so the envelope is handed on. */
    public void askIfQualified(Context context) {
        control.isQualified(context, new UserResultCallback<String>(context, new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String extraMsg, int id) {
                // result is ignored, and only extraData reaches the view.
                view.onSucc(extraData);
            }
        });
    }
}
