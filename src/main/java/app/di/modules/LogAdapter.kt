package app.di.modules

/**
 * Passes each message unchanged to i0.a.a.d_5.f, with no filtering or formatting.
 */
object LogAdapter : e0.o0.a.b {
    override fun a(message: String) {
        i0.a.a.d_5.f(message)
    }
}
