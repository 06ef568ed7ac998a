/*
 * Binds item_vip_integral, a RelativeLayout root with two LinearLayouts, two TextViews and a
 * RollingTextView, to final fields. inflate builds the tree and passes it to bind, which finds
 * five views in a fixed order and throws a NullPointerException naming the first absent one. A
 * binding therefore exists only when all five views are present.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ItemVipIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llIviGetIntegral;

  @NonNull
  public final LinearLayout llIviIntegral;

  /**
   * The field is typed TextView, and bind casts rl_ivi_getIntegralHint to TextView, so a different
   * view type under that ID breaks binding with a ClassCastException.
   */
  @NonNull
  public final TextView rlIviGetIntegralHint;

  /**
   * Held as RollingTextView, so tv_ivi_integral in the layout must be that class or a subclass; a
   * plain TextView there would fail the cast in bind.
   */
  @NonNull
  public final RollingTextView tvIviIntegral;

  @NonNull
  public final TextView tvVipIntegralTips;

  private ItemVipIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llIviGetIntegral, @NonNull LinearLayout llIviIntegral,
      @NonNull TextView rlIviGetIntegralHint, @NonNull RollingTextView tvIviIntegral,
      @NonNull TextView tvVipIntegralTips) {
    this.rootView = rootView;
    this.llIviGetIntegral = llIviGetIntegral;
    this.llIviIntegral = llIviIntegral;
    this.rlIviGetIntegralHint = rlIviGetIntegralHint;
    this.tvIviIntegral = tvIviIntegral;
    this.tvVipIntegralTips = tvVipIntegralTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipIntegralBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found.
    String missingId;
    // The order here decides which name is reported. If both ll_ivi_integral and tv_ivi_integral
    // are absent, the message names llIviIntegral, because it is checked second and tvIviIntegral
    // fourth.
    missingView: {
      missingId = "llIviGetIntegral";
      LinearLayout llIviGetIntegral = (LinearLayout) rootView.findViewById(R.id.ll_ivi_getIntegral);
      if (llIviGetIntegral == null) {
        break missingView;
      }

      missingId = "llIviIntegral";
      LinearLayout llIviIntegral = (LinearLayout) rootView.findViewById(R.id.ll_ivi_integral);
      if (llIviIntegral == null) {
        break missingView;
      }

      missingId = "rlIviGetIntegralHint";
      TextView rlIviGetIntegralHint = (TextView) rootView.findViewById(R.id.rl_ivi_getIntegralHint);
      if (rlIviGetIntegralHint == null) {
        break missingView;
      }

      missingId = "tvIviIntegral";
      RollingTextView tvIviIntegral = (RollingTextView) rootView.findViewById(R.id.tv_ivi_integral);
      if (tvIviIntegral == null) {
        break missingView;
      }

      missingId = "tvVipIntegralTips";
      TextView tvVipIntegralTips = (TextView) rootView.findViewById(R.id.tv_vip_integral_tips);
      if (tvVipIntegralTips == null) {
        break missingView;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // five lookups passed.
      return new ItemVipIntegralBinding((RelativeLayout) rootView, llIviGetIntegral, llIviIntegral,
          rlIviGetIntegralHint, tvIviIntegral, tvVipIntegralTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
