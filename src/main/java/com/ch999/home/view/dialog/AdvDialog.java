/*
 * Builds a popup with an advert image above a close text in a vertical layout on a transparent
 * window. show stores whatever setImageAndLink last set, the show time and the wait in
 * milliseconds in preferences under keys ending in the label id, so an empty image and zero wait
 * are stored if setImageAndLink was never called. Tapping the image opens its link when there is
 * one, and either tap closes the dialog.
 */
package com.ch999.home.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.commonUI.UITools;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.utils.AsynImageUtil;

import config.PreferencesProcess;

/**
 * Popup advert of a home label. Showing it records, per label, the image shown, the time and how
 * long to wait before the same image may show again (frequency in hours).
 */
public class AdvDialog {
    private final Context mContext;
    private final String mLabelId;
    private final Dialog mDialog;
    private final ImageView mIvAdv;
    private String mImagePath = "";
    private String mLink;
    private long mDuration;

    public AdvDialog(Context context, String labelId) {
        mContext = context;
        mLabelId = labelId;
        mDialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        mIvAdv = new ImageView(context);
        mIvAdv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mIvAdv.setMinimumHeight(UITools.dip2px(context, 120));
        // Image width is three quarters of the screen width, e.g. 1080 px gives 810 px; the height
        // follows the image, at least 120 dp.
        int width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        root.addView(mIvAdv, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(0, UITools.dip2px(context, 12), 0, 0);
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        // The link is opened before the dialog closes; an empty link only closes it.
        mIvAdv.setOnClickListener(v -> {
            if (!Tools.isEmpty(mLink)) {
                new MDRouters.Builder().build(mLink).create(mContext).go();
            }
            dismiss();
        });
        mDialog.setContentView(root);
        // getWindow may return null; the transparent background leaves only the image and the
        // close text visible.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setImageAndLink(String imagePath, String link, int frequency) {
        // A null path is stored as an empty string, so show never writes null into preferences.
        mImagePath = imagePath == null ? "" : imagePath;
        mLink = link;
        // Hours to milliseconds, computed in long so large values do not overflow int; e.g. 24
        // gives 86,400,000. It takes effect only when show writes it.
        mDuration = frequency * 3600L * 1000L;
        AsynImageUtil.display(mImagePath, mIvAdv);
    }

    public void show() {
        mDialog.show();
        // Each show overwrites the previous record for this label.
        PreferencesProcess.putString("last_adv_img_" + mLabelId, mImagePath);
        PreferencesProcess.putLong("last_show_time_" + mLabelId, System.currentTimeMillis());
        PreferencesProcess.putLong("home_adv_duration_" + mLabelId, mDuration);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        // Guarded so dismissing a dialog that is already closed does nothing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
