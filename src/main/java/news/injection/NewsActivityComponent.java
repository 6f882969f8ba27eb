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
import app.ui.analytics.Analytics;
import app.ui.analytics.AnalyticsProvider;
import app.ui.analytics.AnalyticsTracker;
import app.ui.analytics.AppModule;
import app.ui.common.ViewModelFactory;
import app.di4.AppComponent;

import util.ViewUtils_FirebaseAnalyticsProviderFactory;

import dagger.android.DispatchingAndroidInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Wires the news activity's fragment builders and view model providers once, in the constructor.
 */
public final class NewsActivityComponent {
    public Provider<Activity> activityProvider;
    public Provider<Object> articleFragmentBuilderProvider;
    public Provider<ArticleViewModel> articleRepositoryProvider;
    public Provider<PreferencesUseCase> articleSourceProvider;
    public Provider<NewsUseCase> articleStoreProvider;
    public final AppModule appComponent;
    public Provider<Object> newsFragmentBuilderProvider;
    public Provider<NewsFeedUseCase> newsFeedUseCaseProvider;
    public Provider<NewsViewModel> newsRepositoryFactory;
    public Provider<NewsUseCaseFactory> newsRepositoryFactoryProvider;
    public Provider<Streams> schedulersContractClientProvider;
    public Provider<NewsRepository> sessionProvider;
    public Provider<PreferencesRepository> settingsProvider;

    /**
     * appComponent22 supplies the repository, schedulers and preferences, while appComponent2 is
     * kept for analytics. The last parameter is never read.
     */
    public NewsActivityComponent(AppModule appComponent2, AppComponent appComponent22, Activity activity, Context context, NewsFragmentSubcomponentBuilderProvider newsFragmentSubcomponentBuilderProvider) {
        this.appComponent = appComponent2;
        // Both builder providers capture this component, so their builders can reach its fields.
        this.newsFragmentBuilderProvider = new NewsFragmentSubcomponentBuilderProvider(this);
        this.articleFragmentBuilderProvider = new ArticleFragmentSubcomponentBuilderProvider(this);
        // Shared providers are built before the factories that take them, because each factory
        // stores its provider when constructed.
        NewsRepositoryProvider newsRepositoryProvider = new NewsRepositoryProvider(appComponent22);
        this.sessionProvider = newsRepositoryProvider;
        SchedulersContractClientProvider schedulersProvider = new SchedulersContractClientProvider(appComponent22);
        this.schedulersContractClientProvider = schedulersProvider;
        // The three news use case providers share one repository provider and one schedulers
        // provider, and every get() on those asks appComponent22 again.
        NewsUseCaseFactoryProvider newsUseCaseFactoryProvider = new NewsUseCaseFactoryProvider(newsRepositoryProvider, schedulersProvider);
        this.newsRepositoryFactoryProvider = newsUseCaseFactoryProvider;
        this.newsRepositoryFactory = new NewsViewModelFactory(newsUseCaseFactoryProvider);
        NewsFeedUseCaseProvider feedUseCaseProvider = new NewsFeedUseCaseProvider(newsRepositoryProvider, schedulersProvider);
        this.newsFeedUseCaseProvider = feedUseCaseProvider;
        NewsUseCaseProvider newsUseCaseProvider = new NewsUseCaseProvider(newsRepositoryProvider, schedulersProvider);
        this.articleStoreProvider = newsUseCaseProvider;
        SettingsProvider preferencesProvider = new SettingsProvider(appComponent22);
        this.settingsProvider = preferencesProvider;
        PreferencesUseCaseImpl_Factory preferencesUseCaseProvider = new PreferencesUseCaseImpl_Factory(preferencesProvider);
        this.articleSourceProvider = preferencesUseCaseProvider;
        // ArticleViewModelFactory expects the feed, news and preferences providers in that order.
        this.articleRepositoryProvider = new ArticleViewModelFactory(feedUseCaseProvider, newsUseCaseProvider, preferencesUseCaseProvider);
        // A null activity fails here with this message, before it is wrapped.
        Objects.requireNonNull(activity, "instance cannot be null");
        this.activityProvider = new y.b.b(activity);
    }

    public final class NewsFragmentSubcomponentImpl implements y.a.a {
        public Provider<Analytics> firebaseAnalyticsProvider;
        public Provider<AnalyticsTracker> presenterProvider;

        public NewsFragmentSubcomponentImpl(NewsFragment arg1, NewsFragmentSubcomponentBuilderProvider newsFragmentSubcomponentBuilderProvider) {
            AnalyticsProvider analyticsProvider = new AnalyticsProvider(NewsActivityComponent.this.activityProvider);
            this.presenterProvider = analyticsProvider;
            this.firebaseAnalyticsProvider = ViewUtils_FirebaseAnalyticsProviderFactory.create(NewsActivityComponent.this.appComponent, analyticsProvider);
        }

        @Override
        public void a(Object o) {
            injectNewsFragment((NewsFragment) o);
        }

