/*
 * Binds the item_vip_adlist layout, an RCRelativeLayout root holding one BGABanner, to typed
 * fields. Both inflate overloads end in bind. bind looks the banner up by ID and either builds the
 * binding or throws, so a returned binding always holds a non-null banner for the caller to fill.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ch999.user.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemVipAdlistBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final BGABanner bannerAdList;

  private ItemVipAdlistBinding(@NonNull RCRelativeLayout rootView,
      @NonNull BGABanner bannerAdList) {
    this.rootView = rootView;
    this.bannerAdList = bannerAdList;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipAdlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipAdlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so it still takes its layout params from
    // parent. When attachToParent is true the view is added by hand below, and a null parent then
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_adlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipAdlistBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    missingView: {
      missingId = "bannerAdList";
      BGABanner bannerAdList = (BGABanner) rootView.findViewById(R.id.banner_ad_list);
      if (bannerAdList == null) {
        break missingView;
      }

      return new ItemVipAdlistBinding((RCRelativeLayout) rootView, bannerAdList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
