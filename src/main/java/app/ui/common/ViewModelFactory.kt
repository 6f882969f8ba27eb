/*
 * Builds view models from a map of providers, looking first for the exact class and then for the
 * first entry whose key is a subtype of the requested class.
 */
package app.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: MutableMap<Class<out ViewModel>?, Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val vmProvider = creators[modelClass]
            ?: creators.asSequence()
                .firstOrNull { entry -> modelClass.isAssignableFrom(entry.key) }
                ?.value

        // An unmatched class throws IllegalArgumentException, and any exception from the provider
        // is wrapped in RuntimeException.
        requireNotNull(vmProvider) { "unknown model class $modelClass" }

        try {
            return vmProvider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
