/*
 * Binds the bd_switch_layout hierarchy, a LinearLayout root with two required children. inflate
 * builds the views and then calls bind, which throws NullPointerException naming the first absent
 * child and otherwise returns a binding whose fields are all set.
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

public final class BdSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBd;

  @NonNull
  public final TextView tvBg;

  /**
   * Private, so only bind builds instances, and only after both null checks have passed.
   */
  private BdSwitchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBd,
      @NonNull TextView tvBg) {
    this.rootView = rootView;
    this.imgBd = imgBd;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is added only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.bd_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdSwitchLayoutBinding bind(@NonNull View rootView) {
    // Any missing view aborts the block; missingId then names its field.
    int id;
    String missingId;
    missingId: {
      id = R.id.img_bd;
      missingId = "imgBd";
      ImageView imgBd = rootView.findViewById(id);
      if (imgBd == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      missingId = "tvBg";
      TextView tvBg = rootView.findViewById(id);
      if (tvBg == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a LinearLayout, otherwise
      // ClassCastException is thrown rather than the missing-view error.
      return new BdSwitchLayoutBinding((LinearLayout) rootView, imgBd, tvBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
