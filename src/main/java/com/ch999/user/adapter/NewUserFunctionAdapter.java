/*
 * Binds a list of menu sections in an outer RecyclerView. Each section holder owns an inner
 * four-column grid whose adapter, ItemAdapter, is created fresh on every bind from that section's
 * items. Both levels route taps through open, which hands non-empty links to MDRouters and ignores
 * empty ones. changeData replaces the sections and redraws all of them.
 */
package com.ch999.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.user.R;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.widget.HintTagLayout;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.utils.AsynImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The member centre's function menu: one card per section (title, optional "more" link) with its
 * entries in a four-column grid (icon, title, count badge, hint tag); taps open the links.
 */
public class NewUserFunctionAdapter extends RecyclerView.Adapter<NewUserFunctionAdapter.SectionHolder> {

    private static final int COLUMNS = 4;

    private final Context context;
    private final Fragment fragment;
    private final List<NewUserCenterData.MenuBean> data = new ArrayList<>();

    public NewUserFunctionAdapter(Context context, Fragment fragment, List<NewUserCenterData.MenuBean> data) {
        this.context = context;
        this.fragment = fragment;
        // Copies the sections, so a null list simply gives an empty menu.
        if (data != null) this.data.addAll(data);
    }

    public void changeData(List<NewUserCenterData.MenuBean> data) {
        this.data.clear();
        if (data != null) this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(context).inflate(R.layout.item_user_function_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        NewUserCenterData.MenuBean menu = data.get(position);
        holder.title.setText(menu.getTitle());
        // The "more" text and arrow appear only when the section has a non-empty more link.
        boolean hasMore = !Tools.isEmpty(menu.getMoreLink());
        holder.more.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        holder.moreNext.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        holder.more.setText(menu.getMoreText());
        // With no link the header listener is cleared, so a recycled holder can't open the
        // previous section's link.
        holder.top.setOnClickListener(hasMore ? v -> open(menu.getMoreLink()) : null);
        // A new inner adapter on each bind replaces the entries of the holder's previous section.
        holder.items.setAdapter(new ItemAdapter(menu.getItems()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private void open(String link) {
        if (!Tools.isEmpty(link)) {
            new MDRouters.Builder().build(link).create(context).go();
        }
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView more;
        final ImageView moreNext;
        final View top;
        final RecyclerView items;

        SectionHolder(View view) {
            super(view);
            title = view.findViewById(R.id.action_area_title);
            more = view.findViewById(R.id.action_area_more);
            moreNext = view.findViewById(R.id.iv_more_next);
            top = view.findViewById(R.id.rl_top);
            items = view.findViewById(R.id.action_items);
            // The grid layout manager is set once per holder, not per bind; four entries fill a
            // row, so seven entries take two rows.
            items.setLayoutManager(new GridLayoutManager(view.getContext(), COLUMNS));
            // Nested scrolling is off so the inner grid doesn't scroll on its own inside the outer
            // list.
            items.setNestedScrollingEnabled(false);
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<NewUserCenterData.MenuBean.ItemBean> items;

        ItemAdapter(List<NewUserCenterData.MenuBean.ItemBean> items) {
            // A null item list becomes an empty one, so getItemCount never dereferences null.
            this.items = items == null ? new ArrayList<>() : items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated cell;
            // views are looked up on every bind instead of being cached.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_personal_gridview, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NewUserCenterData.MenuBean.ItemBean item = items.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.tv_item_title)).setText(item.getTitle());
            AsynImageUtil.display(item.getIcon(), view.findViewById(R.id.iv_item_img));
            TextView count = view.findViewById(R.id.tv_item_count);
            // The badge shows only for a positive count and caps its text: 5 shows "5", 150 shows
            // "99+", and 0 or less hides it.
            count.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.GONE);
            count.setText(item.getCount() > 99 ? "99+" : String.valueOf(item.getCount()));
            ((HintTagLayout) view.findViewById(R.id.ll_item_hinttag)).setHint(item.getTag());
            // Each tap goes through open, so an item with an empty link does nothing.
            view.setOnClickListener(v -> open(item.getLink()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
