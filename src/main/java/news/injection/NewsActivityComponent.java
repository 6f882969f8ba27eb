/*
 * Builds the object graph for the news activity and its two fragments. The constructor wires
 * providers once: three adapters read the news repository, the Streams object and the preferences
 * repository from AppComponent, use-case providers are built on those adapters, and two view-model
 * factories on the use cases. Fragments are injected through a DispatchingAndroidInjector mapping
 * NewsFragment and ArticleFragment to builder providers; each builder creates a subcomponent that
 * fills the fragment's injector, view-model factory and analytics fields. Both fragment kinds get
 * the same view-model map, so either can obtain NewsViewModel or ArticleViewModel.
 */
package news.injection;

import android.app.Activity;
import android.content.Context;

import com.ralvilia.news.article.ArticleFragment;
import com.ralvilia.news.article.ArticleViewModel;
import com.ralvilia.news.news.NewsFragment;
import com.ralvilia.news.news.NewsViewModel;

import app.common.base.Streams;
import app.common.contract.NewsRepository;
import app.common.contract.PreferencesRepository;
import app.domain.usecase.NewsFeedUseCase;
import app.domain.usecase.NewsFeedUseCaseProvider;
import app.domain.usecase.NewsUseCase;
import app.domain.usecase.NewsUseCaseFactory;
import app.domain.usecase.NewsUseCaseFactoryProvider;
import app.domain.usecase.NewsUseCaseProvider;
import app.domain.usecase.PreferencesUseCase;
import app.domain.usecase.PreferencesUseCaseImpl_Factory;
import app.news.actions.NewsViewModelFactory;
import app.news.article.ArticleViewModelFactory;
import app.analytics.Analytics;
import app.core.common.analytics.AnalyticsProvider;
import app.analytics.AnalyticsTracker;
import app.analytics.AppModule;
import app.ui.common.ViewModelFactory;
import app.di4.AppComponent;

