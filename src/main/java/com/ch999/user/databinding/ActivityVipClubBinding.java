/*
 * Binds the views of the activity_vip_club layout into final, non-null fields. inflate builds the
 * hierarchy detached from its parent, optionally adds it by hand, then hands it to bind. bind
 * looks up nine child views in order and throws on the first absent one before the private
 * constructor runs. getRoot returns the RelativeLayout root.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVipClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgTop;

  /**
   * fakeStatusBar and toolbarLine are both plain View fields, so bind accepts any view class under
   * those ids, while the other fields are checked against their concrete classes by the casts in
   * bind.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final RelativeLayout layoutSignin;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tlSaleTab;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final View toolbarLine;

  /**
   * Positional parameters: fakeStatusBar and toolbarLine share the type View, so swapping them in
   * bind's call would compile and bind the wrong views.
   */
  private ActivityVipClubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgTop,
      @NonNull View fakeStatusBar, @NonNull RelativeLayout layoutSignin,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonTabLayout tlSaleTab,
      @NonNull MDToolbar toolbar, @NonNull View toolbarLine) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.fakeStatusBar = fakeStatusBar;
    this.layoutSignin = layoutSignin;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tlSaleTab = tlSaleTab;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root LayoutParams from its XML without attaching it;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_vip_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipClubBinding bind(@NonNull View rootView) {
    // Any missing view aborts the block; missingId then names its field.
    int id;
    String missingId;
    // Worked case: if loading_layout is missing while bg_top, fake_status_bar and layout_signin
    // exist, the block exits with missingId equal to loadingLayout.
    missingId: {
      id = R.id.bg_top;
      missingId = "bgTop";
      ImageView bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      missingId = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_signin;
      missingId = "layoutSignin";
      RelativeLayout layoutSignin = rootView.findViewById(id);
      if (layoutSignin == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      missingId = "loadingLayout";
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_sale_tab;
      missingId = "tlSaleTab";
      CommonTabLayout tlSaleTab = rootView.findViewById(id);
      if (tlSaleTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      MDToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      missingId = "toolbarLine";
      View toolbarLine = rootView.findViewById(id);
      if (toolbarLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast happens last and throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityVipClubBinding((RelativeLayout) rootView, bgTop, fakeStatusBar,
          layoutSignin, loadingLayout, recyclerView, refreshLayout, tlSaleTab, toolbar,
          toolbarLine);
    }
    // The message is the fixed prefix joined to the field name with concat, for example ending in
    // toolbarLine when toolbar_line is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
