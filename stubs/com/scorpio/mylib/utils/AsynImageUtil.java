// Stands in for the maker's com.scorpio.mylib AsynImageUtil: image loading on Glide.
package com.scorpio.mylib.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scorpio.baselib.http.OkHttpUtils;

import okhttp3.HttpUrl;

public class AsynImageUtil {

    /** Notified once the image has been set on the view. */
    public abstract static class SimpleTarget<T> {
        public abstract void onResourceReady(T resource, Transition<? super T> transition);
    }

    /** http(s) addresses follow the shop.server setting like every other request. */
    private static Object source(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed == null ? url : OkHttpUtils.redirect(parsed).toString();
    }

    /** Null when the view's page is already destroyed (Glide refuses such loads). */
    private static RequestManager with(ImageView view) {
        try {
            return Glide.with(view);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static void display(String url, ImageView view) {
        RequestManager glide = with(view);
        if (glide != null) {
            glide.load(source(url)).into(view);
        }
    }

    public static void display(String url, ImageView view, int placeholder) {
        RequestManager glide = with(view);
        if (glide != null) {
            glide.load(source(url)).placeholder(placeholder).error(placeholder).into(view);
        }
    }

    public static void display(String url, ImageView view, final SimpleTarget<Drawable> target) {
        RequestManager glide = with(view);
        if (glide != null) {
            glide.load(source(url)).into(new DrawableImageViewTarget(view) {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    super.onResourceReady(resource, transition);
                    target.onResourceReady(resource, transition);
                }
            });
        }
    }

    public static void displayWithGif(String url, ImageView view) {
        RequestManager glide = with(view);
        if (glide != null) {
            glide.asGif().load(source(url)).into(view);
        }
    }

    public static void getDrawable(String url, int placeholder, CustomTarget<Drawable> target) {
        Glide.with(Utils.getApp()).load(source(url)).placeholder(placeholder).error(placeholder).into(target);
    }
}
