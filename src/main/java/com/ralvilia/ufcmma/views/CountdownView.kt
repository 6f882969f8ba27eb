/*
 * Inflates a layout of single-digit text fields and fills them from a Joda Period between now and
 * an event time. updateCountdown is static and takes the view to update. A Disposable that callers
 * store in countdownSubscription is disposed and cleared by updateCountdown once the event time
 * has passed.
 */
package com.ralvilia.ufcmma.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import io.reactivex.disposables.Disposable
import app.ui.gone as hide
import com.ralvilia.ufcmma.R
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType

/**
 * Custom view showing the days, hours, minutes and seconds left until an event.
 */
class CountdownView  @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet?,
                                               defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The zero reset runs only while this is set and not yet disposed; if it is null, the digits
     * keep their last values when time is up.
     */
    var countdownSubscription : Disposable? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_countdown, this, true)
    }

    companion object {
        /**
         * Updates the given view with the time left until the event time.
         * Once the event time has passed, the running subscription is disposed
         * and every counter is reset to zero.
         */
        fun updateCountdown(countdownRowView: CountdownView, eventTime: DateTime) {

            // diff and now read the clock separately, so they can differ by a few milliseconds.
            val diff = (eventTime.millis - DateTime().millis)
            val now = DateTime()

            // dayTime has no years, months or weeks, so all whole days stay in days; 40 days 3
            // hours shows as 40 days, not 1 month and some days.
            val period = Period(now, eventTime, PeriodType.dayTime())

                // Integer division means a diff of 999 ms gives 0, so the last partial second
                // already counts as finished.
                if ((diff / 1000) > 0) {
                    countdownRowView.setFields(period)

                } else {
                    // Because the subscription is cleared here, the zeros are written only once,
                    // on the call that disposes it.
                    if (countdownRowView.countdownSubscription != null && !countdownRowView.countdownSubscription!!.isDisposed) {
                        countdownRowView.countdownSubscription!!.dispose()
                        countdownRowView.countdownSubscription = null

                        countdownRowView.findViewById<TextView>(R.id.daysZero).text = "0"
                        countdownRowView.findViewById<TextView>(R.id.daysFirst).text = "0"
                        countdownRowView.findViewById<TextView>(R.id.daysSecond).text = "0"
                        countdownRowView.findViewById<TextView>(R.id.hoursFirst).text = "0"
                        countdownRowView.findViewById<TextView>(R.id.hoursSecond).text = "0"
                        countdownRowView.findViewById<TextView>(R.id.minutesFirst).text = "0"
                        countdownRowView.findViewById<TextView>(R.id.minutesSecond).text = "0"
                        countdownRowView.findViewById<TextView>(R.id.secondsFirst).text = "0"
                        countdownRowView.findViewById<TextView>(R.id.secondsSecond).text = "0"
                    }
                }

        }
    }



    /**
     * Each value is zero-padded and then split into single characters, one per text field.
     */
    private fun setFields(period: Period){
        val seconds = period.seconds
        val minutes = period.minutes
        val hours = period.hours
        val days = period.days

        // "%02d" pads to at least two digits: 7 becomes "07", and 123 stays "123".
        val secondsStr = "%02d".format(seconds)
        val minutesStr = "%02d".format(minutes)
        val hoursStr = "%02d".format(hours)
        val daysStr = "%02d".format(days)

        // For 42 days, "42" gives daysFirst "4" and daysSecond "2", and the hundreds field is
        // hidden.
        if (days < 100){
            findViewById<TextView>(R.id.daysZero).hide()
            findViewById<TextView>(R.id.daysFirst).text = daysStr.first().toString()
            findViewById<TextView>(R.id.daysSecond).text = daysStr.last().toString()
        } else {
            // For 123 days, daysZero gets "1", daysFirst gets "2" and daysSecond gets "3".
            findViewById<TextView>(R.id.daysZero).visibility = View.VISIBLE
            findViewById<TextView>(R.id.daysFirst).text = daysStr.get(1).toString()
            findViewById<TextView>(R.id.daysZero).text = daysStr.first().toString()
            findViewById<TextView>(R.id.daysSecond).text = daysStr.last().toString()
        }

        // Under dayTime, hours stay within 0–23 and minutes and seconds within 0–59, so two fields
        // each are enough.
        findViewById<TextView>(R.id.hoursFirst).text = hoursStr.first().toString()
        findViewById<TextView>(R.id.hoursSecond).text = hoursStr.last().toString()

        findViewById<TextView>(R.id.minutesFirst).text = minutesStr.first().toString()
        findViewById<TextView>(R.id.minutesSecond).text = minutesStr.last().toString()

        findViewById<TextView>(R.id.secondsFirst).text = secondsStr.first().toString()
        findViewById<TextView>(R.id.secondsSecond).text = secondsStr.last().toString()
    }

}
