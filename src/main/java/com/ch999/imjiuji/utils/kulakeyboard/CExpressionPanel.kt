/*
 * Emoji panel made of a page view and a toolbar inflated from im_view_func_emoticon, kept in step
 * in both directions. The page view reports page-set changes to emoticonSetChanged, which selects
 * the matching toolbar button by uuid; a toolbar tap goes to onToolBarItemClick, which moves the
 * page view to that set. setAdapter must be called to fill both views. As in the other panels,
 * visibility changes resize the panel, and reset hides it later on the main loop.
 */
package com.ch999.imjiuji.utils.kulakeyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ch999.imjiuji.R
import com.ch999.imjiuji.utils.SimpleCommonUtils
import com.ch999.imjiuji.utils.keyboard.adapter.PageSetAdapter
import com.ch999.imjiuji.utils.keyboard.data.PageEntity
import com.ch999.imjiuji.utils.keyboard.data.PageSetEntity
import com.ch999.imjiuji.utils.keyboard.widget.EmoticonsFuncView
import com.ch999.imjiuji.utils.keyboard.widget.EmoticonsToolBarView
import com.ch999.jiujibase.util.IMJiujiHelper
import com.freddy.kulakeyboard.library.IPanel
import com.freddy.kulakeyboard.library.util.DensityUtil

class CExpressionPanel  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IPanel, EmoticonsFuncView.OnEmoticonsPageViewListener,
    EmoticonsToolBarView.OnToolBarItemClickListener {

    private val mExpressionPanelInvisibleRunnable =
        Runnable { visibility = View.GONE }

    init {
        LayoutInflater.from(context).inflate(R.layout.im_view_func_emoticon, this, true)
        init()
    }

    /**
     * Runs for visibility changes of this view or an ancestor, so the height is recomputed
     * whenever the panel may show again.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val layoutParams = layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = getPanelHeight()
        this.layoutParams = layoutParams
        // The parameter visibility, not the view property, decides this; only a change to GONE
        // with a non-null shared emoticonsAdapter calls setData(true).
        if(visibility== View.GONE && SimpleCommonUtils.emoticonsAdapter!=null){
            SimpleCommonUtils.emoticonsAdapter.setData(true)
        }
    }

    private fun init() {
        orientation = VERTICAL
        initData()
    }

    private fun initData() {
        // Registers this panel as the listener of both child views, which sets up the two-way
        // sync; it needs the layout inflated first, so it runs after inflate in the init block.
        findViewById<EmoticonsFuncView>(R.id.view_epv).setOnIndicatorListener(this)
        findViewById<EmoticonsToolBarView>(R.id.view_etv).setOnToolBarItemClickListener(this)
    }

    /**
     * Each call appends one toolbar item per page set, in list order, then hands the same adapter
     * to the page view; a null adapter or null list adds no toolbar items, and the page view still
     * receives the adapter as given.
     */
    fun setAdapter(pageSetAdapter: PageSetAdapter?) {
        if (pageSetAdapter != null) {
            val pageSetEntityList= pageSetAdapter.pageSetEntityList
            if(pageSetEntityList!=null){
                for (pageSetEntity in  pageSetEntityList){
                    findViewById<EmoticonsToolBarView>(R.id.view_etv).addToolItemView(pageSetEntity)
                }
            }
        }
        findViewById<EmoticonsFuncView>(R.id.view_epv).setAdapter(pageSetAdapter)
    }

    override fun playBy(
        oldPosition: Int,
        newPosition: Int,
        pageSetEntity: PageSetEntity<out PageEntity<*>?>?
    ) {
    }

    override fun emoticonSetChanged(pageSetEntity: PageSetEntity<out PageEntity<*>?>?) {
        // Needs a non-null page set, because its uuid is used to pick the toolbar button.
        findViewById<EmoticonsToolBarView>(R.id.view_etv).setToolBtnSelect(pageSetEntity!!.uuid)
    }

    override fun playTo(position: Int, pageSetEntity: PageSetEntity<*>?) {

    }

    override fun onToolBarItemClick(pageSetEntity: PageSetEntity<out PageEntity<*>?>?) {
        findViewById<EmoticonsFuncView>(R.id.view_epv).setCurrentPageSet(pageSetEntity)
    }

    override fun reset() {
        postDelayed(mExpressionPanelInvisibleRunnable, 0)
    }

    override fun getPanelHeight(): Int {
        // Unlike the other panels this adds 22dp to the keyboard height instead of subtracting
        // 56dp, so at density 2.0 an 800px keyboard gives about 844px.
        return IMJiujiHelper.getInstance().getKeyboardHeight(context) + DensityUtil.dp2px(context, 22f)
    }
}
