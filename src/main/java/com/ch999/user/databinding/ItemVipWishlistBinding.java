/*
 * Exposes the eight views of the item_vip_wishlist layout through final fields on one holder whose
 * root is a LinearLayout. Among them are an EditText, a ViewFlipper and the module's
 * FlipperFrameLayout. inflate creates the tree and delegates to bind, which resolves the ids in
 * field order and throws on the first absent one. No caller therefore sees a partly bound holder.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.ch999.user.widget.FlipperFrameLayout;

public final class ItemVipWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edWishInput;

  @NonNull
  public final FlipperFrameLayout flipperContainer;

  @NonNull
  public final ImageView ivWishArrow;

  @NonNull
  public final LinearLayout llMakeWish;

  @NonNull
  public final LinearLayout llWishArea;

  @NonNull
  public final TextView tvSubmitWish;

  @NonNull
  public final TextView tvVipWishNick;

  @NonNull
  public final ViewFlipper vfWish;

  private ItemVipWishlistBinding(@NonNull LinearLayout rootView, @NonNull EditText edWishInput,
      @NonNull FlipperFrameLayout flipperContainer, @NonNull ImageView ivWishArrow,
      @NonNull LinearLayout llMakeWish, @NonNull LinearLayout llWishArea,
      @NonNull TextView tvSubmitWish, @NonNull TextView tvVipWishNick,
      @NonNull ViewFlipper vfWish) {
    this.rootView = rootView;
    this.edWishInput = edWishInput;
    this.flipperContainer = flipperContainer;
    this.ivWishArrow = ivWishArrow;
    this.llMakeWish = llMakeWish;
    this.llWishArea = llWishArea;
    this.tvSubmitWish = tvSubmitWish;
    this.tvVipWishNick = tvVipWishNick;
    this.vfWish = vfWish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while inflating. Attaching is done only by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipWishlistBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out and is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.ed_wish_input;
      name = "edWishInput";
      // This is the first lookup. If ed_wish_input is absent, nothing else is checked and the
      // error names edWishInput.
      EditText edWishInput = rootView.findViewById(id);
      if (edWishInput == null) {
        break missingId;
      }

      id = R.id.flipper_container;
      name = "flipperContainer";
      FlipperFrameLayout flipperContainer = rootView.findViewById(id);
      if (flipperContainer == null) {
        break missingId;
      }

      id = R.id.iv_wish_arrow;
      name = "ivWishArrow";
      ImageView ivWishArrow = rootView.findViewById(id);
      if (ivWishArrow == null) {
        break missingId;
      }

      id = R.id.ll_make_wish;
      name = "llMakeWish";
      LinearLayout llMakeWish = rootView.findViewById(id);
      if (llMakeWish == null) {
        break missingId;
      }

      id = R.id.ll_wish_area;
      name = "llWishArea";
      LinearLayout llWishArea = rootView.findViewById(id);
      if (llWishArea == null) {
        break missingId;
      }

      id = R.id.tv_submit_wish;
      name = "tvSubmitWish";
      TextView tvSubmitWish = rootView.findViewById(id);
      if (tvSubmitWish == null) {
        break missingId;
      }

      id = R.id.tv_vip_wish_nick;
      name = "tvVipWishNick";
      TextView tvVipWishNick = rootView.findViewById(id);
      if (tvVipWishNick == null) {
        break missingId;
      }

      id = R.id.vf_wish;
      name = "vfWish";
      // vf_wish is checked last. A view with that id but a class other than ViewFlipper makes the
      // generic lookup throw ClassCastException, not the missing-view error.
      ViewFlipper vfWish = rootView.findViewById(id);
      if (vfWish == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws ClassCastException for any other root type.
      return new ItemVipWishlistBinding((LinearLayout) rootView, edWishInput, flipperContainer,
          ivWishArrow, llMakeWish, llWishArea, tvSubmitWish, tvVipWishNick, vfWish);
    }
    // For example, a layout missing both tv_submit_wish and vf_wish reports only "tvSubmitWish",
    // because lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
