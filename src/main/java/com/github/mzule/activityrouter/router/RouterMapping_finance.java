/*
 * Registers the finance module's payment-password, check, personal-info, verification and
 * instalment screens with Routers, one ExtraTypes per target class shared by all of that class's
 * formats. Blocks without typed names still create and pass their own instance.
 */
package com.github.mzule.activityrouter.router;

import com.ch999.finance.activity.AllinCheckActivity;
import com.ch999.finance.activity.PayPasswordActivity;
import com.ch999.finance.activity.PersonalInfoActivity;
import com.ch999.finance.activity.VerifyInitialInfoActivity;
import com.ch999.finance.view.CapitalManageActivity;
import com.ch999.finance.view.StageHomeActivity;

public final class RouterMapping_finance{
    public final static void map() {
        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // flag is declared int and isBaitiao boolean on the same instance, so one mapping
            // carries parameters of two types.
            extraTypes.setIntExtra("flag".split(","));
            extraTypes.setBooleanExtra("isBaitiao".split(","));
            Routers.map("payPassword", PayPasswordActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("allinCheck", AllinCheckActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("PersonalInfoActivity", PersonalInfoActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            Routers.map("verifyInitialInfo", VerifyInitialInfoActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // The credit-site path is the only format for this class, so no short name reaches it.
            Routers.map("https://credit.shop.example/m/instalmentauthorization", CapitalManageActivity.class,null, extraTypes);
        }

        {
            ExtraTypes extraTypes = new ExtraTypes();
            extraTypes.setTransfer(null);
            // Four formats, two site paths and two short names, all resolve to the stage home
            // class and share one instance with no typed names.
            Routers.map("https://m.shop.example/baitiao", StageHomeActivity.class,null, extraTypes);
            Routers.map("https://credit.shop.example/m/account", StageHomeActivity.class,null, extraTypes);
            Routers.map("baitiao", StageHomeActivity.class,null, extraTypes);
            Routers.map("stageHome", StageHomeActivity.class,null, extraTypes);
        }
    }
}
