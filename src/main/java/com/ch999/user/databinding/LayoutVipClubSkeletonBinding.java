/*
 * Wraps the inflated VIP club skeleton layout (a LinearLayout root) and exposes eighteen named
 * child views as non-null fields, so callers avoid repeated findViewById calls and casts. Both
 * inflate overloads turn the layout resource into a view tree and hand it to bind. bind looks up
 * each child by ID in a fixed order and builds the object only when every one is found. If any
 * lookup returns null, it throws a NullPointerException naming the first missing view. A view tree
 * whose root is not a LinearLayout fails the final cast with a ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.ryan.baselib.widget.CircleImageView;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class LayoutVipClubSkeletonBinding implements ViewBinding {
  /**
   * The same instance that getRoot returns; bind only ever stores a view that has passed the cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final CircleImageView ivMenu;

  @NonNull
  public final LinearLayout llIviGetIntegral;

  @NonNull
  public final LinearLayout llIviIntegral;

  @NonNull
  public final LinearLayout llNameArea;

  @NonNull
  public final LinearLayout llVipGrowthValueTitle;

  @NonNull
  public final LinearLayout llVipPrivilege;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final SeekBar sbVipGrowthValue;

  @NonNull
  public final RollingTextView tvIviIntegral;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvTitle;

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

  @NonNull
  public final TextView tvVipPrivilegeTitle;

  /**
   * Private so that bind is the only way to build an instance. That means every field below has
   * already been found and cast before the object exists.
   */
  private LayoutVipClubSkeletonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevelIcon,
      @NonNull CircleImageView ivMenu, @NonNull LinearLayout llIviGetIntegral,
      @NonNull LinearLayout llIviIntegral, @NonNull LinearLayout llNameArea,
      @NonNull LinearLayout llVipGrowthValueTitle, @NonNull LinearLayout llVipPrivilege,
      @NonNull RecyclerView rvProperty, @NonNull SeekBar sbVipGrowthValue,
      @NonNull RollingTextView tvIviIntegral, @NonNull TextView tvLevelDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvVipGrowthValue1, @NonNull TextView tvVipGrowthValue2,
      @NonNull TextView tvVipGrowthValueTitle, @NonNull TextView tvVipLevelName,
      @NonNull TextView tvVipNextLevelName, @NonNull TextView tvVipPrivilegeTitle) {
    this.rootView = rootView;
    this.ivLevelIcon = ivLevelIcon;
    this.ivMenu = ivMenu;
    this.llIviGetIntegral = llIviGetIntegral;
    this.llIviIntegral = llIviIntegral;
    this.llNameArea = llNameArea;
    this.llVipGrowthValueTitle = llVipGrowthValueTitle;
    this.llVipPrivilege = llVipPrivilege;
    this.rvProperty = rvProperty;
    this.sbVipGrowthValue = sbVipGrowthValue;
    this.tvIviIntegral = tvIviIntegral;
    this.tvLevelDesc = tvLevelDesc;
    this.tvTitle = tvTitle;
    this.tvVipGrowthValue1 = tvVipGrowthValue1;
    this.tvVipGrowthValue2 = tvVipGrowthValue2;
    this.tvVipGrowthValueTitle = tvVipGrowthValueTitle;
    this.tvVipLevelName = tvVipLevelName;
    this.tvVipNextLevelName = tvVipNextLevelName;
    this.tvVipPrivilegeTitle = tvVipPrivilegeTitle;
  }

  /**
   * Gives the root of the wrapped tree, which is what a caller attaches or passes as an activity
   * or fragment content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the root element's layout_ attributes,
   * because there is no parent to build LayoutParams from.
   */
  @NonNull
  public static LayoutVipClubSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets LayoutParams suited to it. The
   * false flag keeps the inflater from attaching, and the explicit addView below does that when
   * attachToParent is true. The parent must therefore be non-null whenever attachToParent is true.
   */
  @NonNull
  public static LayoutVipClubSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vip_club_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipClubSkeletonBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // remaining lookups and the constructor.
    missing: {
      // missingId is set before each lookup, so whenever a break happens it holds the name of the
      // view that just came back null.
      missingId = "ivLevelIcon";
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this ID has another type.
      ImageView ivLevelIcon = (ImageView) rootView.findViewById(R.id.iv_level_icon);
      if (ivLevelIcon == null) {
        break missing;
      }

      missingId = "ivMenu";
      // Example: if iv_level_icon exists but iv_menu does not, the break here leaves missingId as
      // "ivMenu". The exception then reads "Missing required view with ID: ivMenu", and none of
      // the later views are looked up.
      CircleImageView ivMenu = (CircleImageView) rootView.findViewById(R.id.iv_menu);
      if (ivMenu == null) {
        break missing;
      }

      missingId = "llIviGetIntegral";
      LinearLayout llIviGetIntegral = (LinearLayout) rootView.findViewById(R.id.ll_ivi_getIntegral);
      if (llIviGetIntegral == null) {
        break missing;
      }

      missingId = "llIviIntegral";
      LinearLayout llIviIntegral = (LinearLayout) rootView.findViewById(R.id.ll_ivi_integral);
      if (llIviIntegral == null) {
        break missing;
      }

      missingId = "llNameArea";
      LinearLayout llNameArea = (LinearLayout) rootView.findViewById(R.id.ll_name_area);
      if (llNameArea == null) {
        break missing;
      }

      missingId = "llVipGrowthValueTitle";
      LinearLayout llVipGrowthValueTitle = (LinearLayout) rootView.findViewById(R.id.ll_vip_growthValueTitle);
      if (llVipGrowthValueTitle == null) {
        break missing;
      }

      missingId = "llVipPrivilege";
      LinearLayout llVipPrivilege = (LinearLayout) rootView.findViewById(R.id.ll_vip_privilege);
      if (llVipPrivilege == null) {
        break missing;
      }

      missingId = "rvProperty";
      RecyclerView rvProperty = (RecyclerView) rootView.findViewById(R.id.rv_property);
      if (rvProperty == null) {
        break missing;
      }

      missingId = "sbVipGrowthValue";
      SeekBar sbVipGrowthValue = (SeekBar) rootView.findViewById(R.id.sb_vip_growthValue);
      if (sbVipGrowthValue == null) {
        break missing;
      }

      missingId = "tvIviIntegral";
      // The integral count is bound as a RollingTextView, so the layout must declare that widget
      // type under this ID or the cast fails.
      RollingTextView tvIviIntegral = (RollingTextView) rootView.findViewById(R.id.tv_ivi_integral);
      if (tvIviIntegral == null) {
        break missing;
      }

      missingId = "tvLevelDesc";
      TextView tvLevelDesc = (TextView) rootView.findViewById(R.id.tv_level_desc);
      if (tvLevelDesc == null) {
        break missing;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missing;
      }

      missingId = "tvVipGrowthValue1";
      TextView tvVipGrowthValue1 = (TextView) rootView.findViewById(R.id.tv_vip_growthValue1);
      if (tvVipGrowthValue1 == null) {
        break missing;
      }

      missingId = "tvVipGrowthValue2";
      TextView tvVipGrowthValue2 = (TextView) rootView.findViewById(R.id.tv_vip_growthValue2);
      if (tvVipGrowthValue2 == null) {
        break missing;
      }

      missingId = "tvVipGrowthValueTitle";
      TextView tvVipGrowthValueTitle = (TextView) rootView.findViewById(R.id.tv_vip_growthValueTitle);
      if (tvVipGrowthValueTitle == null) {
        break missing;
      }

      missingId = "tvVipLevelName";
      TextView tvVipLevelName = (TextView) rootView.findViewById(R.id.tv_vip_levelName);
      if (tvVipLevelName == null) {
        break missing;
      }

      missingId = "tvVipNextLevelName";
      TextView tvVipNextLevelName = (TextView) rootView.findViewById(R.id.tv_vip_nextLevelName);
      if (tvVipNextLevelName == null) {
        break missing;
      }

      missingId = "tvVipPrivilegeTitle";
      TextView tvVipPrivilegeTitle = (TextView) rootView.findViewById(R.id.tv_vip_privilege_title);
      if (tvVipPrivilegeTitle == null) {
        break missing;
      }

      // Reached only when every lookup above succeeded. The root itself is cast here, so a
      // non-LinearLayout root passes all child checks and then fails with ClassCastException.
      return new LayoutVipClubSkeletonBinding((LinearLayout) rootView, ivLevelIcon, ivMenu,
          llIviGetIntegral, llIviIntegral, llNameArea, llVipGrowthValueTitle, llVipPrivilege,
          rvProperty, sbVipGrowthValue, tvIviIntegral, tvLevelDesc, tvTitle, tvVipGrowthValue1,
          tvVipGrowthValue2, tvVipGrowthValueTitle, tvVipLevelName, tvVipNextLevelName,
          tvVipPrivilegeTitle);
    }
    // Reached only through a break, so exactly one view name, the first missing one in lookup
    // order, is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
