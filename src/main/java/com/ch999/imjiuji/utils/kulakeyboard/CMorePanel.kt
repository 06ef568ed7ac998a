/*
 * Panel holding a grid of shortcut entries inflated from view_apps. setAdapter builds a fixed list
 * of icon and label pairs and binds it to the GridView through IMAppsAdapter. The list is filled
 * only when setAdapter is called, not in the constructor. Visibility changes resize the panel to
 * full width and to the keyboard height minus 56dp, and reset hides it on a later main-loop pass.
 */
package com.ch999.imjiuji.utils.kulakeyboard

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridView

import com.ch999.imjiuji.R
import com.ch999.imjiuji.adapter.IMAppsAdapter
import com.ch999.imjiuji.model.AppBean
import com.ch999.jiujibase.util.IMJiujiHelper
import com.freddy.kulakeyboard.library.IPanel
import com.freddy.kulakeyboard.library.util.DensityUtil

/**
 * Description:更多功能布局
 *
 */
class CMorePanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), IPanel {

    private val mMorePanelInvisibleRunnable =
        Runnable { visibility = View.GONE }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_apps, this, true)
        init()
    }

    /**
     * Runs for changes on this view or an ancestor, so the size follows the current keyboard
     * height each time.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val layoutParams = layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = getPanelHeight()
        this.layoutParams = layoutParams
    }

    private fun init() {

    }

    /**
     * Entries appear in the grid in the order they are added here: seven always, and an eighth
     * common-words entry only when mIsSingle is true. Each call builds a new adapter that replaces
     * the previous one.
     */
    fun setAdapter(activity: Activity, mIsSingle: Boolean) {
        val topApps = ArrayList<AppBean>()
        topApps.add(AppBean(R.drawable.im_message_chat_photo_selector, "图片"))
        topApps.add(AppBean(R.drawable.im_message_chat_camera_selector, "相机"))
        topApps.add(AppBean(R.drawable.im_message_chat_order_selector, "我的订单"))
        topApps.add(AppBean(R.drawable.im_message_chat_scan_selector, "最近浏览"))
        topApps.add(AppBean(R.drawable.im_message_chat_after_sale_selector, "售后维修"))
        topApps.add(AppBean(R.drawable.im_message_chat_feedback_selector, "投诉建议"))
        topApps.add(AppBean(R.mipmap.icon_chat_short_video, "短视频"))
        if (mIsSingle) {
            topApps.add(AppBean(R.mipmap.icon_chat_common_words, "常用语/" + if ("yt".contains("jiuji")) "九机夸" else "夸一夸"))
        }

        val adapter = IMAppsAdapter(activity, topApps)
        val gvApps = findViewById<GridView>(R.id.gv_apps)
        gvApps.adapter = adapter
    }

    override fun reset() {
        postDelayed(mMorePanelInvisibleRunnable, 0)
    }

    override fun getPanelHeight(): Int {
        // Example: with an 800px keyboard at density 2.0, 56dp is about 112px, so the grid area is
        // about 688px tall.
        return IMJiujiHelper.getInstance().getKeyboardHeight(context) - DensityUtil.dp2px(context, 56f)
    }
}
