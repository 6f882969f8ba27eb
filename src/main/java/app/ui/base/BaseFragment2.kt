package app.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.ralvilia.ufcmma.R
import com.ralvilia.ufcmma.base.BaseViewModel
import com.google.android.material.snackbar.Snackbar
import java.lang.reflect.ParameterizedType
import java.util.ArrayDeque
import x.h.c.q
import x.p.t
import x.p.u
import x.p.v
import x.u.l
import x.u.m
import x.u.n
import x.u.o

abstract class BaseFragment2<B : ViewDataBinding, V : BaseViewModel<*>> : y.a.c.a() {
    lateinit var binding: B
    lateinit var viewModel: V
    lateinit var viewModelProvider: u
    lateinit var disposables: a0.c.x.b

    @LayoutRes
    abstract fun getLayoutResId(): Int
    abstract fun bindViews()

    override fun onCreate(savedInstanceData: Bundle?) {
        // Created before super.onCreate so it already exists for anything the superclass runs
        // there.
        disposables = a0.c.x.b()
        super.onCreate(savedInstanceData)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel class comes from type argument index 1 (V) of the direct superclass, so
        // subclasses must extend BaseFragment2 directly with concrete type arguments; otherwise
        // this cast fails.
        val viewModelClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<V>
        val factory = viewModelProvider
        val store = r()
        // Local and anonymous classes have no canonical name, and the key needs one.
        val canonicalName = viewModelClass.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Cached per view model class in the fragment's store, created by the factory when missing
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var instance: t? = store.a[key]
        // A null or wrongly typed entry fails isInstance, so a new instance is created in both
        // cases.
        if (!viewModelClass.isInstance(instance)) {
            // Factories of type v get the key as well as the class; others get only the class.
            instance = if (factory is v) factory.b(key, viewModelClass) else factory.a(viewModelClass)
            // put returns the entry it replaced, and h() is called on that entry if there was one.
            store.a.put(key, instance)?.h()
        }
        viewModel = instance as V
        // Called only after viewModel is assigned, so registration sees the final instance.
        viewModel.registerLifecycle(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is not attached here; the fragment framework adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // Set before bindViews so observers bound there use this lifecycle owner.
        binding.lifecycleOwner = T()
        bindViews()
        return binding.root
    }

    override fun onDestroyView() {
        disposables.d()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        onStarted()
    }

    open fun onStarted() {
        // Do nothing.
    }

    fun showSnackbar(@StringRes messageStringId: Int) {
        // No-op when there is no view, that is, before onCreateView or after onDestroyView.
        view?.let {
            Snackbar.j(
                it,
                messageStringId,
                Snackbar.LENGTH_SHORT
            )
            .l()
        }
    }

    // With a single destination on the back stack, the task is restarted at the parent destination
    // through a deep link; otherwise the back stack is popped.
    fun navigateUpWithDeepLink(): Boolean {
        val navController = NavHostFragment.findNavController(this)
        if (navController.d() == 1) {
            var id = navController.c().g
            var parent = navController.c().f
            // Walks up from the current destination and stops at the first ancestor whose n
            // differs from the id it was reached from.
            while (parent != null) {
                if (parent.n != id) {
                    val args = Bundle()
                    val activity = navController.b_5
                    if (activity != null) {
                        val intent = activity.intent
                        // The original intent and its matched deep-link arguments are carried over
                        // only when it has a data URI.
                        if (intent != null && intent.data != null) {
                            args.putParcelable(
                                "android-support-nav:controller:deepLinkIntent",
                                intent
                            )
                            val current = navController.d_5!!
                            val deepLinkMatch = current.m(l(intent))
                            if (deepLinkMatch != null) {
                                val destination = deepLinkMatch.e
                                val matchingArgs = deepLinkMatch.f
                                val destinationArgs = destination.f(matchingArgs)
                                args.putAll(destinationArgs)
                            }
                        }
                    }
                    val context = navController.a_6
                    // Relaunches the same activity class when the context is an Activity,
                    // otherwise the package's launch intent, or an empty Intent.
                    val launchIntent = if (context is Activity) {
                        val activityIntent = Intent(context, context.javaClass)
                        activityIntent
                    } else {
                        val launchIntentFromPackage = context
                                .packageManager
                                .getLaunchIntentForPackage(context.packageName) ?: Intent()
                        launchIntentFromPackage
                    }
                    launchIntent.addFlags(268468224)
                    val graph = navController.d_5 ?: throw IllegalStateException(
                            "You must call setGraph() before calling getGraph()"
                    )
                    val targetId = parent.g
                    // Breadth-first search from the graph root for targetId, descending into
                    // nested o graphs.
                    val deque = ArrayDeque<m>()
                    deque.add(graph)
                    var node: m? = null
                    while (!deque.isEmpty() && node == null) {
                        val currentGraph = deque.poll()
                        if (currentGraph.g == targetId) {
                            node = currentGraph
                        } else {
                            if (currentGraph is o) {
                                val itr = o.a(currentGraph)
                                while (itr.hasNext()) {
                                    deque.add(itr.next())
                                }
                            }
                        }
                    }
                    if (node == null) {
                        val dest = m.l(context, targetId)
                        throw IllegalArgumentException(
                                "Navigation destination $dest cannot be found in the navigation graph $graph"
                        )
                    } else {
                        launchIntent.putExtra("android-support-nav:controller:deepLinkIds", node.h())
                        launchIntent.putExtra("android-support-nav:controller:deepLinkExtras", args)
                        // Fails if node.h() put no id array.
                        if (launchIntent.getIntArrayExtra("android-support-nav:controller:deepLinkIds")
                                        == null) {
                            throw IllegalStateException("You must call setDestination() before constructing the deep link")
                        } else {
                            val taskStackBuilder = q(context)
                            taskStackBuilder.f(Intent(launchIntent))
                            // The range is empty when the builder holds no intents.
                            for (i in 0..taskStackBuilder.e.size - 1) {
                                val upIntent = taskStackBuilder.e[i]
                                upIntent.putExtra("android-support-nav:controller:deepLinkIntent", launchIntent)
                            }
                            taskStackBuilder.j()
                            val hostActivity = navController.b_5
                            if (hostActivity != null) {
                                hostActivity.finish()
                            }
                            return true
                        }
                    }
                }
                val oldGraph = parent
                parent = oldGraph.f
                id = oldGraph.g
            }
            // No ancestor qualified, so nothing was started.
            return false
        }
        return navController.g()
    }

    fun navigate(navDirections: n) {
        NavHostFragment.findNavController(this).e(navDirections.b(), navDirections.a(), null)
    }

    fun openInCustomTab(url: String) {
        val intent = Intent("android.intent.action.VIEW")
        // Forces the alpha byte to opaque: 0x00123456 becomes 0xFF123456.
        val seedColor = x.h.d.a.b(G0(), R.color.primaryDarkColor) or 0xFF000000.toInt()
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        // Custom Tabs require the session extra to be present, even with a null binder, for the
        // intent to open as a custom tab.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionExtras = Bundle()
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionExtras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        val colorExtras = Bundle()
        colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", seedColor)
        intent.putExtras(colorExtras)
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val context = G0()
        // Uri.parse does not validate; startActivity throws ActivityNotFoundException when no app
        // handles the URI.
        intent.data = Uri.parse(url)
        context.startActivity(intent, null)
    }

    /**
     * Passes the receiver to disposables.c and returns it, so it can be chained after creation.
     */
    fun <T : a0.c.x.c> T.addToComposite(): T = this.apply { disposables.c(this) }
}
