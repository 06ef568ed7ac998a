/*
 * Binds the item_myorder_payment layout, rooted in a LinearLayout, to final references for nine
 * child views, with a MyListView under mlv_payment. Both inflate overloads end in bind. Bind
 * resolves the ids in a set order and constructs the binding only when none is null. It uses the
 * same ids as the other ItemMyorder bindings except the list id.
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

public final class ItemMyorderPaymentBinding implements ViewBinding {
    /**
     * Handed out by getRoot; it is the bound view cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivUnfold;

    /**
     * Plain View type, so the view with id line may be of any class and needs no narrowing.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llUnfold;

    @NonNull
    public final MyListView mlvPayment;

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
     * Private, called only by bind once every lookup has returned a view.
     */
    private ItemMyorderPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUnfold,
            @NonNull View line, @NonNull LinearLayout llUnfold, @NonNull MyListView mlvPayment,
            @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull TextView tvOrderId,
            @NonNull TextView tvState, @NonNull TextView tvTuangou) {
        this.rootView = rootView;
        this.ivUnfold = ivUnfold;
        this.line = line;
        this.llUnfold = llUnfold;
        this.mlvPayment = mlvPayment;
        this.tvMoney = tvMoney;
        this.tvNum = tvNum;
        this.tvOrderId = tvOrderId;
        this.tvState = tvState;
        this.tvTuangou = tvTuangou;
    }

    /**
     * Covariant override returning the concrete LinearLayout root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with no parent drops the root's XML layout_* attributes, since no layout params
     * are generated; prefer the parent-taking overload for list rows.
     */
    @NonNull
    public static ItemMyorderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyorderPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only determines layout params, and
        // addView attaches explicitly. A null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.item_myorder_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind runs after addView, so an exception here leaves the root attached to parent.
        return bind(root);
    }

    /**
     * Nothing is cached, and each call constructs a new binding. The final cast needs rootView to
     * be a LinearLayout. An id found on a view of the wrong class throws ClassCastException when
     * its local is assigned.
     */
    @NonNull
    public static ItemMyorderPaymentBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            // The field name is stored ahead of each lookup, so the first null result decides what
            // a break reports.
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

            missingId = "mlvPayment";
            MyListView mlvPayment = rootView.findViewById(R.id.mlv_payment);
            if (mlvPayment == null) {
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

            return new ItemMyorderPaymentBinding((LinearLayout) rootView, ivUnfold, line, llUnfold,
                    mlvPayment, tvMoney, tvNum, tvOrderId, tvState, tvTuangou);
        }
        // Only a break reaches this. For example, if mlv_payment is missing, the three lookups
        // before it succeed and the message reads "Missing required view with ID: mlvPayment",
        // naming the field, not the XML id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
