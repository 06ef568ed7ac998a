/*
 * Binds item_vip_grow_up_step, a LinearLayout with an ImageView and two TextViews, to typed fields
 * for one step entry. inflate creates the tree, optionally adds it to parent, and hands it to
 * bind. bind resolves iv_step_icon, tv_step_name and tv_step_value in that order and builds the
 * binding only if all three exist.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemVipGrowUpStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStepIcon;

  @NonNull
  public final TextView tvStepName;

  @NonNull
  public final TextView tvStepValue;

  private ItemVipGrowUpStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStepIcon,
      @NonNull TextView tvStepName, @NonNull TextView tvStepValue) {
    this.rootView = rootView;
    this.ivStepIcon = ivStepIcon;
    this.tvStepName = tvStepName;
    this.tvStepValue = tvStepValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipGrowUpStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGrowUpStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching is done separately, so the view passed
    // to bind is always the inflated root rather than parent.
    View root = inflater.inflate(R.layout.item_vip_grow_up_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGrowUpStepBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // On the first null lookup, control jumps past the constructor call to the throw, carrying the
    // field name just stored in missingId.
    missingView: {
      missingId = "ivStepIcon";
      ImageView ivStepIcon = (ImageView) rootView.findViewById(R.id.iv_step_icon);
      if (ivStepIcon == null) {
        break missingView;
      }

      missingId = "tvStepName";
      TextView tvStepName = (TextView) rootView.findViewById(R.id.tv_step_name);
      if (tvStepName == null) {
        break missingView;
      }

      missingId = "tvStepValue";
      TextView tvStepValue = (TextView) rootView.findViewById(R.id.tv_step_value);
      if (tvStepValue == null) {
        break missingView;
      }

      // rootView is cast to LinearLayout, so a different root type raises ClassCastException.
      return new ItemVipGrowUpStepBinding((LinearLayout) rootView, ivStepIcon, tvStepName,
          tvStepValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
