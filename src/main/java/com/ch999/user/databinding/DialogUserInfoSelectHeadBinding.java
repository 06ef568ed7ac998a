/*
 * Gives typed access to the four text views of the dialog_user_info_select_head layout, held
 * together with its LinearLayout root. The inflate overloads create the view tree and pass its
 * root to bind, which is also the entry point for a root inflated elsewhere. bind checks each of
 * the four IDs in turn and fails fast on the first missing one, so a constructed instance never
 * carries a null view.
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

public final class DialogUserInfoSelectHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectAlbum;

  @NonNull
  public final TextView tvSelectCamera;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectWechat;

  private DialogUserInfoSelectHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectAlbum, @NonNull TextView tvSelectCamera,
      @NonNull TextView tvSelectCancel, @NonNull TextView tvSelectWechat) {
    this.rootView = rootView;
    this.tvSelectAlbum = tvSelectAlbum;
    this.tvSelectCamera = tvSelectCamera;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectWechat = tvSelectWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoSelectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoSelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so that inflate returns this layout's root, not the
    // parent. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_user_info_select_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoSelectHeadBinding bind(@NonNull View rootView) {
    // Name of the field being looked up, reported if its view is missing.
    String missingName;
    // Each assignment to missingName comes before its lookup, so when a break jumps out the name
    // matches the view that was not found. For example, the message names tvSelectCancel if the
    // first two views were found and the third was not.
    missingId: {
      missingName = "tvSelectAlbum";
      TextView tvSelectAlbum = rootView.findViewById(R.id.tv_select_album);
      if (tvSelectAlbum == null) {
        break missingId;
      }

      missingName = "tvSelectCamera";
      TextView tvSelectCamera = rootView.findViewById(R.id.tv_select_camera);
      if (tvSelectCamera == null) {
        break missingId;
      }

      missingName = "tvSelectCancel";
      TextView tvSelectCancel = rootView.findViewById(R.id.tv_select_cancel);
      if (tvSelectCancel == null) {
        break missingId;
      }

      missingName = "tvSelectWechat";
      TextView tvSelectWechat = rootView.findViewById(R.id.tv_select_wechat);
      if (tvSelectWechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogUserInfoSelectHeadBinding((LinearLayout) rootView, tvSelectAlbum,
          tvSelectCamera, tvSelectCancel, tvSelectWechat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
