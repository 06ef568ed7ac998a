package com.ch999.msgcenter.presenter;

import android.content.Context;

import com.ch999.msgcenter.contract.MsgCenterContract;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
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
        if (page == 1) mView.showLoading();
        mControl.getMsgCenterData(itemType, isRefresh, page, new MsgResultCallback<NewEditionMsgCenterData>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                mView.hideLoading();
                NewEditionMsgCenterData result = (NewEditionMsgCenterData) data;
                if (page == 1) {
                    mView.refreshData(result);
                    mView.refreshHeader(parseType(itemType), result.getTopIcon());
                } else {
                    mView.loadMoreData(result);
                }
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

    @Override
    public void getMsgCenterDataV3(String itemType, boolean isRefresh, int page) {
        mControl.getMsgCenterDataV3(mContext, itemType, isRefresh, page, new MsgResultCallback<MsgCenterNewData>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                mView.refreshDataV3((MsgCenterNewData) data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mView.showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void clearUnreadMsg() {
        mControl.clearUnreadMsg(new MsgResultCallback<NewEditionMsgCenterData>(mContext, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                mView.cleanMsgSuccess();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mView.showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void openMsgNotDisturb(boolean isOpen, int type) {
        mControl.openMsgNotDisturb(isOpen, type, new StringCallback() {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                mView.updateUserSuccess();
            }
        });
    }

    @Override
    public void delIMConversation(MsgCenterDataModel modelData) {
        mControl.delIMConversation(modelData.getTargetId(), new StringCallback() {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                mView.delImSuccess(modelData);
            }
        });
    }

    @Override
    public void topIMConversation(MsgCenterDataModel modelData, int action) {
        mControl.topIMConversation(modelData.getTargetId(), action, new StringCallback() {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                mView.topImSuccess(modelData, action);
            }
        });
    }

    @Override
    public void delServiceConversation(MsgCenterDataModel modelData) {
        mControl.delServiceConversation(modelData.getType(), new StringCallback() {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                mView.delServiceSuccess(modelData);
            }
        });
    }

    @Override
    public void topServiceConversation(MsgCenterDataModel modelData, int action) {
        mControl.topServiceConversation(modelData.getType(), action, new StringCallback() {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                mView.topServiceSuccess(modelData);
            }
        });
    }

    private static int parseType(String itemType) {
        try {
            return Integer.parseInt(itemType);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The setting requests answer plain text; a failure is shown to the user. */
    private abstract class StringCallback extends MsgResultCallback<String> {
        StringCallback() {
            super(mContext, new JsonGenericsSerializator());
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            mView.showMessage(e.getMessage());
        }
    }
}
