/*
 * Gives typed access to the views of the item_vip_saletitle layout: an ImageView, an inner
 * LinearLayout and a TextView under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up each view once and either builds the holder or throws. A returned instance therefore
 * always has every field set.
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

public final class ItemVipSaletitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipSaleMore;

  @NonNull
  public final LinearLayout llVipSaleMore;

  @NonNull
  public final TextView tvVipSaleMore;

  private ItemVipSaletitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVipSaleMore,
      @NonNull LinearLayout llVipSaleMore, @NonNull TextView tvVipSaleMore) {
    this.rootView = rootView;
    this.ivVipSaleMore = ivVipSaleMore;
    this.llVipSaleMore = llVipSaleMore;
    this.tvVipSaleMore = tvVipSaleMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSaletitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSaletitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it. Attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_saletitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSaletitleBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out and is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.iv_vip_sale_more;
      name = "ivVipSaleMore";
      ImageView ivVipSaleMore = rootView.findViewById(id);
      if (ivVipSaleMore == null) {
        break missingId;
      }

      id = R.id.ll_vip_sale_more;
      name = "llVipSaleMore";
      LinearLayout llVipSaleMore = rootView.findViewById(id);
      if (llVipSaleMore == null) {
        break missingId;
      }

      id = R.id.tv_vip_sale_more;
      name = "tvVipSaleMore";
      TextView tvVipSaleMore = rootView.findViewById(id);
      if (tvVipSaleMore == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even after
      // all three lookups succeed.
      return new ItemVipSaletitleBinding((LinearLayout) rootView, ivVipSaleMore, llVipSaleMore,
          tvVipSaleMore);
    }
    // Lookups run in field order, so the message names the first missing view. For example, it
    // names "llVipSaleMore" when the image is found but the row is not.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
