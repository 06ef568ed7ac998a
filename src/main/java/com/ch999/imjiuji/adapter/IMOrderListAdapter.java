/*
 * Lists orders for the order dialog from the adapter's own copy of the data. The constructor and
 * setNewData replace that copy, and addData appends a page with a range insert. Each bound row
 * shows the first product's name and image, the order id with its date, and the amount paid. A tap
 * passes the row's order bean to the listener set through setOnItemClickListener; with no listener
 * set, taps do nothing.
 */
package com.ch999.imjiuji.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.imjiuji.R;
import com.ch999.imjiuji.model.IMOrderListNewBean;
import com.scorpio.mylib.utils.AsynImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders of one tab of the order dialog; a tap hands the order to the listener.
 */
public class IMOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The adapter keeps its own list, so later changes to the caller's list don't reach it; only
     * the constructor and the two data methods change it.
     */
    private final List<IMOrderListNewBean.OrderDataBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public IMOrderListAdapter(Context context, List<IMOrderListNewBean.OrderDataBean> data) {
        this.context = context;
        if (data != null) this.data.addAll(data);
    }

    public void setNewData(List<IMOrderListNewBean.OrderDataBean> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<IMOrderListNewBean.OrderDataBean> list) {
        // Null or empty pages are ignored, so no empty range insert is signalled.
        if (list == null || list.isEmpty()) return;
        int start = data.size();
        data.addAll(list);
        // The new rows start at the old size, e.g. 10 listed plus 5 more signals positions 10 to
        // 14.
        notifyItemRangeInserted(start, list.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.im_item_order_list, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IMOrderListNewBean.OrderDataBean bean = data.get(position);
        View v = holder.itemView;
        boolean hasProduct = bean.getProducts() != null && !bean.getProducts().isEmpty();
        ((TextView) v.findViewById(R.id.tv_product_name)).setText(hasProduct ? bean.getProducts().get(0).getProductName() : "");
        ((TextView) v.findViewById(R.id.tv_order_date)).setText("订单号：" + bean.getId() + "  " + (bean.getSubDate() == null ? "" : bean.getSubDate()));
        ((TextView) v.findViewById(R.id.tv_order_pay)).setText("¥" + (bean.getPay() == null ? "0" : bean.getPay()));
        ImageView img = v.findViewById(R.id.iv_product);
        // The placeholder goes in first so a recycled row never keeps an earlier order's image
        // when this order has none.
        img.setImageResource(R.mipmap.default_icon);
        if (hasProduct && !TextUtils.isEmpty(bean.getProducts().get(0).getImg())) AsynImageUtil.display(bean.getProducts().get(0).getImg(), img);
        v.setOnClickListener(view -> {
            // The lambda captures the bean bound here; the null check lets rows be tapped before a
            // listener is set.
            if (onItemClickListener != null) onItemClickListener.onClick(bean);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onClick(IMOrderListNewBean.OrderDataBean bean);
    }
}
