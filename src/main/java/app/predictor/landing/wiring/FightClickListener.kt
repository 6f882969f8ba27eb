/*
 * Opens a DrareVexFragment dialog when the view is clicked, passing the fight's two fighter ids as
 * arguments and showing it through the host fragment's child fragment manager, so the dialog is
 * owned by that host.
 */
package app.predictor.landing.wiring

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.details.PredictorDetailsFragment
import app.common.model.FightEntity
import app.drarevex.DrareVexFragment

internal class FightClickListener(
	private val host: Fragment,
	private val fight: FightEntity
) : View.OnClickListener {
	override fun onClick(view: View?) {
		val dialog = DrareVexFragment()
		val bundle = Bundle()

		bundle.putLong("fighterOneId", fight.fighterOneId)
		bundle.putLong("fighterTwoId", fight.fighterTwoId)
		dialog.arguments = bundle

		dialog.show(host.childFragmentManager, DrareVexFragment.TAG)
	}
}
