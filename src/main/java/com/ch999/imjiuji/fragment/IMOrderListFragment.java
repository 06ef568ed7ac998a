/*
 * Shows one tab of the order dialog as a paged, pull-to-refresh list. It reads its tab type,
 * status and action from the arguments the parent dialog sets, and every request also pulls the
 * parent's current search key, so it must live under IMOrderListDialogFragment. Refresh restarts
 * at page 1 and replaces the rows; load more raises currPage and appends, and rolls the page back
 * if the request fails. Tapping an order either opens one of its links or posts it to the chat and
 * stores it, depending on action.
 */
package com.ch999.imjiuji.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.BaseRecyclerViewDivider;
import com.ch999.commonUI.CustomMsgDialog;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.activity.ImChatActivity;
import com.ch999.imjiuji.adapter.IMOrderListAdapter;
import com.ch999.imjiuji.model.IMOrderListNewBean;
import com.ch999.imjiuji.presenter.IMConversationPresenter;
import com.ch999.imjiuji.realm.object.IMOrderDataBean;
import com.ch999.imjiuji.realm.object.IMOrderNameBean;
import com.ch999.imjiuji.realm.operation.IMOrderDataRealmOperation;
import com.ch999.jiujibase.util.JiujiTools;
import com.ch999.statistics.Statistics;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.example.ricky.loadinglayout.LoadingLayoutConfig;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;

import java.util.HashMap;

