/*
 * Declares the message centre's screen and presenter contract. The presenter's single method loads
 * a page for an item type, while the view receives results through the refresh, load-more, header
 * and state callbacks, plus success callbacks for pinning, deleting, updating the user and
 * clearing.
 */
package com.ch999.msgcenter.contract;

import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;

import java.util.List;

/**
 * The message centre's view and presenter.
 */
public interface MsgCenterContract {

    interface IMsgCenterView {
        void refreshData(NewEditionMsgCenterData data);

        void loadMoreData(NewEditionMsgCenterData data);

        void refreshDataV3(MsgCenterNewData newData);

        void refreshHeader(int type, List<NewEditionMsgCenterData.MsgTopIconData> topIcon);

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void stateError();

        void stateEmpty();

        void stateContent();

        boolean loadMoreEnable();

        void requestMsgUnread();

        /**
         * Only topImSuccess carries an extra int, button, besides the data model.
         */
        void topImSuccess(MsgCenterDataModel modelData, int button);

        void delImSuccess(MsgCenterDataModel modelData);

        void delServiceSuccess(MsgCenterDataModel modelData);

        void topServiceSuccess(MsgCenterDataModel modelData);

        void updateUserSuccess();

        void cleanMsgSuccess();

        void refreshView();
    }

    interface IMsgCenterPresenter {
        /**
         * isRefresh and page are passed as given; this interface fixes no paging rule.
         */
        void getMsgCenterData(String itemType, boolean isRefresh, int page);
    }
}
