package app.ui.common

import a0.c.q
import app.common.base.Streams
import java.util.Objects

class SchedulerProvider : Streams {

    /**
     * Each read fetches the scheduler again and fails fast if null.
     */
    override val primary: q get() {
        val scheduler = a0.c.w.a.a.a_6
        Objects.requireNonNull(scheduler, "scheduler == null")
        return scheduler
    }

    override val secondary: q get() {
        return a0.c.d0.a.c
    }
}
