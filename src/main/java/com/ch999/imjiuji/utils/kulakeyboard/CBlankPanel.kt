/*
 * Empty panel whose only job is to hold space: each time its visibility changes it resizes itself
 * to full width and to a height derived from the keyboard height, and reset hides it on a later
 * pass of the main loop.
 */
package com.ch999.imjiuji.utils.kulakeyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ch999.jiujibase.util.IMJiujiHelper
import com.freddy.kulakeyboard.library.IPanel
import com.freddy.kulakeyboard.library.util.DensityUtil

/**
 * Description:空布局
 *
 */
class CBlankPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), IPanel {

    /**
     * Posted by reset, so the view becomes GONE after the current call stack has finished rather
     * than inside it.
     */
    private val mBlankPanelInvisibleRunnable =
        Runnable { visibility = View.GONE }

    init {
        init()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val layoutParams = layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Example: if getKeyboardHeight returns 800px on a density-2.0 screen, 56dp is about 112px
        // and the panel gets about 688px.
        layoutParams.height = getPanelHeight()
        this.layoutParams = layoutParams
    }

    private fun init() {}

    override fun reset() {
        postDelayed(mBlankPanelInvisibleRunnable, 0)
    }

    override fun getPanelHeight(): Int {
        return IMJiujiHelper.getInstance().getKeyboardHeight(context) - DensityUtil.dp2px(context, 56f)
    }
}
