/*
 * Binds the item_vip_signin layout, a RelativeLayout root holding two text views, into final typed
 * fields. inflate builds the view tree and hands it to bind. bind can also be used alone on a tree
 * inflated elsewhere, and it throws rather than returning a partly filled holder.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemVipSigninBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSigninLeft;

  @NonNull
  public final TextView tvSigninRight;

  private ItemVipSigninBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSigninLeft,
      @NonNull TextView tvSigninRight) {
    this.rootView = rootView;
    this.tvSigninLeft = tvSigninLeft;
    this.tvSigninRight = tvSigninRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling this with attachToParent true and a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSigninBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out and is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.tv_signin_left;
      name = "tvSigninLeft";
      TextView tvSigninLeft = rootView.findViewById(id);
      if (tvSigninLeft == null) {
        break missingId;
      }

      id = R.id.tv_signin_right;
      name = "tvSigninRight";
      TextView tvSigninRight = rootView.findViewById(id);
      if (tvSigninRight == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemVipSigninBinding((RelativeLayout) rootView, tvSigninLeft, tvSigninRight);
    }
    // If tv_signin_left is found but tv_signin_right is not, name was last set to "tvSigninRight",
    // so the message ends with that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
