/*
 * Opens router destinations by URL through MDRouters. There are overloads with no extras, with a
 * Bundle, and for an Activity with a request code. The object-params overload flattens any object
 * into a Bundle: it serialises the object with Gson, copies each top-level JSON field, then
 * delegates to the Bundle or plain overload. Every overload does nothing when the URL is null or
 * empty.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.scorpio.mylib.Routers.MDRouters
import org.json.JSONObject

object RouterOpenUtil {
    /**
     * Int values stay ints and strings stay strings; anything else, such as a double, boolean,
     * nested object or array, is stored as its toString text. For example, {"id":3,"tags":["a"]}
     * gives putInt("id",3) and putString("tags","[\"a\"]").
     */
    fun openUrl(context: Context?, url: String?, params: Any) {
        val json = GsonUtils.toJson(params)
        val jsonObj = JSONObject(json)
        val iterator = jsonObj.keys()
        val bundle = Bundle()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val any = jsonObj[key]
            when(any) {
                is Int -> {
                    bundle.putInt(key, any)
                }
                is String -> {
                    bundle.putString(key, any)
                }
                else -> {
                    bundle.putString(key, any.toString())
                }
            }
        }
        // An object with no fields falls back to the overload without extras.
        if (bundle.isEmpty) {
            openUrl(context, url)
        } else {
            openUrl(context, url, bundle)
        }
    }

    fun openUrl(context: Context?, url: String?, params: Bundle) {
        if (!url.isNullOrEmpty()) {
            MDRouters
                .Builder()
                .build(url)
                .bind(params)
                .create(context)
                .go()
        }
    }

    fun openUrl(context: Context?, url: String?) {
        if (!url.isNullOrEmpty()) {
            MDRouters
                .Builder()
                .build(url)
                .create(context)
                .go()
        }
    }

    /**
     * The Activity overloads pass requestCode to the builder and need a non-null Activity rather
     * than an optional Context.
     */
    fun openUrl(activity: Activity, url: String?, params: Bundle, requestCode: Int) {
        if (!url.isNullOrEmpty()) {
            MDRouters
                .Builder()
                .build(url)
                .requestCode(requestCode)
                .bind(params)
                .create(activity)
                .go()
        }
    }

    fun openUrl(activity: Activity, url: String?, requestCode: Int) {
        if (!url.isNullOrEmpty()) {
            MDRouters
                .Builder()
                .build(url)
                .requestCode(requestCode)
                .create(activity)
                .go()
        }
    }
}
