/*
 * Gives RxJava schedulers: primary is the Android main thread and secondary is the io pool.
 */
package app.ui.common

import app.common.base.Streams
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Objects

class SchedulerProvider : Streams {

    override val primary: Scheduler get() {
        val scheduler = AndroidSchedulers.mainThread()
        // Fails at once with a message if the main-thread scheduler is null.
        Objects.requireNonNull(scheduler, "scheduler == null")
        return scheduler
    }

    override val secondary: Scheduler get() {
        return Schedulers.io()
    }
}
