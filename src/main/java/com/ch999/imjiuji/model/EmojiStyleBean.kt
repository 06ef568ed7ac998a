/*
 * Tags an untyped payload with one of two style codes.
 */
package com.ch999.imjiuji.model

data class EmojiStyleBean(
    val style: Int,
    val obj: Any
) {
    companion object {
        const val EMOJI_STYLE_TITLE = 1
        const val EMOJI_STYLE_EMOJI = 2
    }
}
