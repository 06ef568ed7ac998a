package com.ch999.home.holder.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.home.R;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Tools;

/**
 * A floor of a title and rows (layout item_home_floor_rows, or one with its ids): the title, the
 * rows and, where the layout has them, the close button and the note under the rows.
 */
public abstract class HomeFloorRowsHolder<T> extends BaseHolder<T> {

    protected final Context mContext;
    protected TextView mTvTitle, mTvClose, mTvNote;
    protected LinearLayout mLlRows;

    public HomeFloorRowsHolder(Context context, int layout) {
        super(View.inflate(context, layout, null));
        mContext = context;
    }

    @Override
    public void initViews(View view) {
        mTvTitle = view.findViewById(R.id.tv_floor_title);
        mTvClose = view.findViewById(R.id.img_close_order);
        mTvNote = view.findViewById(R.id.tv_floor_note);
        mLlRows = view.findViewById(R.id.ll_floor_rows);
    }

    /** Sets the title and clears the rows. */
    protected void fillFloor(String title) {
        mTvTitle.setText(title);
        mLlRows.removeAllViews();
    }

    /** Adds a row of text that runs onClick when tapped. */
    protected void addRow(String text, View.OnClickListener onClick) {
        TextView row = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_home_floor_row, mLlRows, false);
        row.setText(text);
        row.setOnClickListener(onClick);
        mLlRows.addView(row);
    }

    protected void openLink(String link) {
        if (!Tools.isEmpty(link)) {
            new MDRouters.Builder().build(link).create(mContext).go();
        }
    }
}
