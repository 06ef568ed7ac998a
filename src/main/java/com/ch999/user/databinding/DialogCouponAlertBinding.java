/*
 * Binds the dialog_coupon_alert layout, a FrameLayout root holding three TextView fields, built by
 * inflate and then bind. bind fails on the first missing child with a NullPointerException that
 * names its field.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class DialogCouponAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView tvCouonAlertContent;

  /**
   * btnNegative and btnPositive share the type TextView, so this positional order must match the
   * call in bind, or the two would be swapped without any compile error.
   */
  private DialogCouponAlertBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull TextView tvCouonAlertContent) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvCouonAlertContent = tvCouonAlertContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below adds it when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_coupon_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponAlertBinding bind(@NonNull View rootView) {
    // Any missing view aborts the block; missingId then names its field.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_negative;
      missingId = "btnNegative";
      TextView btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      // Worked case: with btn_negative found but btn_positive missing, missingId is btnPositive
      // when the block is left, and the message ends with that name.
      id = R.id.btn_positive;
      missingId = "btnPositive";
      TextView btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tv_couon_alert_content;
      missingId = "tvCouonAlertContent";
      TextView tvCouonAlertContent = rootView.findViewById(id);
      if (tvCouonAlertContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root class makes this cast throw
      // ClassCastException after all three lookups have passed.
      return new DialogCouponAlertBinding((FrameLayout) rootView, btnNegative, btnPositive,
          tvCouonAlertContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
