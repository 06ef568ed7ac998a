/*
 * Binds item_vip_coupon, a LinearLayout root with two FrameLayouts and six TextViews, to final
 * fields so callers can set coupon views without their own lookups. inflate builds the view tree
 * and hands it to bind, which resolves each child ID in a fixed order. The private constructor
 * runs only when all eight views are found, so a returned binding never holds a null field.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemVipCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCouponLeft;

  @NonNull
  public final FrameLayout flCouponRight;

  @NonNull
  public final TextView tvCouponCondition;

  @NonNull
  public final TextView tvCouponExchangePoint;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponSigned;

  @NonNull
  public final TextView tvCouponValidity;

  @NonNull
  public final TextView tvExchangeBtn;

  /**
   * Only bind calls this constructor, after every view has been checked non-null; it stores the
   * references and does no lookup of its own.
   */
  private ItemVipCouponBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCouponLeft,
      @NonNull FrameLayout flCouponRight, @NonNull TextView tvCouponCondition,
      @NonNull TextView tvCouponExchangePoint, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponSigned, @NonNull TextView tvCouponValidity,
      @NonNull TextView tvExchangeBtn) {
    this.rootView = rootView;
    this.flCouponLeft = flCouponLeft;
    this.flCouponRight = flCouponRight;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponExchangePoint = tvCouponExchangePoint;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponSigned = tvCouponSigned;
    this.tvCouponValidity = tvCouponValidity;
    this.tvExchangeBtn = tvExchangeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root's layout params are not built for
    // any container; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. Adding the view afterwards gives the same
    // tree, and bind still receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_vip_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCouponBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // Each step sets missingId before its lookup, so a break names exactly the view that failed.
    // For example, if tv_coupon_money is absent, the first four lookups pass and the message ends
    // with "tvCouponMoney".
    missingView: {
      missingId = "flCouponLeft";
      FrameLayout flCouponLeft = (FrameLayout) rootView.findViewById(R.id.fl_coupon_left);
      if (flCouponLeft == null) {
        break missingView;
      }

      missingId = "flCouponRight";
      FrameLayout flCouponRight = (FrameLayout) rootView.findViewById(R.id.fl_coupon_right);
      if (flCouponRight == null) {
        break missingView;
      }

      missingId = "tvCouponCondition";
      TextView tvCouponCondition = (TextView) rootView.findViewById(R.id.tv_coupon_condition);
      if (tvCouponCondition == null) {
        break missingView;
      }

      missingId = "tvCouponExchangePoint";
      TextView tvCouponExchangePoint =
          (TextView) rootView.findViewById(R.id.tv_coupon_exchange_point);
      if (tvCouponExchangePoint == null) {
        break missingView;
      }

      missingId = "tvCouponMoney";
      TextView tvCouponMoney = (TextView) rootView.findViewById(R.id.tv_coupon_money);
      if (tvCouponMoney == null) {
        break missingView;
      }

      missingId = "tvCouponSigned";
      TextView tvCouponSigned = (TextView) rootView.findViewById(R.id.tv_coupon_signed);
      if (tvCouponSigned == null) {
        break missingView;
      }

      missingId = "tvCouponValidity";
      TextView tvCouponValidity = (TextView) rootView.findViewById(R.id.tv_coupon_validity);
      if (tvCouponValidity == null) {
        break missingView;
      }

      missingId = "tvExchangeBtn";
      TextView tvExchangeBtn = (TextView) rootView.findViewById(R.id.tv_exchange_btn);
      if (tvExchangeBtn == null) {
        break missingView;
      }

      // The root cast assumes the passed view is a LinearLayout. Any other root type gives a
      // ClassCastException here, even after all child lookups succeeded.
      return new ItemVipCouponBinding((LinearLayout) rootView, flCouponLeft, flCouponRight,
          tvCouponCondition, tvCouponExchangePoint, tvCouponMoney, tvCouponSigned, tvCouponValidity,
          tvExchangeBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
