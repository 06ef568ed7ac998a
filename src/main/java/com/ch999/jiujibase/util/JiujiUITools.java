package com.ch999.jiujibase.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ch999.commonUI.UITools;
import com.ch999.jiujibase.model.DialogBean;
import com.google.gson.Gson;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Logs;
import com.scorpio.mylib.Tools.Tools;

import java.util.List;

/**
 * Dialogs and sizes shared by the screens.
 */
public class JiujiUITools {

    /**
     * Parses the server's dialog JSON into a DialogBean and shows it.
     */
    public static void showDialogBeanMsgDerect(Context context, String dialogJson) {
        DialogBean bean = null;
        try {
            bean = new Gson().fromJson(dialogJson, DialogBean.class);
        } catch (Exception e) {
            Logs.Error("dialog json: " + e.getMessage());
        }
        if (bean != null) {
            showDialogBeanMsgDefault(context, bean);
        }
    }

    /**
     * Shows the dialog with its buttons; a button with a link opens it, any button closes the dialog.
     */
    public static void showDialogBeanMsgDefault(Context context, DialogBean bean) {
        List<DialogBean.ButtonBean> buttons = bean.getButtons();
        String title = Tools.isEmpty(bean.getTitle()) ? "温馨提示" : bean.getTitle();
        if (buttons == null || buttons.size() < 2) {
            DialogBean.ButtonBean ok = buttons == null || buttons.isEmpty() ? null : buttons.get(0);
            UITools.showMsgAndClick_one(context, title, bean.getContent(), ok == null ? "确定" : ok.getText(),
                    bean.isCancelable(), (dialog, which) -> openLink(context, ok));
        } else {
            UITools.showMsgAndClick(context, title, bean.getContent(), buttons.get(0).getText(), buttons.get(1).getText(),
                    bean.isCancelable(), (dialog, which) -> openLink(context, buttons.get(0)),
                    (dialog, which) -> openLink(context, buttons.get(1)));
        }
    }

    private static void openLink(Context context, DialogBean.ButtonBean button) {
        if (button != null && !Tools.isEmpty(button.getLink())) {
            new MDRouters.Builder().build(button.getLink()).create(context).go();
        }
    }

    /** Height of a bottom dialog: three fifths of the screen. */
    public static int getCommonDialogHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels * 3 / 5;
    }

    /** Scroll distance after which the back-to-top button shows: two screen heights. */
    public static int getBackTopImageShowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels * 2;
    }

    /** The drawable of resId scaled to size dp square, bounds set for setCompoundDrawables. */
    public static Drawable getDrawablebySize(Context context, int resId, int size) {
        Drawable drawable = context.getResources().getDrawable(resId);
        int px = UITools.dip2px(context, size);
        drawable.setBounds(0, 0, px, px);
        return drawable;
    }
}
