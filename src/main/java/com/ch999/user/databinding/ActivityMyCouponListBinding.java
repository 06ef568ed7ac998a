/*
 * Binds the coupon-list screen layout to eight typed view references, including a LoadingLayout, a
 * SlidingTabLayout and a ViewPager. inflate produces the view tree from
 * R.layout.activity_my_coupon_list. bind resolves each reference under its root and throws on the
 * first id it cannot find, so a live instance always has every field set.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 优惠券界面
 */
public final class ActivityMyCouponListBinding implements ViewBinding {
  /**
   * 添加优惠券
   */
  @NonNull
  public final LinearLayout btnAddCoupon;

  /**
   * 返回
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Bound from R.id.ll_title as a LinearLayout. bind throws naming llTitle if it is absent.
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * 加载状态控件
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * 根布局
   */
  @NonNull
  public final LinearLayout rlRoot;

  /**
   * 标签栏
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * title
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * 优惠券分页
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Top-level view of the layout, declared after the public fields but assigned first in the
   * constructor. bind casts its argument to LinearLayout to get it.
   */
  @NonNull
  private final LinearLayout rootView;

  private ActivityMyCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddCoupon, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout rlRoot,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAddCoupon = btnAddCoupon;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.loadingLayout = loadingLayout;
    this.rlRoot = rlRoot;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which lets bind cast it.
    // addView attaches it afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if the view is missing
    int id;
    String missingName;
    // A null lookup breaks to the throw with missingName still naming the view just tried. Lookups
    // run alphabetically by field, so a layout lacking both loading_layout and view_pager is
    // reported as loadingLayout.
    missingId: {
      id = R.id.btn_add_coupon;
      missingName = "btnAddCoupon";
      // btnAddCoupon is assigned as a LinearLayout, so the view with this id must be a
      // LinearLayout or a subclass, or the implicit cast throws ClassCastException.
      LinearLayout btnAddCoupon = rootView.findViewById(id);
      if (btnAddCoupon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      missingName = "llTitle";
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      missingName = "loadingLayout";
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl_root;
      missingName = "rlRoot";
      // rlRoot is a separate lookup under rootView and is a LinearLayout here, the same class as
      // the root.
      LinearLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      missingName = "tabLayout";
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingName = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyCouponListBinding((LinearLayout) rootView, btnAddCoupon, ivBack,
          llTitle, loadingLayout, rlRoot, tabLayout, tvTitle, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