import app.util.ViewUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class NewsActivityComponent {
    public Provider<Activity> activityProvider;
    /**
     * Looked up for ArticleFragment by dispatchingAndroidInjectorOfObject.
     */
    public Provider<Object> articleFragmentBuilderProvider;
    /**
     * Holds the ArticleViewModelFactory, the view-model map's entry for ArticleViewModel.
     */
    public Provider<ArticleViewModel> articleRepositoryProvider;
    public Provider<PreferencesUseCase> articleSourceProvider;
    public Provider<NewsUseCase> articleStoreProvider;
    /**
     * Passed with each fragment subcomponent's analytics provider to ViewUtils.createProvider.
     */
    public final AppModule appComponent;
    public Provider<Object> newsFragmentBuilderProvider;
    public Provider<NewsFeedUseCase> newsFeedUseCaseProvider;
    /**
     * Holds the NewsViewModelFactory, the view-model map's entry for NewsViewModel.
     */
    public Provider<NewsViewModel> newsRepositoryFactory;
    public Provider<NewsUseCaseFactory> newsRepositoryFactoryProvider;
    public Provider<Streams> schedulersContractClientProvider;
    public Provider<NewsRepository> sessionProvider;
    public Provider<PreferencesRepository> settingsProvider;

    public NewsActivityComponent(AppModule appComponent2, AppComponent appComponent22, Activity activity, Context context, NewsFragmentSubcomponentBuilderProvider newsFragmentSubcomponentBuilderProvider) {
        this.appComponent = appComponent2;
        // The builder providers only keep this reference and call into it later, so they can be
        // created before the fields they depend on are assigned.
        this.newsFragmentBuilderProvider = new NewsFragmentSubcomponentBuilderProvider(this);
        this.articleFragmentBuilderProvider = new ArticleFragmentSubcomponentBuilderProvider(this);
        // The three AppComponent adapters are made first because every use-case provider below is
        // built from them.
        NewsRepositoryProvider newsRepositoryProvider = new NewsRepositoryProvider(appComponent22);
        this.sessionProvider = newsRepositoryProvider;
        SchedulersContractClientProvider schedulersProvider = new SchedulersContractClientProvider(appComponent22);
        this.schedulersContractClientProvider = schedulersProvider;
        // The same repository and Streams adapters feed all three news use-case providers.
        NewsUseCaseFactoryProvider newsUseCaseFactoryProvider = new NewsUseCaseFactoryProvider(newsRepositoryProvider, schedulersProvider);
        this.newsRepositoryFactoryProvider = newsUseCaseFactoryProvider;
        this.newsRepositoryFactory = new NewsViewModelFactory(newsUseCaseFactoryProvider);
        NewsFeedUseCaseProvider feedUseCaseProvider = new NewsFeedUseCaseProvider(newsRepositoryProvider, schedulersProvider);
        this.newsFeedUseCaseProvider = feedUseCaseProvider;
        NewsUseCaseProvider newsUseCaseProvider = new NewsUseCaseProvider(newsRepositoryProvider, schedulersProvider);
        this.articleStoreProvider = newsUseCaseProvider;
        SettingsProvider preferencesProvider = new SettingsProvider(appComponent22);
        this.settingsProvider = preferencesProvider;
        // Wraps the preferences adapter; the result feeds ArticleViewModelFactory.
        PreferencesUseCaseImpl_Factory preferencesUseCaseProvider = new PreferencesUseCaseImpl_Factory(preferencesProvider);
        this.articleSourceProvider = preferencesUseCaseProvider;
        // Arguments go feed, news, then preferences use case, matching ArticleViewModelFactory's
        // constructor.
        this.articleRepositoryProvider = new ArticleViewModelFactory(feedUseCaseProvider, newsUseCaseProvider, preferencesUseCaseProvider);
        // A null activity fails here with this message, at component creation rather than when a
        // fragment's analytics provider first needs it.
        Objects.requireNonNull(activity, "instance cannot be null");
        this.activityProvider = InstanceFactory.create(activity);
    }

    /**
     * Injector for one NewsFragment; its constructor builds analytics providers for this
     * subcomponent alone, from the outer activity provider and AppModule.
     */
    public final class NewsFragmentSubcomponentImpl implements AndroidInjector<Object> {
        public Provider<Analytics> firebaseAnalyticsProvider;
        public Provider<AnalyticsTracker> presenterProvider;

        public NewsFragmentSubcomponentImpl(NewsFragment arg1, NewsFragmentSubcomponentBuilderProvider newsFragmentSubcomponentBuilderProvider) {
            AnalyticsProvider analyticsProvider = new AnalyticsProvider(NewsActivityComponent.this.activityProvider);
            this.presenterProvider = analyticsProvider;
            this.firebaseAnalyticsProvider = ViewUtils.createProvider(NewsActivityComponent.this.appComponent, analyticsProvider);
        }

        @Override
        public void inject(Object o) {
            // A non-NewsFragment argument throws ClassCastException here.
            injectNewsFragment((NewsFragment) o);
        }

        private NewsFragment injectNewsFragment(NewsFragment newsFragment) {
            // A new dispatching injector is built per injection from the outer component, giving
            // the fragment the same class-to-builder map.
            newsFragment.androidInjector = NewsActivityComponent.dispatchingAndroidInjectorOfObject(NewsActivityComponent.this);
            // The raw Map cast lets providers of two view-model types share one map keyed by
            // class.
            newsFragment.viewModelProvider = new ViewModelFactory((Map) ImmutableMap.of(NewsViewModel.class, NewsActivityComponent.this.newsRepositoryFactory, ArticleViewModel.class, NewsActivityComponent.this.articleRepositoryProvider));
            // Analytics is resolved here, at injection time, not when the subcomponent is created.
            newsFragment.firebaseAnalytics = this.firebaseAnalyticsProvider.get();
            return newsFragment;
        }
    }

    /**
     * Reached through NewsFragmentSubcomponentBuilderProvider; each create call returns a new
     * subcomponent.
     */
    public final class NewsFragmentSubcomponentBuilder implements AndroidInjector.Factory<Object> {
        public NewsFragmentSubcomponentBuilder(NewsFragmentSubcomponentBuilderProvider newsFragmentSubcomponentBuilderProvider) {
        }

        @Override
        public AndroidInjector<Object> create(Object o) {
            NewsFragment newsFragment = (NewsFragment) o;
            // A null argument passes the cast, so this check is what rejects it.
            Objects.requireNonNull(newsFragment);
            return new NewsFragmentSubcomponentImpl(newsFragment, null);
        }
    }

    /**
     * Static so the fragment injectors and the instance method share one way to build it from any
     * component. Only NewsFragment and ArticleFragment get factories; the string-keyed map is
     * empty.
     */
    public static DispatchingAndroidInjector dispatchingAndroidInjectorOfObject(NewsActivityComponent component) {
        Objects.requireNonNull(component);
        ImmutableMap classKeyedFactories = ImmutableMap.of(NewsFragment.class, component.newsFragmentBuilderProvider, ArticleFragment.class, component.articleFragmentBuilderProvider);
        ImmutableMap stringKeyedFactories = ImmutableMap.of();
        return DispatchingAndroidInjector_Factory.newInstance(classKeyedFactories, stringKeyedFactories);
    }

    /**
     * The injector the news activity hands to its fragments.
     */
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        // Builds a new injector on each call; nothing is cached.
        return dispatchingAndroidInjectorOfObject(this);
    }

    /**
     * Same as the NewsFragment subcomponent but for ArticleFragment, with its own analytics
     * providers and the same view-model map.
     */
    public final class ArticleFragmentSubcomponentImpl implements AndroidInjector<Object> {
        public Provider<Analytics> firebaseAnalyticsProvider;
        public Provider<AnalyticsTracker> presenterProvider;

        public ArticleFragmentSubcomponentImpl(ArticleFragment arg1, NewsFragmentSubcomponentBuilderProvider newsFragmentSubcomponentBuilderProvider) {
            AnalyticsProvider analyticsProvider = new AnalyticsProvider(NewsActivityComponent.this.activityProvider);
            this.presenterProvider = analyticsProvider;
            this.firebaseAnalyticsProvider = ViewUtils.createProvider(NewsActivityComponent.this.appComponent, analyticsProvider);
        }

        @Override
        public void inject(Object o) {
            // A non-ArticleFragment argument throws ClassCastException.
            injectArticleFragment((ArticleFragment) o);
        }

        private ArticleFragment injectArticleFragment(ArticleFragment articleFragment) {
            articleFragment.androidInjector = NewsActivityComponent.dispatchingAndroidInjectorOfObject(NewsActivityComponent.this);
            articleFragment.viewModelProvider = new ViewModelFactory((Map) ImmutableMap.of(NewsViewModel.class, NewsActivityComponent.this.newsRepositoryFactory, ArticleViewModel.class, NewsActivityComponent.this.articleRepositoryProvider));
            // Analytics is read at injection time from this subcomponent's provider.
            articleFragment.firebaseAnalytics = this.firebaseAnalyticsProvider.get();
            return articleFragment;
        }
    }

    /**
     * Reached through ArticleFragmentSubcomponentBuilderProvider; rejects null via requireNonNull
     * before creating the subcomponent.
     */
    public final class ArticleFragmentSubcomponentBuilder implements AndroidInjector.Factory<Object> {
        public ArticleFragmentSubcomponentBuilder(NewsFragmentSubcomponentBuilderProvider newsFragmentSubcomponentBuilderProvider) {
        }

        @Override
        public AndroidInjector<Object> create(Object o) {
            ArticleFragment articleFragment = (ArticleFragment) o;
            Objects.requireNonNull(articleFragment);
            return new ArticleFragmentSubcomponentImpl(articleFragment, null);
        }
    }

    /**
     * Asks AppComponent for the news repository on every get, with no caching, and refuses a null
     * result.
     */
    public static class NewsRepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public NewsRepositoryProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override // javax.inject.Provider
        public Object get() {
            NewsRepository repository = this.appComponent.getNewsRepository();
            // Failing here with NullPointerException keeps a null repository from reaching the use
            // cases.
            Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    /**
     * Same pattern for the Streams object returned by schedulers().
     */
    public static class SchedulersContractClientProvider implements Provider {
        public final AppComponent appComponent;

        public SchedulersContractClientProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override // javax.inject.Provider
        public Object get() {
            Streams client = this.appComponent.schedulers();
            Objects.requireNonNull(client, "Cannot return null from a non-@Nullable component method");
            return client;
        }
    }

    /**
     * Same pattern for the PreferencesRepository returned by downloader(); it feeds
     * PreferencesUseCaseImpl_Factory.
     */
    public static class SettingsProvider implements Provider {
        public final AppComponent appComponent;

        public SettingsProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override // javax.inject.Provider
        public Object get() {
            PreferencesRepository repository = this.appComponent.downloader();
            Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }
}
