/*
 * Keeps its own copy of the items, replaced wholesale by changeData, and binds each recycled cell
 * from it in getView.
 */
package com.ch999.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ch999.user.R;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.model.PointOverBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's property grid (balance, points, coupons...): value over title, with the point-over
 * badge on an item that carries one. Taps go to the grid's item listener unless a click listener
 * is given, which then gets each tapped cell (its tag is the item).
 */
public class NewAccountAdapter extends BaseAdapter {

    private final Context context;
    private final Fragment fragment;
    /**
     * Private copy, so later changes to the caller's list show only after changeData.
     */
    private final List<NewUserCenterData.PropertyBean> data = new ArrayList<>();
    private View.OnClickListener clickListener;

    public NewAccountAdapter(Context context, Fragment fragment, List<NewUserCenterData.PropertyBean> data, View.OnClickListener clickListener) {
        this.context = context;
        this.fragment = fragment;
        changeData(data, clickListener);
    }

    /**
     * Clears before copying, so a null list empties the grid; the listener is swapped too, and
     * notifyDataSetChanged redraws.
     */
    public void changeData(List<NewUserCenterData.PropertyBean> data, View.OnClickListener clickListener) {
        this.data.clear();
        if (data != null) this.data.addAll(data);
        this.clickListener = clickListener;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public NewUserCenterData.PropertyBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the data does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled cell is offered; every field below is reset because a
        // reused cell keeps its old state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_useraccount_gridview, parent, false);
        }
        NewUserCenterData.PropertyBean item = getItem(position);
        TextView count = convertView.findViewById(R.id.tv_account_count);
        TextView title = convertView.findViewById(R.id.tv_account_title);
        TextView bubble = convertView.findViewById(R.id.tv_bubble_tips);
        // A missing value shows "0" instead of empty text.
        count.setText(item.getValue() == null ? "0" : item.getValue());
        title.setText(item.getTitle());
        PointOverBean pointOver = item.getMyPointOverVO();
        // The badge shows only for non-empty text; otherwise it is hidden explicitly so a recycled
        // cell doesn't keep a previous badge.
        if (pointOver != null && pointOver.getText() != null && !pointOver.getText().isEmpty()) {
            bubble.setVisibility(View.VISIBLE);
            bubble.setText(pointOver.getText());
        } else {
            bubble.setVisibility(View.GONE);
        }
        convertView.setTag(item);
        if (clickListener != null) {
            convertView.setOnClickListener(clickListener);
        } else {
            convertView.setOnClickListener(null);
            // setOnClickListener, even with null, makes the view clickable, and a clickable cell
            // swallows the touch before the grid's item click; hence clickable is reset
            // afterwards.
            convertView.setClickable(false);
        }
        return convertView;
    }
}
