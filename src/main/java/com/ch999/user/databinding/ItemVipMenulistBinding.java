/*
 * Binds item_vip_menulist, whose root is itself a RecyclerView, and looks up rv_menu from that
 * root. bind checks its single view with a direct throw rather than a labelled block. On success
 * it returns a binding holding both references.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemVipMenulistBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMenu;

  private ItemVipMenulistBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMenulistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMenulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_menulist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMenulistBinding bind(@NonNull View rootView) {
    // View.findViewById also tests the view it is called on, so if the root itself carries
    // rv_menu, both fields refer to one RecyclerView.
    RecyclerView rvMenu = (RecyclerView) rootView.findViewById(R.id.rv_menu);
    if (rvMenu == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvMenu"));
    }

    return new ItemVipMenulistBinding((RecyclerView) rootView, rvMenu);
  }
}
