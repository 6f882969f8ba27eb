/*
 * Hand-wired dependency graph for the feed screen. The constructor chains providers: two adapters
 * pull the social repository and the schedulers from AppComponent, a use-case factory combines
 * them, and FeedViewModelFactory builds view models from that use case. FeedInjectorProvider hands
 * out FeedInjectorFactory instances bound to this component. Each FeedInjector fills a
 * FeedFragment's injector, view-model factory and analytics fields from the component's providers
 * and the activity it holds.
 */
package app.feed.di;

import android.app.Activity;
import android.content.Context;

import app.analytics.Analytics;
import app.core.common.analytics.AnalyticsProvider;
import app.analytics.AnalyticsTracker;
import app.analytics.AppModule;
import app.di4.AppComponent;
import app.ui.common.ViewModelFactory;
import app.common.base.Streams;
import app.common.contract.SocialRepository;
import app.domain.usecase.SocialUseCase;
import app.core.domain.usecase.SocialUseCaseImpl_Factory;
import app.feed.viewmodel.FeedViewModelFactory;
import app.util.ViewUtils;

import javax.inject.Provider;

import com.ralvilia.social.feed.FeedFragment;
import com.ralvilia.social.feed.FeedViewModel;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;

import java.util.Map;
import java.util.Objects;

public final class FeedComponent {
    public final AppModule appComponent;
    public Provider<FeedViewModel> feedViewModelProvider;
    public Provider<Object> feedInjectorFactory;
    public Provider<Streams> repositoryProvider;
    public Provider<Activity> activityProvider;
    public Provider<SocialRepository> feedApiProvider;
    public Provider<SocialUseCase> feedRepositoryProvider;

    /**
     * The two AppComponent adapters only store their component here, so the repository and
     * schedulers are requested only when a get reaches them.
     */
    public FeedComponent(AppModule appModule, AppComponent appComponent,
                  Activity activity,
                  Context context,
                  FeedInjectorProvider feedInjectorProvider
    ) {
        this.appComponent = appModule;
        this.feedInjectorFactory = new FeedInjectorProvider(this);
        this.feedApiProvider = new FeedApiProvider(appComponent);
        this.repositoryProvider = new FeedRepositoryProvider(appComponent);
        this.feedRepositoryProvider = new SocialUseCaseImpl_Factory(feedApiProvider, repositoryProvider);
        this.feedViewModelProvider =
                new FeedViewModelFactory(feedRepositoryProvider);
        // The activity is checked first because injectors built later read it through
        // activityProvider when they create their analytics provider.
        Objects.requireNonNull(activity, "instance cannot be null");
        this.activityProvider = InstanceFactory.create(activity);
    }

    public final class FeedInjectorFactory implements AndroidInjector.Factory {
        public FeedInjectorFactory(FeedInjectorProvider provider) {

        }

        @Override
        public AndroidInjector<Object> create(Object seedInstance) {
            Objects.requireNonNull(seedInstance);
            return new FeedInjector((FeedFragment) seedInstance, null);
        }
    }

    public final class FeedInjector implements AndroidInjector<Object> {
        public Provider<Analytics>
                presenterProvider;


        /**
         * Each injector builds its own analytics provider chain from the component's
         * activityProvider, which is set by the end of the FeedComponent constructor.
         */
        public FeedInjector(FeedFragment arg0, FeedInjectorProvider extraArg) {
            this.dependencyProvider = new AnalyticsProvider(activityProvider);
            this.presenterProvider = ViewUtils.createProvider(appComponent, dependencyProvider);
        }

        public AnalyticsProvider dependencyProvider;


        @Override
        public void inject(Object arg0) {
            FeedFragment fragment = (FeedFragment) arg0;

            // The fragment's dispatching injector maps only FeedFragment to this component's
            // injector factory, with an empty second map, so other types find no factory.
            fragment.androidInjector = DispatchingAndroidInjector_Factory.newInstance((Map) ImmutableMap.of(FeedFragment.class,
                    FeedComponent.this.feedInjectorFactory), ImmutableMap.of());

            fragment.viewModelProvider = new ViewModelFactory((Map) ImmutableMap.of(FeedViewModel.class,
                    FeedComponent.this.feedViewModelProvider));
            // Analytics is read once per inject call, so the fragment keeps the instance the
            // provider gives at injection time.
            fragment.firebaseAnalytics = presenterProvider.get();
        }
    }

    public static class FeedApiProvider implements Provider<SocialRepository> {
        public final AppComponent component;

        public FeedApiProvider(AppComponent component) {
            this.component = component;
        }

        /**
         * Returns whatever AppComponent gives and fails fast with NullPointerException if it is
         * null; FeedRepositoryProvider does the same for the schedulers.
         */
        @Override
        public SocialRepository get() {
            SocialRepository feedApi = this.component.getSocialRepository();
            Objects.requireNonNull(feedApi, "Cannot return null from a non-@Nullable component method");
            return feedApi;
        }
    }

    public static class FeedRepositoryProvider implements Provider<Streams> {
        public final AppComponent component;

        public FeedRepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Streams get() {
            Streams streams = this.component.schedulers();
            Objects.requireNonNull(streams, "Cannot return null from a non-@Nullable component method");
            return streams;
        }
    }
}
