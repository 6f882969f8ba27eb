/*
 * Closed set of email update statuses: four singleton states plus Other carrying a message.
 */
package app.common.model

sealed class EmailUpdateResult {
    object EmailReset : EmailUpdateResult()
    object EmailSent : EmailUpdateResult()
    object EmailIdle : EmailUpdateResult()
    object EmailPending : EmailUpdateResult()
    data class Other(val message: String) : EmailUpdateResult()
}
