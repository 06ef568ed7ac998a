/*
 * Builds one centred text row per string for a list in a dialog. getCount, getItem and getView all
 * read the same list, so that list alone decides how many rows there are and what each row shows.
 */
package com.ch999.jiujibase.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ch999.commonUI.UITools;

import java.util.List;

/**
 * One centred text row per string, for choice lists in dialogs.
 */
public class LIstViewDialogAdapter extends BaseAdapter {
    private final List<String> list;
    private final Context context;

    public LIstViewDialogAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view draws nothing instead of failing, and
        // getItem is never asked for a position.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast works only because this adapter hands out nothing but TextViews, so any
        // recycled view is one of its own. Padding, gravity and size are set once, when the view
        // is created, with 12 dp turned into pixels for the screen's density.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            int pad = UITools.dip2px(context, 12);
            tv.setPadding(pad, pad, pad, pad);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(16);
        }
        // The text is set on every call because a recycled row still shows the string of the row
        // it last served.
        tv.setText(getItem(position));
        return tv;
    }
}
