/*
 * Wraps the activity_center_setting layout, a LinearLayout root whose one required child is the
 * FrameLayout flUserCenter. inflate builds the layout and hands it to bind, and bind also accepts
 * an existing view. bind fails with a NullPointerException when that child is absent.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ActivityCenterSettingBinding implements ViewBinding {
    public final FrameLayout flUserCenter;
    private final LinearLayout rootView;

    private ActivityCenterSettingBinding(LinearLayout rootView, FrameLayout flUserCenter) {
        this.rootView = rootView;
        this.flUserCenter = flUserCenter;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCenterSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only provides layout params during inflation. When attachToParent is true, the view
     * is added explicitly, and parent must then be non-null.
     */
    public static ActivityCenterSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_center_setting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With a single child there is no missingId chain; the one lookup either succeeds or throws
     * with "flUserCenter".
     */
    public static ActivityCenterSettingBinding bind(View view) {
        FrameLayout flUserCenter = (FrameLayout) view.findViewById(R.id.fl_user_center);
        if (flUserCenter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("flUserCenter"));
        }
        // The cast requires activity_center_setting to have a LinearLayout at its top.
        return new ActivityCenterSettingBinding((LinearLayout) view, flUserCenter);
    }
}
