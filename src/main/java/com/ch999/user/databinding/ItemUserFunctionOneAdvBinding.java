/*
 * Wraps the layout item_user_function_one_adv, whose root is an RCImageView, in an object holding
 * that root and the view with ID iv_adv. Both inflate overloads inflate the layout and pass it to
 * bind. bind looks that view up, casts the root and throws when the lookup fails.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemUserFunctionOneAdvBinding implements ViewBinding {
  @NonNull
  private final RCImageView rootView;

  @NonNull
  public final RCImageView ivAdv;

  private ItemUserFunctionOneAdvBinding(@NonNull RCImageView rootView,
      @NonNull RCImageView ivAdv) {
    this.rootView = rootView;
    this.ivAdv = ivAdv;
  }

  @Override
  @NonNull
  public RCImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFunctionOneAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFunctionOneAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout parameters while the check below
    // decides on attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_function_one_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFunctionOneAdvBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the missing view.
    String missingId;
    missingView: {
      RCImageView ivAdv = rootView.findViewById(R.id.iv_adv);
      if (ivAdv == null) {
        missingId = "ivAdv";
        break missingView;
      }

      // The cast throws ClassCastException if the root is not an RCImageView.
      return new ItemUserFunctionOneAdvBinding((RCImageView) rootView, ivAdv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
