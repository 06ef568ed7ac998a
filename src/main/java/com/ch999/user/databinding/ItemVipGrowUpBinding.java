/*
 * Binds item_vip_grow_up, a FrameLayout root holding an ImageView, a LinearLayout and three
 * TextViews, to public final fields. Callers reach bind either directly with an existing view or
 * through inflate. bind looks up the five IDs in order and returns a binding only when every one
 * resolves, so the fields can be used without null checks.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemVipGrowUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGrowUpBg;

  /**
   * The field is typed LinearLayout and bind casts rl_grow_step to it. That view in the layout
   * must therefore be a LinearLayout or a subclass, or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlGrowStep;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvToNextTip;

  private ItemVipGrowUpBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGrowUpBg,
      @NonNull LinearLayout rlGrowStep, @NonNull TextView tvLevelName,
      @NonNull TextView tvLevelTitle, @NonNull TextView tvToNextTip) {
    this.rootView = rootView;
    this.ivGrowUpBg = ivGrowUpBg;
    this.rlGrowStep = rlGrowStep;
    this.tvLevelName = tvLevelName;
    this.tvLevelTitle = tvLevelTitle;
    this.tvToNextTip = tvToNextTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipGrowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGrowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_grow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGrowUpBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // A missing view breaks out of the labelled block to the throw below. With iv_grow_up_bg and
    // rl_grow_step present but tv_level_name absent, the exception names tvLevelName and the last
    // two IDs are never looked up.
    missingView: {
      missingId = "ivGrowUpBg";
      ImageView ivGrowUpBg = (ImageView) rootView.findViewById(R.id.iv_grow_up_bg);
      if (ivGrowUpBg == null) {
        break missingView;
      }

      missingId = "rlGrowStep";
      LinearLayout rlGrowStep = (LinearLayout) rootView.findViewById(R.id.rl_grow_step);
      if (rlGrowStep == null) {
        break missingView;
      }

      missingId = "tvLevelName";
      TextView tvLevelName = (TextView) rootView.findViewById(R.id.tv_level_name);
      if (tvLevelName == null) {
        break missingView;
      }

      missingId = "tvLevelTitle";
      TextView tvLevelTitle = (TextView) rootView.findViewById(R.id.tv_level_title);
      if (tvLevelTitle == null) {
        break missingView;
      }

      missingId = "tvToNextTip";
      TextView tvToNextTip = (TextView) rootView.findViewById(R.id.tv_to_next_tip);
      if (tvToNextTip == null) {
        break missingView;
      }

      // rootView must be a FrameLayout; any other type gives a ClassCastException at this cast.
      return new ItemVipGrowUpBinding((FrameLayout) rootView, ivGrowUpBg, rlGrowStep, tvLevelName,
          tvLevelTitle, tvToNextTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
