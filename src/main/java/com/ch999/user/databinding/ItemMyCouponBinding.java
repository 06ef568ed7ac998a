/*
 * Binds the item_my_coupon layout, whose root is an RCRelativeLayout, to typed references for its
 * eleven id-bearing child views. Both inflate overloads end in bind. Bind looks each child up by
 * id in a fixed order and calls the private constructor only when all eleven are found, so every
 * public field of an instance is non-null. An instance holds nothing but these final view
 * references, which callers read to fill in a coupon row.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemMyCouponBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; its concrete type comes from the cast at the end
     * of bind.
     */
    @NonNull
    private final RCRelativeLayout rootView;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final ImageView ivCouponProduct;

    @NonNull
    public final ConstraintLayout llRootLeft;

    @NonNull
    public final LinearLayout llRootRight;

    @NonNull
    public final TextView tvConfineDate;

    @NonNull
    public final TextView tvCouponDesc;

    @NonNull
    public final TextView tvCouponTag;

    @NonNull
    public final TextView tvCouponType;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceLabel;

    @NonNull
    public final TextView tvPriceStr;

    private ItemMyCouponBinding(@NonNull RCRelativeLayout rootView, @NonNull TextView btnAction,
            @NonNull ImageView ivCouponProduct, @NonNull ConstraintLayout llRootLeft,
            @NonNull LinearLayout llRootRight, @NonNull TextView tvConfineDate,
            @NonNull TextView tvCouponDesc, @NonNull TextView tvCouponTag,
            @NonNull TextView tvCouponType, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceLabel, @NonNull TextView tvPriceStr) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivCouponProduct = ivCouponProduct;
        this.llRootLeft = llRootLeft;
        this.llRootRight = llRootRight;
        this.tvConfineDate = tvConfineDate;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponTag = tvCouponTag;
        this.tvCouponType = tvCouponType;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvPriceStr = tvPriceStr;
    }

    /**
     * Narrows the ViewBinding return type, so callers get the RCRelativeLayout without casting; it
     * is the same object bind received.
     */
    @Override
    @NonNull
    public RCRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater builds no layout params, so the root's XML layout_* size
     * attributes are not applied; pass the real parent to the three-argument form when they
     * matter.
     */
    @NonNull
    public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here and attaching is done by the explicit addView, while the
        // parent still supplies layout params. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so if an id is missing the exception is thrown with root already
        // added to parent.
        return bind(root);
    }

    /**
     * Each call builds a fresh binding with no caching. The final cast requires rootView itself to
     * be an RCRelativeLayout. A child whose id matches but whose class does not fits its local's
     * type throws ClassCastException at the assignment.
     */
    @NonNull
    public static ItemMyCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            // Setting the name before each lookup means a break carries exactly the failing field;
            // only the first missing one is reported.
            missingId = "btnAction";
            TextView btnAction = rootView.findViewById(R.id.btn_action);
            if (btnAction == null) {
                break missingId;
            }

            missingId = "ivCouponProduct";
            ImageView ivCouponProduct = rootView.findViewById(R.id.iv_coupon_product);
            if (ivCouponProduct == null) {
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

            missingId = "tvCouponTag";
            TextView tvCouponTag = rootView.findViewById(R.id.tv_coupon_tag);
            if (tvCouponTag == null) {
                break missingId;
            }

            missingId = "tvCouponType";
            TextView tvCouponType = rootView.findViewById(R.id.tv_coupon_type);
            if (tvCouponType == null) {
                break missingId;
            }

            missingId = "tvPrice";
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            missingId = "tvPriceLabel";
            TextView tvPriceLabel = rootView.findViewById(R.id.tv_price_label);
            if (tvPriceLabel == null) {
                break missingId;
            }

            missingId = "tvPriceStr";
            TextView tvPriceStr = rootView.findViewById(R.id.tv_price_str);
            if (tvPriceStr == null) {
                break missingId;
            }

            return new ItemMyCouponBinding((RCRelativeLayout) rootView, btnAction, ivCouponProduct,
                    llRootLeft, llRootRight, tvConfineDate, tvCouponDesc, tvCouponTag, tvCouponType,
                    tvPrice, tvPriceLabel, tvPriceStr);
        }
        // Reached only by a break, and the message names the Java field, not the XML id. For
        // example, with tv_coupon_tag absent the six earlier lookups succeed, missingId ends as
        // "tvCouponTag", and the message reads "Missing required view with ID: tvCouponTag".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
