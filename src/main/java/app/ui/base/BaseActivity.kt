/*
 * Base for Dagger-injected activities. onCreate creates a fresh disposable container, runs the
 * subclass's injection and then inflates the subclass's layout; onDestroy disposes everything
 * added to that container.
 */
package app.ui.base

import android.os.Bundle
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable

abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    lateinit var disposables: CompositeDisposable

    override fun androidInjector(): AndroidInjector<Any> = injector

    abstract fun getLayoutResId(): Int

    abstract fun injectDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        disposables = CompositeDisposable()
        // Injection runs before super.onCreate, so the injector is set when fragments restored
        // during super.onCreate look it up.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
