/*
 * Supplies the three tabs of the fighter screen. The profile and DrareVexFragment pages get the
 * fighterId, and the news page gets the guid. All three fragments are built once in init and kept
 * in a fixed list that getItem indexes. getPageTitle maps the same indexes 0, 1 and 2 to string
 * resources, so the list order and the title order must stay in step.
 */
package app.fighter.parent

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.fighter.drarevex.DrareVexFragment
import app.fighter.news.FighterNewsFragment
import app.fighter.profile.FighterProfileFragment
import app.ui.base.BaseFragment2
import com.ralvilia.ufcmma.R

class FighterParentPagerAdapter(fragmentManager: FragmentManager, private val context: Context, fighterId: Long, guid: String) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Filled once per adapter, so getItem returns these same instances instead of creating new
     * fragments.
     */
    private val fragments: List<BaseFragment2<*, *>>

    init {

        val fighterProfileFragment = FighterProfileFragment()
        fighterProfileFragment.arguments = Bundle().apply {
            this.putLong("fighterId", fighterId) }

        val drareVexFragment = DrareVexFragment()
        drareVexFragment.arguments = Bundle().apply {
            this.putLong("fighterId", fighterId) }

        val fighterNewsFragment = FighterNewsFragment()
        fighterNewsFragment.arguments = Bundle().apply {
            this.putString("guid", guid) }

        fragments = listOf(
            fighterProfileFragment,
            drareVexFragment,
            fighterNewsFragment
        )
    }

    override fun getCount() = fragments.size

    /**
     * Any position other than 0, 1 or 2 throws, so a page added to the list needs a matching title
     * case here.
     */
    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> {
            context.getString(R.string.fighter_profile_fighter_profile_tab)
        }
        1 -> {
            context.getString(R.string.fighter_profile_last_fights_tab)
        }
        2 -> {
            context.getString(R.string.fighter_profile_news_tab)
        }
        else -> throw IllegalArgumentException("Unknown fragment selected")
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    // Always treat pages as changed so they are rebuilt on notifyDataSetChanged
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
