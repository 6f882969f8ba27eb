package app.ui.base

import android.os.Bundle
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import x.b.c.h
import y.a.b

abstract class BaseActivity : h(), b {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    lateinit var disposables: a0.c.x.b

    override fun e(): y.a.a<Any> = injector

    abstract fun getLayoutResId(): Int

    abstract fun inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before injection and super.onCreate, so it exists during creation. It is disposed
        // in onDestroy before super runs.
        disposables = a0.c.x.b()
        inject()
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
    }

    override fun onDestroy() {
        disposables.d()
        super.onDestroy()
    }
}
