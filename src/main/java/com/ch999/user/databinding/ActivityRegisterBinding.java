/*
 * Gives typed access to the registration layout's LinearLayout root and to three views found by
 * id: fakeStatusBar, flRegister and llregister. inflate builds activity_register without attaching
 * it and, if asked, adds the root to the parent itself before handing it to bind. bind looks up
 * each required view in a fixed order. It either builds the instance or throws, naming the first
 * view it could not find.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ActivityRegisterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final FrameLayout flRegister;

    @NonNull
    public final LinearLayout llregister;

    private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
            @NonNull FrameLayout flRegister, @NonNull LinearLayout llregister) {
        this.rootView = rootView;
        this.fakeStatusBar = fakeStatusBar;
        this.flRegister = flRegister;
        this.llregister = llregister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the returned
        // value equal to the inflated root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        String missingId;
        // Each failed lookup breaks out of the labelled block with missingId still naming that
        // field, so the exception reports the first absent view. For example, without
        // R.id.fl_register the message ends in flRegister.
        missingId: {
            missingId = "fakeStatusBar";
            View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
            if (fakeStatusBar == null) {
                break missingId;
            }

            missingId = "flRegister";
            FrameLayout flRegister = (FrameLayout) rootView.findViewById(R.id.fl_register);
            if (flRegister == null) {
                break missingId;
            }

            missingId = "llregister";
            LinearLayout llregister = (LinearLayout) rootView.findViewById(R.id.llregister);
            if (llregister == null) {
                break missingId;
            }

            // The root cast requires the bound view to be a LinearLayout, otherwise a
            // ClassCastException is thrown.
            return new ActivityRegisterBinding((LinearLayout) rootView, fakeStatusBar, flRegister,
                    llregister);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
