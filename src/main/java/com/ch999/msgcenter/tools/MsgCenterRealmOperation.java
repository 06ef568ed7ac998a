package com.ch999.msgcenter.tools;

/**
 * Local store of the message centre. Whether an IM id's instant (JiShi) service session is still
 * open is read nowhere in these modules, so closing one keeps nothing.
 */
public class MsgCenterRealmOperation {
    private static final MsgCenterRealmOperation INSTANCE = new MsgCenterRealmOperation();

    public static MsgCenterRealmOperation getInstance() {
        return INSTANCE;
    }

    public void closeServiceJiShi(String imId, boolean open) {
    }
}
