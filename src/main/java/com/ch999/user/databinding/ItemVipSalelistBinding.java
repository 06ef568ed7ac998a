/*
 * Binds the item_vip_salelist layout, a LinearLayout root containing a RecyclerView and a
 * CommonTabLayout. The inflate overloads produce the tree and bind requires both children,
 * throwing NullPointerException for the first absent one.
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
import com.flyco.tablayout.CommonTabLayout;

public final class ItemVipSalelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSale;

  @NonNull
  public final CommonTabLayout tlSaleTab;

  private ItemVipSalelistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSale,
      @NonNull CommonTabLayout tlSaleTab) {
    this.rootView = rootView;
    this.rvSale = rvSale;
    this.tlSaleTab = tlSaleTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSalelistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller receives a detached view and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSalelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachment false lets the layout's root attributes be
    // applied, without adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_salelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSalelistBinding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_sale;
      missingId = "rvSale";
      RecyclerView rvSale = rootView.findViewById(id);
      if (rvSale == null) {
        break missingId;
      }

      id = R.id.tl_sale_tab;
      missingId = "tlSaleTab";
      CommonTabLayout tlSaleTab = rootView.findViewById(id);
      if (tlSaleTab == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Other root types throw ClassCastException here.
      return new ItemVipSalelistBinding((LinearLayout) rootView, rvSale, tlSaleTab);
    }
    // If rv_sale exists but tl_sale_tab does not, the message ends with "tlSaleTab".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
