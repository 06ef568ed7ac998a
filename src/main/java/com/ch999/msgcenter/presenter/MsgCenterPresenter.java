/*
 * Loads one page of a message-centre list for the view. The request goes through MsgCenterControl
 * and the result is cast to NewEditionMsgCenterData. The page number the caller passed decides
 * whether the view replaces or extends its list.
 */
package com.ch999.msgcenter.presenter;

import android.content.Context;

import com.ch999.msgcenter.contract.MsgCenterContract;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.ch999.msgcenter.model.request.MsgCenterControl;
import com.ch999.msgcenter.model.request.MsgResultCallback;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;

import okhttp3.Call;

/**
 * Serves the message-centre view through MsgCenterControl: page 1 refreshes the list, later pages
 * are appended, and every failure reaches the view as a message.
 */
public class MsgCenterPresenter implements MsgCenterContract.IMsgCenterPresenter {
    private final Context mContext;
    private final MsgCenterContract.IMsgCenterView mView;
    private final MsgCenterControl mControl;

    public MsgCenterPresenter(Context context, MsgCenterContract.IMsgCenterView view) {
        mContext = context;
        mView = view;
        mControl = new MsgCenterControl(context);
    }

    @Override
    public void getMsgCenterData(String itemType, boolean isRefresh, int page) {
        // Only a first-page request shows the loading state, but both callbacks hide it on every
        // page.
        if (page == 1) mView.showLoading();
        mControl.getMsgCenterData(itemType, isRefresh, page, new MsgResultCallback<NewEditionMsgCenterData>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                mView.hideLoading();
                NewEditionMsgCenterData result = (NewEditionMsgCenterData) data;
                if (page == 1) {
                    mView.refreshData(result);
                    // The header is rebuilt with the list only on page 1, and parseType converts
                    // the item type for it.
                    mView.refreshHeader(parseType(itemType), result.getTopIcon());
                } else {
                    mView.loadMoreData(result);
                }
                // Called after every success, page 1 included, so load-more stays available after
                // a refresh.
                mView.loadMoreEnable();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mView.hideLoading();
                mView.stateError();
                mView.showMessage(e.getMessage());
            }
        });
    }

    /**
     * Parses the item type as a decimal int: "3" gives 3, while "abc", "" or null all throw
     * NumberFormatException and give -1.
     */
    private static int parseType(String itemType) {
        try {
            return Integer.parseInt(itemType);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
