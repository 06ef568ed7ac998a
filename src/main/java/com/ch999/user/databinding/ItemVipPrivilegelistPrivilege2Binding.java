/*
 * Binds the item_vip_privilegelist_privilege2 layout, a FrameLayout root with an icon and a name
 * text. inflate builds the tree and delegates to bind. bind resolves the icon first and then the
 * name, and it fails fast with NullPointerException on whichever it reaches missing first.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemVipPrivilegelistPrivilege2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPrivilegeIcon;

  @NonNull
  public final TextView tvPrivilegeName;

  private ItemVipPrivilegelistPrivilege2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPrivilegeIcon, @NonNull TextView tvPrivilegeName) {
    this.rootView = rootView;
    this.ivPrivilegeIcon = ivPrivilegeIcon;
    this.tvPrivilegeName = tvPrivilegeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegelistPrivilege2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegelistPrivilege2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflation never attaches the view itself. Attaching
    // happens only through addView when the caller asks for it.
    View root = inflater.inflate(R.layout.item_vip_privilegelist_privilege2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegelistPrivilege2Binding bind(@NonNull View rootView) {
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

      id = R.id.tv_privilege_name;
      missingId = "tvPrivilegeName";
      // Reached only after the icon lookup succeeded, so a failure here always reports
      // "tvPrivilegeName".
      TextView tvPrivilegeName = rootView.findViewById(id);
      if (tvPrivilegeName == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new ItemVipPrivilegelistPrivilege2Binding((FrameLayout) rootView, ivPrivilegeIcon,
          tvPrivilegeName);
    }
    // Example: a layout lacking both IDs reports only "ivPrivilegeIcon", because the block is left
    // at the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
