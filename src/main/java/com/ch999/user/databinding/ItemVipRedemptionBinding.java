/*
 * Binds the item_vip_redemption layout, a LinearLayout root with eleven required children: a top
 * image, a limit-time area, a product RecyclerView, a RelativeLayout, several TextViews and three
 * RoundButtons named for hours, minutes and seconds. The inflate overloads create the tree, and
 * bind resolves every child by ID in field order. The first child it cannot find aborts binding
 * with NullPointerException. All references are final and public once the constructor has stored
 * them.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

public final class ItemVipRedemptionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgRedemptionTop;

  @NonNull
  public final LinearLayout llLimitTimeArea;

  @NonNull
  public final RecyclerView redemptionProductList;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundButton tvHours;

  @NonNull
  public final RoundButton tvMinute;

  @NonNull
  public final TextView tvRedemptionTime;

  @NonNull
  public final RoundButton tvSecond;

  @NonNull
  public final TextView tvStartState;

  @NonNull
  public final AppCompatTextView tvTimteTip;

  /**
   * The parameters follow the field order used by bind, and the return statement passes them
   * positionally. Reordering fields in one place without the other would store views into the
   * wrong fields wherever their types are compatible.
   */
  private ItemVipRedemptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bgRedemptionTop, @NonNull LinearLayout llLimitTimeArea,
      @NonNull RecyclerView redemptionProductList, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView title, @NonNull RoundButton tvHours, @NonNull RoundButton tvMinute,
      @NonNull TextView tvRedemptionTime, @NonNull RoundButton tvSecond,
      @NonNull TextView tvStartState, @NonNull AppCompatTextView tvTimteTip) {
    this.rootView = rootView;
    this.bgRedemptionTop = bgRedemptionTop;
    this.llLimitTimeArea = llLimitTimeArea;
    this.redemptionProductList = redemptionProductList;
    this.relativeLayout = relativeLayout;
    this.title = title;
    this.tvHours = tvHours;
    this.tvMinute = tvMinute;
    this.tvRedemptionTime = tvRedemptionTime;
    this.tvSecond = tvSecond;
    this.tvStartState = tvStartState;
    this.tvTimteTip = tvTimteTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root, while attaching is left to
    // the check below. A null parent together with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRedemptionBinding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so the first missing one is reported.
    int id;
    String missingId;
    missingId: {
      // There are eleven lookups in sequence, and each runs only after every earlier one has
      // succeeded. The reported name is therefore the first missing field in this order, not
      // necessarily the only one.
      id = R.id.bg_redemption_top;
      missingId = "bgRedemptionTop";
      ImageView bgRedemptionTop = rootView.findViewById(id);
      if (bgRedemptionTop == null) {
        break missingId;
      }

      id = R.id.ll_limit_time_area;
      missingId = "llLimitTimeArea";
      LinearLayout llLimitTimeArea = rootView.findViewById(id);
      if (llLimitTimeArea == null) {
        break missingId;
      }

      id = R.id.redemption_product_list;
      missingId = "redemptionProductList";
      RecyclerView redemptionProductList = rootView.findViewById(id);
      if (redemptionProductList == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      missingId = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvHours;
      missingId = "tvHours";
      // The variable's type drives the generic findViewById, so if tvHours resolves to a view that
      // is not a RoundButton, ClassCastException is thrown instead of the missing-view error.
      RoundButton tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      missingId = "tvMinute";
      RoundButton tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_redemption_time;
      missingId = "tvRedemptionTime";
      TextView tvRedemptionTime = rootView.findViewById(id);
      if (tvRedemptionTime == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      missingId = "tvSecond";
      RoundButton tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_start_state;
      missingId = "tvStartState";
      TextView tvStartState = rootView.findViewById(id);
      if (tvStartState == null) {
        break missingId;
      }

      id = R.id.tv_timte_tip;
      missingId = "tvTimteTip";
      AppCompatTextView tvTimteTip = rootView.findViewById(id);
      if (tvTimteTip == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. It is applied only after all
      // eleven children were found.
      return new ItemVipRedemptionBinding((LinearLayout) rootView, bgRedemptionTop, llLimitTimeArea,
          redemptionProductList, relativeLayout, title, tvHours, tvMinute, tvRedemptionTime,
          tvSecond, tvStartState, tvTimteTip);
    }
    // Worked case: if bg_redemption_top through title are present but tvHours is absent, binding
    // stops there and the message ends in "tvHours". Any later missing views, such as tvSecond, go
    // unreported until that one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
