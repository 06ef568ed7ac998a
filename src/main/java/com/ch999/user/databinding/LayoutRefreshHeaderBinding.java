/*
 * Holds typed references to the two child views of R.layout.layout_refresh_header and its
 * LinearLayout root. inflate builds the tree, attaches it to a parent only on request, and passes
 * the root to bind. bind finds both children by id, or throws a NullPointerException naming the
 * first one that is missing.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class LayoutRefreshHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imProgressView;

    @NonNull
    public final TextView tvGifview;

    /**
     * Private, so instances come only from bind, after both lookups have succeeded.
     */
    private LayoutRefreshHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imProgressView, @NonNull TextView tvGifview) {
        this.rootView = rootView;
        this.imProgressView = imProgressView;
        this.tvGifview = tvGifview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below, so inflate returns the layout root rather
        // than the parent. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_refresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its binding name.
        String missingId;
        // imProgressView is checked before tvGifview. If both are absent, only imProgressView is
        // reported.
        missingId: {
            missingId = "imProgressView";
            ImageView imProgressView = rootView.findViewById(R.id.im_progress_view);
            if (imProgressView == null) {
                break missingId;
            }

            missingId = "tvGifview";
            TextView tvGifview = rootView.findViewById(R.id.tv_gifview);
            if (tvGifview == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout.
            return new LayoutRefreshHeaderBinding((LinearLayout) rootView, imProgressView,
                    tvGifview);
        }
        // For example, if R.id.tv_gifview is missing, the message reads "Missing required view
        // with ID: tvGifview".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
