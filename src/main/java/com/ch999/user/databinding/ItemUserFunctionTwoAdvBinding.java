/*
 * Wraps the layout item_user_function_two_adv, rooted in a LinearLayout, in an object exposing the
 * root and three child views: two RCImageViews and an inner LinearLayout. The inflate overloads
 * inflate the layout and hand it to bind, and bind can also take a view that is already inflated.
 * bind looks the children up in field order and constructs the binding only once every lookup
 * succeeds.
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
import com.gcssloop.widget.RCImageView;

public final class ItemUserFunctionTwoAdvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivAdv1Left;

  @NonNull
  public final RCImageView ivAdv1Right;

  @NonNull
  public final LinearLayout llAdv1;

  private ItemUserFunctionTwoAdvBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivAdv1Left, @NonNull RCImageView ivAdv1Right,
      @NonNull LinearLayout llAdv1) {
    this.rootView = rootView;
    this.ivAdv1Left = ivAdv1Left;
    this.ivAdv1Right = ivAdv1Right;
    this.llAdv1 = llAdv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFunctionTwoAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFunctionTwoAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_function_two_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFunctionTwoAdvBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    missingView: {
      // Example: if iv_adv1Left is found but iv_adv1Right is not, the message ends in ivAdv1Right
      // and ll_adv1 is never searched.
      RCImageView ivAdv1Left = rootView.findViewById(R.id.iv_adv1Left);
      if (ivAdv1Left == null) {
        missingId = "ivAdv1Left";
        break missingView;
      }

      RCImageView ivAdv1Right = rootView.findViewById(R.id.iv_adv1Right);
      if (ivAdv1Right == null) {
        missingId = "ivAdv1Right";
        break missingView;
      }

      LinearLayout llAdv1 = rootView.findViewById(R.id.ll_adv1);
      if (llAdv1 == null) {
        missingId = "llAdv1";
        break missingView;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUserFunctionTwoAdvBinding((LinearLayout) rootView, ivAdv1Left, ivAdv1Right,
          llAdv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
