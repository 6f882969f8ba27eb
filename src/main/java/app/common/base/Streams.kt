/*
 * Supplies two RxJava schedulers so callers can pick where stream work runs.
 */
package app.common.base

import io.reactivex.Scheduler

interface Streams {

    val primary: Scheduler

    val secondary: Scheduler
}
