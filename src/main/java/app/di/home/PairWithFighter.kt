/*
 * Pairs the fighter captured at construction with the whole video list, which is not filtered or
 * trimmed.
 */
package app.di.home

import app.common.model.AthleteEntity
import app.common.model.VideoEntity

class PairWithFighter(private val fighter: AthleteEntity) :
    (List<VideoEntity>) -> Pair<AthleteEntity, List<VideoEntity>> {

    override fun invoke(videos: List<VideoEntity>) = Pair(fighter, videos)

}
