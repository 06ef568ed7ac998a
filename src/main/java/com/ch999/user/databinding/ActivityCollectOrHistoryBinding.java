/*
 * Binds the collect-or-history screen layout to 27 typed view references plus its root. inflate
 * turns R.layout.activity_collect_or_history into a view tree, and bind resolves every reference
 * under that root, failing fast on the first id it cannot find. Callers read the public final
 * fields and reach the root through getRoot.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.commonUI.DefaultRefreshFooter;
import com.ch999.commonUI.DefaultRefreshHeader;
import com.ch999.user.R;

/**
 * 收藏或浏览记录界面
 */
public final class ActivityCollectOrHistoryBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts its argument to RelativeLayout, so the
   * layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 删除按钮
   */
  @NonNull
  public final Button btnDelete;

  /**
   * 全选checkbox
   */
  @NonNull
  public final CheckBox cbCheckAll;

  /**
   * 加入购物车block
   */
  @NonNull
  public final ConstraintLayout clAddCart;

  /**
   * 状态栏占位view
   */
  @NonNull
  public final View fakeStatusBar;

  /**
   * 加入购物车
   */
  @NonNull
  public final ImageView ivAddCart;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 回到顶部
   */
  @NonNull
  public final ImageView ivBackToTop;

  /**
   * 占位图片
   */
  @NonNull
  public final ImageView ivEmpty;

  /**
   * 全选
   */
  @NonNull
  public final LinearLayout llCheckAll;

  /**
   * Bound from R.id.ll_operation. Like every field here it is final, set once in the constructor
   * and non-null for the life of the binding.
   */
  @NonNull
  public final LinearLayout llOperation;

  /**
   * 右侧
   */
  @NonNull
  public final LinearLayout llRight;

  /**
   * 底部栏
   */
  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * 内容
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Bound from R.id.rl_empty. bind treats it as required, so a layout without this id makes bind
   * throw rather than leave the field null.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * 根布局
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * 顶部栏
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * SwipeToLoadLayout bound from R.id.swipe_load_layout. Its header, footer and target fields are
   * looked up separately from the same root, not through this view.
   */
  @NonNull
  public final SwipeToLoadLayout swipeLoadLayout;

  /**
   * The view with this id must be a DefaultRefreshFooter or a subclass, since the generic
   * findViewById result is cast to that type when bind assigns it.
   */
  @NonNull
  public final DefaultRefreshFooter swipeLoadMoreFooter;

  /**
   * 头部控件
   */
  @NonNull
  public final DefaultRefreshHeader swipeRefreshHeader;

  /**
   * 主要的recycleView
   */
  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * 购物车显示的数量
   */
  @NonNull
  public final TextView tvCartNum;

  /**
   * 清空
   */
  @NonNull
  public final TextView tvClear;

  /**
   * 完成
   */
  @NonNull
  public final TextView tvComplete;

  /**
   * 编辑
   */
  @NonNull
  public final TextView tvEdit;

  /**
   * Bound from R.id.tv_empty. The missing-view message names it tvEmpty, the same string as this
   * field.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * Bound from R.id.tv_empty_link. It is looked up after tvEmpty, so if both are missing only
   * tvEmpty is reported.
   */
  @NonNull
  public final TextView tvEmptyLink;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, the same order bind looks the
   * views up in. The constructor is private so only bind creates instances.
   */
  private ActivityCollectOrHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull CheckBox cbCheckAll,
      @NonNull ConstraintLayout clAddCart, @NonNull View fakeStatusBar,
      @NonNull ImageView ivAddCart, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackToTop, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llCheckAll, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTitle,
      @NonNull SwipeToLoadLayout swipeLoadLayout,
      @NonNull DefaultRefreshFooter swipeLoadMoreFooter,
      @NonNull DefaultRefreshHeader swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull TextView tvCartNum, @NonNull TextView tvClear, @NonNull TextView tvComplete,
      @NonNull TextView tvEdit, @NonNull TextView tvEmpty, @NonNull TextView tvEmptyLink,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cbCheckAll = cbCheckAll;
    this.clAddCart = clAddCart;
    this.fakeStatusBar = fakeStatusBar;
    this.ivAddCart = ivAddCart;
    this.ivBack = ivBack;
    this.ivBackToTop = ivBackToTop;
    this.ivEmpty = ivEmpty;
    this.llCheckAll = llCheckAll;
    this.llOperation = llOperation;
    this.llRight = llRight;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlEmpty = rlEmpty;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.swipeLoadLayout = swipeLoadLayout;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.tvCartNum = tvCartNum;
    this.tvClear = tvClear;
    this.tvComplete = tvComplete;
    this.tvEdit = tvEdit;
    this.tvEmpty = tvEmpty;
    this.tvEmptyLink = tvEmptyLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding with the narrower RelativeLayout return type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCollectOrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectOrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching and returns the layout root itself instead of parent,
    // which bind then casts. parent, when given, still supplies layout params and addView does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect_or_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectOrHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if the view is missing
    int id;
    String missingName;
    // Each null lookup jumps past the return to the throw below, keeping the name set just before
    // it. Lookups stop at the first miss, so a layout missing both iv_back and tv_title reports
    // only ivBack.
    missingId: {
      id = R.id.btn_delete;
      missingName = "btnDelete";
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cb_check_all;
      missingName = "cbCheckAll";
      CheckBox cbCheckAll = rootView.findViewById(id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.cl_add_cart;
      missingName = "clAddCart";
      ConstraintLayout clAddCart = rootView.findViewById(id);
      if (clAddCart == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      missingName = "fakeStatusBar";
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      missingName = "ivAddCart";
      ImageView ivAddCart = rootView.findViewById(id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_to_top;
      missingName = "ivBackToTop";
      ImageView ivBackToTop = rootView.findViewById(id);
      if (ivBackToTop == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      missingName = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      missingName = "llCheckAll";
      LinearLayout llCheckAll = rootView.findViewById(id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      missingName = "llOperation";
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_right;
      missingName = "llRight";
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      missingName = "rlBottom";
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_content;
      missingName = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      missingName = "rlEmpty";
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_root;
      missingName = "rlRoot";
      // rlRoot is searched under rootView, and findViewById also matches rootView itself. The two
      // fields hold the same object only if the root carries this id.
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingName = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      missingName = "swipeLoadLayout";
      SwipeToLoadLayout swipeLoadLayout = rootView.findViewById(id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      missingName = "swipeLoadMoreFooter";
      DefaultRefreshFooter swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      missingName = "swipeRefreshHeader";
      DefaultRefreshHeader swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      missingName = "swipeTarget";
      // The list view is bound as a RecyclerView. A view with this id of another class throws
      // ClassCastException here instead of reaching the missing-view branch.
      RecyclerView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      missingName = "tvCartNum";
      TextView tvCartNum = rootView.findViewById(id);
      if (tvCartNum == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      missingName = "tvClear";
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      missingName = "tvComplete";
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      missingName = "tvEdit";
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      missingName = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_link;
      missingName = "tvEmptyLink";
      TextView tvEmptyLink = rootView.findViewById(id);
      if (tvEmptyLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast of rootView is the last check and can
      // still fail if the root is not a RelativeLayout.
      return new ActivityCollectOrHistoryBinding((RelativeLayout) rootView, btnDelete, cbCheckAll,
          clAddCart, fakeStatusBar, ivAddCart, ivBack, ivBackToTop, ivEmpty, llCheckAll,
          llOperation, llRight, rlBottom, rlContent, rlEmpty, rlRoot, rlTitle, swipeLoadLayout,
          swipeLoadMoreFooter, swipeRefreshHeader, swipeTarget, tvCartNum, tvClear, tvComplete,
          tvEdit, tvEmpty, tvEmptyLink, tvTitle);
    }
    // NullPointerException is the type thrown for any missing view, with the field name appended
    // to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
