/*
 * Drives a phone top-up screen: it checks the entered number, fetches recharge options for valid
 * mobiles, labels the number from contacts or the bound account, and submits an order.
 * observeLiveData must run first, because it creates the progress dialog, hooks the phone observer
 * and seeds the number from the stored user. A successful queryPhoneRecharge stores
 * mRechargeListEntity, which showPhonePrompt then reads. setShowMoney keeps the chosen amount in
 * mMoney for clickRecharge, and the contacts snapshot in mUserBolmData is only loaded once
 * READ_CONTACTS is granted.
 */
package com.ch999.user.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.ch999.View.MDProgressDialog
import com.ch999.commonModel.UserBolmBean
import com.ch999.commonUI.CustomMsgDialog
import com.ch999.commonUI.UITools
import com.ch999.jiujibase.aacBase.BaseViewModel
import com.ch999.jiujibase.config.RoutersAction
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.util.ContactsUtil
import com.ch999.jiujibase.util.ResultFloddTypeCallback
import com.ch999.statistics.Statistics
import com.ch999.user.R
import com.ch999.user.model.CommitOrderRequestEntity
import com.ch999.user.model.RechargeListEntity
import com.ch999.user.request.UserControl
import com.ch999.user.view.RechargeablePhoneActivity
import com.ch999.util.BaseData
import com.scorpio.mylib.Routers.MDRouters
import com.tbruyelle.rxpermissions.RxPermissions

import okhttp3.Call

import rx.functions.Action1

class RechargeablePhoneViewModel : BaseViewModel<RechargeablePhoneActivity>() {

    var phone = MutableLiveData("")
    var inputPrompt = MutableLiveData("")
    var isClear = MutableLiveData(false)
    var historyPrompt = MutableLiveData("")
    var enableSubmit = MutableLiveData(false)
    private var mUserInfo: BaseData? = null
    private var mUserBolmData: UserBolmBean? = null
    private var mMoney: String = ""
    private var mNetWorkContrl = UserControl()
    /**
     * Assigned only in a successful query, so showPhonePrompt and anything else reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var mRechargeListEntity: RechargeListEntity
    private lateinit var mProgressDialog: MDProgressDialog
    /**
     * Keeps the last history link received; a response without myHistory leaves the previous value
     * in place.
     */
    private var mHistoryRechargeUrl = ""

    override fun observeLiveData() {
        // The grant arrives asynchronously, so until it does mUserBolmData stays null and no
        // contact name can be matched.
        RxPermissions(mViewInstance).request(Manifest.permission.READ_CONTACTS)
            .subscribe(object : Action1<Boolean> {
                override fun call(granted: Boolean) {
                    if (granted) {
                        mUserBolmData = ContactsUtil.getUserBolm(mViewInstance as Context?)
                    }
                }
            })

        mProgressDialog = MDProgressDialog(mViewInstance)

        phone.observe(mViewInstance, object : Observer<String> {
            override fun onChanged(s: String) {
                // An empty field shows the 18sp hint size; any content switches to 26sp.
                mViewInstance.mViewBinding.phone.textSize = if (s.isEmpty()) 18f else 26f
                isClear.value = s.isNotEmpty()
                // Submit needs both a valid mobile and a selected amount. A successful query later
                // with amounts sets it to true on its own.
                enableSubmit.value = RegexUtils.isMobileSimple(s) and mIselect
                // Each change that matches the mobile pattern sends a fresh query, so editing a
                // valid number re-queries on every valid state.
                if (RegexUtils.isMobileSimple(s)) {
                    queryPhoneRecharge(s)
                } else {
                    numberErrorAlert(s)
                }
            }
        })

        mUserInfo = BaseInfo.getInstance(mViewInstance).info
        mUserInfo?.userMobile?.let {
            phone.value = it
            queryPhoneRecharge(it)
        }

        // Starts the payable line at ¥0, which also sets mMoney to "0" until an amount is chosen.
        setShowMoney("0")
    }

