package com.ch999.msgcenter.model.bean;

import java.util.List;

/**
 * The message centre's overview (msgCenter/v3): one row per message type and the unread total.
 */
public class MsgCenterNewData {
    private int unReadCount;
    private List<MsgCenterDataModel> msgList;

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public List<MsgCenterDataModel> getMsgList() {
        return msgList;
    }

    public void setMsgList(List<MsgCenterDataModel> msgList) {
        this.msgList = msgList;
    }
}
