/*
 * Wraps the layout item_user_new_headadv, rooted in a ConstraintLayout, in an object exposing the
 * root and four child views: an ImageView, an RCRelativeLayout and two TextViews. Callers reach
 * bind either through the inflate overloads or directly with a view they already hold. bind
 * resolves each child by ID and fails fast on the first one missing.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemUserNewHeadadvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopAdvPic;

  @NonNull
  public final RCRelativeLayout rclTopAdvPic;

  @NonNull
  public final TextView tvTopAdvDes;

  @NonNull
  public final TextView tvTopAdvTitle;

  private ItemUserNewHeadadvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopAdvPic, @NonNull RCRelativeLayout rclTopAdvPic,
      @NonNull TextView tvTopAdvDes, @NonNull TextView tvTopAdvTitle) {
    this.rootView = rootView;
    this.ivTopAdvPic = ivTopAdvPic;
    this.rclTopAdvPic = rclTopAdvPic;
    this.tvTopAdvDes = tvTopAdvDes;
    this.tvTopAdvTitle = tvTopAdvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNewHeadadvBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNewHeadadvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_new_headadv, parent, false);
    // When attachToParent is true, the root is added before bind runs, so a missing child throws
    // after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNewHeadadvBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    missingView: {
      // Example: a layout missing both rcl_top_adv_pic and tv_top_adv_title reports only
      // rclTopAdvPic, because lookups stop at the first gap.
      ImageView ivTopAdvPic = rootView.findViewById(R.id.iv_top_adv_pic);
      if (ivTopAdvPic == null) {
        missingId = "ivTopAdvPic";
        break missingView;
      }

      RCRelativeLayout rclTopAdvPic = rootView.findViewById(R.id.rcl_top_adv_pic);
      if (rclTopAdvPic == null) {
        missingId = "rclTopAdvPic";
        break missingView;
      }

      TextView tvTopAdvDes = rootView.findViewById(R.id.tv_top_adv_des);
      if (tvTopAdvDes == null) {
        missingId = "tvTopAdvDes";
        break missingView;
      }

      TextView tvTopAdvTitle = rootView.findViewById(R.id.tv_top_adv_title);
      if (tvTopAdvTitle == null) {
        missingId = "tvTopAdvTitle";
        break missingView;
      }

      // Cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ItemUserNewHeadadvBinding((ConstraintLayout) rootView, ivTopAdvPic, rclTopAdvPic,
          tvTopAdvDes, tvTopAdvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
