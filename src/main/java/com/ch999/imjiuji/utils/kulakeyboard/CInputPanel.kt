/*
 * Builds a chat input bar that switches among the soft keyboard, voice, expression, more,
 * common-words and blank panels, and reports each switch as layout and scroll offsets. Button
 * handlers, the edit-box touch handler, the public show methods and the record callbacks all
 * change child visibility and focus, then call handleAnimator with the target panel.
 * handleAnimator reads the heights of the panel being left and the panel being entered from
 * KeyboardHelper, negates them, derives list scroll offsets through getScrollValue, hands all of
 * it to the layout animator listener and stores the target in lastPanelType. That field is shared
 * state: the buttons read it to decide whether a second tap returns to typing, and
 * onSoftKeyboardClosed reads it to collapse to NONE. isActive records that a panel was shown since
 * the last reset, so reset only collapses when needed.
 */
package com.ch999.imjiuji.utils.kulakeyboard

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ch999.commonUI.UITools
import com.ch999.imjiuji.R
import com.ch999.imjiuji.model.IMWelcomeInfoBean
import com.ch999.imjiuji.utils.keyboard.widget.EmoticonsEditText
import com.ch999.imjiuji.view.IMRecordVoiceButton
import com.ch999.jiujibase.util.IMJiujiHelper
import com.freddy.kulakeyboard.library.IInputPanel
import com.freddy.kulakeyboard.library.KeyboardHelper
import com.freddy.kulakeyboard.library.OnInputPanelStateChangedListener
import com.freddy.kulakeyboard.library.PanelType
import com.freddy.kulakeyboard.library.util.UIUtil
import com.jakewharton.rxbinding.widget.RxTextView
import com.scorpio.mylib.Tools.Logs
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.layout_input_panel.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers

/**
 * Implements the IInputPanel callbacks for keyboard open and close, reset and panel height, and
 * IMRecordVoiceButton.RecordListener so that recording swaps in the blank panel.
 */
class CInputPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), IInputPanel, IMRecordVoiceButton.RecordListener {
    /**
     * Target of the latest handleAnimator call that was not skipped; outside handleAnimator it
     * equals lastPanelType, and reDealAnimator picks its heights from it.
     */
    private var panelType = PanelType.NONE
    /**
     * Panel treated as shown, updated only at the end of handleAnimator; a request for the same
     * type is ignored, and the click handlers compare against it to toggle back to the keyboard.
     */
    private var lastPanelType = PanelType.NONE
    private var onInputPanelStateChangedListener: OnInputPanelStateChangedListener? = null
    /**
     * Receives target type, previous type, offset for the panel being left, offset for the panel
     * being entered, and the two matching scroll offsets, in that order; panel heights arrive
     * negated.
     */
    private var onLayoutAnimatorHandleListener: ((PanelType, PanelType, Float, Float, Float, Float) -> Unit)? = null
    /**
     * Mirrors the soft keyboard state reported through onSoftKeyboardOpened and
     * onSoftKeyboardClosed; the edit-box touch handler only acts while it is false.
     */
    private var isKeyboardOpened = false
    /**
     * Set whenever a panel change or re-send goes to the listener; reset does nothing while it is
     * false and clears it.
     */
    private var isActive = false

    init {
        // Attaches the layout to this view before init and setListeners run, because both reach
        // the children through synthetic view properties that need the inflated views.
        LayoutInflater.from(context).inflate(R.layout.layout_input_panel, this, true)
        init()
        setListeners()
    }

