/*
 * Binds recharge options to item_recharge_record rows, showing each bean's label and a price line
 * built from its value. A row is styled red when the bean's select flag is set.
 */
package com.ch999.user.adapter

import com.blankj.utilcode.util.ColorUtils
import com.ch999.user.R
import com.ch999.user.model.RechargeListEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RechargePhoneAdapter(dataList: MutableList<RechargeListEntity.RechargeListBean>) :
    BaseQuickAdapter<RechargeListEntity.RechargeListBean, BaseViewHolder>(R.layout.item_recharge_record, dataList) {
    /**
     * A null helper or item is skipped. Both branches set the background and both text colours, so
     * a recycled row never keeps the previous row's selected styling.
     */
    override fun convert(helper: BaseViewHolder?, item: RechargeListEntity.RechargeListBean?) {
        item?.run {
            helper?.setText(R.id.original_price_tv, label)
            helper?.setText(R.id.preferential_price_tv, "售价：¥$value")

            helper?.itemView?.setBackgroundResource(if (select) R.drawable.bg_red_corner3_white else R.drawable.bg_upgrade_content)

            if (select) {
                val red = ColorUtils.getColor(R.color.es_red1)
                helper?.setTextColor(R.id.original_price_tv, red)
                helper?.setTextColor(R.id.preferential_price_tv, red)
            } else {
                helper?.setTextColor(R.id.original_price_tv, ColorUtils.getColor(R.color.black))
                helper?.setTextColor(R.id.preferential_price_tv, ColorUtils.getColor(R.color.es_gr))
            }
        }
    }
}
