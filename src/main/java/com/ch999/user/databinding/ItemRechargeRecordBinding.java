/*
 * Binds the layout R.layout.item_recharge_record, whose root must be a ConstraintLayout, to two
 * AppCompatTextView children that show prices. The inflate overloads build the tree and pass it to
 * bind. bind finds both children and throws NullPointerException naming the first one that is
 * missing. A returned instance therefore always holds non-null views.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemRechargeRecordBinding implements ViewBinding {
    /**
     * The ConstraintLayout passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView originalPriceTv;

    @NonNull
    public final AppCompatTextView preferentialPriceTv;

    private ItemRechargeRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView originalPriceTv,
            @NonNull AppCompatTextView preferentialPriceTv) {
        this.rootView = rootView;
        this.originalPriceTv = originalPriceTv;
        this.preferentialPriceTv = preferentialPriceTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; attaching happens only through the addView
        // call below.
        View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
        // The field name of the view being looked up is kept for the error message.
        int id;
        String missingId;
        // With only two lookups, the message can name either originalPriceTv or
        // preferentialPriceTv, whichever is missing first.
        missingId: {
            id = R.id.original_price_tv;
            missingId = "originalPriceTv";
            AppCompatTextView originalPriceTv = rootView.findViewById(id);
            if (originalPriceTv == null) {
                break missingId;
            }

            id = R.id.preferential_price_tv;
            missingId = "preferentialPriceTv";
            // Reached only if originalPriceTv was found; a view with this id that is not an
            // AppCompatTextView throws ClassCastException.
            AppCompatTextView preferentialPriceTv = rootView.findViewById(id);
            if (preferentialPriceTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new ItemRechargeRecordBinding((ConstraintLayout) rootView, originalPriceTv,
                    preferentialPriceTv);
        }
        // Example: if both price views are missing, only originalPriceTv is reported, since the
        // first break ends the search.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
