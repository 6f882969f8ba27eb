package app.eventoverview

/**
 * Reports the throwable to both sinks and changes no screen state.
 */
object ErrorLogConsumer : a0.c.y.f<Any> {
    override fun d(t: Any) {
        t as Throwable
        i0.a.a.d_5.b(t)
        d.j.c.k.d_2.a().b(t)
    }
}
