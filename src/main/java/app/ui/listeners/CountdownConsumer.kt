/*
 * An RxJava Consumer that ignores each emitted value of any type T and, on every emission,
 * refreshes the countdown view toward its fixed target time.
 */
package app.ui.listeners

import io.reactivex.functions.Consumer
import com.ralvilia.ufcmma.views.CountdownView
import org.joda.time.DateTime

class CountdownConsumer<T>(
        private val countdownView: CountdownView,
        private val target: DateTime) : Consumer<T> {

    override fun accept(t: T) {
        CountdownView.updateCountdown(countdownView, target)
    }
}
