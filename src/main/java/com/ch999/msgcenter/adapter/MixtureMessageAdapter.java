/*
 * Binds message rows to a RecyclerView, each with time, title, optional content, unread dot,
 * optional image and link marker. setMsgDetailDataList clears the rows and refills them, while
 * addMsgDetailDataList adds a page. isRefreshFromTop, fixed at construction, decides whether each
 * page goes to the end in its given order or is reversed and put at the front. onBindViewHolder
 * reads the shared list by position and routes a tapped row that has a link through MDRouters.
 */
package com.ch999.msgcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.msgcenter.R;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.utils.AsynImageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Messages of one type, text with an optional picture and link. Pages come newest first; unless
 * the list refreshes from the top, it reads like a chat: oldest at the top, newest at the bottom,
 * and a further (older) page goes above the rows shown.
 */
public class MixtureMessageAdapter extends RecyclerView.Adapter<MixtureMessageAdapter.MsgViewHolder> {
    private final Context mContext;
    /**
     * Fixed for the adapter's life: true appends each page in order, false reverses it and inserts
     * it at index 0.
     */
    private final boolean isRefreshFromTop;
    /**
     * The single backing list that every bind and getItemCount read; it is changed only through
     * the two data methods.
     */
    private final List<NewEditionMsgCenterData.MsgItemData> mList = new ArrayList<>();

    public MixtureMessageAdapter(Context context, boolean isRefreshFromTop) {
        mContext = context;
        this.isRefreshFromTop = isRefreshFromTop;
    }

    /**
     * Clearing first makes this a full replace; a null list leaves the adapter empty and still
     * notifies the view.
     */
    public void setMsgDetailDataList(List<NewEditionMsgCenterData.MsgItemData> list) {
        mList.clear();
        addMsgDetailDataList(list);
    }

    public void addMsgDetailDataList(List<NewEditionMsgCenterData.MsgItemData> list) {
        if (list != null) {
            if (isRefreshFromTop) {
                mList.addAll(list);
            } else {
                // Reversing a copy keeps the caller's list in its original order.
                List<NewEditionMsgCenterData.MsgItemData> page = new ArrayList<>(list);
                Collections.reverse(page);
                // Example: rows shown are [3, 4, 5] and a page [2, 1] arrives; reversed it becomes
                // [1, 2], and inserting it at 0 gives [1, 2, 3, 4, 5].
                mList.addAll(0, page);
            }
        }
        // The whole list is redrawn, even for a null page, because a front insertion shifts every
        // existing position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MsgViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_msg_mixture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MsgViewHolder holder, int position) {
        NewEditionMsgCenterData.MsgItemData item = mList.get(position);
        holder.tvTime.setText(item.getTime());
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        // Content that is null or empty hides its view, so the row shrinks instead of showing a
        // blank line.
        holder.tvContent.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        holder.unReadDot.setVisibility(item.isUnRead() ? View.VISIBLE : View.GONE);
        // Visibility is set in both branches because row views are reused, and a row without an
        // image must hide a picture left by an earlier row.
        if (TextUtils.isEmpty(item.getImagePath())) {
            holder.ivImage.setVisibility(View.GONE);
        } else {
            holder.ivImage.setVisibility(View.VISIBLE);
            AsynImageUtil.display(item.getImagePath(), holder.ivImage);
        }
        boolean hasLink = !TextUtils.isEmpty(item.getLink());
        holder.tvLink.setVisibility(hasLink ? View.VISIBLE : View.GONE);
        // The item captured here is the one bound to this position, so a reused view opens the
        // link of its current row.
        holder.itemView.setOnClickListener(hasLink ? v -> new MDRouters.Builder().build(item.getLink()).create(mContext).go() : null);
        // A non-null listener makes the view clickable and passing null does not undo that, so
        // clickable is reset explicitly for rows without a link.
        holder.itemView.setClickable(hasLink);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the six child views, looked up once per inflated row so that binding does no further
     * lookups.
     */
    static class MsgViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTime;
        final TextView tvTitle;
        final TextView tvContent;
        final ImageView ivImage;
        final TextView tvLink;
        final View unReadDot;

        MsgViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_mixture_time);
            tvTitle = itemView.findViewById(R.id.tv_mixture_title);
            tvContent = itemView.findViewById(R.id.tv_mixture_content);
            ivImage = itemView.findViewById(R.id.iv_mixture_image);
            tvLink = itemView.findViewById(R.id.tv_mixture_link);
            unReadDot = itemView.findViewById(R.id.v_mixture_unread);
        }
    }
}
