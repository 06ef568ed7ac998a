/*
 * Base of the floor holders. The constructor gives the row RecyclerView layout params when it has
 * none and calls initViews at once, so subclass views are looked up before any subclass
 * constructor body runs. setHomeFloorBg and setInterval change only itemView and may be called on
 * each bind.
 */
package com.ch999.home.holder.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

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

    /**
     * Token of the latest background request; a picture that arrives for an older token is
     * dropped.
     */
    private Object mFloorBgRequest;

    public BaseHolder(View view) {
        super(view);
        // A view inflated with no parent has no layout params; the row then fills the width and
        // wraps its height.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Runs before subclass field initializers, so a subclass initViews should only assign
        // fields that have no initializer.
        initViews(view);
    }

    public abstract void initViews(View view);

    public abstract void fillData(T bean);

    /**
     * Floor background: the picture when there is one, else the colour ("#RRGGBB"), else none.
     */
    public void setHomeFloorBg(String backgroundPicture, String backgroundColor) {
        final Object request = new Object();
        mFloorBgRequest = request;
        // Cleared first so a recycled row never keeps the last floor's colour or picture; an
        // unparsable colour is swallowed and leaves no background.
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
                    // The holder may have been bound again while the picture loaded; only the
                    // newest call may set the background.
                    if (request != mFloorBgRequest) {
                        return;
                    }
                    itemView.setBackground(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

    /** Top padding of the floor, as HomeProductHolder's: 10dp when it has an interval, else 0. */
    public void setInterval(boolean hasInterval) {
        int interval = hasInterval ? UITools.dip2px(itemView.getContext(), 10) : 0;
        itemView.setPadding(itemView.getPaddingLeft(), interval, itemView.getPaddingRight(), itemView.getPaddingBottom());
    }
}
