/*
 * Binds item_vip_menulist_menu, a LinearLayout holding an ImageView and two TextViews, to typed
 * fields for one menu entry. inflate creates the tree and defers to bind, which resolves iv_menu,
 * tv_hint and tv_title in turn. bind throws a NullPointerException naming the first missing field,
 * and only a full set reaches the constructor.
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

public final class ItemVipMenulistMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private ItemVipMenulistMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMenulistMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMenulistMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_menulist_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMenulistMenuBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // The exception text uses the Java field name, such as "tvHint", not the resource name
    // tv_hint.
    missingView: {
      missingId = "ivMenu";
      ImageView ivMenu = (ImageView) rootView.findViewById(R.id.iv_menu);
      if (ivMenu == null) {
        break missingView;
      }

      missingId = "tvHint";
      TextView tvHint = (TextView) rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemVipMenulistMenuBinding((LinearLayout) rootView, ivMenu, tvHint, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
