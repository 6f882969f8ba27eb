/*
 * Bundles a videos repository with a scheduler provider, with no behavior.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.FighterPhotoRepository

class VideoListUseCaseFactory(val videosRepository: FighterPhotoRepository, val schedulerProvider: Streams)
