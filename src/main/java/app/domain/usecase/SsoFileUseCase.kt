package app.domain.usecase

import a0.c.r
import app.common.base.Streams
import app.common.contract.SsoRepository
import app.common.model.PhotoResult

class SsoFileUseCase(private val ssoRepository: SsoRepository,
                     private val schedulerProvider: Streams) {
    /**
     * The uri and extension are forwarded unchanged to the repository download.
     */
    fun downloadFile(uri: String, fileExtension: String) : r<PhotoResult> {
        return x.u.z.c.e(ssoRepository.downloadFile(uri, fileExtension), schedulerProvider)
    }
}
