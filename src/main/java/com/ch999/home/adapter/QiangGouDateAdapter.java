/*
 * Holds the slot list, the chosen index and the RecyclerView it is attached to. A tap first marks
 * the slot chosen through setChosePosition, then passes the slot's bean and position to
 * QianggouDateCallBack. scrollToPosition moves the attached list only for an index inside the slot
 * list. The float flag changes only the background of slots that are not chosen.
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
import com.ch999.home.model.bean.QiangGouBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Time slots of the flash-sale floor as a horizontal strip (time over state); the chosen slot is
 * highlighted. Used by the floating strip of HomeSubFragment.
 */
public class QiangGouDateAdapter extends RecyclerView.Adapter<QiangGouDateAdapter.Holder> {
    private final Context mContext;
    /**
     * When set, slots that are not chosen get a white background instead of a transparent one.
     */
    private final boolean mIsFloat;
    private List<QiangGouBean> mList = new ArrayList<>();
    /**
     * Chosen slot; setQiangGouBeanList resets it to 0 when the new list is too short for it.
     */
    private int mChosePosition;
    private boolean mHasInterval;
    private QianggouDateCallBack mCallBack;
    /**
     * The last RecyclerView this adapter was attached to; null until then, so scrollToPosition
     * does nothing before attachment.
     */
    private RecyclerView mRecyclerView;

    public interface QianggouDateCallBack {
        void onClickDate(QiangGouBean qiangGouBean, int position);
    }

    public QiangGouDateAdapter(Context context, boolean isFloat) {
        mContext = context;
        mIsFloat = isFloat;
    }

    public void setCallBack(QianggouDateCallBack callBack) {
        mCallBack = callBack;
    }

    public void setHasInterval(boolean hasInterval) {
        mHasInterval = hasInterval;
    }

    /** Pixels of the interval above the floor (10dp when the floor has one). */
    public int getInterVervalTop() {
        return mHasInterval ? UITools.dip2px(mContext, 10) : 0;
    }

    public void setQiangGouBeanList(List<QiangGouBean> list) {
        // The list is kept by reference; null becomes an empty list.
        mList = list == null ? new ArrayList<>() : list;
        if (mChosePosition >= mList.size()) mChosePosition = 0;
        notifyDataSetChanged();
    }

    public void setChosePosition(int position) {
        mChosePosition = position;
        notifyDataSetChanged();
    }

    public int getChosePosition() {
        return mChosePosition;
    }

    public void scrollToPosition(int position) {
        // An index outside the slot list is ignored, as is a call made before attachment.
        if (mRecyclerView != null && position >= 0 && position < mList.size()) {
            mRecyclerView.scrollToPosition(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        int pad = UITools.dip2px(mContext, 8);
        // Horizontal padding is twice the vertical: 16dp beside the text and 8dp above and below.
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        QiangGouBean bean = mList.get(position);
        TextView tv = (TextView) holder.itemView;
        // Two lines in each cell: the slot time above its state.
        tv.setText(bean.getTime() + "\n" + bean.getStatus());
        boolean chosen = position == mChosePosition;
        tv.setTextColor(chosen ? Color.WHITE : Color.parseColor("#333333"));
        tv.setBackgroundColor(chosen ? Color.parseColor("#F21C1C") : (mIsFloat ? Color.WHITE : Color.TRANSPARENT));
        tv.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // The slot is marked chosen before the callback runs, so the callback sees
            // getChosePosition() already equal to pos.
            setChosePosition(pos);
            if (mCallBack != null) mCallBack.onClickDate(mList.get(pos), pos);
        });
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
