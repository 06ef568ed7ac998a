/*
 * Binds a product row layout, item_collection_or_history, with a LinearLayout root. inflate
 * inflates it and bind resolves 14 required children, from bottom_line to tv_status, each lookup
 * gated on all earlier ones. On success every view lands in a final field through the private
 * constructor. On the first absent ID, bind throws a NullPointerException carrying that field's
 * name. Two of the fields are typed as plain View and are never cast, so any view class satisfies
 * them. getRoot returns the root passed to bind.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemCollectionOrHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Kept as plain View, so whatever widget carries the bottom_line ID is accepted without a type
     * check.
     */
    @NonNull
    public final View bottomLine;
    @NonNull
    public final CheckBox cbEdit;
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final FrameLayout flStatus;
    @NonNull
    public final ImageView ivAddCart;
    @NonNull
    public final ImageView ivDelete;
    /**
     * Typed RCImageView, so the iv_product view must be that class or a subclass, or bind's cast
     * throws ClassCastException.
     */
    @NonNull
    public final RCImageView ivProduct;
    /**
     * Like bottomLine, stored as plain View, so only its presence is checked and not its class.
     */
    @NonNull
    public final View space;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLoseEfficacy;
    @NonNull
    public final TextView tvMoneySymbol;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductPrice;
    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so instances come only from bind, after all 14 children have passed their null
     * checks.
     */
    private ItemCollectionOrHistoryBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine, @NonNull CheckBox cbEdit, @NonNull ConstraintLayout clItem, @NonNull FrameLayout flStatus, @NonNull ImageView ivAddCart, @NonNull ImageView ivDelete, @NonNull RCImageView ivProduct, @NonNull View space, @NonNull TextView tvDate, @NonNull TextView tvLoseEfficacy, @NonNull TextView tvMoneySymbol, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.cbEdit = cbEdit;
        this.clItem = clItem;
        this.flStatus = flStatus;
        this.ivAddCart = ivAddCart;
        this.ivDelete = ivDelete;
        this.ivProduct = ivProduct;
        this.space = space;
        this.tvDate = tvDate;
        this.tvLoseEfficacy = tvLoseEfficacy;
        this.tvMoneySymbol = tvMoneySymbol;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCollectionOrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it after
     * inflation.
     */
    @NonNull
    public static ItemCollectionOrHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the attach flag false returns the row's own root; with true the inflater
        // would return the parent, and bind would search and cast the parent instead.
        View root = inflater.inflate(R.layout.item_collection_or_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The check order is fixed, and each lookup runs only after the previous one succeeds. If
     * tv_date and tv_status are both absent, the message names "tvDate", and the later five
     * lookups never run.
     */
    @NonNull
    public static ItemCollectionOrHistoryBinding bind(@NonNull View rootView) {
        String missingId;
        missing: {
            // No cast is applied, so this lookup can fail only by returning null, never with
            // ClassCastException.
            View bottomLine = rootView.findViewById(R.id.bottom_line);
            if (bottomLine != null) {
                CheckBox cbEdit = (CheckBox)rootView.findViewById(R.id.cb_edit);
                if (cbEdit != null) {
                    ConstraintLayout clItem = (ConstraintLayout)rootView.findViewById(R.id.cl_item);
                    if (clItem != null) {
                        FrameLayout flStatus = (FrameLayout)rootView.findViewById(R.id.fl_status);
                        if (flStatus != null) {
                            ImageView ivAddCart = (ImageView)rootView.findViewById(R.id.iv_add_cart);
                            if (ivAddCart != null) {
                                ImageView ivDelete = (ImageView)rootView.findViewById(R.id.iv_delete);
                                if (ivDelete != null) {
                                    // A view that is found under iv_product but is not an
                                    // RCImageView fails here with ClassCastException, before its
                                    // null check.
                                    RCImageView ivProduct = (RCImageView)rootView.findViewById(R.id.iv_product);
                                    if (ivProduct != null) {
                                        // Also uncast: any view carrying the space ID passes.
                                        View space = rootView.findViewById(R.id.space);
                                        if (space != null) {
                                            TextView tvDate = (TextView)rootView.findViewById(R.id.tv_date);
                                            if (tvDate != null) {
                                                TextView tvLoseEfficacy = (TextView)rootView.findViewById(R.id.tv_lose_efficacy);
                                                if (tvLoseEfficacy != null) {
                                                    TextView tvMoneySymbol = (TextView)rootView.findViewById(R.id.tv_money_symbol);
                                                    if (tvMoneySymbol != null) {
                                                        TextView tvProductName = (TextView)rootView.findViewById(R.id.tv_product_name);
                                                        if (tvProductName != null) {
                                                            TextView tvProductPrice = (TextView)rootView.findViewById(R.id.tv_product_price);
                                                            if (tvProductPrice != null) {
                                                                TextView tvStatus = (TextView)rootView.findViewById(R.id.tv_status);
                                                                if (tvStatus != null) {
                                                                    // The root is cast to LinearLayout only after all
                                                                    // children are found. A root of another class throws
                                                                    // ClassCastException even when every ID exists.
                                                                    return new ItemCollectionOrHistoryBinding((LinearLayout)rootView, bottomLine, cbEdit, clItem, flStatus, ivAddCart, ivDelete, ivProduct, space, tvDate, tvLoseEfficacy, tvMoneySymbol, tvProductName, tvProductPrice, tvStatus);
                                                                }

                                                                // missingId uses the field's name: a missing
                                                                // tv_status is reported as "tvStatus", not by its
                                                                // resource name.
                                                                missingId = "tvStatus";
                                                                break missing;
                                                            }

                                                            missingId = "tvProductPrice";
                                                            break missing;
                                                        }

                                                        missingId = "tvProductName";
                                                        break missing;
                                                    }

                                                    missingId = "tvMoneySymbol";
                                                    break missing;
                                                }

                                                missingId = "tvLoseEfficacy";
                                                break missing;
                                            }

                                            missingId = "tvDate";
                                            break missing;
                                        }

                                        missingId = "space";
                                        break missing;
                                    }

                                    missingId = "ivProduct";
                                    break missing;
                                }

                                missingId = "ivDelete";
                                break missing;
                            }

                            missingId = "ivAddCart";
                            break missing;
                        }

                        missingId = "flStatus";
                        break missing;
                    }

                    missingId = "clItem";
                    break missing;
                }

                missingId = "cbEdit";
                break missing;
            }

            // The first lookup failing falls through to here with no break, since this is the
            // block's last statement.
            missingId = "bottomLine";
        }

        // Every failure path above exits the labeled block to reach this one throw; the success
        // path has already returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
