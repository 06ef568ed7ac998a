/*
 * Gives typed access to the dialog_vip_content layout: a FrameLayout root holding two plain text
 * views and an AutoLinkTextView. The inflate overloads build the tree and hand its root to bind.
 * bind resolves each child by ID and returns an instance only after all three are found.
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

import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.user.R;

public final class DialogVipContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnVipContent;

  @NonNull
  public final AutoLinkTextView tvVipContent;

  @NonNull
  public final TextView tvVipTitle;

  private DialogVipContentBinding(@NonNull FrameLayout rootView, @NonNull TextView btnVipContent,
      @NonNull AutoLinkTextView tvVipContent, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.btnVipContent = btnVipContent;
    this.tvVipContent = tvVipContent;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's own root, which bind requires; attaching
    // to the parent, when requested, happens next.
    View root = inflater.inflate(R.layout.dialog_vip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipContentBinding bind(@NonNull View rootView) {
    // Name of the field being looked up, reported if its view is missing.
    String missingName;
    // A failed lookup leaves this block early, and the throw reports the last name assigned.
    missingId: {
      missingName = "btnVipContent";
      TextView btnVipContent = rootView.findViewById(R.id.btn_vip_content);
      if (btnVipContent == null) {
        break missingId;
      }

      missingName = "tvVipContent";
      // findViewById is generic, so its result is assigned as an AutoLinkTextView with no visible
      // cast. A view of another class under this ID fails with ClassCastException at this
      // assignment.
      AutoLinkTextView tvVipContent = rootView.findViewById(R.id.tv_vip_content);
      if (tvVipContent == null) {
        break missingId;
      }

      missingName = "tvVipTitle";
      TextView tvVipTitle = rootView.findViewById(R.id.tv_vip_title);
      if (tvVipTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new DialogVipContentBinding((FrameLayout) rootView, btnVipContent, tvVipContent,
          tvVipTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
