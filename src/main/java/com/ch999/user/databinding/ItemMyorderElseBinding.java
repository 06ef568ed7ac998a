/*
 * Binds the item_myorder_else layout, rooted in a LinearLayout, to final references for nine child
 * views, with its MyListView under mlv_else. Both inflate overloads finish in bind. Bind checks
 * the ids one by one and builds an instance only when all resolve. It matches
 * ItemMyorderChangeBinding id for id except the list id.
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

public final class ItemMyorderElseBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout and handed out by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivUnfold;

    /**
     * Declared as View, so bind accepts any view class with id line here.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llUnfold;

    @NonNull
    public final MyListView mlvElse;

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
     * Reached only from bind after every argument has been checked against null.
     */
    private ItemMyorderElseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUnfold,
            @NonNull View line, @NonNull LinearLayout llUnfold, @NonNull MyListView mlvElse,
            @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvOrderId,
            @NonNull TextView tvState, @NonNull TextView tvTuangou) {
        this.rootView = rootView;
        this.ivUnfold = ivUnfold;
        this.line = line;
        this.llUnfold = llUnfold;
        this.mlvElse = mlvElse;
        this.tvMoney = tvMoney;
        this.tvNum = tvNum;
        this.tvOrderId = tvOrderId;
        this.tvState = tvState;
        this.tvTuangou = tvTuangou;
    }

    /**
     * Returns the root with its LinearLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root's XML layout_* attributes produce no layout params; the
     * three-argument overload with the real container keeps them.
     */
    @NonNull
    public static ItemMyorderElseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyorderElseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; the parent only yields layout params. The
        // addView below does the attaching and throws NullPointerException when parent is null but
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_myorder_else, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after addView, so a failing bind leaves the root attached.
        return bind(root);
    }

    /**
     * Each call yields a new binding. The root must be a LinearLayout or the final cast throws. A
     * child with a matching id but the wrong class throws ClassCastException at its assignment.
     */
    @NonNull
    public static ItemMyorderElseBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            // Assigning the name before its lookup means a break reports the first id in field
            // order that came back null.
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

            missingId = "mlvElse";
            MyListView mlvElse = rootView.findViewById(R.id.mlv_else);
            if (mlvElse == null) {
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

            return new ItemMyorderElseBinding((LinearLayout) rootView, ivUnfold, line, llUnfold,
                    mlvElse, tvMoney, tvNum, tvOrderId, tvState, tvTuangou);
        }
        // Only a break reaches this. For example, if tv_state is absent, the six earlier lookups
        // succeed and the message reads "Missing required view with ID: tvState", giving the field
        // name, not the XML id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
