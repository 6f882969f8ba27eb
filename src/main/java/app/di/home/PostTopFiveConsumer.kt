/*
 * Publishes at most the first five galleries to galleryItems, so a list of eight yields five. An
 * empty list is ignored.
 */
package app.di.home

import app.common.model.GalleryEntity
import com.ralvilia.main.home.HomeViewModel

class PostTopFiveConsumer(private val viewModel: HomeViewModel) : (List<GalleryEntity>) -> Unit {

    override fun invoke(articles: List<GalleryEntity>) {
        if (articles.isNotEmpty()) {
            viewModel.galleryItems.value = articles.take(5)
        }
    }

}
