/*
 * Backs a grid from a list of app entries, inflating a row or reusing the given view for each
 * entry to show its icon and name. The click listener set in getView turns the row's position into
 * the one-based code of the posted ImageEvent, so the order of the list decides which code each
 * entry sends.
 */
package com.ch999.imjiuji.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ch999.imjiuji.R;
import com.ch999.imjiuji.model.AppBean;
import com.ch999.imjiuji.utils.event.ImageEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;

import java.util.ArrayList;

/**
 * The "more" grid; tapping item i posts ImageEvent(i + 1) on the bus.
 */
public class IMAppsAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<AppBean> apps;

    public IMAppsAdapter(Activity activity, ArrayList<AppBean> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(activity).inflate(R.layout.im_item_app, parent, false);
        AppBean app = apps.get(position);
        ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(app.getIcon());
        ((TextView) view.findViewById(R.id.tv_name)).setText(app.getFuncName());
        // The listener is set again on every bind, so a reused view always posts the code of its
        // current position, e.g. position 2 posts 3.
        view.setOnClickListener(v -> BusProvider.getInstance().post(new ImageEvent(position + 1)));
        return view;
    }
}
