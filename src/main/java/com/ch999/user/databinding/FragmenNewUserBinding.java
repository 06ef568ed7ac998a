/*
 * Gives typed access to the views of layout fragmen_new_user, whose root must be a FrameLayout.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up thirty-two child
 * ids in a fixed order, casts each to its field type, and passes them to the private constructor
 * in that same order. The view with id second_floor is wrapped in its own
 * LayoutRefreshHeaderBinding instead of being kept as a plain view. Every field is final and set
 * once by the constructor, so the references a caller reads never change for the life of the
 * binding.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import de.hdodenhof.circleimageview.CircleImageView;

import me.kaelaela.verticalviewpager.VerticalViewPager;

public final class FragmenNewUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionAreaTitle;

  @NonNull
  public final TextView btnMoreServiceStaffs;

  @NonNull
  public final ClassicsHeader classics;

  /**
   * Typed as plain View because bind stores this lookup without a cast; fakeStatusBar1 below is
   * handled the same way.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final View fakeStatusBar1;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final AppCompatImageView imageMemberCrown;

  @NonNull
  public final ImageView ivBgToolbar1;

  @NonNull
  public final RCImageView ivBgUserinfo;

  @NonNull
  public final AppCompatImageView ivSetting1;

  @NonNull
  public final ImageView ivTopAdvBg;

  @NonNull
  public final CircleImageView ivUserFace1;

  @NonNull
  public final ConstraintLayout layoutVipAd;

  @NonNull
  public final LinearLayout llServiceStaffs;

  @NonNull
  public final FrameLayout llToolbar1;

  @NonNull
  public final ConstraintLayout llUserQrcode;

  @NonNull
  public final RecyclerView mlyFunction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvServiceStaffs;

  /**
   * Holds a nested binding built from the view with id second_floor, not that view itself, so its
   * children are read through this object.
   */
  @NonNull
  public final LayoutRefreshHeaderBinding secondFloor;

  @NonNull
  public final LinearLayout tb1;

  @NonNull
  public final AppCompatTextView textMemberLabel;

  @NonNull
  public final AppCompatImageView textMissonCenter;

  @NonNull
  public final TextImageView textRights;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  @NonNull
  public final ImageView userCode;

  @NonNull
  public final LinearLayout userCodeContent;

  @NonNull
  public final ImageView userCodeIndicator;

  @NonNull
  public final TextView userCondeNum;

  @NonNull
  public final NestedScrollView userScrollView;

  @NonNull
  public final VerticalViewPager vvpTopAdv;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * the parameter order must stay in step with the argument list of the call in bind.
   */
  private FragmenNewUserBinding(@NonNull FrameLayout rootView, @NonNull TextView actionAreaTitle,
      @NonNull TextView btnMoreServiceStaffs, @NonNull ClassicsHeader classics,
      @NonNull View fakeStatusBar, @NonNull View fakeStatusBar1, @NonNull LinearLayout head,
      @NonNull AppCompatImageView imageMemberCrown, @NonNull ImageView ivBgToolbar1,
      @NonNull RCImageView ivBgUserinfo, @NonNull AppCompatImageView ivSetting1,
      @NonNull ImageView ivTopAdvBg, @NonNull CircleImageView ivUserFace1,
      @NonNull ConstraintLayout layoutVipAd, @NonNull LinearLayout llServiceStaffs,
      @NonNull FrameLayout llToolbar1, @NonNull ConstraintLayout llUserQrcode,
      @NonNull RecyclerView mlyFunction, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvServiceStaffs, @NonNull LayoutRefreshHeaderBinding secondFloor,
      @NonNull LinearLayout tb1, @NonNull AppCompatTextView textMemberLabel,
      @NonNull AppCompatImageView textMissonCenter, @NonNull TextImageView textRights,
      @NonNull TextView tvUserName1, @NonNull TwoLevelHeader twoLevelHeader,
      @NonNull ImageView userCode, @NonNull LinearLayout userCodeContent,
      @NonNull ImageView userCodeIndicator, @NonNull TextView userCondeNum,
      @NonNull NestedScrollView userScrollView, @NonNull VerticalViewPager vvpTopAdv) {
    // Plain assignments with no checks of their own; the @NonNull promise on each field rests on
    // bind having already rejected any missing view.
    this.rootView = rootView;
    this.actionAreaTitle = actionAreaTitle;
    this.btnMoreServiceStaffs = btnMoreServiceStaffs;
    this.classics = classics;
    this.fakeStatusBar = fakeStatusBar;
    this.fakeStatusBar1 = fakeStatusBar1;
    this.head = head;
    this.imageMemberCrown = imageMemberCrown;
    this.ivBgToolbar1 = ivBgToolbar1;
    this.ivBgUserinfo = ivBgUserinfo;
    this.ivSetting1 = ivSetting1;
    this.ivTopAdvBg = ivTopAdvBg;
    this.ivUserFace1 = ivUserFace1;
    this.layoutVipAd = layoutVipAd;
    this.llServiceStaffs = llServiceStaffs;
    this.llToolbar1 = llToolbar1;
    this.llUserQrcode = llUserQrcode;
    this.mlyFunction = mlyFunction;
    this.refreshLayout = refreshLayout;
    this.rvServiceStaffs = rvServiceStaffs;
    this.secondFloor = secondFloor;
    this.tb1 = tb1;
    this.textMemberLabel = textMemberLabel;
    this.textMissonCenter = textMissonCenter;
    this.textRights = textRights;
    this.tvUserName1 = tvUserName1;
    this.twoLevelHeader = twoLevelHeader;
    this.userCode = userCode;
    this.userCodeContent = userCodeContent;
    this.userCodeIndicator = userCodeIndicator;
    this.userCondeNum = userCondeNum;
    this.userScrollView = userScrollView;
    this.vvpTopAdv = vvpTopAdv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This is the same object bind received, narrowed to FrameLayout by the cast made when the
    // binding was constructed.
    return rootView;
  }

  @NonNull
  public static FragmenNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_width and layout_height
    // into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to that container, but attach is
    // always false here so that adding is decided only by the check below.
    View root = inflater.inflate(R.layout.fragmen_new_user, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind has checked any of its children.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookup and validation happens in bind, so both inflate overloads and direct bind calls
    // fail in the same way.
    return bind(root);
  }

  /**
   * Works on any existing view tree, for example one the framework has already inflated, as long
   * as every required id is present under rootView.
   */
  @NonNull
  public static FragmenNewUserBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw at the end, so the return
    // is reached only when all thirty-two lookups succeed; with both head and tb1 absent, the
    // message names head, since it is checked first.
    missingId: {
      missingId = "actionAreaTitle";
      // findViewById searches rootView and all its descendants; if the id belongs to a view of
      // another type, this cast throws ClassCastException rather than the NullPointerException
      // below.
      TextView actionAreaTitle = (TextView) rootView.findViewById(R.id.action_area_title);
      if (actionAreaTitle == null) {
        break missingId;
      }

      missingId = "btnMoreServiceStaffs";
      TextView btnMoreServiceStaffs = (TextView) rootView.findViewById(R.id.btn_more_service_staffs);
      if (btnMoreServiceStaffs == null) {
        break missingId;
      }

      missingId = "classics";
      // Only presence and type are checked, not position in the tree, so classics is accepted
      // wherever it sits under rootView.
      ClassicsHeader classics = (ClassicsHeader) rootView.findViewById(R.id.classics);
      if (classics == null) {
        break missingId;
      }

      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(R.id.fake_status_bar);
      if (fakeStatusBar == null) {
        break missingId;
      }

      missingId = "fakeStatusBar1";
      View fakeStatusBar1 = rootView.findViewById(R.id.fake_status_bar1);
      if (fakeStatusBar1 == null) {
        break missingId;
      }

      missingId = "head";
      LinearLayout head = (LinearLayout) rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      missingId = "imageMemberCrown";
      AppCompatImageView imageMemberCrown = (AppCompatImageView) rootView.findViewById(R.id.image_member_crown);
      if (imageMemberCrown == null) {
        break missingId;
      }

      missingId = "ivBgToolbar1";
      ImageView ivBgToolbar1 = (ImageView) rootView.findViewById(R.id.iv_bg_toolbar1);
      if (ivBgToolbar1 == null) {
        break missingId;
      }

      missingId = "ivBgUserinfo";
      RCImageView ivBgUserinfo = (RCImageView) rootView.findViewById(R.id.iv_bg_userinfo);
      if (ivBgUserinfo == null) {
        break missingId;
      }

      missingId = "ivSetting1";
      AppCompatImageView ivSetting1 = (AppCompatImageView) rootView.findViewById(R.id.iv_setting1);
      if (ivSetting1 == null) {
        break missingId;
      }

      missingId = "ivTopAdvBg";
      ImageView ivTopAdvBg = (ImageView) rootView.findViewById(R.id.iv_top_adv_bg);
      if (ivTopAdvBg == null) {
        break missingId;
      }

      missingId = "ivUserFace1";
      CircleImageView ivUserFace1 = (CircleImageView) rootView.findViewById(R.id.iv_user_face1);
      if (ivUserFace1 == null) {
        break missingId;
      }

      missingId = "layoutVipAd";
      ConstraintLayout layoutVipAd = (ConstraintLayout) rootView.findViewById(R.id.layout_vip_ad);
      if (layoutVipAd == null) {
        break missingId;
      }

      missingId = "llServiceStaffs";
      LinearLayout llServiceStaffs = (LinearLayout) rootView.findViewById(R.id.ll_service_staffs);
      if (llServiceStaffs == null) {
        break missingId;
      }

      missingId = "llToolbar1";
      FrameLayout llToolbar1 = (FrameLayout) rootView.findViewById(R.id.ll_toolbar1);
      if (llToolbar1 == null) {
        break missingId;
      }

      missingId = "llUserQrcode";
      ConstraintLayout llUserQrcode = (ConstraintLayout) rootView.findViewById(R.id.ll_user_qrcode);
      if (llUserQrcode == null) {
        break missingId;
      }

      missingId = "mlyFunction";
      RecyclerView mlyFunction = (RecyclerView) rootView.findViewById(R.id.mly_function);
      if (mlyFunction == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // This id is written in camel case, unlike most ids here, yet the lookup works the same way;
      // the field name reported on failure is still refreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvServiceStaffs";
      RecyclerView rvServiceStaffs = (RecyclerView) rootView.findViewById(R.id.rv_service_staffs);
      if (rvServiceStaffs == null) {
        break missingId;
      }

      missingId = "secondFloor";
      // Fetched as a plain View and null-checked before wrapping, so the nested bind is never
      // handed null.
      View secondFloor = rootView.findViewById(R.id.second_floor);
      if (secondFloor == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the raw secondFloor view.
      LayoutRefreshHeaderBinding binding_secondFloor = LayoutRefreshHeaderBinding.bind(secondFloor);

      missingId = "tb1";
      LinearLayout tb1 = (LinearLayout) rootView.findViewById(R.id.tb1);
      if (tb1 == null) {
        break missingId;
      }

      missingId = "textMemberLabel";
      AppCompatTextView textMemberLabel = (AppCompatTextView) rootView.findViewById(R.id.text_member_label);
      if (textMemberLabel == null) {
        break missingId;
      }

      missingId = "textMissonCenter";
      AppCompatImageView textMissonCenter = (AppCompatImageView) rootView.findViewById(R.id.text_misson_center);
      if (textMissonCenter == null) {
        break missingId;
      }

      missingId = "textRights";
      TextImageView textRights = (TextImageView) rootView.findViewById(R.id.text_rights);
      if (textRights == null) {
        break missingId;
      }

      missingId = "tvUserName1";
      // The field name, not the resource id, is what a failure reports: if tv_userName1 were
      // absent, the message would read "Missing required view with ID: tvUserName1".
      TextView tvUserName1 = (TextView) rootView.findViewById(R.id.tv_userName1);
      if (tvUserName1 == null) {
        break missingId;
      }

      missingId = "twoLevelHeader";
      // twoLevelHeader is looked up independently of classics and refreshLayout; bind does not
      // require any parent-child relation among them.
      TwoLevelHeader twoLevelHeader = (TwoLevelHeader) rootView.findViewById(R.id.twoLevelHeader);
      if (twoLevelHeader == null) {
        break missingId;
      }

      missingId = "userCode";
      ImageView userCode = (ImageView) rootView.findViewById(R.id.userCode);
      if (userCode == null) {
        break missingId;
      }

      missingId = "userCodeContent";
      LinearLayout userCodeContent = (LinearLayout) rootView.findViewById(R.id.userCodeContent);
      if (userCodeContent == null) {
        break missingId;
      }

      missingId = "userCodeIndicator";
      ImageView userCodeIndicator = (ImageView) rootView.findViewById(R.id.userCodeIndicator);
      if (userCodeIndicator == null) {
        break missingId;
      }

      missingId = "userCondeNum";
      TextView userCondeNum = (TextView) rootView.findViewById(R.id.userCondeNum);
      if (userCondeNum == null) {
        break missingId;
      }

      missingId = "userScrollView";
      NestedScrollView userScrollView = (NestedScrollView) rootView.findViewById(R.id.user_scroll_view);
      if (userScrollView == null) {
        break missingId;
      }

      missingId = "vvpTopAdv";
      // This is the last lookup, so a layout lacking only vvp_top_adv still runs all thirty-one
      // earlier searches before failing.
      VerticalViewPager vvpTopAdv = (VerticalViewPager) rootView.findViewById(R.id.vvp_top_adv);
      if (vvpTopAdv == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after every lookup has passed, so a root of
      // another type clears all the child checks and then fails with ClassCastException.
      return new FragmenNewUserBinding((FrameLayout) rootView, actionAreaTitle,
          btnMoreServiceStaffs, classics, fakeStatusBar, fakeStatusBar1, head, imageMemberCrown,
          ivBgToolbar1, ivBgUserinfo, ivSetting1, ivTopAdvBg, ivUserFace1, layoutVipAd,
          llServiceStaffs, llToolbar1, llUserQrcode, mlyFunction, refreshLayout, rvServiceStaffs,
          binding_secondFloor, tb1, textMemberLabel, textMissonCenter, textRights, tvUserName1,
          twoLevelHeader, userCode, userCodeContent, userCodeIndicator, userCondeNum,
          userScrollView, vvpTopAdv);
    }
    // Reached only through a break, when missingId still holds the name assigned just before the
    // failed lookup, for example "Missing required view with ID: vvpTopAdv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
