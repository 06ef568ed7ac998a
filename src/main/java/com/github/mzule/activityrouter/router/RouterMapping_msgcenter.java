/*
 * Registers the message centre's list, search and do-not-disturb settings screens with Routers,
 * each under one short name.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.msgcenter.view.MsgCenterListActivity;
import com.ch999.msgcenter.view.MsgSearchActivity;
import com.ch999.msgcenter.view.NoDisturbSettingActivity;

public final class RouterMapping_msgcenter{
    public final static void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // itemType is declared int and noDisturb boolean for the list screen.
            extraTypes.setIntExtra("itemType".split(","));
            extraTypes.setBooleanExtra("noDisturb".split(","));
            Routers.map("MsgCenterList", MsgCenterListActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("MsgSearch", MsgSearchActivity.class,null, extraTypes);
        }

        {
            // The settings screen repeats the list screen's typed names but builds its own
            // instance, so changing one block leaves the other untouched.
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            extraTypes.setIntExtra("itemType".split(","));
            extraTypes.setBooleanExtra("noDisturb".split(","));
            Routers.map("MsgNoDisturbSetting", NoDisturbSettingActivity.class,null, extraTypes);
        }
    }
}
