/*
 * Wraps the layout item_user_setting_parent, rooted in a LinearLayout, in an object exposing the
 * root, a RecyclerView and a TextView. The inflate overloads inflate the layout and pass it to
 * bind. bind resolves both children by ID before constructing the binding.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ItemUserSettingParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rlvUserSettingParentRecycler;

  @NonNull
  public final TextView tvUserSettingParentTitle;

  private ItemUserSettingParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvUserSettingParentRecycler,
      @NonNull TextView tvUserSettingParentTitle) {
    this.rootView = rootView;
    this.rlvUserSettingParentRecycler = rlvUserSettingParentRecycler;
    this.tvUserSettingParentTitle = tvUserSettingParentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSettingParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSettingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_setting_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSettingParentBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    // Example: a layout holding tv_user_setting_parent_title but not
    // rlv_user_setting_parent_recycler fails on this first lookup, and the message ends in
    // rlvUserSettingParentRecycler.
    missingView: {
      RecyclerView rlvUserSettingParentRecycler =
          rootView.findViewById(R.id.rlv_user_setting_parent_recycler);
      if (rlvUserSettingParentRecycler == null) {
        missingId = "rlvUserSettingParentRecycler";
        break missingView;
      }

      TextView tvUserSettingParentTitle = rootView.findViewById(R.id.tv_user_setting_parent_title);
      if (tvUserSettingParentTitle == null) {
        missingId = "tvUserSettingParentTitle";
        break missingView;
      }

      // Reached only when both lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemUserSettingParentBinding((LinearLayout) rootView,
          rlvUserSettingParentRecycler, tvUserSettingParentTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
