package com.ch999.home.holder.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.commonUI.UITools;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.utils.AsynImageUtil;

/**
 * Holder of one home floor: looks up its views once (initViews) and fills them per bind.
 */
public abstract class BaseHolder<T> extends BaseViewHolder {

    public BaseHolder(View view) {
        super(view);
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        initViews(view);
    }

    public abstract void initViews(View view);

    public abstract void fillData(T bean);

    /**
     * Floor background: the picture when there is one, else the colour ("#RRGGBB"), else none.
     */
    public void setHomeFloorBg(String backgroundPicture, String backgroundColor) {
        itemView.setBackground(null);
        if (!Tools.isEmpty(backgroundColor)) {
            try {
                itemView.setBackgroundColor(Color.parseColor(backgroundColor));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (!Tools.isEmpty(backgroundPicture)) {
            AsynImageUtil.getDrawable(backgroundPicture, 0, new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    itemView.setBackground(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

    /** A vertical floor frame: root layout with a title row. */
    protected static LinearLayout newFloor(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = UITools.dip2px(context, 10);
        root.setPadding(pad, pad, pad, pad);
        return root;
    }

    protected static TextView newText(Context context, float sp, String color) {
        TextView tv = new TextView(context);
        tv.setTextSize(sp);
        tv.setTextColor(Color.parseColor(color));
        int pad = UITools.dip2px(context, 4);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }
}
