/*
 * Binds the item_my_exchange_coupon layout, rooted in an RCRelativeLayout, to final references for
 * nine child views. Both inflate overloads inflate detached and finish in bind. Bind resolves each
 * id in order and constructs an instance only when none is null, so callers can use every field
 * without checks.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemMyExchangeCouponBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view passed to bind, cast to RCRelativeLayout.
     */
    @NonNull
    private final RCRelativeLayout rootView;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final ConstraintLayout llRootLeft;

    @NonNull
    public final LinearLayout llRootRight;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvConfineDate;

    @NonNull
    public final TextView tvCouponDesc;

    @NonNull
    public final TextView tvCouponSubDesc;

    @NonNull
    public final TextView tvCouponTag;

    @NonNull
    public final TextView tvLabel;

    /**
     * Private, so bind's null checks are the only way in and every stored reference is non-null.
     */
    private ItemMyExchangeCouponBinding(@NonNull RCRelativeLayout rootView,
            @NonNull TextView btnAction, @NonNull ConstraintLayout llRootLeft,
            @NonNull LinearLayout llRootRight, @NonNull TextView tvCode,
            @NonNull TextView tvConfineDate, @NonNull TextView tvCouponDesc,
            @NonNull TextView tvCouponSubDesc, @NonNull TextView tvCouponTag,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.llRootLeft = llRootLeft;
        this.llRootRight = llRootRight;
        this.tvCode = tvCode;
        this.tvConfineDate = tvConfineDate;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponSubDesc = tvCouponSubDesc;
        this.tvCouponTag = tvCouponTag;
        this.tvLabel = tvLabel;
    }

    /**
     * Covariant override returning the concrete root type that bind cast to.
     */
    @Override
    @NonNull
    public RCRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout_* attributes are not turned into layout
     * params; use the parent-taking overload inside lists or containers.
     */
    @NonNull
    public static ItemMyExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the parent only provides layout params, and
        // attaching is the addView below. Calling with attachToParent true and a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.item_my_exchange_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, an attached root stays in parent.
        return bind(root);
    }

    /**
     * No instance is cached, so each call returns a new binding. A root that is not an
     * RCRelativeLayout fails the cast after all lookups succeed. A matching id on a view of the
     * wrong class throws ClassCastException where its local is assigned.
     */
    @NonNull
    public static ItemMyExchangeCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            // The name is written before its lookup, so after a break missingId holds the field
            // that was absent; lookups run in field order and stop at the first gap.
            missingId = "btnAction";
            TextView btnAction = rootView.findViewById(R.id.btn_action);
            if (btnAction == null) {
                break missingId;
            }

            missingId = "llRootLeft";
            ConstraintLayout llRootLeft = rootView.findViewById(R.id.ll_root_left);
            if (llRootLeft == null) {
                break missingId;
            }

            missingId = "llRootRight";
            LinearLayout llRootRight = rootView.findViewById(R.id.ll_root_right);
            if (llRootRight == null) {
                break missingId;
            }

            missingId = "tvCode";
            TextView tvCode = rootView.findViewById(R.id.tv_code);
            if (tvCode == null) {
                break missingId;
            }

            missingId = "tvConfineDate";
            TextView tvConfineDate = rootView.findViewById(R.id.tv_confine_date);
            if (tvConfineDate == null) {
                break missingId;
            }

            missingId = "tvCouponDesc";
            TextView tvCouponDesc = rootView.findViewById(R.id.tv_coupon_desc);
            if (tvCouponDesc == null) {
                break missingId;
            }

            missingId = "tvCouponSubDesc";
            TextView tvCouponSubDesc = rootView.findViewById(R.id.tv_coupon_sub_desc);
            if (tvCouponSubDesc == null) {
                break missingId;
            }

            missingId = "tvCouponTag";
            TextView tvCouponTag = rootView.findViewById(R.id.tv_coupon_tag);
            if (tvCouponTag == null) {
                break missingId;
            }

            missingId = "tvLabel";
            TextView tvLabel = rootView.findViewById(R.id.tv_label);
            if (tvLabel == null) {
                break missingId;
            }

            return new ItemMyExchangeCouponBinding((RCRelativeLayout) rootView, btnAction,
                    llRootLeft, llRootRight, tvCode, tvConfineDate, tvCouponDesc, tvCouponSubDesc,
                    tvCouponTag, tvLabel);
        }
        // Only a break reaches this. For example, with tv_code missing, btnAction, llRootLeft and
        // llRootRight are found first, and the message reads "Missing required view with ID:
        // tvCode", using the field name rather than the XML id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
