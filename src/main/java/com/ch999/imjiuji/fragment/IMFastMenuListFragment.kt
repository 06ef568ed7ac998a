/*
 * Shows quick question items as a swipeable banner of pages. newInstance stores a JSON string in
 * the arguments, and setUp parses it with Gson. splitList then cuts the list into pages of four,
 * and QuestionsAdapter gives each page its own vertical RecyclerView filled by
 * QuestionItemsAdapter. Tapping a row passes that item to the listener given to
 * setQuestionItemListener. The listener field is read at click time, so it may be set after the
 * views are built.
 */
package com.ch999.imjiuji.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.baseres.BaseFragment
import com.ch999.commonUI.UITools
import com.ch999.imjiuji.R
import com.ch999.imjiuji.model.IMWelcomeInfoBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import java.lang.reflect.Type

class IMFastMenuListFragment : BaseFragment() {
    private var mView: View? = null
    private var questionItems: List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>? = null
    private var bgaBanner: Banner<*, *>? = null

    private var currPage = 0
    private var questionItemClickListener: QuestionItemClickListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.im_fastmenu_list, null)
        // findView must run before setUp, because setUp reads the bgaBanner field that findView
        // assigns.
        findView()
        setUp()
        return mView
    }

    override fun findView() {
        bgaBanner = mView?.findViewById(R.id.banner)
    }

    override fun setUp() {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // QuestionItemsBean objects instead of generic maps.
        var tokenType: Type? = object : TypeToken<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean?>>() {}.type
        // When the argument is absent, getString yields null and Gson returns null for null input.
        // questionItems then stays null, and no adapter or indicator is set.
        questionItems = gson.fromJson(
            arguments?.getString(QUESTION_ITEMS_KEY),
            tokenType
        )
        questionItems?.let {
            // The field is declared with star projections, so it is cast to the concrete generic
            // type to accept a QuestionsAdapter.
            bgaBanner?.apply {
                (this as Banner<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>, QuestionsAdapter>)
                    .setAdapter(QuestionsAdapter(splitList(it, 4)))
            }
            bgaBanner?.setIndicator(RectangleIndicator(context))
        }
    }

    inner class QuestionsAdapter(mDatas: List<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>>) :
        BannerAdapter<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>, QuestionsAdapter.BannerViewHolder>(
            mDatas
        ) {
        override fun onBindView(
            holder: BannerViewHolder?,
            data: List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>,
            position: Int,
            size: Int
        ) {
            // Each bind replaces the page's adapter with a new one for that page's sublist, so a
            // recycled holder never shows the previous page's rows.
            holder?.let { it ->
                it.recyclerView?.adapter = QuestionItemsAdapter(data)
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            // Each page is a full-size vertical list padded 14dp left, 8dp right and 20dp bottom.
            val recyclerView =
                RecyclerView(parent.context)
            recyclerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            recyclerView.setPadding(
                UITools.dip2px(
                    this@IMFastMenuListFragment.context,
                    14F
                ), 0,
                UITools.dip2px(
                    this@IMFastMenuListFragment.context,
                    8F
                ),
                UITools.dip2px(
                    this@IMFastMenuListFragment.context,
                    20F
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(this@IMFastMenuListFragment.context)
            return BannerViewHolder(recyclerView)
        }

        inner class BannerViewHolder(var recyclerView: RecyclerView) :
            RecyclerView.ViewHolder(recyclerView)
    }

    /**
     * @param list      需要分段显示的原数据列表
     * @param groupSize 需要分段的每组个数
     * @return List<List<QuestionItemsBean>>
     */
    private fun splitList(
        list: List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>,
        groupSize: Int
    ): List<List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>> {
        // Ceiling division: with 10 items and groupSize 4, (10 + 3) / 4 = 3 pages. An empty list
        // gives 0 pages and so an empty banner.
        val limit = (list.size + groupSize - 1) / groupSize
        return List(limit) { index ->
            val fromIndex = index * groupSize
            // The last page's end is clamped to list.size. For index 2, 3 * 4 = 12 >= 10, so
            // toIndex is 10.
            val toIndex: Int = if ((index + 1)
                * groupSize >= list.size
            ) list.size else (index + 1) * groupSize
            // subList returns a view backed by the parsed list rather than a copy.
            list.subList(fromIndex, toIndex)
        }
    }

    companion object {
        private const val QUESTION_ITEMS_KEY = "questionItemsKey"
        /**
         * The JSON travels in the arguments Bundle, so it is still there when the fragment is
         * recreated and setUp parses it again.
         */
        fun newInstance(questionItemStr: String): IMFastMenuListFragment {
            val args = Bundle()
            args.putString(QUESTION_ITEMS_KEY, questionItemStr)
            val fragment = IMFastMenuListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface QuestionItemClickListener {
        fun ItemClick(itemBean: IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean)
    }

    inner class QuestionItemsAdapter(items: List<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean>) :
        BaseQuickAdapter<IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean, BaseViewHolder>(
            R.layout.im_item_fastmenu_questionitems,
            items
        ) {
        override fun convert(
            helper: BaseViewHolder?,
            item: IMWelcomeInfoBean.QuestionsBean.QuestionItemsBean
        ) {
            helper?.setText(R.id.content, item.title)
            // If no listener has been set, the tap does nothing.
            helper?.itemView?.setOnClickListener {
               questionItemClickListener?.ItemClick(item)
            }
        }

    }

    override fun refreshView() {
        currPage = 1;
    }

    /**
     * Replaces any earlier listener; rows that are already bound pick up the new one on their next
     * tap.
     */
    fun setQuestionItemListener(questionItemClickListener: QuestionItemClickListener) {
        this.questionItemClickListener = questionItemClickListener
    }
}
