/*
 * Base fragment that captures screen metrics on creation and keeps the host activity in mActivity.
 */
package com.ch999.imjiuji.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class ImBaseFragment extends Fragment {
    public Activity mActivity;

    protected float mDensity;
    protected int mDensityDpi;
    protected int mWidth;
    protected int mHeight;
    protected float mRatio;
    protected int mAvatarSize;

    private Context mContext;

    private Dialog dialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        mDensity = dm.density;
        mDensityDpi = dm.densityDpi;
        mWidth = dm.widthPixels;
        mHeight = dm.heightPixels;
        // Scales against a 720×1280 reference using the tighter axis: a 1080×2340 screen gives
        // min(1.5, 1.83) = 1.5.
        mRatio = Math.min((float) mWidth / 720, (float) mHeight / 1280);
        // 50 dp converted to pixels, e.g. 150 at density 3.
        mAvatarSize = (int) (50 * mDensity);

    }

    @Override
    public void onDestroy() {

        // A dialog held here is dismissed when the fragment is destroyed.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

}
