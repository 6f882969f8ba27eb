/*
 * Pairs an emoji name with a URL as one value-equal record.
 */
package app.common.model

data class Emoji(val name: String, val url: String)
