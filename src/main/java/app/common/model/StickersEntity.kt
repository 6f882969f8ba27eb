/*
 * Emoji list, a Boolean list for selections, and an initial-state flag.
 */
package app.common.model

data class StickersEntity constructor(
    val emojis: List<Emoji>,
    val selectedEmojis: List<Boolean>,
    val isInitialState: Boolean,
)
