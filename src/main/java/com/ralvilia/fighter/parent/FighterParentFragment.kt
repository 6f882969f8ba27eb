/*
 * Shows a fighter's header and tabbed pager, driven by the parent view model's state. The fighter
 * id comes from the fragment arguments and is pushed to the view model on every start. Each
 * Success rebuilds the pager and the app bar title listener, and fills the photo, name, nickname
 * and flag. The status bar height is computed once and shared through ImageCounter to pad the
 * toolbar.
 */
package com.ralvilia.fighter.parent

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import d.a.g.binding.FighterBindingBase
import app.fighter.parent.AppBarOffsetListener
import app.fighter.parent.FighterParentFragmentArgs
import app.fighter.parent.FighterParentPagerAdapter
import app.analytics.Analytics
import app.core.ui.applyTopInset
import app.ui.base.BaseFragment2
import app.ui.common.CropTransformation
import app.ui.common.ImageCounter
import app.ui.common.Resource
import app.core.ui.hide
import app.core.ui.loadImage
import app.core.ui.loadImageWithOptions
import app.core.ui.logScreenView
import app.core.ui.observe
import app.core.ui.show
import com.ralvilia.ufcmma.R
import com.bumptech.glide.request.RequestOptions
import kotlin.math.ceil

class FighterParentFragment : BaseFragment2<FighterBindingBase, FighterParentViewModel>() {

    lateinit var firebaseAnalytics: Analytics

    private var offsetListener: AppBarOffsetListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_fighter_parent
    }

    /**
     * Read lazily, so the arguments are parsed on first use, in onStart; a fragment without
     * arguments throws then rather than at creation.
     */
    private val fighterId: Long by lazy {
        FighterParentFragmentArgs.fromBundle(
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        ).fighterId
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Idle shows the no-internet view and Empty shows the empty view; Error only shows a
        // snackbar and leaves both views as they were.
        observe(viewModel.state) { screenState ->
            when (screenState) {
                is Resource.Error -> {
                    showSnackbar(screenState.errorMessage)
                }
                is Resource.Idle -> {
                    binding.noInternetView.show()
                    binding.emptyView.hide()
                }
                is Resource.Empty -> {
                    binding.noInternetView.hide()
                    binding.emptyView.show()
                }
                is Resource.Success -> {
                    binding.noInternetView.hide()
                    binding.emptyView.hide()
                    val athlete = screenState.data
                    // A fresh adapter is built on every Success, since the athlete guid it needs
                    // comes only with the loaded data.
                    binding.pager.adapter = FighterParentPagerAdapter(childFragmentManager, requireContext(), fighterId, athlete.guid)
                    // The previous listener is removed first so that a repeated Success leaves one
                    // listener on the app bar, not one per emission.
                    offsetListener?.let { binding.appBar.removeOnOffsetChangedListener(it) }
                    offsetListener = AppBarOffsetListener(this, "${athlete.firstName} ${athlete.lastName}")
                    binding.appBar.addOnOffsetChangedListener(offsetListener)

                    val imageView: ImageView = binding.playerImage

                    imageView.loadImage(athlete.leftStancePhotoUrl, CropTransformation(),
                        R.drawable.bg_fighter_placeholder)

                    binding.fighterInfo.findViewById<TextView>(R.id.fighterName).text =
                        "${athlete.firstName} ${athlete.lastName}"

                    binding.fighterInfo.findViewById<TextView>(R.id.nickname).text = athlete.nickname

                    binding.fighterInfo.findViewById<ImageView>(R.id.flag).loadImageWithOptions(
                        athlete.flagUrl,
                        RequestOptions.centerCropTransform(),
                        R.drawable.bg_flag_placeholder
                    )
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning to this screen counts as a new view.
        firebaseAnalytics.logScreenView("fighter-profile")
    }

    override fun bindViews() {
        binding.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)
        // Status bar height is computed once and cached
        var statusBarHeight = ImageCounter.statusBarHeight
        // A value of zero or less means no height has been cached yet, so it is computed and
        // stored.
        if (statusBarHeight <= 0) {
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            statusBarHeight = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                // Fall back to the default status bar height in dp
                ceil((if (Build.VERSION.SDK_INT >= 23) 24 else 25).toDouble() * resources.displayMetrics.density).toInt()
            }
            ImageCounter.statusBarHeight = statusBarHeight
        }
        binding.toolbar.applyTopInset(0, statusBarHeight, 0)
        binding.tabs.setupWithViewPager(binding.pager)
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, with no check for a repeated id, so each return to the screen
        // triggers a fresh athlete lookup.
        viewModel.fighterIdSubject.onNext(fighterId)
    }
}
