/*
 * Gives typed access to the password step of registration: the LinearLayout root and the views
 * flRegisterPassword and llregister found under it by id. Callers either inflate
 * activity_register_password, optionally attaching it to a parent, or pass an existing root to
 * bind. Both paths end in bind, which checks each required view and throws a NullPointerException
 * carrying the first missing field name.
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

public final class ActivityRegisterPasswordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flRegisterPassword;

    @NonNull
    public final LinearLayout llregister;

    private ActivityRegisterPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flRegisterPassword, @NonNull LinearLayout llregister) {
        this.rootView = rootView;
        this.flRegisterPassword = flRegisterPassword;
        this.llregister = llregister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done with addView afterwards so that the method can return the inflated
        // root. A null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_register_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterPasswordBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // If fl_register_password is absent, the block is left with missingId
            // "flRegisterPassword" and the throw below reports it. llregister is checked only
            // after that lookup succeeds.
            missingId = "flRegisterPassword";
            FrameLayout flRegisterPassword = (FrameLayout) rootView.findViewById(R.id.fl_register_password);
            if (flRegisterPassword == null) {
                break missingId;
            }

            missingId = "llregister";
            LinearLayout llregister = (LinearLayout) rootView.findViewById(R.id.llregister);
            if (llregister == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast requires the root to be a
            // LinearLayout.
            return new ActivityRegisterPasswordBinding((LinearLayout) rootView, flRegisterPassword,
                    llregister);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
