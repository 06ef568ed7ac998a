/*
 * Declares the callbacks that UserPresenter drives. BaseView covers loading, success and failure,
 * and centerPort adds one method for each member-centre result.
 */
package com.ch999.user.request;

import com.ch999.user.model.ServiceStaffBean;

import java.util.List;

/**
 * Views served by UserPresenter.
 */
public interface UserConnector {

    /** Results every presenter call reports. */
    interface BaseView {
        void onLoading();

        void onSucc(Object object);

        void onFail(String msg);
    }

    /** The member centre. */
    interface centerPort extends BaseView {
        void loadData();

        /**
         * Receives the untyped member-centre answer from askNewUserCenter.
         */
        void showUserInfo(Object object);

        void onSuccToken(String token);

        /**
         * Called with the exception message when the token request fails.
         */
        void onFailToken(String msg);

        void isPayPwdSet(Boolean set);

        /**
         * data is null whenever success is false.
         */
        void onGetServiceStaffs(boolean success, List<ServiceStaffBean> data);
    }
}
