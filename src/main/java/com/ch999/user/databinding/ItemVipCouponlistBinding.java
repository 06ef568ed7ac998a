/*
 * Binds item_vip_couponlist, a LinearLayout holding a LinearLayout and a RecyclerView, to two
 * public fields. inflate creates the tree and passes it to bind, which finds ll_more_coupon and
 * then rv_coupon_list. The first one missing stops binding with a NullPointerException; otherwise
 * a binding with both references non-null is returned.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemVipCouponlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMoreCoupon;

  @NonNull
  public final RecyclerView rvCouponList;

  private ItemVipCouponlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMoreCoupon, @NonNull RecyclerView rvCouponList) {
    this.rootView = rootView;
    this.llMoreCoupon = llMoreCoupon;
    this.rvCouponList = rvCouponList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCouponlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCouponlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking for no attach lets the root's layout params come from parent;
    // the addView below follows only when requested.
    View root = inflater.inflate(R.layout.item_vip_couponlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCouponlistBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // Lookups run in field order, so if both views are absent the message names llMoreCoupon, not
    // rvCouponList.
    missingView: {
      missingId = "llMoreCoupon";
      LinearLayout llMoreCoupon = (LinearLayout) rootView.findViewById(R.id.ll_more_coupon);
      if (llMoreCoupon == null) {
        break missingView;
      }

      missingId = "rvCouponList";
      RecyclerView rvCouponList = (RecyclerView) rootView.findViewById(R.id.rv_coupon_list);
      if (rvCouponList == null) {
        break missingView;
      }

      return new ItemVipCouponlistBinding((LinearLayout) rootView, llMoreCoupon, rvCouponList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
