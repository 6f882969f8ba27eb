package com.app.main.home

import app.common.model.AthleteEntity
import app.common.model.FightEntity
import com.ralvilia.main.home.HomeViewModel

class PostFavouriteFighterHandler(private val viewModel: HomeViewModel) :
    (Pair<AthleteEntity, List<FightEntity>>) -> Unit {

    override fun invoke(fights: Pair<AthleteEntity, List<FightEntity>>) {
        // Empty fight lists are dropped, so the last posted value stays in place.
        if (fights.second.isNotEmpty()) {
            viewModel.fighterDrareVexData.value = fights
        }
    }

}
