/*
 * Wraps the layout item_userfunction_listview, rooted in a LinearLayout, in an object exposing the
 * root and five children: an ImageView, three TextViews and an inner LinearLayout. The inflate
 * overloads inflate the layout and hand it to bind, and bind can also wrap a view that already
 * exists. bind searches for the five IDs in field order and stops at the first absent one. It
 * builds the binding only when none is missing.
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

public final class ItemUserfunctionListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvFunctionDec;

  @NonNull
  public final TextView tvFunctionTitle;

  /**
   * Declared as TextView, so the view carrying tv_line must be a TextView or a subclass.
   */
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final LinearLayout userCenterService;

  private ItemUserfunctionListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvFunctionDec,
      @NonNull TextView tvFunctionTitle, @NonNull TextView tvLine,
      @NonNull LinearLayout userCenterService) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvFunctionDec = tvFunctionDec;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvLine = tvLine;
    this.userCenterService = userCenterService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserfunctionListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserfunctionListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it takes layout parameters from
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_userfunction_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserfunctionListviewBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    missingView: {
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        missingId = "ivImg";
        break missingView;
      }

      TextView tvFunctionDec = rootView.findViewById(R.id.tv_function_dec);
      if (tvFunctionDec == null) {
        missingId = "tvFunctionDec";
        break missingView;
      }

      TextView tvFunctionTitle = rootView.findViewById(R.id.tv_function_title);
      if (tvFunctionTitle == null) {
        missingId = "tvFunctionTitle";
        break missingView;
      }

      // Example: if tv_line is absent, the first three lookups have already succeeded,
      // user_center_service is never searched, and the message ends in tvLine.
      TextView tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        missingId = "tvLine";
        break missingView;
      }

      LinearLayout userCenterService = rootView.findViewById(R.id.user_center_service);
      if (userCenterService == null) {
        missingId = "userCenterService";
        break missingView;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemUserfunctionListviewBinding((LinearLayout) rootView, ivImg, tvFunctionDec,
          tvFunctionTitle, tvLine, userCenterService);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
