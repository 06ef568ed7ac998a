/*
 * Binds the item_myorder_receiving layout, rooted in a LinearLayout, to final references for nine
 * child views, its MyListView being mlv_goods. Both inflate overloads go through bind. Bind looks
 * up each id in sequence and creates the binding only when all are found, so every field is usable
 * without null checks. Apart from the list id it reads the same ids as the other ItemMyorder
 * bindings.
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

public final class ItemMyorderReceivingBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivUnfold;

    /**
     * Kept as View, so bind accepts any class of view carrying id line.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llUnfold;

    @NonNull
    public final MyListView mlvGoods;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTuangou;

    /**
     * Private; bind calls it only after every lookup has succeeded.
     */
    private ItemMyorderReceivingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUnfold,
            @NonNull View line, @NonNull LinearLayout llUnfold, @NonNull MyListView mlvGoods,
            @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvOrderId,
            @NonNull TextView tvState, @NonNull TextView tvTuangou) {
        this.rootView = rootView;
        this.ivUnfold = ivUnfold;
        this.line = line;
        this.llUnfold = llUnfold;
        this.mlvGoods = mlvGoods;
        this.tvMoney = tvMoney;
        this.tvNum = tvNum;
        this.tvOrderId = tvOrderId;
        this.tvState = tvState;
        this.tvTuangou = tvTuangou;
    }

    /**
     * Returns the root already typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's XML layout_* attributes give no layout params; pass the container
     * through the other overload when sizing matters.
     */
    @NonNull
    public static ItemMyorderReceivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyorderReceivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the parent only provides layout params and
        // addView attaches explicitly, throwing NullPointerException if parent is null while
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_myorder_receiving, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Follows addView, so a bind failure leaves the root inside parent.
        return bind(root);
    }

    /**
     * Returns a new binding on each call. rootView must be a LinearLayout for the final cast. A
     * matching id on a view of the wrong class throws ClassCastException at its assignment.
     */
    @NonNull
    public static ItemMyorderReceivingBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            // Each name is written right before its lookup, so a break reports the earliest
            // missing field.
            missingId = "ivUnfold";
            ImageView ivUnfold = rootView.findViewById(R.id.iv_unfold);
            if (ivUnfold == null) {
                break missingId;
            }

            missingId = "line";
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            missingId = "llUnfold";
            LinearLayout llUnfold = rootView.findViewById(R.id.ll_unfold);
            if (llUnfold == null) {
                break missingId;
            }

            missingId = "mlvGoods";
            MyListView mlvGoods = rootView.findViewById(R.id.mlv_goods);
            if (mlvGoods == null) {
                break missingId;
            }

            missingId = "tvMoney";
            TextView tvMoney = rootView.findViewById(R.id.tv_money);
            if (tvMoney == null) {
                break missingId;
            }

            missingId = "tvNum";
            TextView tvNum = rootView.findViewById(R.id.tv_num);
            if (tvNum == null) {
                break missingId;
            }

            missingId = "tvOrderId";
            TextView tvOrderId = rootView.findViewById(R.id.tv_order_id);
            if (tvOrderId == null) {
                break missingId;
            }

            missingId = "tvState";
            TextView tvState = rootView.findViewById(R.id.tv_state);
            if (tvState == null) {
                break missingId;
            }

            missingId = "tvTuangou";
            TextView tvTuangou = rootView.findViewById(R.id.tv_tuangou);
            if (tvTuangou == null) {
                break missingId;
            }

            return new ItemMyorderReceivingBinding((LinearLayout) rootView, ivUnfold, line,
                    llUnfold, mlvGoods, tvMoney, tvNum, tvOrderId, tvState, tvTuangou);
        }
        // Only a break reaches this. For example, lacking tv_tuangou, the eight earlier lookups
        // succeed and the message reads "Missing required view with ID: tvTuangou", the field name
        // rather than the XML id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
