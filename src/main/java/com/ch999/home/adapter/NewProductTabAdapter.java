/*
 * Holds the tab list, the highlighted index and a selection callback. A tap highlights the tab
 * through setCurrentIndex and then reports its position to SelectCallBack. Each tab's width is the
 * screen width divided by the tab count, and it is set again on every bind.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.UITools;
import com.ch999.home.model.bean.CommonProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of the new-product floor (one per product, labelled with its description), each an equal
 * share of the screen width.
 */
public class NewProductTabAdapter extends RecyclerView.Adapter<NewProductTabAdapter.Holder> {
    private final Context mContext;
    private List<CommonProductBean> mList = new ArrayList<>();
    /**
     * Highlighted tab; refreshData resets it to 0 when the new list is too short for it.
     */
    private int mCurrentIndex;
    private boolean mHasInterval;
    private SelectCallBack mCallBack;

    public interface SelectCallBack {
        void onSelect(int position);
    }

    public NewProductTabAdapter(Context context) {
        mContext = context;
    }

    public void setSelectCallBack(SelectCallBack callBack) {
        mCallBack = callBack;
    }

    public void setHasInterval(boolean hasInterval) {
        mHasInterval = hasInterval;
    }

    /**
     * Top interval in pixels: 10dp when the floor has one, else 0.
     */
    public int getInterVervalTop() {
        return mHasInterval ? UITools.dip2px(mContext, 10) : 0;
    }

    public void refreshData(List<CommonProductBean> list) {
        // The list is kept by reference; null becomes an empty list.
        mList = list == null ? new ArrayList<>() : list;
        if (mCurrentIndex >= mList.size()) mCurrentIndex = 0;
        notifyDataSetChanged();
    }

    public List<CommonProductBean> getDataList() {
        return mList;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public void setCurrentIndex(int index) {
        mCurrentIndex = index;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(10);
        // The width is taken at creation and set again in onBindViewHolder, because the tab count
        // can change after a holder is built.
        tv.setLayoutParams(new RecyclerView.LayoutParams(tabWidth(), UITools.dip2px(mContext, 36)));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        lp.width = tabWidth();
        tv.setLayoutParams(lp);
        tv.setText(mList.get(position).getDescription());
        // Only the tab at mCurrentIndex is drawn red.
        tv.setTextColor(position == mCurrentIndex ? Color.parseColor("#F21C1C") : Color.parseColor("#333333"));
        tv.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // Ignores taps on a holder that is no longer bound to a position.
            if (pos == RecyclerView.NO_POSITION) return;
            setCurrentIndex(pos);
            if (mCallBack != null) mCallBack.onSelect(pos);
        });
    }

    /** An equal share of the screen width for each tab. */
    private int tabWidth() {
        // Example: a 1080px screen with 4 tabs gives 270px per tab. An empty list divides by 1
        // rather than 0.
        return mContext.getResources().getDisplayMetrics().widthPixels / Math.max(1, mList.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
