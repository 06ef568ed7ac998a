// Hand-written stand-in for the Kotlin Android Extensions accessors of layout_input_panel (the plugin is gone since Kotlin 1.8).
package kotlinx.android.synthetic.main.layout_input_panel.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ch999.imjiuji.R
import com.ch999.imjiuji.utils.keyboard.widget.EmoticonsEditText
import com.ch999.imjiuji.view.IMRecordVoiceButton

/**
 * Each property runs findViewById on every read and searches the receiver's tree again. A view of
 * another class under that id throws ClassCastException, and a missing id throws
 * NullPointerException because the declared types are non-null.
 */
val View.et_chat: EmoticonsEditText get() = findViewById(R.id.et_chat)
val View.btn_send: TextView get() = findViewById(R.id.btn_send)
val View.btn_voice_or_text: ImageView get() = findViewById(R.id.btn_voice_or_text)
val View.btn_voice: IMRecordVoiceButton get() = findViewById(R.id.btn_voice)
val View.btn_close_chat: LinearLayout get() = findViewById(R.id.btn_close_chat)
val View.btn_face: ImageView get() = findViewById(R.id.btn_face)
val View.btn_multimedia: ImageView get() = findViewById(R.id.btn_multimedia)
/**
 * Typed as plain View, so callers get no layout-specific methods without a cast.
 */
val View.rl_input: View get() = findViewById(R.id.rl_input)
val View.ll_close_chat: LinearLayout get() = findViewById(R.id.ll_close_chat)
val View.ll_need_menu: View get() = findViewById(R.id.ll_need_menu)
/**
 * Typed as ViewGroup, so callers can add or remove children.
 */
val View.ll_need_menu_content: ViewGroup get() = findViewById(R.id.ll_need_menu_content)