        private NewsFragment injectNewsFragment(NewsFragment newsFragment) {
            // Every injection builds a new DispatchingAndroidInjector from this activity
            // component.
            newsFragment.androidInjector = NewsActivityComponent.dispatchingAndroidInjectorOfObject(NewsActivityComponent.this);
            // Pairs NewsViewModel and ArticleViewModel with their providers. Both fragment
            // subcomponents register these same two pairs.
            newsFragment.viewModelFactory = new ViewModelFactory(d.j.b.b.e.d(NewsViewModel.class, NewsActivityComponent.this.newsRepositoryFactory, ArticleViewModel.class, NewsActivityComponent.this.articleRepositoryProvider));
            // Analytics is resolved during injection, through a provider chain this subcomponent
            // builds for itself.
            newsFragment.firebaseAnalytics = this.firebaseAnalyticsProvider.get();
            return newsFragment;
        }
    }

    public final class NewsFragmentSubcomponentBuilder implements y.a.a.a_2 {
        public NewsFragmentSubcomponentBuilder(NewsFragmentSubcomponentBuilderProvider newsFragmentSubcomponentBuilderProvider) {
        }

        @Override
        public y.a.a a(Object o) {
            NewsFragment newsFragment = (NewsFragment) o;
            // A null fragment fails here instead of inside the subcomponent.
            Objects.requireNonNull(newsFragment);
            return new NewsFragmentSubcomponentImpl(newsFragment, null);
        }
    }

    public static DispatchingAndroidInjector dispatchingAndroidInjectorOfObject(NewsActivityComponent component) {
        Objects.requireNonNull(component);
        // Only NewsFragment and ArticleFragment have builders registered here.
        d.j.b.b.e classKeyedFactories = d.j.b.b.e.d(NewsFragment.class, component.newsFragmentBuilderProvider, ArticleFragment.class, component.articleFragmentBuilderProvider);
        d.j.b.b.e stringKeyedFactories = d.j.b.b.k_2.k;
        return new DispatchingAndroidInjector<>(classKeyedFactories, stringKeyedFactories);
    }

    public final class ArticleFragmentSubcomponentImpl implements y.a.a {
        public Provider<Analytics> firebaseAnalyticsProvider;
        public Provider<AnalyticsTracker> presenterProvider;

        /**
         * Same wiring as the news fragment subcomponent. Neither argument is read.
         */
        public ArticleFragmentSubcomponentImpl(ArticleFragment arg1, NewsFragmentSubcomponentBuilderProvider newsFragmentSubcomponentBuilderProvider) {
            AnalyticsProvider analyticsProvider = new AnalyticsProvider(NewsActivityComponent.this.activityProvider);
            this.presenterProvider = analyticsProvider;
            this.firebaseAnalyticsProvider = ViewUtils_FirebaseAnalyticsProviderFactory.create(NewsActivityComponent.this.appComponent, analyticsProvider);
        }

        @Override
        public void a(Object o) {
            injectArticleFragment((ArticleFragment) o);
        }

        private ArticleFragment injectArticleFragment(ArticleFragment articleFragment) {
            articleFragment.androidInjector = NewsActivityComponent.dispatchingAndroidInjectorOfObject(NewsActivityComponent.this);
            articleFragment.viewModelFactory = new ViewModelFactory(d.j.b.b.e.d(NewsViewModel.class, NewsActivityComponent.this.newsRepositoryFactory, ArticleViewModel.class, NewsActivityComponent.this.articleRepositoryProvider));
            articleFragment.firebaseAnalytics = this.firebaseAnalyticsProvider.get();
            return articleFragment;
        }
    }

    public final class ArticleFragmentSubcomponentBuilder implements y.a.a.a_2 {
        public ArticleFragmentSubcomponentBuilder(NewsFragmentSubcomponentBuilderProvider newsFragmentSubcomponentBuilderProvider) {
        }

        @Override
        public y.a.a a(Object o) {
            ArticleFragment articleFragment = (ArticleFragment) o;
            // A null fragment fails here instead of inside the subcomponent.
            Objects.requireNonNull(articleFragment);
            return new ArticleFragmentSubcomponentImpl(articleFragment, null);
        }
    }

    public static class NewsRepositoryProvider implements Provider {
        public final AppComponent appComponent;

        public NewsRepositoryProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override // javax.inject.Provider
        public Object get() {
            // The app component is asked on every get(), so nothing is cached at this level.
            NewsRepository repository = this.appComponent.networkClient();
            // A null from the app component fails here with this message instead of reaching a use
            // case later.
            Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }

    public static class SchedulersContractClientProvider implements Provider {
        public final AppComponent appComponent;

        public SchedulersContractClientProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override // javax.inject.Provider
        public Object get() {
            Streams client = this.appComponent.schedulers();
            // A null from the app component fails here with this message instead of reaching a use
            // case later.
            Objects.requireNonNull(client, "Cannot return null from a non-@Nullable component method");
            return client;
        }
    }

    public static class SettingsProvider implements Provider {
        public final AppComponent appComponent;

        public SettingsProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override // javax.inject.Provider
        public Object get() {
            PreferencesRepository repository = this.appComponent.downloader();
            // A null from the app component fails here with this message instead of reaching the
            // preferences use case later.
            Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }
}
