/*
 * Binds the item_vip_salelist_sale layout, an RCRelativeLayout root with two ImageViews, an inner
 * LinearLayout and two TextViews for a product's name and price. Either inflate overload builds
 * the tree and calls bind. bind resolves the five children in field order and stops at the first
 * absent one with NullPointerException. Otherwise it stores them in final public fields, while the
 * root stays private behind getRoot.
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

import com.ch999.user.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemVipSalelistSaleBinding implements ViewBinding {
  /**
   * Held separately from llRoot. This is the outer view returned by getRoot, whereas llRoot is a
   * descendant found by ID.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView ivSaleProductPic;

  @NonNull
  public final ImageView ivSaleProductStatus;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvSaleProductName;

  @NonNull
  public final TextView tvSaleProductPrice;

  private ItemVipSalelistSaleBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView ivSaleProductPic, @NonNull ImageView ivSaleProductStatus,
      @NonNull LinearLayout llRoot, @NonNull TextView tvSaleProductName,
      @NonNull TextView tvSaleProductPrice) {
    this.rootView = rootView;
    this.ivSaleProductPic = ivSaleProductPic;
    this.ivSaleProductStatus = ivSaleProductStatus;
    this.llRoot = llRoot;
    this.tvSaleProductName = tvSaleProductName;
    this.tvSaleProductPrice = tvSaleProductPrice;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSalelistSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSalelistSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's LayoutParams, and the third argument keeps the
    // inflater from attaching the view. When attachToParent is true, the parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.item_vip_salelist_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSalelistSaleBinding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_sale_product_pic;
      missingId = "ivSaleProductPic";
      ImageView ivSaleProductPic = rootView.findViewById(id);
      if (ivSaleProductPic == null) {
        break missingId;
      }

      id = R.id.iv_sale_product_status;
      missingId = "ivSaleProductStatus";
      ImageView ivSaleProductStatus = rootView.findViewById(id);
      if (ivSaleProductStatus == null) {
        break missingId;
      }

      // The search covers the whole subtree under the root. The root itself also matches if it
      // carries ll_root, but then it is an RCRelativeLayout and fails the LinearLayout assignment
      // with ClassCastException.
      id = R.id.ll_root;
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_sale_product_name;
      missingId = "tvSaleProductName";
      TextView tvSaleProductName = rootView.findViewById(id);
      if (tvSaleProductName == null) {
        break missingId;
      }

      id = R.id.tv_sale_product_price;
      missingId = "tvSaleProductPrice";
      TextView tvSaleProductPrice = rootView.findViewById(id);
      if (tvSaleProductPrice == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout. The cast runs only after all five lookups succeeded.
      return new ItemVipSalelistSaleBinding((RCRelativeLayout) rootView, ivSaleProductPic,
          ivSaleProductStatus, llRoot, tvSaleProductName, tvSaleProductPrice);
    }
    // Example: with both images and ll_root found but tv_sale_product_name missing, the message
    // ends with "tvSaleProductName", and the price text is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
