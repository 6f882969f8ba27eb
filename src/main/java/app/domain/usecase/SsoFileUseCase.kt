/*
 * Downloads a file through the account store on the app's schedulers.
 */
package app.domain.usecase

import app.common.base.Streams
import app.common.contract.SsoRepository
import app.common.model.PhotoResult
import app.common.rx.applySingleSchedulers
import io.reactivex.Single

class SsoFileUseCase(private val ssoRepository: SsoRepository,
                     private val schedulerProvider: Streams) {
    /**
     * uri and fileExtension are passed to the repository unchanged, and the resulting PhotoResult
     * is delivered on the provider's schedulers.
     */
    fun downloadFile(uri: String, fileExtension: String) : Single<PhotoResult> {
        return ssoRepository.downloadFile(uri, fileExtension).applySingleSchedulers(schedulerProvider)
    }
}
