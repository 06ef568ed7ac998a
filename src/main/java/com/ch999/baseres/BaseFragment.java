package com.ch999.baseres;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ch999.View.MDProgressDialog;

/**
 * Base page: context, activity, a loading dialog and the screen width are set on attach, before
 * onCreateView; the subclass calls findView(), setUp() and refreshView() itself.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected Activity activity;
    protected Dialog dialog;
    protected View inflateView;
    protected int width;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
        dialog = new MDProgressDialog(context);
        width = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /** True while attached to a live activity. */
    public boolean isAlive() {
        return isAdded() && !isDetached() && !isRemoving() && getActivity() != null && !getActivity().isFinishing();
    }

    public abstract void findView();

    public abstract void setUp();

    public abstract void refreshView();
}
