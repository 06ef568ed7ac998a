/*
 * Binds item_vip_privilegelist, an RCRelativeLayout root containing a LinearLayout and a TextView,
 * to public final fields. inflate builds the tree, adds it to parent only when asked, and calls
 * bind. bind finds ll_vip_privilege and then tv_vip_privilege_title, and returns the binding only
 * if both exist.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemVipPrivilegelistBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final LinearLayout llVipPrivilege;

  @NonNull
  public final TextView tvVipPrivilegeTitle;

  private ItemVipPrivilegelistBinding(@NonNull RCRelativeLayout rootView,
      @NonNull LinearLayout llVipPrivilege, @NonNull TextView tvVipPrivilegeTitle) {
    this.rootView = rootView;
    this.llVipPrivilege = llVipPrivilege;
    this.tvVipPrivilegeTitle = tvVipPrivilegeTitle;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params to the root, but the inflater never attaches it.
    // Attaching happens in the branch below, so attachToParent set to true with a null parent ends
    // in a NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_privilegelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegelistBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    missingView: {
      missingId = "llVipPrivilege";
      LinearLayout llVipPrivilege = (LinearLayout) rootView.findViewById(R.id.ll_vip_privilege);
      if (llVipPrivilege == null) {
        break missingView;
      }

      missingId = "tvVipPrivilegeTitle";
      TextView tvVipPrivilegeTitle = (TextView) rootView.findViewById(R.id.tv_vip_privilege_title);
      if (tvVipPrivilegeTitle == null) {
        break missingView;
      }

      // The root must be an RCRelativeLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new ItemVipPrivilegelistBinding((RCRelativeLayout) rootView, llVipPrivilege,
          tvVipPrivilegeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
