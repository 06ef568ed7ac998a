/*
 * Binds the item_vip_redemption_product layout, a RelativeLayout root with an exchange text, an
 * RCImageView product picture, and two texts for product and cost. inflate creates the tree and
 * bind checks the four children in field order. When all are found it wraps them in an immutable
 * binding, and otherwise it throws NullPointerException with the missing field's name.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemVipRedemptionProductBinding implements ViewBinding {
  /**
   * getRoot returns this as RelativeLayout, so callers need no cast to use RelativeLayout members.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final RCImageView ivProductImg;

  @NonNull
  public final AppCompatTextView textProduct;

  @NonNull
  public final TextView tvProductCost;

  private ItemVipRedemptionProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnExchange, @NonNull RCImageView ivProductImg,
      @NonNull AppCompatTextView textProduct, @NonNull TextView tvProductCost) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.ivProductImg = ivProductImg;
    this.textProduct = textProduct;
    this.tvProductCost = tvProductCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRedemptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRedemptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. The parent argument only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_vip_redemption_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRedemptionProductBinding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_exchange;
      missingId = "btnExchange";
      // btnExchange is typed TextView, so whatever view carries btn_exchange must be a TextView or
      // a subclass, or the assignment throws ClassCastException.
      TextView btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      missingId = "ivProductImg";
      RCImageView ivProductImg = rootView.findViewById(id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.text_product;
      missingId = "textProduct";
      AppCompatTextView textProduct = rootView.findViewById(id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_cost;
      missingId = "tvProductCost";
      TextView tvProductCost = rootView.findViewById(id);
      if (tvProductCost == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though all
      // four children were found.
      return new ItemVipRedemptionProductBinding((RelativeLayout) rootView, btnExchange,
          ivProductImg, textProduct, tvProductCost);
    }
    // Example: with btn_exchange and iv_product_img present but text_product missing, the message
    // ends with "textProduct", and tv_product_cost is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
