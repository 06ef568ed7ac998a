/*
 * Holds typed references to the twelve text views of the layout R.layout.item_orderlist_button,
 * whose root must be a LinearLayout. Callers can inflate the layout through one of the inflate
 * overloads, or pass an already inflated view to bind. Both routes end in bind, which finds every
 * child by id and only then runs the private constructor. Once an instance exists, every public
 * field is non-null and getRoot returns the bound view, so callers read the buttons through the
 * fields instead of searching the hierarchy again.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemOrderlistButtonBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy and the value of getRoot; it is the very view given to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAccredit;

    @NonNull
    public final TextView tvAfterSale;

    @NonNull
    public final TextView tvBuyAgain;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvCheckLogistics;

    @NonNull
    public final TextView tvConfirmOrder;

    @NonNull
    public final TextView tvContactService;

    @NonNull
    public final TextView tvEvaluate;

    @NonNull
    public final TextView tvGoPay;

    @NonNull
    public final TextView tvRushOrder;

    @NonNull
    public final TextView tvSeeEvaluation;

    @NonNull
    public final TextView tvUrgeOrder;

    /**
     * Private so that instances come only from bind, which has already checked each argument
     * against null.
     */
    private ItemOrderlistButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccredit,
            @NonNull TextView tvAfterSale, @NonNull TextView tvBuyAgain, @NonNull TextView tvCancelOrder,
            @NonNull TextView tvCheckLogistics, @NonNull TextView tvConfirmOrder,
            @NonNull TextView tvContactService, @NonNull TextView tvEvaluate, @NonNull TextView tvGoPay,
            @NonNull TextView tvRushOrder, @NonNull TextView tvSeeEvaluation,
            @NonNull TextView tvUrgeOrder) {
        this.rootView = rootView;
        this.tvAccredit = tvAccredit;
        this.tvAfterSale = tvAfterSale;
        this.tvBuyAgain = tvBuyAgain;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCheckLogistics = tvCheckLogistics;
        this.tvConfirmOrder = tvConfirmOrder;
        this.tvContactService = tvContactService;
        this.tvEvaluate = tvEvaluate;
        this.tvGoPay = tvGoPay;
        this.tvRushOrder = tvRushOrder;
        this.tvSeeEvaluation = tvSeeEvaluation;
        this.tvUrgeOrder = tvUrgeOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderlistButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root has no container to build its layout
        // parameters from; use the three-argument form when the target ViewGroup is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderlistButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, and attaches
        // by hand below; a non-null parent still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.item_orderlist_button, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // Attaching happens before bind, so if a child is missing the inflated view has already
        // been added to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ItemOrderlistButtonBinding bind(@NonNull View rootView) {
        // The field name of the view being looked up is kept for the error message.
        int id;
        String missingId;
        // Each step sets id and missingId before its lookup, so a break out of this labeled block
        // leaves missingId naming the first absent view, and later lookups are skipped.
        missingId: {
            id = R.id.tv_accredit;
            missingId = "tvAccredit";
            // findViewById searches rootView and its descendants and returns null when no view
            // carries the id.
            TextView tvAccredit = rootView.findViewById(id);
            if (tvAccredit == null) {
                break missingId;
            }

            id = R.id.tv_after_sale;
            missingId = "tvAfterSale";
            TextView tvAfterSale = rootView.findViewById(id);
            if (tvAfterSale == null) {
                break missingId;
            }

            id = R.id.tv_buy_again;
            missingId = "tvBuyAgain";
            TextView tvBuyAgain = rootView.findViewById(id);
            if (tvBuyAgain == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            missingId = "tvCancelOrder";
            TextView tvCancelOrder = rootView.findViewById(id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_check_logistics;
            missingId = "tvCheckLogistics";
            TextView tvCheckLogistics = rootView.findViewById(id);
            if (tvCheckLogistics == null) {
                break missingId;
            }

            id = R.id.tv_confirm_order;
            missingId = "tvConfirmOrder";
            TextView tvConfirmOrder = rootView.findViewById(id);
            if (tvConfirmOrder == null) {
                break missingId;
            }

            id = R.id.tv_contact_service;
            missingId = "tvContactService";
            TextView tvContactService = rootView.findViewById(id);
            if (tvContactService == null) {
                break missingId;
            }

            id = R.id.tv_evaluate;
            missingId = "tvEvaluate";
            TextView tvEvaluate = rootView.findViewById(id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tv_go_pay;
            missingId = "tvGoPay";
            TextView tvGoPay = rootView.findViewById(id);
            if (tvGoPay == null) {
                break missingId;
            }

            id = R.id.tv_rush_order;
            missingId = "tvRushOrder";
            TextView tvRushOrder = rootView.findViewById(id);
            if (tvRushOrder == null) {
                break missingId;
            }

            id = R.id.tv_see_evaluation;
            missingId = "tvSeeEvaluation";
            TextView tvSeeEvaluation = rootView.findViewById(id);
            if (tvSeeEvaluation == null) {
                break missingId;
            }

            id = R.id.tv_urge_order;
            missingId = "tvUrgeOrder";
            TextView tvUrgeOrder = rootView.findViewById(id);
            if (tvUrgeOrder == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ItemOrderlistButtonBinding((LinearLayout) rootView, tvAccredit, tvAfterSale,
                    tvBuyAgain, tvCancelOrder, tvCheckLogistics, tvConfirmOrder, tvContactService,
                    tvEvaluate, tvGoPay, tvRushOrder, tvSeeEvaluation, tvUrgeOrder);
        }
        // Example: if tv_go_pay is absent, the ninth lookup breaks out and the message reads
        // "Missing required view with ID: tvGoPay"; tvRushOrder and the views after it are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
