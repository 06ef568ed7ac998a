/*
 * Holds the category names, the selected index, the grid-or-strip mode and the refresh flag. A tap
 * does not change the selection here; it only passes the position and the refresh flag, as
 * fromFloat, to OnCategoryClickListener, which is expected to call setSelected. setData keeps the
 * selection in range, and each bind colours the cells from it.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Category names of the chosen flash-sale slot, as a strip or as the 4-column popup grid. The
 * refresh-item flag is on while the floating copy of the strip is shown; then a tap also closes
 * the popup and scrolls the list back to the floor.
 */
public class QiangGouCategoryAdapter extends RecyclerView.Adapter<QiangGouCategoryAdapter.Holder> {
    private final Context mContext;
    /**
     * Grid cells fill their column and have a grey background when not selected; strip cells wrap
     * their text and are transparent.
     */
    private final boolean mIsGrid;
    private List<String> mData = new ArrayList<>();
    /**
     * Changed only by setSelected, and reset to 0 by setData when the new list is too short for
     * it.
     */
    private int mSelected;
    /**
     * Reported with each tap as fromFloat; setIsRefreshItem redraws so the flag is current for
     * later taps.
     */
    private boolean mIsRefresh;
    private OnCategoryClickListener mListener;

    public interface OnCategoryClickListener {
        void onCategoryClick(int position, boolean fromFloat);
    }

    public QiangGouCategoryAdapter(Context context, boolean isGrid, OnCategoryClickListener listener) {
        mContext = context;
        mIsGrid = isGrid;
        mListener = listener;
    }

    public void setData(List<String> data) {
        // The list is kept by reference; null becomes an empty list.
        mData = data == null ? new ArrayList<>() : data;
        if (mSelected >= mData.size()) mSelected = 0;
        notifyDataSetChanged();
    }

    public List<String> getData() {
        return mData;
    }

    public void setSelected(int position) {
        mSelected = position;
        notifyDataSetChanged();
    }

    public int getSelected() {
        return mSelected;
    }

    public boolean ismIsRefresh() {
        return mIsRefresh;
    }

    public void setIsRefreshItem(boolean isRefresh) {
        mIsRefresh = isRefresh;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(13);
        int pad = UITools.dip2px(mContext, 6);
        // Horizontal padding is twice the vertical: 12dp beside the text and 6dp above and below.
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setLayoutParams(new RecyclerView.LayoutParams(mIsGrid ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        tv.setText(mData.get(position));
        boolean selected = position == mSelected;
        tv.setTextColor(selected ? Color.parseColor("#F21C1C") : Color.parseColor("#333333"));
        // Selected cells get a light red background in both modes.
        tv.setBackgroundColor(selected ? Color.parseColor("#FFECEC") : (mIsGrid ? Color.parseColor("#F5F5F5") : Color.TRANSPARENT));
        tv.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // The tap only reports here, leaving the selection to the listener.
            if (mListener != null) mListener.onCategoryClick(pos, mIsRefresh);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
