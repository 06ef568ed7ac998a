/*
 * Wraps the activity_center_sub layout, a LinearLayout root whose one required child is the
 * FrameLayout flUserCenterSub. inflate inflates the layout and always passes it to bind, which can
 * also wrap a view the caller already holds. bind throws a NullPointerException if that child
 * cannot be found.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ActivityCenterSubBinding implements ViewBinding {
    public final FrameLayout flUserCenterSub;
    private final LinearLayout rootView;

    private ActivityCenterSubBinding(LinearLayout rootView, FrameLayout flUserCenterSub) {
        this.rootView = rootView;
        this.flUserCenterSub = flUserCenterSub;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCenterSubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself, and parent only supplies layout params. addView
     * runs only when attachToParent is true, which requires a non-null parent.
     */
    public static ActivityCenterSubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_center_sub, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * There is only one lookup, so no missingId tracking is needed; a missing fl_user_center_sub
     * throws with the name "flUserCenterSub".
     */
    public static ActivityCenterSubBinding bind(View view) {
        FrameLayout flUserCenterSub = (FrameLayout) view.findViewById(R.id.fl_user_center_sub);
        if (flUserCenterSub == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("flUserCenterSub"));
        }
        // The cast requires activity_center_sub's top element to be a LinearLayout.
        return new ActivityCenterSubBinding((LinearLayout) view, flUserCenterSub);
    }
}
