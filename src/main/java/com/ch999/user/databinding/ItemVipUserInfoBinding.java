/*
 * Holds typed references to fourteen views found in the item_vip_user_info layout under its
 * LinearLayout root: one ImageView, one CircleImageView, three LinearLayouts, one SeekBar and
 * eight TextViews. inflate produces the tree and passes it to bind, which resolves each view by id
 * in declaration order and stops at the first one absent. Every lookup happens once, in bind, and
 * all fields are final. Callers therefore read the fields directly, and the holder does not change
 * after construction.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVipUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final LinearLayout llNameArea;

  @NonNull
  public final LinearLayout llUserClass;

  @NonNull
  public final LinearLayout llVipGrowthValueTitle;

  @NonNull
  public final SeekBar sbVipGrowthValue;

  @NonNull
  public final TextView tvGrownUp;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVipGrowthValue1;

  @NonNull
  public final TextView tvVipGrowthValue2;

  @NonNull
  public final TextView tvVipGrowthValueTitle;

  @NonNull
  public final TextView tvVipLevelName;

  @NonNull
  public final TextView tvVipNextLevelName;

  private ItemVipUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevelIcon,
      @NonNull CircleImageView ivUserImage, @NonNull LinearLayout llNameArea,
      @NonNull LinearLayout llUserClass, @NonNull LinearLayout llVipGrowthValueTitle,
      @NonNull SeekBar sbVipGrowthValue, @NonNull TextView tvGrownUp,
      @NonNull TextView tvLevelDesc, @NonNull TextView tvNickName,
      @NonNull TextView tvVipGrowthValue1, @NonNull TextView tvVipGrowthValue2,
      @NonNull TextView tvVipGrowthValueTitle, @NonNull TextView tvVipLevelName,
      @NonNull TextView tvVipNextLevelName) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.ivUserImage = ivUserImage;
    this.llNameArea = llNameArea;
    this.llUserClass = llUserClass;
    this.llVipGrowthValueTitle = llVipGrowthValueTitle;
    this.sbVipGrowthValue = sbVipGrowthValue;
    this.tvGrownUp = tvGrownUp;
    this.tvLevelDesc = tvLevelDesc;
    this.tvNickName = tvNickName;
    this.tvVipGrowthValue1 = tvVipGrowthValue1;
    this.tvVipGrowthValue2 = tvVipGrowthValue2;
    this.tvVipGrowthValueTitle = tvVipGrowthValueTitle;
    this.tvVipLevelName = tvVipLevelName;
    this.tvVipNextLevelName = tvVipNextLevelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout width and height attributes are not
    // turned into container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater create layout params for that parent
    // type. The explicit addView then does the attach, and it throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_vip_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipUserInfoBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out and is reported by its field name.
    int id;
    String name;
    missingId: {
      id = R.id.iv_level_icon;
      name = "ivLevelIcon";
      ImageView ivLevelIcon = rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      name = "ivUserImage";
      // findViewById is generic, so if iv_user_image is some other View class, the implicit cast
      // to CircleImageView throws ClassCastException instead of breaking to the missing-view
      // message.
      CircleImageView ivUserImage = rootView.findViewById(id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ll_name_area;
      name = "llNameArea";
      LinearLayout llNameArea = rootView.findViewById(id);
      if (llNameArea == null) {
        break missingId;
      }

      id = R.id.ll_user_class;
      name = "llUserClass";
      LinearLayout llUserClass = rootView.findViewById(id);
      if (llUserClass == null) {
        break missingId;
      }

      id = R.id.ll_vip_growthValueTitle;
      name = "llVipGrowthValueTitle";
      LinearLayout llVipGrowthValueTitle = rootView.findViewById(id);
      if (llVipGrowthValueTitle == null) {
        break missingId;
      }

      // The SeekBar is found like any other view. No range or progress is set here, so its values
      // come from the layout until a caller changes them.
      id = R.id.sb_vip_growthValue;
      name = "sbVipGrowthValue";
      SeekBar sbVipGrowthValue = rootView.findViewById(id);
      if (sbVipGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_grown_up;
      name = "tvGrownUp";
      TextView tvGrownUp = rootView.findViewById(id);
      if (tvGrownUp == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      name = "tvLevelDesc";
      TextView tvLevelDesc = rootView.findViewById(id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      name = "tvNickName";
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // tv_vip_growthValue1 and tv_vip_growthValue2 are separate ids, and each field takes only
      // the view with its own id.
      id = R.id.tv_vip_growthValue1;
      name = "tvVipGrowthValue1";
      TextView tvVipGrowthValue1 = rootView.findViewById(id);
      if (tvVipGrowthValue1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_growthValue2;
      name = "tvVipGrowthValue2";
      TextView tvVipGrowthValue2 = rootView.findViewById(id);
      if (tvVipGrowthValue2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_growthValueTitle;
      name = "tvVipGrowthValueTitle";
      TextView tvVipGrowthValueTitle = rootView.findViewById(id);
      if (tvVipGrowthValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_levelName;
      name = "tvVipLevelName";
      TextView tvVipLevelName = rootView.findViewById(id);
      if (tvVipLevelName == null) {
        break missingId;
      }

      id = R.id.tv_vip_nextLevelName;
      name = "tvVipNextLevelName";
      TextView tvVipNextLevelName = rootView.findViewById(id);
      if (tvVipNextLevelName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen lookups succeed. A wrong root
      // type therefore surfaces as ClassCastException, not as a missing-view error.
      return new ItemVipUserInfoBinding((LinearLayout) rootView, ivLevelIcon, ivUserImage,
          llNameArea, llUserClass, llVipGrowthValueTitle, sbVipGrowthValue, tvGrownUp, tvLevelDesc,
          tvNickName, tvVipGrowthValue1, tvVipGrowthValue2, tvVipGrowthValueTitle, tvVipLevelName,
          tvVipNextLevelName);
    }
    // For example, a layout lacking only tv_vip_nextLevelName passes thirteen checks and throws
    // with name "tvVipNextLevelName". If two views are missing, only the earlier one in this order
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
