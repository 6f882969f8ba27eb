/*
 * Creates a new MoreViewModel on each get() call, passing it the SsoSessionFactory that its stored
 * provider returns at that moment.
 */
package app.di.more;

import com.ralvilia.main.more.MoreViewModel;

import javax.inject.Provider;

import app.domain.usecase.SsoSessionFactory;

public final class MoreViewModelFactory implements Provider {
    public final Provider<SsoSessionFactory> moreProvider;

    public MoreViewModelFactory(Provider<SsoSessionFactory> moreProvider) {
        this.moreProvider = moreProvider;
    }

    @Override
    public Object get() {
        return new MoreViewModel(moreProvider.get());
    }
}
