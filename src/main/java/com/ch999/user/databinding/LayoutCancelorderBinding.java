/*
 * Holds typed references to the four child views of R.layout.layout_cancelorder and to its
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind finds
 * each child by id, in the same order as the constructor parameters, and throws a
 * NullPointerException naming the first view that is missing. Instances are built only through
 * bind and never change afterwards.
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

import com.ch999.commonUI.MyListView;
import com.ch999.user.R;

public final class LayoutCancelorderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Declared with the MyListView type from com.ch999.commonUI and looked up under
     * R.id.mlv_cancel_why.
     */
    @NonNull
    public final MyListView mlvCancelWhy;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvWarmPrompt;

    /**
     * Private, so every instance comes from bind, which passes only views that were found.
     */
    private LayoutCancelorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
            @NonNull MyListView mlvCancelWhy, @NonNull TextView tvSubmit,
            @NonNull TextView tvWarmPrompt) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.mlvCancelWhy = mlvCancelWhy;
        this.tvSubmit = tvSubmit;
        this.tvWarmPrompt = tvWarmPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCancelorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCancelorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent so it supplies LayoutParams, but without attaching. That way
        // the returned view is the layout root that bind expects. If attachToParent is true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.layout_cancelorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCancelorderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its binding name.
        String missingId;
        // Any failed lookup breaks out to the throw with missingId already naming that view.
        missingId: {
            missingId = "ivCancel";
            ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
            if (ivCancel == null) {
                break missingId;
            }

            missingId = "mlvCancelWhy";
            MyListView mlvCancelWhy = rootView.findViewById(R.id.mlv_cancel_why);
            if (mlvCancelWhy == null) {
                break missingId;
            }

            missingId = "tvSubmit";
            TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
            if (tvSubmit == null) {
                break missingId;
            }

            missingId = "tvWarmPrompt";
            TextView tvWarmPrompt = rootView.findViewById(R.id.tv_warm_prompt);
            if (tvWarmPrompt == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout. Any other root type
            // fails with ClassCastException after the lookups have succeeded.
            return new LayoutCancelorderBinding((LinearLayout) rootView, ivCancel, mlvCancelWhy,
                    tvSubmit, tvWarmPrompt);
        }
        // For example, a layout without R.id.tv_submit produces the message "Missing required view
        // with ID: tvSubmit".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
