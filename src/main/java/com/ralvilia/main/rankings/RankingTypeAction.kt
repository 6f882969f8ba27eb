/*
 * Turns an integer code into one weight class and, when invoked, has the fragment's
 * featureNavigator open that class's full rankings table, keyed by the class's Java simple name.
 * RankingsFragment builds one instance per section header, each with a fixed code. Codes 0 to 10
 * are mapped, and any other code throws NullPointerException.
 */
package com.ralvilia.main.rankings

import app.common.model.WeightClass as RankingTypeEntity

// type selects the weight class whose full rankings table is opened
class RankingTypeAction(private val type: Int, private val fragment: RankingsFragment) : () -> Unit {
    override fun invoke() {
        // Each branch passes only a name string, not the type itself; for example, code 6 passes
        // the simple name of WalterWeight.
        when (type) {
            0 -> fragment.featureNavigator.openRankings(RankingTypeEntity.WomensFlyWeight::class.java.simpleName)
            1 -> fragment.featureNavigator.openRankings(RankingTypeEntity.WomensBantamWeight::class.java.simpleName)
            2 -> fragment.featureNavigator.openRankings(RankingTypeEntity.FlyWeight::class.java.simpleName)
            3 -> fragment.featureNavigator.openRankings(RankingTypeEntity.BantamWeight::class.java.simpleName)
            4 -> fragment.featureNavigator.openRankings(RankingTypeEntity.FeatherWeight::class.java.simpleName)
            5 -> fragment.featureNavigator.openRankings(RankingTypeEntity.LightWeight::class.java.simpleName)
            6 -> fragment.featureNavigator.openRankings(RankingTypeEntity.WalterWeight::class.java.simpleName)
            7 -> fragment.featureNavigator.openRankings(RankingTypeEntity.MiddleWeight::class.java.simpleName)
            8 -> fragment.featureNavigator.openRankings(RankingTypeEntity.LightHeavyWeight::class.java.simpleName)
            9 -> fragment.featureNavigator.openRankings(RankingTypeEntity.HeavyWeight::class.java.simpleName)
            10 -> fragment.featureNavigator.openRankings(RankingTypeEntity.WomensStrawWeight::class.java.simpleName)
            else -> throw NullPointerException()
        }
    }

}
