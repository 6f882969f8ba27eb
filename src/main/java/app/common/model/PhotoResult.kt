/*
 * Photo lookup outcome: Success with a URL string, or the PhotoEmpty singleton.
 */
package app.common.model

sealed class PhotoResult {
    data class Success(val url: String) : PhotoResult()
    object PhotoEmpty : PhotoResult()
}
