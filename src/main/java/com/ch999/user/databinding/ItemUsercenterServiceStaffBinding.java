/*
 * Wraps the layout item_usercenter_service_staff, rooted in a LinearLayout, in an object exposing
 * the root, a CircleImageView and two TextViews. The inflate overloads inflate the layout and pass
 * the result to bind, which can also be called directly on an existing view. bind resolves each
 * child by ID and returns a binding only when all three are found.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUsercenterServiceStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so a view of another class under iv_staff_avatar makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivStaffAvatar;

  @NonNull
  public final TextView tvStaffJob;

  @NonNull
  public final TextView tvStaffName;

  private ItemUsercenterServiceStaffBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivStaffAvatar, @NonNull TextView tvStaffJob,
      @NonNull TextView tvStaffName) {
    this.rootView = rootView;
    this.ivStaffAvatar = ivStaffAvatar;
    this.tvStaffJob = tvStaffJob;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsercenterServiceStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsercenterServiceStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_usercenter_service_staff, parent, false);
    if (attachToParent) {
      // The root is added after inflation but before bind runs, so a bind failure leaves the root
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsercenterServiceStaffBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    missingView: {
      CircleImageView ivStaffAvatar = rootView.findViewById(R.id.iv_staff_avatar);
      if (ivStaffAvatar == null) {
        missingId = "ivStaffAvatar";
        break missingView;
      }

      TextView tvStaffJob = rootView.findViewById(R.id.tv_staff_job);
      if (tvStaffJob == null) {
        missingId = "tvStaffJob";
        break missingView;
      }

      TextView tvStaffName = rootView.findViewById(R.id.tv_staff_name);
      if (tvStaffName == null) {
        missingId = "tvStaffName";
        break missingView;
      }

      // The root itself must be a LinearLayout for this cast to succeed.
      return new ItemUsercenterServiceStaffBinding((LinearLayout) rootView, ivStaffAvatar,
          tvStaffJob, tvStaffName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
