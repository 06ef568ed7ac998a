/*
 * Collects the fourteen child views of the fragment_my_coupon_list layout, which include several
 * RecyclerViews, two LoadingLayouts, a SmartRefreshLayout and a NestedScrollView, under a
 * ConstraintLayout root. inflate creates the tree from that layout and forwards the root to bind.
 * bind resolves each ID in a fixed order and constructs the binding only when all are present. The
 * instance exposes the views as final public fields, and getRoot returns the root for the caller
 * to attach or display.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * No behaviour lives here beyond lookup. Adapters, refresh listeners and loading states for these
 * views are set up by whatever code holds the binding.
 */
public final class FragmentMyCouponListBinding implements ViewBinding {
    public final ImageView btnMoreTab;
    public final RecyclerView dialogFilterTabs;
    public final LinearLayout filterDialog;
    public final RecyclerView floatTabList;
    /**
     * Declared as ConstraintLayout, so the view under layout_top_filter must be that class or
     * bind's cast fails.
     */
    public final ConstraintLayout layoutTopFilter;
    public final LinearLayout llBottomLinks;
    public final LoadingLayout loadingLayout;
    public final LoadingLayout loadingLayoutList;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvCouponList;
    public final RecyclerView rvRecommendList;
    public final NestedScrollView scrollView;
    /**
     * Private, with access through getRoot typed as ConstraintLayout, matching the cast in bind.
     */
    private final ConstraintLayout rootView;
    public final TextView tvRecommandTitle;
    /**
     * Plain View, looked up without a cast, so any view class under view_dialog_bottom satisfies
     * bind.
     */
    public final View viewDialogBottom;

    /**
     * Only bind constructs instances, and only after every one of the fourteen lookups returned a
     * view.
     */
    private FragmentMyCouponListBinding(ConstraintLayout rootView, ImageView btnMoreTab, RecyclerView dialogFilterTabs, LinearLayout filterDialog, RecyclerView floatTabList, ConstraintLayout layoutTopFilter, LinearLayout llBottomLinks, LoadingLayout loadingLayout, LoadingLayout loadingLayoutList, SmartRefreshLayout refreshLayout, RecyclerView rvCouponList, RecyclerView rvRecommendList, NestedScrollView scrollView, TextView tvRecommandTitle, View viewDialogBottom) {
        this.rootView = rootView;
        this.btnMoreTab = btnMoreTab;
        this.dialogFilterTabs = dialogFilterTabs;
        this.filterDialog = filterDialog;
        this.floatTabList = floatTabList;
        this.layoutTopFilter = layoutTopFilter;
        this.llBottomLinks = llBottomLinks;
        this.loadingLayout = loadingLayout;
        this.loadingLayoutList = loadingLayoutList;
        this.refreshLayout = refreshLayout;
        this.rvCouponList = rvCouponList;
        this.rvRecommendList = rvRecommendList;
        this.scrollView = scrollView;
        this.tvRecommandTitle = tvRecommandTitle;
        this.viewDialogBottom = viewDialogBottom;
    }

    /**
     * Gives back the exact view passed into bind, now typed as ConstraintLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment.
     */
    public static FragmentMyCouponListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since addView is called on it.
     */
    public static FragmentMyCouponListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the layout's own top view
        // and the cast in bind applies to it. parent, when given, still shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_my_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only within rootView's subtree, so lookups depend on which tree is passed in, not
     * on any other layout that shares these IDs.
     */
    public static FragmentMyCouponListBinding bind(View rootView) {
        String missingId;
        // Every typed lookup casts before testing for null. A view of another class under the ID
        // throws ClassCastException instead of reaching the missing-ID branch.
        ImageView btnMoreTab = (ImageView) rootView.findViewById(R.id.btn_more_tab);
        if (btnMoreTab != null) {
            RecyclerView dialogFilterTabs = (RecyclerView) rootView.findViewById(R.id.dialog_filter_tabs);
            if (dialogFilterTabs != null) {
                LinearLayout filterDialog = (LinearLayout) rootView.findViewById(R.id.filter_dialog);
                if (filterDialog != null) {
                    RecyclerView floatTabList = (RecyclerView) rootView.findViewById(R.id.float_tab_list);
                    if (floatTabList != null) {
                        ConstraintLayout layoutTopFilter = (ConstraintLayout) rootView.findViewById(R.id.layout_top_filter);
                        if (layoutTopFilter != null) {
                            LinearLayout llBottomLinks = (LinearLayout) rootView.findViewById(R.id.ll_bottom_links);
                            if (llBottomLinks != null) {
                                // The two LoadingLayout fields come from distinct IDs,
                                // loading_layout and loading_layout_list, and each must be present
                                // independently.
                                LoadingLayout loadingLayout = (LoadingLayout) rootView.findViewById(R.id.loading_layout);
                                if (loadingLayout != null) {
                                    LoadingLayout loadingLayoutList = (LoadingLayout) rootView.findViewById(R.id.loading_layout_list);
                                    if (loadingLayoutList != null) {
                                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
                                        if (refreshLayout != null) {
                                            RecyclerView rvCouponList = (RecyclerView) rootView.findViewById(R.id.rv_coupon_list);
                                            if (rvCouponList != null) {
                                                RecyclerView rvRecommendList = (RecyclerView) rootView.findViewById(R.id.rv_recommend_list);
                                                if (rvRecommendList != null) {
                                                    NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.scroll_view);
                                                    if (scrollView != null) {
                                                        TextView tvRecommandTitle = (TextView) rootView.findViewById(R.id.tv_recommand_title);
                                                        if (tvRecommandTitle != null) {
                                                            View viewDialogBottom = rootView.findViewById(R.id.view_dialog_bottom);
                                                            if (viewDialogBottom != null) {
                                                                // The root is cast to ConstraintLayout here, after
                                                                // all children are resolved. A tree with a different
                                                                // root class fails at this point.
                                                                return new FragmentMyCouponListBinding((ConstraintLayout) rootView, btnMoreTab, dialogFilterTabs, filterDialog, floatTabList, layoutTopFilter, llBottomLinks, loadingLayout, loadingLayoutList, refreshLayout, rvCouponList, rvRecommendList, scrollView, tvRecommandTitle, viewDialogBottom);
                                                            }
                                                            // Example: if only view_dialog_bottom is absent, the
                                                            // thirteen checks before it pass, and the thrown
                                                            // message is "Missing required view with ID:
                                                            // viewDialogBottom".
                                                            missingId = "viewDialogBottom";
                                                        } else {
                                                            missingId = "tvRecommandTitle";
                                                        }
                                                    } else {
                                                        missingId = "scrollView";
                                                    }
                                                } else {
                                                    missingId = "rvRecommendList";
                                                }
                                            } else {
                                                missingId = "rvCouponList";
                                            }
                                        } else {
                                            missingId = "refreshLayout";
                                        }
                                    } else {
                                        missingId = "loadingLayoutList";
                                    }
                                } else {
                                    missingId = "loadingLayout";
                                }
                            } else {
                                missingId = "llBottomLinks";
                            }
                        } else {
                            missingId = "layoutTopFilter";
                        }
                    } else {
                        missingId = "floatTabList";
                    }
                } else {
                    missingId = "filterDialog";
                }
            } else {
                missingId = "dialogFilterTabs";
            }
        } else {
            missingId = "btnMoreTab";
        }
        // Reports only the first missing view in lookup order. With both btn_more_tab and
        // scroll_view absent, the message names btnMoreTab alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
