/*
 * Binds the item_myorder_change layout, rooted in a LinearLayout, to final references for nine
 * child views, including a MyListView under mlv_change_goods. Both inflate overloads route through
 * bind. Bind looks up every id in turn and constructs the binding only when all are present, so no
 * public field is null. The same order of ids appears in the other ItemMyorder bindings here, with
 * only the list id differing.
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

public final class ItemMyorderChangeBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivUnfold;

    /**
     * Typed as plain View, so any view class carrying the id line satisfies bind with no narrowing
     * cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llUnfold;

    @NonNull
    public final MyListView mlvChangeGoods;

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
     * Private; bind is the only caller, and it passes nothing null.
     */
    private ItemMyorderChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUnfold,
            @NonNull View line, @NonNull LinearLayout llUnfold,
            @NonNull MyListView mlvChangeGoods, @NonNull TextView tvMoney, @NonNull TextView tvNum,
            @NonNull TextView tvOrderId, @NonNull TextView tvState, @NonNull TextView tvTuangou) {
        this.rootView = rootView;
        this.ivUnfold = ivUnfold;
        this.line = line;
        this.llUnfold = llUnfold;
        this.mlvChangeGoods = mlvChangeGoods;
        this.tvMoney = tvMoney;
        this.tvNum = tvNum;
        this.tvOrderId = tvOrderId;
        this.tvState = tvState;
        this.tvTuangou = tvTuangou;
    }

    /**
     * Covariant override giving callers the root as a LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's XML layout_* attributes yield no layout params; pass the
     * container to the other overload when its sizing matters.
     */
    @NonNull
    public static ItemMyorderChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyorderChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, and the parent only shapes layout params;
        // attaching is done by addView, which throws NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.item_myorder_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a missing id throws with root already added to parent.
        return bind(root);
    }

    /**
     * Builds a new binding on every call, with nothing cached. The root must itself be a
     * LinearLayout for the final cast. A matching id on a view of the wrong class throws
     * ClassCastException at that local's assignment.
     */
    @NonNull
    public static ItemMyorderChangeBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            // Each name is set just before its lookup, so a break leaves the first absent field in
            // missingId.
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

            missingId = "mlvChangeGoods";
            MyListView mlvChangeGoods = rootView.findViewById(R.id.mlv_change_goods);
            if (mlvChangeGoods == null) {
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

            return new ItemMyorderChangeBinding((LinearLayout) rootView, ivUnfold, line, llUnfold,
                    mlvChangeGoods, tvMoney, tvNum, tvOrderId, tvState, tvTuangou);
        }
        // Only a break reaches this. For example, without mlv_change_goods, ivUnfold, line and
        // llUnfold are found, and the message reads "Missing required view with ID:
        // mlvChangeGoods", which is the field name, not the XML id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
