/*
 * Shows one page of recently viewed products for the type given in the fragment arguments,
 * requesting it from a presenter created in onCreateView with this fragment as its view. The
 * presenter answers through the two IOWRView callbacks, which either fill the shared product list
 * or show the failure text. Tapping a product writes it to the local product cache and posts a bus
 * event carrying the bean. The chat list's product bubbles look products up in that same cache by
 * ppid.
 */
package com.ch999.imjiuji.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.imjiuji.R;
import com.ch999.imjiuji.activity.ImChatActivity;
import com.ch999.imjiuji.model.IMWatchRecordListNewBean;
import com.ch999.imjiuji.presenter.IMConversationPresenter;
import com.ch999.imjiuji.realm.object.IMProductDataBean;
import com.ch999.imjiuji.realm.operation.IMProductDataRealmOperation;
import com.ch999.commonUI.CustomMsgDialog;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scorpio.mylib.utils.AsynImageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One tab (argument "type") of the recently viewed products; a tap caches the product and posts
 * it for the chat to send (196705).
 */
public class IMOrderWatchRecordListFragment extends Fragment implements IMConversationPresenter.IOWRView {
    /**
     * Shared with the inner adapter, which reads it by position; only the success callback changes
     * it.
     */
    private final List<IMProductDataBean> products = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_fragment_watch_record_list, container, false);
        recyclerView = view.findViewById(R.id.rv_watch_record);
        emptyView = view.findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ProductAdapter());
        // The request goes out each time the view is created; with no arguments the type is an
        // empty string, and only page 1 is asked for.
        new IMConversationPresenter(getContext(), this).getUserBrowsingHistory(getArguments() == null ? "" : getArguments().getString("type"), 1);
        return view;
    }

    @Override
    public void getUserBrowsingHistory(IMWatchRecordListNewBean bean) {
        // The list is replaced, not appended to; a null bean or list leaves it empty, which shows
        // the empty text.
        products.clear();
        if (bean != null && bean.getList() != null) products.addAll(bean.getList());
        emptyView.setText("暂无浏览记录");
        emptyView.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void getUserBrowsingHistoryFail(String msg) {
        // The failure text shows both in the empty view and as a toast.
        emptyView.setText(msg);
        emptyView.setVisibility(View.VISIBLE);
        CustomMsgDialog.showToastWithDilaog(getContext(), msg);
    }

    private class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_watch_record, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            IMProductDataBean bean = products.get(position);
            View v = holder.itemView;
            ((TextView) v.findViewById(R.id.tv_product_name)).setText(bean.getProductName());
            ((TextView) v.findViewById(R.id.tv_product_price)).setText(TextUtils.isEmpty(bean.getPrice()) ? "" : "¥" + bean.getPrice());
            ImageView img = v.findViewById(R.id.iv_product);
            img.setImageResource(R.mipmap.default_icon);
            if (!TextUtils.isEmpty(bean.getImg())) AsynImageUtil.display(bean.getImg(), img);
            v.setOnClickListener(view -> {
                // A ppid of zero is filled from uqId before caching, so the cache and the posted
                // bean share one key.
                if (bean.getPpid() == 0) bean.setPpid(bean.getUqId());
                // The product is cached before the event is posted, so a listener reacting to the
                // event can find it by its ppid.
                IMProductDataRealmOperation.getInstance().insertOrUpdate(Collections.singletonList(bean));
                BusEvent event = new BusEvent();
                event.setAction(ImChatActivity.POST_MESSAGE_ORDER_RECORD);
                event.setObject(bean);
                BusProvider.getInstance().post(event);
            });
        }

        @Override
        public int getItemCount() {
            return products.size();
        }
    }
}
