/*
 * Wraps the layout item_user_setting_child, rooted in a ConstraintLayout, in an object exposing
 * the root and four children: an ImageView, two TextViews and a plain View. The inflate overloads
 * inflate the layout and pass it to bind, and bind can also wrap a view obtained elsewhere. bind
 * fetches the children in field order and creates the object only after all of them are found, so
 * every public field is non-null.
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

public final class ItemUserSettingChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserSettingChildRightIcon;

  @NonNull
  public final TextView tvUserSettingChildName;

  @NonNull
  public final TextView tvUserSettingChildRemark;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vUserSettingChildBottomLine;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ItemUserSettingChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserSettingChildRightIcon, @NonNull TextView tvUserSettingChildName,
      @NonNull TextView tvUserSettingChildRemark, @NonNull View vUserSettingChildBottomLine) {
    this.rootView = rootView;
    this.ivUserSettingChildRightIcon = ivUserSettingChildRightIcon;
    this.tvUserSettingChildName = tvUserSettingChildName;
    this.tvUserSettingChildRemark = tvUserSettingChildRemark;
    this.vUserSettingChildBottomLine = vUserSettingChildBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSettingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSettingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached by addView below
    // instead, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_user_setting_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSettingChildBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    missingView: {
      ImageView ivUserSettingChildRightIcon =
          rootView.findViewById(R.id.iv_user_setting_child_right_icon);
      if (ivUserSettingChildRightIcon == null) {
        missingId = "ivUserSettingChildRightIcon";
        break missingView;
      }

      TextView tvUserSettingChildName = rootView.findViewById(R.id.tv_user_setting_child_name);
      if (tvUserSettingChildName == null) {
        missingId = "tvUserSettingChildName";
        break missingView;
      }

      TextView tvUserSettingChildRemark = rootView.findViewById(R.id.tv_user_setting_child_remark);
      if (tvUserSettingChildRemark == null) {
        missingId = "tvUserSettingChildRemark";
        break missingView;
      }

      // This is the last lookup. If it fails, the message ends in vUserSettingChildBottomLine; if
      // an earlier lookup fails, this ID is never checked.
      View vUserSettingChildBottomLine =
          rootView.findViewById(R.id.v_user_setting_child_bottom_line);
      if (vUserSettingChildBottomLine == null) {
        missingId = "vUserSettingChildBottomLine";
        break missingView;
      }

      return new ItemUserSettingChildBinding((ConstraintLayout) rootView,
          ivUserSettingChildRightIcon, tvUserSettingChildName, tvUserSettingChildRemark,
          vUserSettingChildBottomLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
