/*
 * Binds a layout that holds only a RecyclerView and a toolbar: inflate inflates
 * fragment_user_center_sub and passes the root to bind. bind checks both IDs and builds the
 * holder, or throws a NullPointerException naming the missing one. getRoot then returns the
 * LinearLayout root unchanged.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class FragmentUserCenterSubBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final MDToolbar toolbar;

    private FragmentUserCenterSubBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview, @NonNull MDToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentUserCenterSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static FragmentUserCenterSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is kept false so the inflater returns the layout root. Attaching is done
        // by addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_user_center_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Checks recyclerview first, then toolbar. If both are absent, only "recyclerview" is
     * reported, because the toolbar lookup never runs.
     */
    @NonNull
    public static FragmentUserCenterSubBinding bind(@NonNull View rootView) {
        String missingId;
        missing: {
            RecyclerView recyclerview = (RecyclerView)rootView.findViewById(R.id.recyclerview);
            if (recyclerview != null) {
                MDToolbar toolbar = (MDToolbar)rootView.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    // The cast of rootView to LinearLayout happens last, so a wrong root class
                    // shows up as ClassCastException only once both children have been found.
                    return new FragmentUserCenterSubBinding((LinearLayout)rootView, recyclerview, toolbar);
                }

                missingId = "toolbar";
                break missing;
            }

            missingId = "recyclerview";
        }

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
