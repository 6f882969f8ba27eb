package app.ui.listeners

import a0.c.y.f
import com.ralvilia.ufcmma.views.CountdownView
import g0.b.a.b

class CountdownConsumer<T>(
        private val countdownView: CountdownView,
        private val target: b) : f<T> {

    /**
     * The emitted value is ignored; each emission only refreshes the countdown toward target.
     */
    override fun d(t: T) {
        countdownView.updateCountdown(target)
    }
}
