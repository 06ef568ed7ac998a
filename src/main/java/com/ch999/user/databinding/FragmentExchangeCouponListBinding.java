/*
 * Binds layout fragment_exchange_coupon_list, rooted at a LinearLayout, to four typed child views.
 * The inflate overloads build the tree and defer to bind, which looks up each id in order and
 * throws a NullPointerException naming the first field whose view is absent.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentExchangeCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomLinks;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponList;

  private FragmentExchangeCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomLinks, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCouponList) {
    this.rootView = rootView;
    this.llBottomLinks = llBottomLinks;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvCouponList = rvCouponList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exchange_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeCouponListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A break jumps past the return to the throw, so a binding is returned only when all four
    // views are found; with loading_layout and rv_coupon_list both absent, the message names
    // loadingLayout.
    missingId: {
      missingId = "llBottomLinks";
      LinearLayout llBottomLinks = (LinearLayout) rootView.findViewById(R.id.ll_bottom_links);
      if (llBottomLinks == null) {
        break missingId;
      }

      missingId = "loadingLayout";
      LoadingLayout loadingLayout = (LoadingLayout) rootView.findViewById(R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // This layout uses the id refresh_layout, while fragmen_new_user uses refreshLayout; both
      // bindings still expose the field as refreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvCouponList";
      RecyclerView rvCouponList = (RecyclerView) rootView.findViewById(R.id.rv_coupon_list);
      if (rvCouponList == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has succeeded.
      return new FragmentExchangeCouponListBinding((LinearLayout) rootView, llBottomLinks,
          loadingLayout, refreshLayout, rvCouponList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
