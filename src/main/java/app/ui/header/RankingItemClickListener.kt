/*
 * Passes the tapped row's fighter id to its onFighterClick callback and ignores the clicked view.
 */
package app.ui.header

import android.view.View

internal class RankingItemClickListener(
    private val rankingItem: RankingItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        rankingItem.onFighterClick(rankingItem.fighterEntity.fighterId)
    }
}
