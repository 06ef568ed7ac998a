/*
 * Shows a bottom sheet dialog listing the user's orders in tabs, with a search box above them. On
 * view creation it reads status and action from its arguments and asks the presenter for page 1 of
 * the "mine" type. The success callback builds one IMOrderListFragment per returned tab, and each
 * child later reads the current search key back through getKey. A search submit or a cleared
 * search box updates key and makes every child refresh, so the children must be hosted by this
 * dialog's child fragment manager.
 */
package com.ch999.imjiuji.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ch999.imjiuji.R;
import com.ch999.imjiuji.model.IMOrderListNewBean;
import com.ch999.imjiuji.presenter.IMConversationPresenter;
import com.ch999.jiujibase.adapter.TableViewPageAdapter;
import com.ch999.jiujibase.util.ScreenUtil;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.example.ricky.loadinglayout.LoadingLayoutConfig;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.scorpio.mylib.Tools.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class IMOrderListDialogFragment extends DialogFragment implements IMConversationPresenter.IOLView {
  private LoadingLayout loadingLayout;
  private SlidingTabLayout tabLayout;
  private ViewPager viewPager;
  private ImageView ivClose;
  private EditText etSearch;
  /**
   * Current search filter that the child pages read on each request; it is null until the first
   * submit and set to "" when the box is cleared.
   */
  private String key;
  private IMConversationPresenter presenter;
  private IMOrderListNewBean orderDataListBean;
  private String status;
  private int action;
  private LinearLayout llMsgSearch;
  private Subscription textChangeSubscription;
  public static String KEY_STATUS = "keyStatus";
  public static String KEY_ACTION = "keyAction";

  @Override
  public void getUserOrderByTypeSucc(IMOrderListNewBean myOrderListBean) {
    // A response can arrive after the dialog is dismissed; this check keeps the loading layout and
    // the child fragment manager from being used while the fragment is detached.
    if (!isAdded()) {
      return;
    }
    // Leaves the initial layer 0 for layer 4, then rebuilds the tabs from this response.
    loadingLayout.setDisplayViewLayer(4);
    orderDataListBean = myOrderListBean;
    initTablayout();
  }

  @Override
  public void getUserOrderByTypeFail(String msg) {
    if (!isAdded()) {
      return;
    }
    loadingLayout.setDisplayViewLayer(2);
  }

  public String getKey(){
    return key;
  }
  /**
   * Callers should create the dialog here so that status and action travel in the argument bundle,
   * which survives recreation; both are copied into every child page.
   */
  public static IMOrderListDialogFragment newInstance(String status,int action) {
    Bundle args = new Bundle();
    args.putString(KEY_STATUS,status);
    args.putInt(KEY_ACTION,action);
    IMOrderListDialogFragment fragment = new IMOrderListDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }


  private OnJiFenChooseListener listener;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof OnJiFenChooseListener) {
      listener = (OnJiFenChooseListener) context;
    }
  }

  /**
   * Sizes the window once it exists: bottom-aligned, full width and 58% of the real screen height,
   * e.g. a 2000 px screen gives (int)(2000 × 0.58) = 1160 px.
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
    // The dialog already exists when onCreateView runs, so its title bar can be removed here; a
    // tap outside closes it, and the window background is made transparent.
    View layout = inflater.inflate(R.layout.im_activity_order_list, container, false);
    getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    getDialog().setCanceledOnTouchOutside(true);
    if (getDialog().getWindow() != null)
      getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    return layout;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    findViewById(view);
    initData();
  }

  /**
   * Stops the text-change stream before the views go away, so the debounced callback cannot reach
   * a destroyed EditText or its child pages.
   */
  @Override
  public void onDestroyView() {
    if (textChangeSubscription != null) {
      textChangeSubscription.unsubscribe();
      textChangeSubscription = null;
    }
    super.onDestroyView();
  }

  /**
   * The arguments must have been set through newInstance; the loading layout starts at layer 0,
   * and both retry hooks repeat the same first-page request.
   */
  private void initData() {
    status = getArguments().getString(KEY_STATUS);
    action = getArguments().getInt(KEY_ACTION);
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

  /**
   * Requests page 1 of the "mine" type with the current key and status; only the tab list of the
   * response is used here.
   */
  private void loadData() {
    this.presenter.getUserOrderByType("mine",key,status,1);
  }

  private void findViewById(View view) {
    loadingLayout = view.findViewById(R.id.loadingLayout);
    llMsgSearch = view.findViewById(R.id.msg_search);
    tabLayout = view.findViewById(R.id.pagerStrip);
    viewPager = view.findViewById(R.id.ItemViewFlipper);
    ivClose = view.findViewById(R.id.iv_close);
    etSearch = view.findViewById(R.id.et_order_search);
    ivClose.setOnClickListener(v -> {
      dismiss();
    });
    // On a search submit, an empty box is ignored but the action is still consumed by returning
    // true; otherwise key is stored before the children refresh, because they read it back through
    // getKey.
    etSearch.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        String content = etSearch.getText().toString();
        if (!TextUtils.isEmpty(content)) {
          hiddenKeyboard();
          key = content;
          loadChildFragmentData();
        }
        return true;
      }
      return false;
    });
    // skip(1) drops the value RxTextView emits for the current text on subscription, and debounce
    // waits for 200 ms without changes. Only a box that ends up empty clears key and reloads the
    // children, so typing alone never starts a search. Errors in the stream are swallowed.
    textChangeSubscription = RxTextView.textChanges(etSearch)
            .skip(1)
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(cs -> {
              String searchText = cs.toString();
              if (Tools.isEmpty(searchText)) {
                key = "";
                loadChildFragmentData();
              }
            }, e -> {});
  }


  /**
   * Restarts each child page at page 1 with the current key; before the first successful dialog
   * response the list is null and nothing happens.
   */
  private void loadChildFragmentData() {
    if (fragmentList != null && fragmentList.size() > 0) {
      for (Fragment fragment : fragmentList) {
        ((IMOrderListFragment) fragment).refreshView();
      }
    }
  }

  private void hiddenKeyboard() {
    if (etSearch != null) {
      InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.SHOW_FORCED);
      }
    }
  }



  /**
   * Both lists are built fresh on each successful dialog response and stay index-aligned: title i
   * names fragment i.
   */
  List<String> titleList;
  List<Fragment> fragmentList;

  private void initTablayout() {
    titleList = new ArrayList<>();
    fragmentList = new ArrayList<>();
    // Each tab gets its own page fragment carrying the tab value as "type", plus this dialog's
    // status and action.
    for (IMOrderListNewBean.TabsBean bean : orderDataListBean.getTabs()) {
      IMOrderListFragment fragment = new IMOrderListFragment();
      Bundle build = new Bundle();
      build.putString("type", bean.getTabVal());
      build.putString(KEY_STATUS, status);
      build.putInt(KEY_ACTION, action);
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
    // Keeps every page's fragment alive when off screen so a refresh reaches all children; with 4
    // tabs the limit is 4.
    viewPager.setOffscreenPageLimit(fragmentList.size());
    tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int i) {
        // Index i matches the tab list of the last response; the "repair" tab hides the search bar
        // and every other tab shows it.
        if ("repair".equals(orderDataListBean.getTabs().get(i).getTabVal())) {
          llMsgSearch.setVisibility(View.GONE);
        } else {
          llMsgSearch.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onTabReselect(int i) {

      }
    });
  }

  /**
   * Callback a host activity may implement; onAttach stores it in listener.
   */
  public interface OnJiFenChooseListener {
    void onJiFenChange(int keyPress, int num);
  }
}