    private fun numberErrorAlert(inputValue: String) {
        // Only a full 11-character invalid input shows the red error and disables submit; shorter
        // input just clears inputPrompt, so nothing is flagged while typing.
        if (inputValue.length == 11) {
            SpanUtils.with(mViewInstance.mViewBinding.phonePromptTV)
                .append("手机号码有误").setForegroundColor(ColorUtils.getColor(R.color.es_red1)).create()
            enableSubmit.value = false
        } else {
            inputPrompt.value = ""
        }
    }

    fun queryPhoneRecharge(phone: String) {
        mNetWorkContrl.getRechargeList(mViewInstance,
            phone,
            object : ResultFloddTypeCallback<RechargeListEntity>(mViewInstance) {
                override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                    // Errors without a message show no toast.
                    if (e.message != null) {
                        CustomMsgDialog.showToastDilaog(mViewInstance, e.message ?: "")
                    }
                }

                override fun onSucc(response: RechargeListEntity, extra: String?, extraMsg: String?, id: Int) {
                    mRechargeListEntity = response
                    mViewInstance.setRechargeList(response)
                    // Amounts are considered selectable whenever the list is non-empty, and submit
                    // follows that directly, overriding what the phone observer set.
                    mIselect = !response.rechargeList.isNullOrEmpty()
                    enableSubmit.value = mIselect
                    response.myHistory?.let {
                        historyPrompt.value = it.text
                        mHistoryRechargeUrl = it.link ?: ""
                    }
                    // Runs after mRechargeListEntity is set, which showPhonePrompt requires.
                    showPhonePrompt()
                }
            })
    }

    fun clickClear() {
        // Goes through the phone observer: an empty value shrinks the font, hides the clear
        // button, disables submit and clears inputPrompt.
        phone.value = ""
        inputPrompt.value = ""
    }

    fun clickRecharge() {
        KeyboardUtils.hideSoftInput(mViewInstance.mViewBinding.phone)
        // Every callback path below dismisses this dialog before doing anything else.
        mProgressDialog.show()
        mNetWorkContrl.submitRechargeOrder(mViewInstance,
            phone.value,
            mMoney,
            object : ResultFloddTypeCallback<CommitOrderRequestEntity>(mViewInstance) {
                override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                    mProgressDialog.dismiss()
                    CustomMsgDialog.showToastDilaog(mViewInstance, e.message ?: "")
                }

                override fun onSucc(response: CommitOrderRequestEntity, extra: String?, extraMsg: String?, id: Int) {
                    mProgressDialog.dismiss()
                    //数据统计
                    val statParams: MutableMap<String, String> = mutableMapOf()
                    statParams["tag"] = "submitOrder"
                    statParams["name"] = "订单提交成功"
                    // The statistics event is recorded only when an order object came back.
                    if (response.order != null) {
                        Statistics.getInstance().recordOrderProcessEvent(
                            mViewInstance,
                            "",
                            response.order.id,
                            statParams
                        )
                    }
                    // Routing order: a non-empty orderDetailUrl wins; otherwise online payment
                    // opens the payment page with the order type and id, and offline payment opens
                    // the success page with the whole response. The screen is finished in every
                    // case.
                    if (TextUtils.isEmpty(response.orderDetailUrl)) {
                        if (response.isOnlinePay) {
                            val mBundle = Bundle()
                            mBundle.putInt("type", response.order.type)
                            mBundle.putString("orderNo", response.order.id)
                            MDRouters.Builder().build(RoutersAction.PAYMENT).bind(mBundle)
                                .create(mViewInstance as Activity?).go()
                        } else {
                            val mBundle = Bundle()
                            mBundle.putSerializable("data", response)
                            MDRouters.Builder().build("ordersuccess").bind(mBundle)
                                .create(mViewInstance as Activity?).go()
                        }
                    } else {
                        MDRouters.Builder().build(
                            response.orderDetailUrl
                        ).create(mViewInstance as Activity?).go()
                    }
                    mViewInstance.finish()
                }
            })
    }

    fun clickHistoryLink() {
        if (mHistoryRechargeUrl.isNotEmpty()) {
            MDRouters.Builder().build(mHistoryRechargeUrl).create(mViewInstance).go()
        }
    }

    fun showPhonePrompt() {
        // Nothing is labelled for an empty number.
        if (phone.value.isNullOrEmpty()) return
        // With contacts access, the label is the first contact whose numbers include the entry,
        // else a red not-in-contacts note; without access, only province and operator are shown.
        if (RxPermissions(mViewInstance).isGranted(Manifest.permission.READ_CONTACTS)) {
            // If the queried phone is not a valid mobile, the existing prompt text is left as it
            // was.
            if (RegexUtils.isMobileSimple(mRechargeListEntity.phone)) {
                mViewInstance.mViewBinding.phonePromptTV.text = ""
                mUserBolmData?.tx1?.forEach {
                    // Once a match has filled the text, later contacts are skipped.
                    if (mViewInstance.mViewBinding.phonePromptTV.text.isNullOrEmpty()) {
                        for (x in it.phone) {
                            if (x == phone.value) {
                                SpanUtils.with(mViewInstance.mViewBinding.phonePromptTV)
                                    .append("${it.name}(${mRechargeListEntity.province}${mRechargeListEntity.operator})")
                                    .create()
                            }
                        }
                    }
                }
                if (mViewInstance.mViewBinding.phonePromptTV.text.isNullOrEmpty()) {
                    SpanUtils.with(mViewInstance.mViewBinding.phonePromptTV)
                        .append("不在通讯录(${mRechargeListEntity.province}${mRechargeListEntity.operator})")
                        .setForegroundColor(ColorUtils.getColor(R.color.es_red1))
                        .create()
                }
            }
        } else {
            SpanUtils.with(mViewInstance.mViewBinding.phonePromptTV)
                .append(mRechargeListEntity.province + mRechargeListEntity.operator)
                .create()
        }
        // User info is reread here, so a mobile bound since observeLiveData is still recognised.
        mUserInfo = BaseInfo.getInstance(mViewInstance).info
        if (mUserInfo?.userMobile != null) {
            if (mRechargeListEntity.phone == mUserInfo?.userMobile) {
                // SpanUtils.create replaces the view's text, so the green bound-number label
                // overrides any contact label set above.
                SpanUtils.with(mViewInstance.mViewBinding.phonePromptTV)
                    .append("账号绑定号码(${mRechargeListEntity.province}${mRechargeListEntity.operator})")
                    .setForegroundColor(ColorUtils.string2Int("#2AC57F"))
                    .create()
            }
        }
    }

    /**
     * Stores the amount sent by clickRecharge and renders it; for example "50" shows 应付金额：¥50,
     * with only the amount at 24dp since the size applies to the last appended span.
     */
    fun setShowMoney(moeny: String) {
        mMoney = moeny
        SpanUtils.with(mViewInstance.mViewBinding.amountPayableTv)
            .append("应付金额：").setForegroundColor(ColorUtils.getColor(R.color.black))
            .append("¥").setForegroundColor(ColorUtils.getColor(R.color.es_red1))
            .append(moeny).setForegroundColor(ColorUtils.getColor(R.color.es_red1))
            .setFontSize(24, true).create()
    }

    fun startChoseContacts() {
        RxPermissions(mViewInstance).request(Manifest.permission.READ_CONTACTS)
            .subscribe { aBoolean ->
                if (aBoolean) {
                    val intent =
                        Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    // The picked contact comes back to the activity under request code 199.
                    mViewInstance.startActivityForResult(intent, 199)
                    // Loads the contacts snapshot here too when the earlier request had been
                    // denied.
                    if (mUserBolmData == null) {
                        mUserBolmData = ContactsUtil.getUserBolm(mViewInstance as Context?)
                    }
                } else {
                    // On denial, a service dialog is shown instead of the picker.
                    UITools.showServiceDialog(mViewInstance, 16789505)
                }
            }
    }

    fun setPhoneName(cursor: Cursor) {
        // Reads DISPLAY_NAME from the cursor's current row, so the caller must have positioned it
        // on the picked contact first.
        val name = cursor.getString(
            cursor.getColumnIndex(
                ContactsContract.Contacts.DISPLAY_NAME
            )
        )
        inputPrompt.value = name
    }

    /**
     * Whether the last successful query returned any amounts; the phone observer combines it with
     * number validity to enable submit.
     */
    var mIselect = false

}
