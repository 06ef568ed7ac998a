/*
 * Wraps a non-cancelable Dialog around one inflated layout, which each showUpgradeContent call
 * fills again. The content view is kept, so later calls rewrite the same widgets. show runs only
 * when the dialog is not already showing, so a second remind updates an open popup in place. Both
 * ways out, the close icon and the benefit button, go through close, which dismisses and then runs
 * the listener.
 */
package com.ch999.user.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ch999.user.R;
import com.ch999.user.model.NewUserCenterData;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.utils.AsynImageUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Member-upgrade popup: the new level, its icon and up to three benefits. Closing it (close icon
 * or the benefit button) calls the close listener, which tells the server it was seen.
 */
public class VipUpgradeDialog {

    /**
     * Used to route the button's link after closing.
     */
    private final Context context;
    private final Dialog dialog;
    private final View content;
    /**
     * Optional; while null, closing only dismisses.
     */
    private Function0<Unit> onCloseListener;

    public VipUpgradeDialog(Context context) {
        this.context = context;
        content = LayoutInflater.from(context).inflate(R.layout.dialog_vip_upgrade, null);
        dialog = new Dialog(context);
        dialog.setContentView(content);
        // Back and outside taps do not dismiss it, so the popup closes only through close and its
        // listener.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        content.findViewById(R.id.imageClose).setOnClickListener(v -> close());
    }

    public void setOnCloseListener(Function0<Unit> onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /** Shows the popup when the remind has a title; nothing otherwise. */
    public void showUpgradeContent(NewUserCenterData.MemberUpgradeRemindBean remind) {
        // Without a title nothing is filled or shown, and the close listener does not run.
        if (remind == null || Tools.isEmpty(remind.getTitle())) return;
        ((TextView) content.findViewById(R.id.textUpgradeTitle)).setText(remind.getTitle());
        ((TextView) content.findViewById(R.id.textBenefitTitle)).setText(remind.getBenefitTitle());
        AsynImageUtil.display(remind.getIcon(), content.findViewById(R.id.imgVipIcon));
        AsynImageUtil.display(remind.getBackground(), content.findViewById(R.id.rcHeaderGg));
        int[] benefitIds = {R.id.imageBenefitOne, R.id.imageBenefitTwo, R.id.imageBenefitThree};
        List<String> benefits = remind.getBenefits();
        // Missing benefits become INVISIBLE, not GONE, so the three slots keep their places: with
        // two benefits, slots one and two show and the third keeps its empty space.
        for (int i = 0; i < benefitIds.length; i++) {
            TextView benefit = content.findViewById(benefitIds[i]);
            boolean has = benefits != null && i < benefits.size();
            benefit.setVisibility(has ? View.VISIBLE : View.INVISIBLE);
            benefit.setText(has ? benefits.get(i) : "");
        }
        TextView button = content.findViewById(R.id.btBenefit);
        button.setText(Tools.isEmpty(remind.getButtonText()) ? "我知道了" : remind.getButtonText());
        // Set again on each call, so the lambda holds the latest remind's link.
        button.setOnClickListener(v -> {
            // close runs before routing, so the listener fires even when the link opens another
            // page.
            close();
            if (!Tools.isEmpty(remind.getLink())) {
                new MDRouters.Builder().build(remind.getLink()).create(context).go();
            }
        });
        if (!dialog.isShowing()) dialog.show();
    }

    private void close() {
        dialog.dismiss();
        if (onCloseListener != null) onCloseListener.invoke();
    }
}