public class IMOrderListFragment extends BaseFragment implements IMConversationPresenter.IOLView {
  private View mView;
  private Context context;
  private IMOrderListAdapter mAdapter;
  private RecyclerView mRecyclerView;
  private SwipeToLoadLayout mSwipeToLoadLayout;
  //首次和刷新默认为1，最大值为总页数。刷新时清空当前数据重新请求。
  private int currPage;
  private LoadingLayout loadingLayout;
  private IMConversationPresenter presenter;
  private IMOrderListNewBean myOrderData;
  private String status;
  private int action;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The view is inflated with no parent, and findView and setUp both run here, so data is
    // requested as soon as the view exists.
    mView = inflater.inflate(R.layout.im_fragment_order_list, null);
    context = getActivity();
    findView();
    setUp();
    return mView;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    Statistics.getInstance().recordOrderProcess(getClass(), new HashMap<>());
  }

  @Override
  public void findView() {
    mSwipeToLoadLayout = mView.findViewById(R.id.swipe_load_layout);
    loadingLayout = mView.findViewById(R.id.loadingLayout);
    mRecyclerView = mView.findViewById(R.id.swipe_target);
  }

  @Override
  public void setUp() {
    // status and action come from the arguments the parent dialog wrote under its own keys.
    status = getArguments().getString(IMOrderListDialogFragment.KEY_STATUS);
    action = getArguments().getInt(IMOrderListDialogFragment.KEY_ACTION);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(
            new BaseRecyclerViewDivider(
                    context, 1));
    presenter = new IMConversationPresenter(context,this);
    loadingLayout.prepare();
    loadingLayout.setDisplayViewLayer(0);
    loadingLayout.setOnLoadingRepeatListener(new LoadingLayoutConfig.IOnLoadingRepeat() {
      @Override
      public void onErrorRepeat() {
        refreshView();
      }

      @Override
      public void onNoNetworkRepeat() {
        refreshView();
      }
    });
    refreshView();
    initSwipe();
  }

  private void initSwipe() {
    mSwipeToLoadLayout.setOnRefreshListener(() -> {
      refreshView();
    });

    mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
      // The page is raised before the request so that requestData sends the next page; a failure
      // lowers it again.
      ++currPage;
      requestData();
    });
  }

  @Override
  public void refreshView() {
    // Resets paging and turns load more back on, since the previous result may have switched it
    // off after reaching the last page.
    currPage = 1;
    mSwipeToLoadLayout.setLoadMoreEnabled(true);
    loadingLayout.setDisplayViewLayer(0);
    requestData();
  }

  private void requestData() {
    // The cast requires the parent to be the order dialog; the key is read on each request, so a
    // new search applies from the next call.
    presenter.getUserOrderByType(getArguments().getString("type"),((IMOrderListDialogFragment) getParentFragment()).getKey(), status,currPage);
  }

  @Override
  public void getUserOrderByTypeSucc(IMOrderListNewBean orderListBean) {
    loadingLayout.setDisplayViewLayer(4);
    mSwipeToLoadLayout.setLoadingMore(false);
    mSwipeToLoadLayout.setRefreshing(false);
    myOrderData = orderListBean;
    // The first result creates the adapter. Later results replace the rows on page 1 and append
    // them on higher pages, where the empty check is skipped.
    if (mAdapter == null) {
      mAdapter = new IMOrderListAdapter(context, orderListBean.getOrderData());
      mRecyclerView.setAdapter(mAdapter);
      setEmptyView();
    } else {
      if (currPage == 1) {
        mAdapter.setNewData(orderListBean.getOrderData());
        setEmptyView();
      } else {
        mAdapter.addData(orderListBean.getOrderData());
      }
    }
    // Turns load more off once the next page would pass the total. With 3 pages, page 2 leaves it
    // on because 3 > 3 is false, and page 3 turns it off because 4 > 3. A total of 0 or 1 turns it
    // off after page 1.
    if (currPage + 1 > orderListBean.getTotalPage()) {
      mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }
    // Set again on every success; the listener reads action and myOrderData at click time.
    mAdapter.setOnItemClickListener(new MyItemClickListener());

  }

  private void setEmptyView() {
    // A null or empty order list shows layer 1; otherwise layer 4 is shown.
    if (myOrderData.getOrderData() == null || myOrderData.getOrderData().size() == 0) {
      loadingLayout.setDisplayViewLayer(1);
    }else {
      loadingLayout.setDisplayViewLayer(4);
    }
  }

  @Override
  public void getUserOrderByTypeFail(String msg) {
    // A failed load-more only rolls the page back and keeps the rows already shown, while a failed
    // first page shows layer 2; both cases stop the spinners and show the message.
    if (currPage > 1) {
      --currPage;
    } else {
      loadingLayout.setDisplayViewLayer(2);
    }
    mSwipeToLoadLayout.setLoadingMore(false);
    mSwipeToLoadLayout.setRefreshing(false);
    CustomMsgDialog.showToastWithDilaog(context, msg);
  }

  class MyItemClickListener implements IMOrderListAdapter.OnItemClickListener {

    @Override
    public void onClick(IMOrderListNewBean.OrderDataBean beanData) {
      // Action 1 routes to the order's url and action 2 to its dynamic url; any other value sends
      // the order into the chat.
      if (action == 1) {
        new MDRouters.Builder().build(beanData.getUrl()).create(context).go();
      } else if (action == 2) {
        new MDRouters.Builder().build(beanData.getOrderDynamicUrl()).create(context).go();
      } else {
        // post the chosen order on the bus and cache it
        final IMOrderDataBean model = new IMOrderDataBean(
                beanData.getId(),
                beanData.getProducts().get(0).getImg(),
                beanData.getProducts().get(0).getProductName(),
                beanData.getSubDate(),
                beanData.getUrl(),
                JiujiTools.parseToDouble(beanData.getPay()));
        // Needs at least one product and one type. The first product supplies image and name, the
        // first type of the latest response supplies the order name, and the pay text is parsed to
        // a double.
        model.setOderName(new IMOrderNameBean(myOrderData.getTypes().get(0).getValue(),myOrderData.getTypes().get(0).getLabel()));
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(ImChatActivity.POST_MESSAGE_ORDER);
        busEvent.setObject(model);
        // The chat screen receives the model over the bus under POST_MESSAGE_ORDER, and the same
        // model is then stored through the realm operation.
        BusProvider.getInstance().post(busEvent);
        IMOrderDataRealmOperation.getInstance().insertOrUpdate(model);
      }
    }
  }
}
