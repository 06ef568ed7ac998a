/*
 * Holds typed references to the six views of the activity_authorization_login layout: two buttons,
 * an image, an MDToolbar and two text views, under a LinearLayout root. Callers obtain it by
 * inflate, which always ends in bind, or by calling bind on an existing view. bind looks up each
 * child by ID in a fixed order and builds the binding only when all six exist; otherwise it throws
 * a NullPointerException naming the first one that is missing.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class ActivityAuthorizationLoginBinding implements ViewBinding {
    public final Button btnUserCancelLogin;
    public final Button btnUserLogin;
    public final ImageView ivInvalid;
    /**
     * Private and exposed only through getRoot. It is the view passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final MDToolbar toolbar;
    public final TextView tvDeliverySpeed;
    public final TextView tvExplain;

    private ActivityAuthorizationLoginBinding(LinearLayout rootView, Button btnUserCancelLogin, Button btnUserLogin, ImageView ivInvalid, MDToolbar toolbar, TextView tvDeliverySpeed, TextView tvExplain) {
        this.rootView = rootView;
        this.btnUserCancelLogin = btnUserCancelLogin;
        this.btnUserLogin = btnUserLogin;
        this.ivInvalid = ivInvalid;
        this.toolbar = toolbar;
        this.tvDeliverySpeed = tvDeliverySpeed;
        this.tvExplain = tvExplain;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, returning a detached view without parent layout params.
     */
    public static ActivityAuthorizationLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so parent shapes only the layout params. The explicit
     * addView then attaches it on request, which requires a non-null parent.
     */
    public static ActivityAuthorizationLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_authorization_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups stop at the first null. For example, finding both buttons but no iv_invalid throws
     * "Missing required view with ID: ivInvalid" without searching toolbar or the two text views.
     */
    public static ActivityAuthorizationLoginBinding bind(View view) {
        // name of the first required view that is missing
        String missingId = "btnUserCancelLogin";
        Button btnUserCancelLogin = (Button) view.findViewById(R.id.btn_user_cancel_login);
        if (btnUserCancelLogin != null) {
            missingId = "btnUserLogin";
            Button btnUserLogin = (Button) view.findViewById(R.id.btn_user_login);
            if (btnUserLogin != null) {
                missingId = "ivInvalid";
                ImageView ivInvalid = (ImageView) view.findViewById(R.id.iv_invalid);
                if (ivInvalid != null) {
                    missingId = "toolbar";
                    // The view with ID toolbar must be an MDToolbar, or this cast throws
                    // ClassCastException.
                    MDToolbar toolbar = (MDToolbar) view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        missingId = "tvDeliverySpeed";
                        TextView tvDeliverySpeed = (TextView) view.findViewById(R.id.tv_delivery_speed);
                        if (tvDeliverySpeed != null) {
                            missingId = "tvExplain";
                            TextView tvExplain = (TextView) view.findViewById(R.id.tv_explain);
                            if (tvExplain != null) {
                                // Reached only when all six children resolved. The root must be a
                                // LinearLayout for the cast to succeed.
                                return new ActivityAuthorizationLoginBinding((LinearLayout) view, btnUserCancelLogin, btnUserLogin, ivInvalid, toolbar, tvDeliverySpeed, tvExplain);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
