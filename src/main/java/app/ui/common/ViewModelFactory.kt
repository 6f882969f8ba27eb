package app.ui.common

import b0.a.a
import x.p.t
import x.p.u

class ViewModelFactory(private val creators: MutableMap<Class<out t>?, a<t>>) : u {

    override fun <T : t> a(modelClass: Class<T>): T {
        // Exact key match first, otherwise the first registered subtype of the requested class.
        val vmProvider = creators[modelClass]
            ?: creators.asSequence()
                .firstOrNull { entry -> modelClass.isAssignableFrom(entry.key) }
                ?.value

        // Unregistered classes throw IllegalArgumentException.
        requireNotNull(vmProvider) { "unknown model class $modelClass" }

        // Provider failures are rethrown wrapped in RuntimeException.
        try {
            return vmProvider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
