/*
 * Shows a bottom sheet dialog of the user's browsing history, split into tabs. On view creation it
 * requests page 1 of history with the fixed argument "1". A successful response replaces the pager
 * content with one IMOrderWatchRecordListFragment per returned tab, and each page gets only its
 * tab value as "type". The retry hooks on the loading layout repeat the same request, and the
 * close button dismisses the dialog.
 */
package com.ch999.imjiuji.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ch999.imjiuji.R;
import com.ch999.imjiuji.model.IMWatchRecordListNewBean;
import com.ch999.imjiuji.presenter.IMConversationPresenter;
import com.ch999.jiujibase.adapter.TableViewPageAdapter;
import com.ch999.jiujibase.util.ScreenUtil;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.example.ricky.loadinglayout.LoadingLayoutConfig;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class IMOrderWatchRecordDialogFragment extends DialogFragment implements IMConversationPresenter.IOWRView {
  private LoadingLayout loadingLayout;
  private SlidingTabLayout tabLayout;
  private ViewPager viewPager;
  private ImageView ivClose;
  private IMConversationPresenter presenter;
  private IMWatchRecordListNewBean orderDataListBean;
  @Override
  public void getUserBrowsingHistory(IMWatchRecordListNewBean myOrderListBean) {
    // Ignores responses that arrive after the dialog is detached, before the loading layout or the
    // child fragment manager is used.
    if (!isAdded()) {
      return;
    }
    // Moves the loading layout to layer 4 and builds the tabs; the failure callback below shows
    // layer 2 instead.
    loadingLayout.setDisplayViewLayer(4);
    orderDataListBean = myOrderListBean;
     initTablayout();
  }

  @Override
  public void getUserBrowsingHistoryFail(String msg) {
    if (!isAdded()) {
      return;
    }
    loadingLayout.setDisplayViewLayer(2);
  }


  /**
   * Takes no parameters; an empty argument bundle is still attached.
   */
  public static IMOrderWatchRecordDialogFragment newInstance() {
    Bundle args = new Bundle();
    IMOrderWatchRecordDialogFragment fragment = new IMOrderWatchRecordDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }
  private IMOrderListDialogFragment.OnJiFenChooseListener listener;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity is accepted only if it implements the order list dialog's listener
    // interface, not the one declared in this class.
    if (context instanceof IMOrderListDialogFragment.OnJiFenChooseListener) {
      listener = (IMOrderListDialogFragment.OnJiFenChooseListener) context;
    }
  }

  /**
   * Bottom-aligned, full width and 58% of the real screen height, as in the order list dialog;
   * e.g. a 1600 px screen gives 928 px.
   */
  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      DisplayMetrics wm = new DisplayMetrics();
      getActivity().getWindowManager().getDefaultDisplay().getMetrics(wm);
      dialog.getWindow().setGravity(Gravity.BOTTOM);
      dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getRealHeight(getContext())*0.58f));
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.im_activity_order_watch_record, container, false);
    // The dialog already exists inside onCreateView, so its title bar is removed here and a tap
    // outside closes it.
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    getDialog().setCanceledOnTouchOutside(true);
    if (getDialog().getWindow() != null)
      getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    return layout;
  }


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    findViewById(view);
    initData();
  }

  /**
   * Starts the loading layout at layer 0 and wires both retry hooks to the same request as the
   * first load.
   */
  private void initData() {
    presenter = new IMConversationPresenter(getContext(),this);
    loadingLayout.prepare();
    loadingLayout.setDisplayViewLayer(0);
    loadingLayout.setOnLoadingRepeatListener(new LoadingLayoutConfig.IOnLoadingRepeat() {
      @Override
      public void onErrorRepeat() {
        loadData();
      }

      @Override
      public void onNoNetworkRepeat() {
        loadData();
      }
    });
    loadData();

  }

  private void loadData() {
    this.presenter.getUserBrowsingHistory("1",1);
  }

  private void findViewById(View view) {
    loadingLayout = view.findViewById(R.id.loadingLayout);
    tabLayout = view.findViewById(R.id.pagerStrip);
    viewPager = view.findViewById(R.id.ItemViewFlipper);
    ivClose = view.findViewById(R.id.iv_close);
    ivClose.setOnClickListener(v -> {
      dismiss();
    });
  }



  /**
   * The lists are local, so each success builds a new adapter whose titles and pages share
   * indexes; unlike the order dialog, no tab listener is set.
   */
  private void initTablayout() {
    List<String> titleList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    for (IMWatchRecordListNewBean.TabsBean bean : orderDataListBean.getTabs()) {
      IMOrderWatchRecordListFragment fragment = new IMOrderWatchRecordListFragment();
      Bundle build = new Bundle();
      build.putString("type", bean.getTabVal());
      fragment.setArguments(build);
      fragmentList.add(fragment);
      titleList.add(bean.getTabText());
    }
    TableViewPageAdapter adapter = new TableViewPageAdapter(getChildFragmentManager(),
            getResources(), fragmentList, titleList);
    viewPager.setAdapter(adapter);
    viewPager.setCurrentItem(0);
    tabLayout.setViewPager(viewPager);
    tabLayout.setCurrentTab(0);
    // Keeps every history page created while it is off screen.
    viewPager.setOffscreenPageLimit(fragmentList.size());
  }

  /**
   * Same signature as the order list dialog's listener.
   */
  public interface OnJiFenChooseListener {
    void onJiFenChange(int keyPress, int num);
  }
}
