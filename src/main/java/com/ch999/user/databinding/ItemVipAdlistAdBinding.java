/*
 * Wraps the layout item_vip_adlist_ad, rooted in a FrameLayout, in an object exposing the root and
 * the RCImageView with ID iv_image. Both inflate overloads inflate the layout and pass it to bind,
 * which looks that view up and throws if it is absent.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemVipAdlistAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  private ItemVipAdlistAdBinding(@NonNull FrameLayout rootView, @NonNull RCImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipAdlistAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipAdlistAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The addView below attaches when asked and needs a non-null
    // parent to do so.
    View root = inflater.inflate(R.layout.item_vip_adlist_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipAdlistAdBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the missing view.
    String missingId;
    missingView: {
      RCImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        missingId = "ivImage";
        break missingView;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new ItemVipAdlistAdBinding((FrameLayout) rootView, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