    /**
     * Lays the children out in a row anchored to the bottom edge.
     */
    private fun init() {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM

        // Tapping the edit box while the keyboard is closed switches to the keyboard panel and,
        // unlike showInput, notifies the state listener.
        et_chat.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (!isKeyboardOpened) {
                    // Only the focus and keyboard request wait 100 ms on the main thread; the face
                    // icon, the animator and the listener are updated at once.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(100)
                        UIUtil.requestFocus(et_chat)
                        UIUtil.showSoftInput(context, et_chat)
                    }
                    btn_face.setImageResource(R.drawable.chat_face_pass)
                    handleAnimator(PanelType.INPUT_MOTHOD)
                    onInputPanelStateChangedListener?.onShowInputMethodPanel()
                }
            }
            // Returning false leaves the event unconsumed, so the edit box still handles the touch
            // itself, such as placing the cursor.
            return@setOnTouchListener false
        }
    }

    /**
     * Read-only accessors that hand the inflated child views to code outside this view.
     */
    val btnSend: TextView
        get() = btn_send

    val etChat: EmoticonsEditText
        get() = et_chat

    val voiceOrText: ImageView
        get() = btn_voice_or_text

    val btnVoice: IMRecordVoiceButton
        get() = btn_voice

    val exitChatBtn: LinearLayout
        get() = btn_close_chat

    /**
     * Chooses the direction from whether the text row is on screen rather than from lastPanelType,
     * and also swaps the voice-or-text icon, which that button's own click handler does not; only
     * the switch to voice notifies the state listener.
     */
    fun toggleVoiceOrText() {
        // isShown is also false when this view or an ancestor is hidden, in which case this goes
        // to text mode.
        if (rl_input.isShown) {
            btn_voice_or_text.setImageResource(R.drawable.btn_voice_or_text_keyboard)
            btn_voice.visibility = View.VISIBLE
            rl_input.visibility = View.GONE
            UIUtil.loseFocus(et_chat)
            UIUtil.hideSoftInput(context, et_chat)
            handleAnimator(PanelType.VOICE)
            onInputPanelStateChangedListener?.onShowVoicePanel()
        } else {
            btn_voice_or_text.setImageResource(R.drawable.message_button_bottom_audio_selector)
            btn_voice.visibility = View.GONE
            rl_input.visibility = View.VISIBLE
            UIUtil.requestFocus(et_chat)
            UIUtil.showSoftInput(context, et_chat)
            handleAnimator(PanelType.INPUT_MOTHOD)
        }
    }

    /**
     * Uses the same isShown test, so it returns false whenever the whole panel is not displayed.
     */
    fun isText():Boolean {
        return rl_input.isShown
    }


    /**
     * Wires the three toggle buttons, the send-button visibility stream and the record callbacks;
     * called once from the init block.
     */
    private fun setListeners() {
        //显示声音键盘
        btn_voice_or_text.setOnClickListener {
            // The face icon always returns to its normal image, and lastPanelType picks the mode:
            // tapping while voice is shown returns to the keyboard, tapping from any other panel
            // enters voice.
            btn_face.setImageResource(R.drawable.chat_face_pass)
            if (lastPanelType == PanelType.VOICE) {
                btn_voice.visibility = View.GONE
                rl_input.visibility = View.VISIBLE
                UIUtil.requestFocus(et_chat)
                UIUtil.showSoftInput(context, et_chat)
                handleAnimator(PanelType.INPUT_MOTHOD)
            } else {
                btn_voice.visibility = View.VISIBLE
                rl_input.visibility = View.GONE
                UIUtil.loseFocus(et_chat)
                UIUtil.hideSoftInput(context, et_chat)
                handleAnimator(PanelType.VOICE)
                onInputPanelStateChangedListener?.onShowVoicePanel()
            }
        }
        //显示表情键盘
        btn_face.setOnClickListener {
            // The text row is forced visible first; a second tap while the expression panel is
            // shown returns to the keyboard, otherwise the keyboard is hidden before the
            // expression panel is animated in.
            btn_voice.visibility = View.GONE
            rl_input.visibility = View.VISIBLE
            if (lastPanelType == PanelType.EXPRESSION) {
                btn_face.setImageResource(R.drawable.chat_face_pass)
                UIUtil.requestFocus(et_chat)
                UIUtil.showSoftInput(context, et_chat)
                handleAnimator(PanelType.INPUT_MOTHOD)
            } else {
                // The face icon shows the keyboard image while the expression panel is open,
                // matching what the next tap does.
                btn_face.setImageResource(R.drawable.icon_softkeyboard_nomal)
                UIUtil.loseFocus(et_chat)
                UIUtil.hideSoftInput(context, et_chat)
                handleAnimator(PanelType.EXPRESSION)
                onInputPanelStateChangedListener?.onShowExpressionPanel()
            }
        }
        //显示更多菜单
        btn_multimedia.setOnClickListener {
            // Toggles the more panel the same way as the expression button, but the face icon
            // stays on its normal image in both directions.
            btn_face.setImageResource(R.drawable.chat_face_pass)
            btn_voice.visibility = View.GONE
            rl_input.visibility = View.VISIBLE
            if (lastPanelType == PanelType.MORE) {
                UIUtil.requestFocus(et_chat)
                UIUtil.showSoftInput(context, et_chat)
                handleAnimator(PanelType.INPUT_MOTHOD)
            } else {
                UIUtil.loseFocus(et_chat)
                UIUtil.hideSoftInput(context, et_chat)
                handleAnimator(PanelType.MORE)
                onInputPanelStateChangedListener?.onShowMorePanel()
            }
        }
        // textChanges emits the current text on subscription; skip(1) drops that first value so
        // only edits count, and debounce waits for 200 ms without a change before the value is
        // moved to the main thread. Example: typing two characters quickly gives one emission with
        // both. The empty error handler ignores stream errors.
        RxTextView.textChanges(et_chat)
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sequence ->
                    if (sequence == null || sequence.isEmpty()) {
                        btn_send.visibility = View.GONE
                    } else {
                        btn_send.visibility = View.VISIBLE
                        // A non-empty box shows the send button with the disabled background
                        // resource; an empty or null value hides it.
                        btn_send.setBackgroundResource(R.drawable.btn_send_bg_disable)
                    }
                }, {})
        // Recording start and stop come back through startRecord and stopRecord below.
        btn_voice.setRecordListener(this)
    }

    /**
     * 显示常用语言
     */
    fun showCommonWords() {
        // Leaves voice mode and hides the keyboard before switching to COMMON_WORD; unlike the
        // buttons there is no toggle, and a repeat call is ignored by handleAnimator.
        btn_voice.visibility = View.GONE
        rl_input.visibility = View.VISIBLE
        UIUtil.loseFocus(et_chat)
        UIUtil.hideSoftInput(context, et_chat)
        handleAnimator(PanelType.COMMON_WORD)
        onInputPanelStateChangedListener?.onShowWordsPanel()
    }

    /**
     * true swaps in BLANK, false always goes to VOICE whatever panel preceded the blank one; both
     * branches hide the keyboard first.
     */
    fun showAndHideBlank(show: Boolean) {
        if (show) {
            UIUtil.loseFocus(et_chat)
            UIUtil.hideSoftInput(context, et_chat)
            handleAnimator(PanelType.BLANK)
            onInputPanelStateChangedListener?.onShowBlankPanel()
        } else {
            UIUtil.loseFocus(et_chat)
            UIUtil.hideSoftInput(context, et_chat)
            handleAnimator(PanelType.VOICE)
            onInputPanelStateChangedListener?.onShowVoicePanel()
        }
    }

    /**
     * Switches to typing from code; unlike the touch path it neither notifies the state listener
     * nor resets the face icon.
     */
    fun showInput() {
        btn_voice.visibility = View.GONE
        rl_input.visibility = View.VISIBLE
        UIUtil.requestFocus(et_chat)
        UIUtil.showSoftInput(context, et_chat)
        handleAnimator(PanelType.INPUT_MOTHOD)
    }

    /**
     * Re-sends the current panel's offsets without a transition. scrollContentHeight is measured
     * against the passed oldScrollHeight and lastScrollContentHeight against
     * KeyboardHelper.rvScrollHeight. Example: panel 600, oldScrollHeight 200 and rvScrollHeight
     * 500 give -400 and -100. Both type arguments are the same, since panelType equals
     * lastPanelType outside handleAnimator.
     */
    fun reDealAnimator(oldScrollHeight:Int) {
        isActive = true
        Log.d(TAG, "isActive = $isActive")
        var layoutHeight = 0f
        var lastLayoutHeight = 0f
        var scrollContentHeight = 0f
        var lastScrollContentHeight = 0f
        // Both layout offsets are the same negated panel height, since the panel does not change;
        // VOICE and NONE leave all four values at zero.
        when (panelType) {
            PanelType.INPUT_MOTHOD -> {
                layoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                lastLayoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                scrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight,oldScrollHeight)
                lastScrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight)
            }
            PanelType.EXPRESSION -> {
                layoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                lastLayoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                scrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight,oldScrollHeight)
                lastScrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight)
            }
            PanelType.MORE -> {
                layoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                lastLayoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                scrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight,oldScrollHeight)
                lastScrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight)
            }
            PanelType.COMMON_WORD -> {
                layoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                lastLayoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                scrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight,oldScrollHeight)
                lastScrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight)
            }
            PanelType.BLANK -> {
                layoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                lastLayoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                scrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight,oldScrollHeight)
                lastScrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight)
            }
            else -> {
            }
        }
        Logs.Debug("reDealAnimator:"+panelType+"-"+lastPanelType+"-"+layoutHeight+"-"+lastLayoutHeight+"-"+scrollContentHeight+"-"+lastScrollContentHeight)
        // Unlike handleAnimator, this neither checks nor updates lastPanelType.
        onLayoutAnimatorHandleListener?.invoke(panelType, lastPanelType, layoutHeight, lastLayoutHeight, scrollContentHeight, lastScrollContentHeight)

    }

    /**
     * The path for every panel change: it skips a request equal to lastPanelType, otherwise builds
     * four values from the outgoing and incoming panels, calls the layout listener, then stores
     * the new type.
     */
    internal fun handleAnimator(panelType: PanelType) {
        Log.d(TAG, "lastPanelType = $lastPanelType\tpanelType = $panelType")
        // Repeated requests, such as a second showCommonWords, send no callback and leave isActive
        // unchanged.
        if (lastPanelType == panelType) {
            return
        }
        isActive = true
        Log.d(TAG, "isActive = $isActive")
        // Stored before the lookup; the outer when switches on the target and each inner when on
        // the panel being left.
        this.panelType = panelType
        // layoutHeight and scrollContentHeight describe the panel being left, lastLayoutHeight and
        // lastScrollContentHeight the panel being entered; a side stays 0 when it is VOICE or
        // NONE, which have no panel height here.
        var layoutHeight = 0f
        var lastLayoutHeight = 0f
        var scrollContentHeight = 0f
        var lastScrollContentHeight = 0f
        when (panelType) {
            // Entering voice fills only the outgoing side. Example: keyboard height 700 and
            // rvScrollHeight 400 give layoutHeight -700 and scrollContentHeight -300.
            PanelType.VOICE -> when (lastPanelType) {
                PanelType.INPUT_MOTHOD -> {
                    layoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight)
                }
                PanelType.EXPRESSION -> {
                    layoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight)
                }
                PanelType.MORE -> {
                    layoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight)
                }
                PanelType.COMMON_WORD -> {
                    layoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight)
                }
                PanelType.BLANK -> {
                    layoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight)
                }
                else -> {
                }
            }
            // Entering the keyboard: from VOICE or NONE only the incoming side is set, from any
            // panel both sides are set.
            PanelType.INPUT_MOTHOD -> when (lastPanelType) {
                PanelType.VOICE -> {
                    lastLayoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight)
                }
                // Example: expression height 800, keyboard height 700 and rvScrollHeight 1000 give
                // layoutHeight -800, lastLayoutHeight -700 and both scroll values 0, because
                // rvScrollHeight exceeds both heights.
                PanelType.EXPRESSION -> {
                    layoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight)
                }
                PanelType.MORE -> {
                    layoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight)
                }
                PanelType.NONE -> {
                    lastLayoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight);
                }
                PanelType.COMMON_WORD -> {
                    layoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight)
                }
                PanelType.BLANK -> {
                    layoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight)
                }
                else -> {
                }
            }
            // Entering the expression panel follows the same pattern, with expressionPanelHeight
            // on the incoming side.
            PanelType.EXPRESSION -> when (lastPanelType) {
                PanelType.INPUT_MOTHOD -> {
                    layoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight)
                }
                PanelType.VOICE -> {
                    lastLayoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight);
                }
                PanelType.MORE -> {
                    layoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight)
                }
                PanelType.NONE -> {
                    lastLayoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight);
                }
                PanelType.COMMON_WORD -> {
                    layoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight)
                }
                PanelType.BLANK -> {
                    layoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight)
                }
                else -> {
                }
            }
            // Entering the more panel, with morePanelHeight on the incoming side.
            PanelType.MORE -> when (lastPanelType) {
                PanelType.INPUT_MOTHOD -> {
                    layoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight)
                }
                PanelType.VOICE -> {
                    lastLayoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight);
                }
                PanelType.EXPRESSION -> {
                    layoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight)
                }
                PanelType.NONE -> {
                    lastLayoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight);
                }
                PanelType.COMMON_WORD -> {
                    layoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight)
                }
                PanelType.BLANK -> {
                    layoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight)
                }
                else -> {
                }
            }
            // Entering common words, with wordsPanelHeight on the incoming side.
            PanelType.COMMON_WORD -> when (lastPanelType) {
                PanelType.INPUT_MOTHOD -> {
                    layoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight)
                }
                PanelType.VOICE -> {
                    lastLayoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight);
                }
                PanelType.EXPRESSION -> {
                    layoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight)
                }
                PanelType.NONE -> {
                    lastLayoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight);
                }
                PanelType.MORE -> {
                    layoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight)
                }
                PanelType.BLANK -> {
                    layoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight)
                }
                else -> {
                }
            }
            // Entering the blank panel used while recording; coming from VOICE only the incoming
            // blank height is set.
            PanelType.BLANK -> when (lastPanelType) {
                PanelType.INPUT_MOTHOD -> {
                    layoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight)
                }
                PanelType.VOICE -> {
                    lastLayoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight);
                }
                PanelType.EXPRESSION -> {
                    layoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight)
                }
                PanelType.NONE -> {
                    lastLayoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight);
                }
                PanelType.COMMON_WORD -> {
                    layoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight)
                }
                PanelType.MORE -> {
                    layoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    lastLayoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight)
                    lastScrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight)
                }
                else -> {
                }
            }
            // Collapsing to NONE mirrors the VOICE case: only the outgoing side is filled, and
            // coming from VOICE yields all zeros.
            PanelType.NONE -> when (lastPanelType) {
                PanelType.INPUT_MOTHOD -> {
                    layoutHeight = -KeyboardHelper.inputPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.inputPanelHeight)
                }
                PanelType.EXPRESSION -> {
                    layoutHeight = -KeyboardHelper.expressionPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.expressionPanelHeight)
                }
                PanelType.MORE -> {
                    layoutHeight = -KeyboardHelper.morePanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.morePanelHeight)
                }
                PanelType.COMMON_WORD -> {
                    layoutHeight = -KeyboardHelper.wordsPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.wordsPanelHeight)
                }
                PanelType.BLANK -> {
                    layoutHeight = -KeyboardHelper.blankPanelHeight.toFloat()
                    scrollContentHeight = getScrollValue(KeyboardHelper.blankPanelHeight)
                }
                else -> {
                }
            }
            else -> {
            }
        }
        Logs.Debug("handleAnimator:"+panelType+"-"+lastPanelType+"-"+layoutHeight+"-"+lastLayoutHeight+"-"+scrollContentHeight+"-"+lastScrollContentHeight)
        // The listener gets the old lastPanelType as its second argument because the field is
        // updated only after this call.
        onLayoutAnimatorHandleListener?.invoke(panelType, lastPanelType, layoutHeight, lastLayoutHeight, scrollContentHeight, lastScrollContentHeight)
        lastPanelType = panelType
    }

    /**
     * 面板高度超出列表可滚动高度时返回超出部分的负值，否则返回0
     */
    private fun getScrollValue(panelHeight: Int): Float {
        // Example: panel 800 with rvScrollHeight 300 returns -500; rvScrollHeight 900 returns 0,
        // and equal heights also give zero.
        return if (KeyboardHelper.rvScrollHeight > panelHeight) 0f else -(panelHeight - KeyboardHelper.rvScrollHeight).toFloat()
    }

    /**
     * Same rule, but against a scroll height passed in by reDealAnimator. Example: panel 600 and
     * oldScrollHeight 200 return -400.
     */
    private fun getScrollValue(panelHeight: Int, oldScrollHeight:Int): Float {
        return if (oldScrollHeight > panelHeight) 0f else -(panelHeight - oldScrollHeight).toFloat()
    }

    /**
     * Only records the state, which the edit-box touch handler reads.
     */
    override fun onSoftKeyboardOpened() {
        isKeyboardOpened = true
    }

    override fun onSoftKeyboardClosed() {
        // Collapses only when the keyboard was the active panel. Button handlers call
        // handleAnimator right after hiding the keyboard, so when they switch to another panel,
        // lastPanelType has already moved on if the close is reported afterwards.
        isKeyboardOpened = false
        if (lastPanelType == PanelType.INPUT_MOTHOD) {
            UIUtil.loseFocus(et_chat)
            UIUtil.hideSoftInput(context, et_chat)
            handleAnimator(PanelType.NONE)
        }
    }

    override fun setOnInputStateChangedListener(listener: OnInputPanelStateChangedListener?) {
        onInputPanelStateChangedListener = listener
    }

    /**
     * This listener is the only receiver here of the values built in handleAnimator and
     * reDealAnimator.
     */
    override fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float, Float, Float) -> Unit)?) {
        onLayoutAnimatorHandleListener = listener
    }

    /**
     * Hides the keyboard and restores the face icon at once, then switches to NONE after 100 ms on
     * the main thread; isActive is cleared right away, so a second reset before then returns
     * early.
     */
    override fun reset() {
        if (!isActive) {
            return
        }
        Log.d(TAG, "reset()")
        UIUtil.loseFocus(et_chat)
        UIUtil.hideSoftInput(context, et_chat)
        btn_face.setImageResource(R.drawable.chat_face_pass)
        GlobalScope.launch (Dispatchers.Main){
            delay(100)
            handleAnimator(PanelType.NONE)
        }
        isActive = false
    }

    /**
     * Returns the keyboard height from IMJiujiHelper for this context; the KeyboardHelper value is
     * only logged.
     */
    override fun getPanelHeight(): Int {
        Logs.Debug("keyboardHeight->getInput:" + KeyboardHelper.keyboardHeight)
        return IMJiujiHelper.getInstance().getKeyboardHeight(context)
    }

    /**
     * Called by the record button when recording starts; swaps in the blank panel.
     */
    override fun startRecord() {
        showAndHideBlank(true)
    }

    /**
     * When recording ends the panel always returns to voice mode.
     */
    override fun stopRecord() {
        showAndHideBlank(false)
    }

    /**
     * 关闭会话按钮在 yt 下隐藏，同时隐藏需求菜单
     */
    fun showCloseChat() {
        // Both sides of the comparison are the same literal, so the close row is always set to
        // GONE here.
        ll_close_chat.visibility = if ("yt" == "yt") View.GONE else View.VISIBLE
        ll_need_menu.visibility = View.GONE
    }

    /**
     * 隐藏关闭会话按钮
     */
    fun hideCloseChat() {
        // Hides only the close row and leaves the needs-menu row as it is.
        ll_close_chat.visibility = View.GONE
    }

    /**
     * Replaces the close row with a row of tappable chips, one per bean in list order;
     * removeAllViews first drops chips from an earlier call, and an empty list leaves the row
     * visible but empty.
     */
    fun showNeedMenu(menusBeans: List<IMWelcomeInfoBean.MainMenusBean>, onNeedMenuClickListener: NeedMenuClickListener) {
        ll_close_chat.visibility = View.GONE
        ll_need_menu.visibility = View.VISIBLE
        ll_need_menu_content.removeAllViews()

        for (bean in menusBeans) {
            val tv = TextView(context)
            tv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // Chips are spaced by a right margin and padded by es_pitch8 horizontally and
                // es_pitch6 vertically, each dimension truncated to whole pixels by toInt.
                rightMargin = context.resources.getDimension(R.dimen.es_pitch10).toInt()
            }
            tv.setPadding(context.resources.getDimension(R.dimen.es_pitch8).toInt(), context.resources.getDimension(R.dimen.es_pitch6).toInt(), context.resources.getDimension(R.dimen.es_pitch8).toInt(), context.resources.getDimension(R.dimen.es_pitch6).toInt())
            tv.setBackgroundResource(R.drawable.cornerbg_gray)
            tv.setTextColor(context.resources.getColor(R.color.es_gr))
            // The value goes through TextView.setTextSize, which reads it as scaled pixels.
            tv.textSize = UITools.getXmlDef(context, R.dimen.es_font11).toFloat()
            tv.text = bean.text
            // Each chip passes back its own bean, since the lambda captures that iteration's loop
            // value.
            tv.setOnClickListener { onNeedMenuClickListener.menuClick(bean) }
            ll_need_menu_content.addView(tv)
        }
    }

    /**
     * Callback for the showNeedMenu chips, receiving the bean behind the tapped chip.
     */
    interface NeedMenuClickListener {
        fun menuClick(menuBean: IMWelcomeInfoBean.MainMenusBean)
    }

    companion object {
        /**
         * Tag for the Log.d traces of panel changes, isActive and reset.
         */
        const val TAG = "CInputPanel"
    }
}
