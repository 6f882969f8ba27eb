package app.domain.usecase

import app.common.base.Streams
import app.common.contract.FighterPhotoRepository

/**
 * Groups a FighterPhotoRepository, exposed as videosRepository, with a Streams scheduler provider.
 */
class VideosDependencies(
    val videosRepository: FighterPhotoRepository,
    val schedulerProvider: Streams
)
