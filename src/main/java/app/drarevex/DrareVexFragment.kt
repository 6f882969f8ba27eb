/*
 * Shows the recent fights of two fighters as two titled lists in a bottom sheet layout. Both
 * fighter ids come from the fragment arguments and are pushed into the view model on every start.
 * The observers registered in onActivityCreated turn each emitted fight list into a header plus
 * one row per fight. A third observer shows progress and error messages.
 */
package app.drarevex

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ImageLoader
import app.analytics.Analytics
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.ui.base.BaseFragment
import app.ui.common.Resource
import app.ui.items.BigHeaderItem
import app.ui.items.DummyItem
import app.util.ViewUtils
import com.ralvilia.predictor.drarevex.DrareVexViewModel
import com.ralvilia.ufcmma.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_last_fights_bottom_sheet.*

class DrareVexFragment : BaseFragment<DrareVexViewModel>() {

  companion object {
    val TAG: String = DrareVexFragment::class.java.name
  }

  // Assigned from outside this class; it must be set before onResume, which reads it.
  lateinit var firebaseAnalytics: Analytics

  // Read lazily on first use; Bundle.getLong returns 0 when the key is missing.
  private val fighterOneId by lazy { requireArguments().getLong("fighterOneId") }
  private val fighterTwoId by lazy { requireArguments().getLong("fighterTwoId") }

  private val adapter = GroupAdapter<GroupieViewHolder>()
  private val fighterOneSection = ViewUtils.withFlag(true)
  private val fighterTwoSection = ViewUtils.withFlag(true)

  // Row order is fixed here: a placeholder item, then fighter one's section, then fighter two's.
  init {
    adapter.add(DummyItem())
    adapter.add(fighterOneSection)
    adapter.add(fighterTwoSection)
  }

  override fun getLayoutResId(): Int {
    return R.layout.fragment_last_fights_bottom_sheet
  }

  override fun onActivityCreated(bundle: Bundle?) {
    super.onActivityCreated(bundle)

    ImageLoader.observe(this, viewModel.state) { screenState ->
      when (screenState) {
        is Resource.Loading -> {
          ImageLoader.setVisible(progressBar, screenState.isLoading)
        }
        is Resource.Error -> {
          // Skipped when the view is already gone.
          view?.apply { Snackbar.make(this, screenState.errorMessage, Snackbar.LENGTH_SHORT).show() }
        }
        else -> {
        }
      }
    }

    ImageLoader.observe(this, viewModel.fighterOneDrareVex) { list ->
      val name = list.first().let {
        if (it.fighterOneId == fighterOneId) it.fighterOne?.firstName else it.fighterTwo?.firstName
      }
      fighterOneSection.setHeader(BigHeaderItem(
          title = getString(R.string.predictor_last_five_fights_title, name),
          gravityCenter = true))
      // Only the last row hides its divider: with five fights, index 4 gives 5 == 4 + 1.
      fighterOneSection.update(list.mapIndexed { index, fight ->
        LastFightItem(fighterId = fighterOneId,
            fightEntity = fight,
            hideDivider = list.size == index + 1)
      })
    }
    ImageLoader.observe(this, viewModel.fighterTwoDrareVex) { list ->
      val name = list.first().let {
        if (it.fighterTwoId == fighterTwoId) it.fighterTwo?.firstName else it.fighterOne?.firstName
      }
      fighterTwoSection.setHeader(BigHeaderItem(
          title = getString(R.string.predictor_last_five_fights_title, name),
          gravityCenter = true))
      fighterTwoSection.update(list.mapIndexed { index, fight ->
        LastFightItem(fighterId = fighterTwoId,
            fightEntity = fight,
            hideDivider = list.size == index + 1)
      })
    }
  }

  override fun inject() {
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).background =
        requireContext().getDrawable(R.drawable.shape_bottom_sheet_background_black)
    recyclerView.adapter = adapter
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
  }

  override fun onStart() {
    super.onStart()

    // Runs on every start, which comes after onActivityCreated has registered the observers.
    viewModel.let { vm ->
      vm.fighterOneIdSubject.onNext(fighterOneId)
      vm.fighterTwoIdSubject.onNext(fighterTwoId)
    }
  }

  override fun onResume() {
    super.onResume()

    ImageLoader.trackScreen(firebaseAnalytics, "predict-the-fight-last-fights")
  }
}
