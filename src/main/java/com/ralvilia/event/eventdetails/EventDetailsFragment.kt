/*
 * Shows one event's details. onStart pushes the event id and competition from the arguments into
 * the view model's subjects, which starts a load. The state observer maps each Resource onto the
 * screen: Idle shows the no-internet view, Empty shows the empty view, and Success fills the
 * header, pager, calendar button, countdown and image. The venue line is filled separately from
 * venueLiveData. bindViews sets up the toolbar inset and ties the tabs to the pager before any
 * adapter exists.
 */
package com.ralvilia.event.eventdetails

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import app.common.model.FeedState as CompetitionEntity
import app.common.model.EventEntity
import app.common.model.FighterActionState as FightStatus
import app.core.domain.util.toCompetitionEntity
import app.core.domain.util.toCompetitionText
import app.databinding.EventDetailsBinding
import app.databinding.emptyView
import app.databinding.noInternetView
import app.core.event.details.AddToCalendarListener
import app.core.event.details.EventDetailsPagerAdapter
import app.core.glide.GlideApp
import app.core.ui.analytics.Analytics
import app.core.ui.applyPadding
import app.ui.base.BaseFragment2
import app.ui.common.Resource
import app.core.ui.common.cachedStatusBarHeight
import app.core.ui.hide
import app.ui.listeners.CountdownConsumer
import app.core.ui.logEvent
import app.core.ui.setVisible
import app.core.ui.show
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.views.CountdownView
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.storage.FirebaseStorage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class EventDetailsFragment : BaseFragment2<EventDetailsBinding, EventDetailsViewModel>() {

    companion object {
        val DEFAULT_FLAG = 0
    }

    /**
     * Bundle.getLong gives 0 when "eventId" is absent, so a missing argument loads event 0 rather
     * than failing.
     */
    private val eventId: Long by lazy { requireArguments().getLong("eventId") }
    private val competition: String by lazy {
        // Without a "competition" argument, the text of CompetitionEntity.Empty is used. onStart
        // converts it back with toCompetitionEntity.
        requireArguments().getString("competition", CompetitionEntity.Empty.toCompetitionText())
    }
    lateinit var firebaseAnalytics: Analytics
    lateinit var firebaseStorage: FirebaseStorage

    override fun getLayoutId() = R.layout.fragment_event_details

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The venue arrives on its own LiveData after the details succeed, so it can update the
        // location line after the rest of the header is drawn.
        viewModel.venueLiveData.observe(viewLifecycleOwner, Observer { venue ->
            val locationTv: TextView = view!!.findViewById(R.id.location)
            locationTv.text = "${venue.fullName}, ${venue.city}"
        })
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> showLoading(it.isLoading)
                is Resource.Idle -> {
                    binding.noInternetView.show()
                    binding.emptyView.hide()
                }
                is Resource.Empty -> {
                    binding.noInternetView.hide()
                    binding.emptyView.show()
                }
                is Resource.Success<EventEntity> -> {
                    binding.noInternetView.hide()
                    binding.emptyView.hide()
                    val event = it.data
                    // The calendar is offered for an event in the ActionLoading state or one that
                    // has been postponed. The same flag also goes to the pager adapter.
                    val shouldShowCalendar = event.state is FightStatus.ActionLoading || event.hasBeenPostponed
                    // Every Success builds a fresh adapter, so a reload replaces the pages instead
                    // of updating them.
                    binding.pager.adapter = EventDetailsPagerAdapter(childFragmentManager, requireContext(), eventId, shouldShowCalendar, competition.toCompetitionEntity())
                    binding.btnAddCalendar setVisible shouldShowCalendar
                    binding.btnAddCalendar.setOnClickListener(AddToCalendarListener(this, event))
                    val toolbar: Toolbar = view!!.findViewById(R.id.toolbar)
                    toolbar.title = event.mainFight
                    view!!.findViewById<TextView>(R.id.eventName).text = event.name
                    view!!.findViewById<TextView>(R.id.mainFight).text = event.mainFight
                    val dateTextView: TextView = view!!.findViewById(R.id.date)
                    dateTextView.text = event.startDate.toString("dd MMM YYYY")
                    val countdownView: CountdownView = view!!.findViewById(R.id.countdownView)
                    // The countdown shows only for ActionLoading and the date only for
                    // ActionSuccess. For any other state, neither shows.
                    countdownView setVisible (event.state is FightStatus.ActionLoading)
                    dateTextView setVisible (event.state is FightStatus.ActionSuccess)
                    // The interval emits at once and then every second on the computation
                    // scheduler. CountdownConsumer gets each tick on the main thread together with
                    // the start date.
                    countdownView.countdownSubscription =
                            Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(CountdownConsumer(countdownView, event.startDate))
                    val fighterImageView: ImageView = view!!.findViewById(R.id.eventHeaderImage)
                    // imageUrl is used as a path under the storage root, and Glide loads that
                    // StorageReference directly.
                    val storageReference = firebaseStorage.reference.child(event.imageUrl)
                    val options = RequestOptions.centerCropTransform()
                    GlideApp.with(fighterImageView)
                            .load(storageReference)
                            .placeholder(R.drawable.bg_image_placeholder_light)
                            .apply(options)
                            .into(fighterImageView)
                }
                // Errors arrive as Idle or Empty; a details screen has no further pages.
                else -> Unit
            }
        })
    }

    override fun bindViews() {
        binding.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)
        val toolbar = binding.toolbar
        // The status bar height is cached; without the system dimension a default height in dp is used
        var statusBarHeight = cachedStatusBarHeight
        // A non-positive cached value means it was never measured. The first fragment to get here
        // computes it once and stores it for the others.
        if (statusBarHeight <= 0) {
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                // This branch runs only when the system dimension is missing. It rounds up the dp
                // height times the density, e.g. 24 dp at density 1.33 gives ceil(31.92) = 32 px.
                ceil((if (Build.VERSION.SDK_INT >= 23) 24 else 25).toDouble() * resources.displayMetrics.density).toInt()
            }
            cachedStatusBarHeight = statusBarHeight
        }
        // Padding by the status bar height keeps the toolbar's content clear of the status bar.
        toolbar.applyPadding(0, statusBarHeight, 0)
        // The tabs are linked before the pager has an adapter. The adapter set later on Success is
        // what provides the tab titles.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }

    /**
     * While the details load, neither the empty nor the no-internet view stands over the screen.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.emptyView.hide()
            binding.noInternetView.hide()
        }
    }

    override fun onPause() {
        super.onPause()
        // An "event" analytics entry is logged on every pause, not only when the screen is left.
        firebaseAnalytics.logEvent("event")
    }

    override fun onStart() {
        super.onStart()
        val competition = competition.toCompetitionEntity()
        // Both subjects get a value on every start, so each return to the screen triggers a new
        // load. After the first start, the id emission pairs with the previous competition. The
        // competition emission that follows switches away from that request.
        viewModel.eventIdSubject.onNext(eventId)
        viewModel.competitionSubject.onNext(competition)
    }
}
