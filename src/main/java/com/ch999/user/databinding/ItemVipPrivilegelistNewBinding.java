/*
 * Binds the six child views of the item_vip_privilegelist_new layout to typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up each child by resource ID, throws on the first one it cannot find, and
 * otherwise gives them, with the root, to the private constructor. An instance never changes after
 * it is built.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

import me.qinc.lib.edgetranslucent.EdgeTransparentView;

public final class ItemVipPrivilegelistNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutEquity;

  @NonNull
  public final EdgeTransparentView layoutTransparent;

  @NonNull
  public final RecyclerView recyclerEquityItem;

  @NonNull
  public final TextImageView textAllEquity;

  @NonNull
  public final AppCompatTextView textEquityNumber;

  @NonNull
  public final AppCompatTextView textEquityTitle;

  private ItemVipPrivilegelistNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutEquity, @NonNull EdgeTransparentView layoutTransparent,
      @NonNull RecyclerView recyclerEquityItem, @NonNull TextImageView textAllEquity,
      @NonNull AppCompatTextView textEquityNumber, @NonNull AppCompatTextView textEquityTitle) {
    this.rootView = rootView;
    this.layoutEquity = layoutEquity;
    this.layoutTransparent = layoutTransparent;
    this.recyclerEquityItem = recyclerEquityItem;
    this.textAllEquity = textAllEquity;
    this.textEquityNumber = textEquityNumber;
    this.textEquityTitle = textEquityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegelistNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegelistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The parent is passed only so that it can generate
    // LayoutParams for the root, and attaching happens in the step below.
    View root = inflater.inflate(R.layout.item_vip_privilegelist_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegelistNewBinding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_equity;
      missingId = "layoutEquity";
      // findViewById searches the root and all its descendants. The result type is inferred from
      // the variable, so a view of another class under this ID fails with ClassCastException.
      ConstraintLayout layoutEquity = rootView.findViewById(id);
      if (layoutEquity == null) {
        break missingId;
      }

      id = R.id.layout_transparent;
      missingId = "layoutTransparent";
      EdgeTransparentView layoutTransparent = rootView.findViewById(id);
      if (layoutTransparent == null) {
        break missingId;
      }

      id = R.id.recycler_equityItem;
      missingId = "recyclerEquityItem";
      RecyclerView recyclerEquityItem = rootView.findViewById(id);
      if (recyclerEquityItem == null) {
        break missingId;
      }

      id = R.id.text_all_equity;
      missingId = "textAllEquity";
      TextImageView textAllEquity = rootView.findViewById(id);
      if (textAllEquity == null) {
        break missingId;
      }

      id = R.id.text_equityNumber;
      missingId = "textEquityNumber";
      AppCompatTextView textEquityNumber = rootView.findViewById(id);
      if (textEquityNumber == null) {
        break missingId;
      }

      id = R.id.text_equityTitle;
      missingId = "textEquityTitle";
      AppCompatTextView textEquityTitle = rootView.findViewById(id);
      if (textEquityTitle == null) {
        break missingId;
      }

      return new ItemVipPrivilegelistNewBinding((ConstraintLayout) rootView, layoutEquity,
          layoutTransparent, recyclerEquityItem, textAllEquity, textEquityNumber, textEquityTitle);
    }
    // Worked case: if layout_equity and layout_transparent are found but recycler_equityItem is
    // not, the message ends in "recyclerEquityItem", which is the field name and not the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
