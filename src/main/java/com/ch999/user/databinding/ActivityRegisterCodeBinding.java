/*
 * Gives typed access to the registration-code layout: its LinearLayout root plus flRegisterCode
 * and llregister, each looked up by id. inflate creates activity_register_code detached, attaches
 * it to the parent on request and passes it to bind. bind returns an instance only when both views
 * are present, and otherwise throws a NullPointerException naming the missing one.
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

public final class ActivityRegisterCodeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flRegisterCode;

    @NonNull
    public final LinearLayout llregister;

    private ActivityRegisterCodeBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flRegisterCode, @NonNull LinearLayout llregister) {
        this.rootView = rootView;
        this.flRegisterCode = flRegisterCode;
        this.llregister = llregister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the new root rather than the
        // parent. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_register_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterCodeBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Lookups run in field order and missingId is updated before each one, so a layout
            // lacking both views reports flRegisterCode.
            missingId = "flRegisterCode";
            FrameLayout flRegisterCode = (FrameLayout) rootView.findViewById(R.id.fl_register_code);
            if (flRegisterCode == null) {
                break missingId;
            }

            missingId = "llregister";
            LinearLayout llregister = (LinearLayout) rootView.findViewById(R.id.llregister);
            if (llregister == null) {
                break missingId;
            }

            // getRoot returns this cast view, so bind fails with a ClassCastException if the root
            // is not a LinearLayout.
            return new ActivityRegisterCodeBinding((LinearLayout) rootView, flRegisterCode,
                    llregister);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
