/*
 * Gives typed access to the three text views of the dialog_info_choose_sex layout, held together
 * with its LinearLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * looks up each child by ID in a fixed order and builds an instance only when every lookup
 * succeeds.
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

public final class DialogInfoChooseSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectMan;

  @NonNull
  public final TextView tvSelectWoman;

  private DialogInfoChooseSexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectCancel, @NonNull TextView tvSelectMan,
      @NonNull TextView tvSelectWoman) {
    this.rootView = rootView;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectMan = tvSelectMan;
    this.tvSelectWoman = tvSelectWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root, which bind needs;
    // a requested attach is done afterwards with addView.
    View root = inflater.inflate(R.layout.dialog_info_choose_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoChooseSexBinding bind(@NonNull View rootView) {
    // Name of the field being looked up, reported if its view is missing.
    String missingName;
    // Lookups run in field order. If the second of three views is absent, the break leaves
    // missingName as tvSelectMan and the third lookup never runs.
    missingId: {
      missingName = "tvSelectCancel";
      TextView tvSelectCancel = rootView.findViewById(R.id.tv_select_cancel);
      if (tvSelectCancel == null) {
        break missingId;
      }

      missingName = "tvSelectMan";
      TextView tvSelectMan = rootView.findViewById(R.id.tv_select_man);
      if (tvSelectMan == null) {
        break missingId;
      }

      missingName = "tvSelectWoman";
      TextView tvSelectWoman = rootView.findViewById(R.id.tv_select_woman);
      if (tvSelectWoman == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogInfoChooseSexBinding((LinearLayout) rootView, tvSelectCancel, tvSelectMan,
          tvSelectWoman);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
