/*
 * Gives typed access to the two image views of the dialog_user_guide layout, whose root is a
 * RelativeLayout. Both inflate overloads funnel into bind, which resolves the views by ID. If a
 * view is missing, bind throws and names the first missing one instead of returning a partial
 * binding.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class DialogUserGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  private DialogUserGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout parameters
    // from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserGuideBinding bind(@NonNull View rootView) {
    // Name of the field being looked up, reported if its view is missing.
    String missingName;
    // Reaching the end of this block means both lookups succeeded; any break falls through to the
    // throw with the name of the absent view.
    missingId: {
      missingName = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingName = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogUserGuideBinding((RelativeLayout) rootView, ivClose, ivImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
