/*
 * Binds a layout whose root is itself the only bound view, a TextView, for one coupon filter tab.
 * inflate inflates item_coupon_filter_tab and passes it to bind. bind finds the tab view, or
 * throws a NullPointerException naming "tvCouponFilterTab" if it is absent.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemCouponFilterTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvCouponFilterTab;

    private ItemCouponFilterTabBinding(@NonNull TextView rootView, @NonNull TextView tvCouponFilterTab) {
        this.rootView = rootView;
        this.tvCouponFilterTab = tvCouponFilterTab;
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCouponFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemCouponFilterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_coupon_filter_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemCouponFilterTabBinding bind(@NonNull View rootView) {
        // A TextView has no children, so findViewById can only return the root itself when the
        // root carries this ID. With the root cast to TextView below, a successful bind always
        // stores the same object in both fields.
        TextView tvCouponFilterTab = (TextView)rootView.findViewById(R.id.tv_coupon_filter_tab);
        if (tvCouponFilterTab == null) {
            // With a single lookup there is no chain to break out of, so the name is passed to the
            // exception directly.
            throw new NullPointerException("Missing required view with ID: ".concat("tvCouponFilterTab"));
        } else {
            return new ItemCouponFilterTabBinding((TextView)rootView, tvCouponFilterTab);
        }
    }
}
