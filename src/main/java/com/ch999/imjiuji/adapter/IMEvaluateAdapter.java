/*
 * Shows evaluation tags as checkable text views and keeps the selection as a set of adapter
 * positions. Each tap toggles its position in that set and redraws that one row, and callers read
 * the set back through getSelectedPositions.
 */
package com.ch999.imjiuji.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.CheckableTextView;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.model.IMEvaluateTagBean;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Tags of the evaluation dialog; any number can be selected.
 */
public class IMEvaluateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<IMEvaluateTagBean.Item> items;
    /**
     * A TreeSet keeps the indexes sorted, which is what makes the getter's order ascending.
     */
    private final Set<Integer> selected = new TreeSet<>();

    public IMEvaluateAdapter(Context context, List<IMEvaluateTagBean.Item> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Indexes of the selected tags, ascending.
     */
    public Set<Integer> getSelectedPositions() {
        return selected;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.im_item_evaluate_tag, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CheckableTextView tag = holder.itemView.findViewById(R.id.tv_tag);
        tag.setText(items.get(position).getName());
        // The check state comes from the set, not from the view, so recycled views show the state
        // of the tag they now hold.
        tag.setChecked(selected.contains(position));
        tag.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // remove returns false when the index was absent, so this one line both clears a
            // selected tag and, failing that, selects it.
            if (!selected.remove(index)) selected.add(index);
            notifyItemChanged(index);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no tags.
        return items == null ? 0 : items.size();
    }
}
