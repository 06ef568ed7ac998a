/*
 * Runs a phone top-up screen with a three-column grid of recharge amounts, backed by one shared
 * mutable list, and a phone number picked from the device contacts. Tapping an amount, or loading
 * a new list, marks exactly one entry as selected and pushes its value into the view model, which
 * also holds whether submit is enabled. Contact picks come back through onActivityResult. A single
 * number is applied directly, while several open a bottom dialog to choose from. Either path sets
 * the phone and the contact name, then asks the view model to query recharge options for that
 * number.
 */
package com.ch999.user.view

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.RegexUtils
import com.ch999.View.MDToolbar
import com.ch999.commonUI.CustomMsgDialog
import com.ch999.commonUI.MDCoustomDialog
import com.ch999.jiujibase.aacBase.BaseAACActivity
import com.ch999.jiujibase.adapter.LIstViewDialogAdapter
import com.ch999.jiujibase.util.ContactsUtil
import com.ch999.user.R
import com.ch999.user.adapter.RechargePhoneAdapter
import com.ch999.user.databinding.ActivityRechargeablePhoneBinding
import com.ch999.user.model.RechargeListEntity
import com.ch999.user.viewmodel.RechargeablePhoneViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 描述 : 话费充值页
 */
class RechargeablePhoneActivity : BaseAACActivity<RechargeablePhoneViewModel>() {

    /**
     * The adapter is built over this exact list instance, so the list is only changed in place
     * with clear and addAll; assigning a new list would leave the grid showing stale data.
     */
    private var mRechargePhoneList = mutableListOf<RechargeListEntity.RechargeListBean>()

    lateinit var mViewBinding : ActivityRechargeablePhoneBinding

    private var mRecharPhoneAdapter : RechargePhoneAdapter = RechargePhoneAdapter(mRechargePhoneList)

    override fun findViewById() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mViewBinding = DataBindingUtil.setContentView(this,R.layout.activity_rechargeable_phone)
        setContentView(mViewBinding.root)

        super.onCreate(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        // Setting a lifecycle owner lets LiveData bound in the layout update the views while this
        // activity is active.
        mViewBinding.lifecycleOwner = this
        setUp()
    }

    override fun refreshView() {
    }

    override fun setUp() {

        mViewBinding.toolbar.setMainTitle("话费充值")
        mViewBinding.toolbar.rightTitleView.visibility = View.GONE
        mViewBinding.toolbar.onMenuClickListener = object : MDToolbar.OnMenuClickListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRigthClick() {
            }
        }

        mViewBinding.callingFeeRecycler.layoutManager = GridLayoutManager(
            this, 3)
        mViewBinding.callingFeeRecycler.adapter = mRecharPhoneAdapter
        mRecharPhoneAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int,
            ) {
                // Every flag is cleared before the tapped one is set, which keeps at most one
                // amount selected; an out-of-range position leaves none selected but still redraws
                // the grid.
                mRechargePhoneList.forEach { it.select = false }
                mRechargePhoneList.getOrNull(position)?.let {
                    it.select = true
                    showSelectMoney(it)
                }
                adapter.notifyDataSetChanged()
            }
        })

    }

    private fun showSelectMoney(rechargeListBean: RechargeListEntity.RechargeListBean) {
        mViewModel.mIselect = true
        // Submit is enabled only when the current phone passes the simple mobile check and an
        // amount is chosen; because mIselect was just set, this reduces to the phone check.
        mViewModel.enableSubmit.value = RegexUtils.isMobileSimple(mViewModel.phone.value) && mViewModel.mIselect
        // A missing amount is shown as "0".
        mViewModel.setShowMoney(rechargeListBean.value ?: "0")
    }

    /**
     * The first entry is preselected and its amount shown before the list is refilled; a null
     * rechargeList leaves the grid empty, and mIselect keeps whatever value it had.
     */
    fun setRechargeList(data: RechargeListEntity) {
        mRechargePhoneList.clear()
        data.rechargeList?.let {
            it.getOrNull(0)?.let {
                it.select = true
                showSelectMoney(it)
            }
            mRechargePhoneList.addAll(it) }
        mRecharPhoneAdapter.notifyDataSetChanged()
    }

    override fun getViewModelClass(): Class<RechargeablePhoneViewModel> {
        return RechargeablePhoneViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (requestCode) {
                // Only request code 199 with RESULT_OK is handled; cancelled picks and other codes
                // do nothing.
                199 -> if (resultCode == Activity.RESULT_OK) {
                    // A null intent, an empty cursor or a failed lookup throws, and the catch
                    // below turns it into a toast asking for contacts access.
                    val cursor = managedQuery(data!!.data, null, null, null, null)
                    cursor.moveToFirst()
                    val phones = ContactsUtil.getContactPhone(context, cursor)
                    // Several numbers open the chooser, exactly one is applied at once, and none
                    // shows a toast asking the user to pick again.
                    if (phones.size > 1) {
                        showPhoneChooser(phones, cursor)
                    } else if (phones.size == 1) {
                        mViewModel.phone.value = phones[0]
                        mViewModel.setPhoneName(cursor)
                        mViewModel.queryPhoneRecharge(mViewModel.phone.value ?: "")
                    } else {
                        CustomMsgDialog.showToastDilaog(context, "姓名或电话号码为空，请重新选择")
                    }
                }
            }
        } catch (e: Exception) {
            CustomMsgDialog.showToastDilaog(context, "未能获取到联系人，请允许" + getString(R.string.app_name) + "访问联系人信息。")
        }
    }

    private fun showPhoneChooser(phList: List<String>, cursor: Cursor) {
        val mDialog = MDCoustomDialog(context)
        val content: View = layoutInflater.inflate(R.layout.phone_tools_dialog, null)
        val phoneListView = content.findViewById<ListView>(R.id.phone_listView)
        val adapter = LIstViewDialogAdapter(phList, context)
        phoneListView.adapter = adapter
        // The dialog height grows with the number count: for 3 numbers, (3 + 1) × 0.06 = 0.24, so
        // about a quarter of the screen height at full screen width.
        val num = ((phList.size + 1) * 0.06).toFloat()
        mDialog.setCustomView(content)
        mDialog.dialog_width = resources.displayMetrics.widthPixels
        mDialog.dialog_height = (resources.displayMetrics.heightPixels * num).toInt()
        mDialog.setGravity(Gravity.BOTTOM)
        mDialog.create()
        mDialog.show()
        //联系人选择项点击监听
        phoneListView.onItemClickListener = AdapterView.OnItemClickListener { arg0, v, position, id ->
            phList.getOrNull(position)?.let {
                mViewModel.phone.value = it
                // The captured cursor is passed on so the contact name is read from the same
                // picked contact.
                mViewModel.setPhoneName(cursor)
                mViewModel.queryPhoneRecharge(mViewModel.phone.value ?: "")
            }
            // The dialog closes on any tap, even when the position has no matching number.
            mDialog.dismiss()
        }
    }

}
