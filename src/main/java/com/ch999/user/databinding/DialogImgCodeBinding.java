/*
 * Gives typed access to the views of the dialog_img_code layout: two buttons, a text field and an
 * image. Either inflate builds a fresh view tree and passes its root to bind, or a caller hands
 * bind an existing root. bind looks up each child by ID and constructs an instance only when all
 * four are present, so every field of a returned instance is non-null.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class DialogImgCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etCodeImg;

  @NonNull
  public final ImageView ivCodeImg;

  private DialogImgCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull EditText etCodeImg, @NonNull ImageView ivCodeImg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etCodeImg = etCodeImg;
    this.ivCodeImg = ivCodeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout parameters. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_img_code, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgCodeBinding bind(@NonNull View rootView) {
    // Name of the field being looked up, reported if its view is missing.
    String missingName;
    // The first lookup that returns null breaks out of this block, so missingName still names that
    // field when the exception below is built.
    missingId: {
      missingName = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingName = "btnSure";
      Button btnSure = rootView.findViewById(R.id.btn_sure);
      if (btnSure == null) {
        break missingId;
      }

      missingName = "etCodeImg";
      EditText etCodeImg = rootView.findViewById(R.id.et_code_img);
      if (etCodeImg == null) {
        break missingId;
      }

      missingName = "ivCodeImg";
      ImageView ivCodeImg = rootView.findViewById(R.id.iv_code_img);
      if (ivCodeImg == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogImgCodeBinding((LinearLayout) rootView, btnCancel, btnSure, etCodeImg,
          ivCodeImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
