/*
 * Binds the item_vip_privilegelist_privilege1 layout, whose LinearLayout root holds a single
 * required icon view. The inflate overloads create the tree and pass it to bind, which either
 * builds the immutable binding or throws NullPointerException naming the absent view.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemVipPrivilegelistPrivilege1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrivilegeIcon;

  private ItemVipPrivilegelistPrivilege1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPrivilegeIcon) {
    this.rootView = rootView;
    this.ivPrivilegeIcon = ivPrivilegeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegelistPrivilege1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes have nothing to be resolved against, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegelistPrivilege1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_privilegelist_privilege1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegelistPrivilege1Binding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_privilege_icon;
      missingId = "ivPrivilegeIcon";
      ImageView ivPrivilegeIcon = rootView.findViewById(id);
      if (ivPrivilegeIcon == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the bound root is one; any other root type throws
      // ClassCastException even when the icon was found.
      return new ItemVipPrivilegelistPrivilege1Binding((LinearLayout) rootView, ivPrivilegeIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
