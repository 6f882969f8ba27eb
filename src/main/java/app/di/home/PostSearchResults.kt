/*
 * Publishes a fighter-and-videos pair to videosData only when videos were found. An empty list
 * keeps the previous value.
 */
package app.di.home

import app.common.model.AthleteEntity
import app.common.model.VideoEntity
import com.ralvilia.main.home.HomeViewModel

class PostSearchResults(private val viewModel: HomeViewModel) :
    (Pair<AthleteEntity, List<VideoEntity>>) -> Unit {

    override fun invoke(pair: Pair<AthleteEntity, List<VideoEntity>>) {
        if (pair.second.isNotEmpty()) {
            viewModel.videosData.value = pair
        }
    }

}
