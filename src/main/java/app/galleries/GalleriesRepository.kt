/*
 * Serves gallery data from a Room cache and a remote gallery API, and builds gallery pages by
 * scraping a web page for gallery ids. getGallery reads the cache first and uses the network only
 * when the cache gives no Success. getGalleries fetches each scraped id, maps the responses with
 * GalleryMapper, saves them through the DAO and then emits them. Most failures come back as
 * Result.Error values instead of stream errors.
 */
package app.galleries

import app.common.base.Failure
import app.common.base.Result
import app.common.contract.GalleryRepository
import app.common.model.GalleryEntity
import app.common.model.PhotoEntity
import app.common.util.toResult
import app.data.ErrorToFailureMapper
import app.di.modules.ContentHost
import app.gallery.remote.GalleryApi
import app.gallery.remote.GalleryResponse
import app.gallery.room.GalleryRoomDao
import app.gallery.room.GalleryRoomEntity
import app.gallery.room.PhotoRoomEntity
import io.reactivex.Single
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.helper.Validate
import org.joda.time.DateTime

class GalleriesRepository @Inject constructor(
    private val galleriesDao: GalleryRoomDao,
    private val galleriesService: GalleryApi,
    private val errorMapper: ErrorToFailureMapper,
    private val galleriesEntityMapper: GalleryMapper) : GalleryRepository {

        /**
         * Returns the cached gallery when it maps to Success; otherwise the remote result is
         * returned, whether it is a success or an error.
         */
        override fun getGallery(id: Long): Single<Result<GalleryEntity>> {
            val cacheSource = galleriesDao
                .loadGallery(id)
                .map {
                    // Converts the stored row to the domain model, turning the stored millisecond
                    // timestamp back into a DateTime.
                    listOf(it).map { entity ->
                        GalleryEntity(
                            entity.id,
                            entity.totalImages,
                            DateTime(entity.lastUpdatedAt),
                            entity.photos.map { photo ->
                                PhotoEntity(
                                    photo.title,
                                    photo.description,
                                    photo.photoUrl
                                )
                            }
                        )
                    }.single().toResult() // List always contains just one item.
                }
                .onErrorReturn { errorMapper.mapFrom(it).toResult() }

            // The remote gallery is returned but not written to the cache here.
            val remoteSource = galleriesService
                .fetchGallery(id)
                .map { galleriesEntityMapper.mapFrom(it).toResult() }
                .onErrorReturn { errorMapper.mapFrom(it).toResult() }

            // concat subscribes to the remote source only when the cache item is filtered out. If
            // both yield errors, firstOrError fails and onErrorResumeNext subscribes to
            // remoteSource again, so the API is called a second time and that error Result is
            // returned.
            return Single
                    .concat(cacheSource, remoteSource)
                    .filter { it is Result.Success }
                    .firstOrError()
                    .onErrorResumeNext(remoteSource)
        }

    override fun getGalleries(page: Int): Single<Result<List<GalleryEntity>>> {
        return try {
            // If http.agent is unset, Validate.notNull throws, and the catch below returns
            // UnknownFailure.
            val userAgent = System.getProperty("http.agent")
            val doc = Jsoup.connect(ContentHost.rebase("https://www.sherdog.com/pictures/$page"))
            Validate.notNull(userAgent, "User agent must not be null")
            doc.request().header("User-Agent", userAgent)
            // The page is fetched on the calling thread before any Single is built, so network and
            // parse errors here are caught by the try block.
            val fellaDocument = doc.get()
            // Keeps links under /pictures and takes the text after the last dash as the id, so
            // "/pictures/some-event-123" gives 123; tails that are not numbers are dropped.
            val galleryIds = fellaDocument.select("li > a")
                .map { it.attr("href") }
                .filter { it.startsWith("/pictures") }
                .map { it.substringAfterLast("-") }
                .mapNotNull { it.toLongOrNull() }
            // Zips one fetch per id; if any fetch fails, the zip fails and onErrorReturn maps that
            // error.
            Single.zip(galleryIds.map { galleriesService.fetchGallery(it) }) { t ->
                t.map { it as GalleryResponse }
            }.map { galleries -> galleries.map { galleriesEntityMapper.mapFrom(it) }.toResult() }
                .flatMap {
                    if (it is Result.Success) {
                        val gallerySet = it.value.map { entity ->
                            GalleryRoomEntity(
                                entity.id,
                                entity.totalImages,
                                entity.lastUpdatedAt.millis,
                                entity.photos.map { photo ->
                                    PhotoRoomEntity(
                                        photo.title,
                                        photo.description,
                                        photo.photoUrl
                                    )
                                }
                            )
                        }
                        // andThen emits the list only after the save completes; a failed save
                        // becomes an error Result.
                        galleriesDao.saveGalleries(gallerySet).andThen(Single.just(it))
                    } else {
                        Single.just(it)
                    }
                }
                .onErrorReturn { errorMapper.mapFrom(it).toResult() }
        } catch (e: Exception) {
            Single.just(Result.Error(Failure.UnknownFailure(e)))
        }
    }
}
