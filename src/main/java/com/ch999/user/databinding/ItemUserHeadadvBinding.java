/*
 * Wraps the layout item_user_headadv, rooted in a RelativeLayout, in an object exposing the root
 * and six child views: two ImageViews, an RCRelativeLayout, a RelativeLayout and two TextViews.
 * The inflate overloads inflate the layout and pass it to bind, which is also the entry point for
 * a view inflated elsewhere. bind searches the root for each ID in field order and stops at the
 * first one that is absent. A binding is therefore built only when all six are present.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemUserHeadadvBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopAdvDes;

  @NonNull
  public final ImageView ivTopAdvPic;

  @NonNull
  public final RCRelativeLayout rclTopAdvPic;

  @NonNull
  public final RelativeLayout rlTopAdvContent;

  @NonNull
  public final TextView tvTopAdvDes;

  @NonNull
  public final TextView tvTopAdvTitle;

  private ItemUserHeadadvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopAdvDes,
      @NonNull ImageView ivTopAdvPic, @NonNull RCRelativeLayout rclTopAdvPic,
      @NonNull RelativeLayout rlTopAdvContent, @NonNull TextView tvTopAdvDes,
      @NonNull TextView tvTopAdvTitle) {
    this.rootView = rootView;
    this.ivTopAdvDes = ivTopAdvDes;
    this.ivTopAdvPic = ivTopAdvPic;
    this.rclTopAdvPic = rclTopAdvPic;
    this.rlTopAdvContent = rlTopAdvContent;
    this.tvTopAdvDes = tvTopAdvDes;
    this.tvTopAdvTitle = tvTopAdvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadadvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeadadvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters for it. Attaching happens
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_user_headadv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadadvBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    missingView: {
      // Each findViewById searches the root and its descendants, and a null result means the
      // layout lacks that ID.
      ImageView ivTopAdvDes = rootView.findViewById(R.id.iv_top_adv_des);
      if (ivTopAdvDes == null) {
        missingId = "ivTopAdvDes";
        break missingView;
      }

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

      RelativeLayout rlTopAdvContent = rootView.findViewById(R.id.rl_top_adv_content);
      if (rlTopAdvContent == null) {
        missingId = "rlTopAdvContent";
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

      // All six lookups have succeeded here. The root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new ItemUserHeadadvBinding((RelativeLayout) rootView, ivTopAdvDes, ivTopAdvPic,
          rclTopAdvPic, rlTopAdvContent, tvTopAdvDes, tvTopAdvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
