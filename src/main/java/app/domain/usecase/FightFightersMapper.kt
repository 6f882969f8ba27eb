package app.domain.usecase

import a0.c.l
import a0.c.y.i
import app.common.model.FightEntity

class FightFightersMapper(private val dependencies: EventDetailsDependencies) : i<FightEntity, l<FightEntity>> {
    // Loads both fighters and attaches them to the fight
    override fun apply(fight: FightEntity) : l<FightEntity> {
        // The first lookup fills fighterOne and the second fills fighterTwo, so swapping them
        // swaps the fighters.
        return l.z(
            dependencies.getAthleteUseCase.getAthlete(fight.fighterOneId).o(),
            dependencies.getAthleteUseCase.getAthlete(fight.fighterTwoId).o(),
            FighterPairCombiner(fight)
        )
    }
}
