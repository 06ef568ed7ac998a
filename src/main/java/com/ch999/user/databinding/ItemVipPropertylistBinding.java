/*
 * Binds the item_vip_propertylist layout, whose root is an RCRelativeLayout holding a
 * CropImageView background and a LinearLayout container. Callers either inflate a new tree or pass
 * an existing one to bind. bind checks both children in field order before constructing the
 * read-only binding.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.gcssloop.widget.RCRelativeLayout;

import per.goweii.cropimageview.CropImageView;

public final class ItemVipPropertylistBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final CropImageView ivBgVipUserInfo;

  @NonNull
  public final LinearLayout llVipUserInfo;

  private ItemVipPropertylistBinding(@NonNull RCRelativeLayout rootView,
      @NonNull CropImageView ivBgVipUserInfo, @NonNull LinearLayout llVipUserInfo) {
    this.rootView = rootView;
    this.ivBgVipUserInfo = ivBgVipUserInfo;
    this.llVipUserInfo = llVipUserInfo;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPropertylistBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the view nor gives the inflater a parent, so any layout
    // attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPropertylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_propertylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPropertylistBinding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_bg_vip_user_info;
      missingId = "ivBgVipUserInfo";
      CropImageView ivBgVipUserInfo = rootView.findViewById(id);
      if (ivBgVipUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip_user_info;
      missingId = "llVipUserInfo";
      // The LinearLayout is searched anywhere below the root, not only among its direct children.
      LinearLayout llVipUserInfo = rootView.findViewById(id);
      if (llVipUserInfo == null) {
        break missingId;
      }

      // A root of any other class than RCRelativeLayout throws ClassCastException here, not
      // NullPointerException.
      return new ItemVipPropertylistBinding((RCRelativeLayout) rootView, ivBgVipUserInfo,
          llVipUserInfo);
    }
    // If the background image is present but ll_vip_user_info is absent, the message ends with
    // "llVipUserInfo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
