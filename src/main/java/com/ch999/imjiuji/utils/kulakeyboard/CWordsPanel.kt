/*
 * Panel with two tabs of phrase lists: tab 0 shows commonWords and tab 1 shows jiujiKuaWords, both
 * shown through the single wordsAdapter. setCommonWords creates the adapter and item-click
 * forwarding and makes the tabs and list visible. setJiujiKuaWords only stores the second list,
 * which is read when tab 1 is chosen. Until setCommonWords gets a non-empty list the adapter is
 * null and tab switches change no data. Visibility changes resize the panel, and reset hides it on
 * a later main-loop pass.
 */
package com.ch999.imjiuji.utils.kulakeyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.ch999.commonUI.CustomMsgDialog
import com.ch999.imjiuji.R
import com.ch999.imjiuji.adapter.CommonWordsAdapter
import com.ch999.imjiuji.model.IMCommonWordsBean
import com.ch999.jiujibase.model.CustomTabBean
import com.ch999.jiujibase.util.IMJiujiHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.freddy.kulakeyboard.library.IPanel
import com.freddy.kulakeyboard.library.util.DensityUtil

/**
 * Description:常用语布局
 */
class CWordsPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPanel {

    private val mWordsPanelInvisibleRunnable =
        Runnable { visibility = View.GONE }
    /**
     * Backing list for tab 0, set only by setCommonWords with a non-empty list.
     */
    private  var commonWords: List<IMCommonWordsBean>?=null
    /**
     * Backing list for tab 1; null or empty makes tab 1 refuse selection.
     */
    private  var jiujiKuaWords: List<IMCommonWordsBean>?=null
    /**
     * Readable from outside but replaced only inside setCommonWords.
     */
    var wordsAdapter: CommonWordsAdapter?=null
        private set
    init {
        LayoutInflater.from(context).inflate(R.layout.im_view_func_common_words, this, true)
        init()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val layoutParams = layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = getPanelHeight()
        this.layoutParams = layoutParams
    }

    private fun init() {
        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(CustomTabBean("常用语"))
        mTabEntities.add(CustomTabBean(if ("yt".contains("jiuji")) "九机夸" else "夸一夸"))
        findViewById<CommonTabLayout>(R.id.tl_common_words).setTabData(mTabEntities)
        findViewById<CommonTabLayout>(R.id.tl_common_words).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Choosing tab 1 with no second list shows a toast, moves the selection back to
                // tab 0 and returns, so the adapter keeps its current data.
                if (position == 1) {
                    if(jiujiKuaWords==null || jiujiKuaWords!!.isEmpty()){
                        CustomMsgDialog.showToastDilaog(
                            context,
                            if ("yt".contains("jiuji")) "九机夸" else "夸一夸数据为空"
                        )
                        findViewById<CommonTabLayout>(R.id.tl_common_words).setCurrentTab(0)
                        return
                    }
                }
                // The safe call leaves nothing changed when setCommonWords has not yet created an
                // adapter.
                wordsAdapter?.setNewData(if(position == 0) commonWords else jiujiKuaWords)
            }

            override fun onTabReselect(position: Int) {

            }
        })

    }
    /**
     * 设置全部数据
     * @param commonWords List<IMCommonWordsBean>
     * @param itemClickListener ItemClickListener
     */
     fun setCommonWords(commonWords: List<IMCommonWordsBean>, itemClickListener: ItemClickListener) {
         // An empty list is ignored entirely: the views keep their layout visibility, the stored
         // list and adapter stay as they were, and the listener is not attached.
         if(commonWords.isNotEmpty()){
             this.commonWords=commonWords;
             findViewById<CommonTabLayout>(R.id.tl_common_words).visibility = VISIBLE
             findViewById<RecyclerView>(R.id.rv_commonWords).visibility = VISIBLE
             // Each non-empty call creates a fresh adapter, which drops any data a previous tab
             // switch had placed in the old one.
             wordsAdapter=CommonWordsAdapter(commonWords)
             findViewById<RecyclerView>(R.id.rv_commonWords).adapter = wordsAdapter
             // The clicked item is read from the adapter's current data, so it comes from
             // whichever tab's list is shown at the time.
             wordsAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                 override fun onItemClick(
                     adapter: BaseQuickAdapter<*, *>?,
                     view: View?,
                     position: Int
                 ) = itemClickListener.itemClick(wordsAdapter!!.data[position])
             })
         }
    }

    fun setJiujiKuaWords(jiujiKuaWords: List<IMCommonWordsBean>) {
        // The list is only stored; the view shows it the next time tab 1 is selected.
        this.jiujiKuaWords = jiujiKuaWords
    }

    /**
     * Callback through which setCommonWords reports the phrase a user tapped.
     */
    interface ItemClickListener{
        fun itemClick(bean:IMCommonWordsBean)
    }


    override fun reset() {
        postDelayed(mWordsPanelInvisibleRunnable, 0)
    }

     override fun getPanelHeight(): Int {
        // Example: an 800px keyboard at density 2.0 gives about 800 - 112 = 688px.
        return IMJiujiHelper.getInstance().getKeyboardHeight(context) - DensityUtil.dp2px(context, 56f)
    }

}
