/*
 * Wires the gallery landing, album and photo fragments into dependency injection from an app-level
 * AppComponent and AppModule. The constructor links a chain of providers: ApiClientProvider and
 * PreferencesProvider fetch a GalleryRepository and Streams from AppComponent, the use-case
 * factories take those, and the view-model factories take the use cases. androidInjector maps each
 * fragment class to a subcomponent provider, whose builder creates a per-fragment injector that
 * fills the fragment's fields, including a ViewModelFactory from viewModelFactory. The inner
 * builders and injectors read this instance's fields, so they are only usable once the constructor
 * has finished.
 */
package app.gallery.di;

import android.app.Activity;
import android.content.Context;

import app.common.base.Streams;
import app.common.contract.GalleryRepository;
import app.domain.usecase.GalleryDetailUseCase;
import app.domain.usecase.GalleryDetailUseCaseFactory;
import app.domain.usecase.GalleryUseCase;
import app.core.domain.usecase.GalleryUseCaseFactory;
import app.album.nav.AlbumViewModelFactory;
import app.gallery.landing.GalleryLandingViewModelFactory;
import app.gallery.photo.PhotoViewModelFactory;
import app.analytics.Analytics;
import app.core.common.analytics.AnalyticsProvider;
import app.analytics.AnalyticsTracker;
import app.analytics.AppModule;
import app.ui.common.ViewModelFactory;
import app.ui.common.ViewShareHelper;
import app.di4.AppComponent;
import app.util.ViewUtils;

import com.ralvilia.galleries.album.AlbumFragment;
import com.ralvilia.galleries.album.AlbumViewModel;
import com.ralvilia.galleries.landing.GalleryLandingFragment;
import com.ralvilia.galleries.landing.GalleryLandingViewModel;
import com.ralvilia.galleries.photo.PhotoFragment;
import com.ralvilia.galleries.photo.PhotoViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked", "rawtypes"
})
public final class GalleryComponent {

    // Injector factories keyed by fragment class in androidInjector; each get yields a new builder
    // bound to this component.
    public Provider<Object> galleryLandingInjectorFactory;
    public Provider<Object> albumInjectorFactory;
    public Provider<Object> photoInjectorFactory;
    public Provider<GalleryUseCase> repositoryProvider;
    public Provider<GalleryDetailUseCase> albumRepositoryProvider;
    public Provider<Streams> preferencesProvider;
    public Provider<GalleryLandingViewModel> galleryLandingViewModelProvider;
    public Provider<AlbumViewModel> albumViewModelProvider;
    public Provider<Activity> activityProvider;
    // Passed to ViewUtils.createProvider by every fragment subcomponent to build its analytics
    // helper provider.
    public final AppModule appComponent;
    // Source of the repository, schedulers and context; each is fetched on demand and checked for
    // null.
    public final AppComponent appDependencies;
    public Provider<GalleryRepository> apiClientProvider;

    public GalleryComponent(
            AppModule appComponent, AppComponent appDependencies, Activity activity,
            Context appContext, GalleryLandingSubcomponentProvider builder) {

        this.appComponent = appComponent;
        this.appDependencies = appDependencies;
        this.galleryLandingInjectorFactory = new GalleryLandingSubcomponentProvider(this);
        this.albumInjectorFactory = new AlbumSubcomponentProvider(this);
        this.photoInjectorFactory = new PhotoSubcomponentProvider(this);
        // These two must be set before the use-case factories below, which receive the provider
        // references now; reordering would hand them null. Neither calls the app component until
        // its get runs.
        this.apiClientProvider = new ApiClientProvider(appDependencies);
        this.preferencesProvider = new PreferencesProvider(appDependencies);
        this.repositoryProvider = new GalleryUseCaseFactory(apiClientProvider, preferencesProvider);
        this.galleryLandingViewModelProvider = new GalleryLandingViewModelFactory(repositoryProvider, preferencesProvider);
        this.albumRepositoryProvider = new GalleryDetailUseCaseFactory(apiClientProvider, preferencesProvider);
        this.albumViewModelProvider = new AlbumViewModelFactory(albumRepositoryProvider);
        // A null activity throws NullPointerException here, after the provider chain is built, so
        // the constructor never completes without an activity.
        Objects.requireNonNull(activity, "instance cannot be null");
        // Wraps the activity so every AnalyticsProvider made by the subcomponents receives this
        // same instance.
        this.activityProvider = InstanceFactory.create(activity);
    }

    // Builds the view-model factory keyed by view-model class.
    public static ViewModelFactory viewModelFactory(GalleryComponent galleryComponent) {
        return new ViewModelFactory(
                (Map) ImmutableMap.of(GalleryLandingViewModel.class, galleryComponent.galleryLandingViewModelProvider,
                        AlbumViewModel.class, galleryComponent.albumViewModelProvider,
                        PhotoViewModel.class, PhotoViewModelFactory.INSTANCE));
    }

    // Returns a new dispatcher on every call, routing a fragment to its injector factory by class;
    // the second, string-keyed map is empty.
    public final DispatchingAndroidInjector<Object> androidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
                (Map) ImmutableMap.of(GalleryLandingFragment.class, galleryLandingInjectorFactory,
                        AlbumFragment.class, albumInjectorFactory,
                        PhotoFragment.class, photoInjectorFactory),
                ImmutableMap.of());
    }

    // Created fresh by GalleryLandingSubcomponentProvider; its constructor argument is not used.
    public final class GalleryLandingSubcomponentBuilder implements AndroidInjector.Factory {

        public GalleryLandingSubcomponentBuilder(GalleryLandingSubcomponentProvider builder) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            // A null instance passes the cast, so requireNonNull is what rejects it; a fragment of
            // another type fails with ClassCastException.
            GalleryLandingFragment fragment = (GalleryLandingFragment) instance;
            Objects.requireNonNull(fragment);
            return new GalleryLandingSubcomponentImpl(fragment, null);
        }
    }

    // Holds an analytics helper provider built once per landing fragment from the component's
    // activity and the app module.
    public final class GalleryLandingSubcomponentImpl implements AndroidInjector {

        public AnalyticsProvider dependencyProvider;
        public Provider<Analytics> helperProvider;

        public GalleryLandingSubcomponentImpl(GalleryLandingFragment fragment, GalleryLandingSubcomponentProvider builder) {
            dependencyProvider = new AnalyticsProvider(activityProvider);
            this.helperProvider = ViewUtils.createProvider(appComponent, dependencyProvider);
        }

        @Override
        public void inject(Object instance) {
            GalleryLandingFragment fragment = (GalleryLandingFragment) instance;
            // Fields come from the outer component: a new dispatcher, a new view-model factory and
            // the analytics helper fetched at this point.
            fragment.androidInjector = androidInjector();
            fragment.viewModelProvider = viewModelFactory(GalleryComponent.this);
            fragment.firebaseAnalytics = helperProvider.get();
        }
    }

    // Mirrors the landing builder for AlbumFragment; the argument is not used and create needs a
    // non-null AlbumFragment.
    public final class AlbumSubcomponentBuilder implements AndroidInjector.Factory {

        public AlbumSubcomponentBuilder(GalleryLandingSubcomponentProvider builder) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            AlbumFragment fragment = (AlbumFragment) instance;
            Objects.requireNonNull(fragment);
            return new AlbumSubcomponentImpl(fragment, null);
        }
    }

    public final class AlbumSubcomponentImpl implements AndroidInjector {

        public AnalyticsProvider dependencyProvider;
        public Provider<Analytics> helperProvider;

        /**
         * Like the landing subcomponent, builds its own AnalyticsProvider over the shared activity
         * provider.
         */
        public AlbumSubcomponentImpl(AlbumFragment fragment, GalleryLandingSubcomponentProvider builder) {
            dependencyProvider = new AnalyticsProvider(activityProvider);
            this.helperProvider = ViewUtils.createProvider(appComponent, dependencyProvider);
        }

        @Override
        public void inject(Object instance) {
            AlbumFragment fragment = (AlbumFragment) instance;
            fragment.androidInjector = androidInjector();
            fragment.viewModelProvider = viewModelFactory(GalleryComponent.this);
            fragment.firebaseAnalytics = helperProvider.get();
        }
    }

    // Builder for PhotoFragment injectors, reached through PhotoSubcomponentProvider.
    public final class PhotoSubcomponentBuilder implements AndroidInjector.Factory {

        public PhotoSubcomponentBuilder(GalleryLandingSubcomponentProvider builder) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            PhotoFragment fragment = (PhotoFragment) instance;
            Objects.requireNonNull(fragment);
            return new PhotoSubcomponentImpl(fragment, null);
        }
    }

    public final class PhotoSubcomponentImpl implements AndroidInjector {

        public AnalyticsProvider dependencyProvider;
        public Provider<Analytics> helperProvider;

        public PhotoSubcomponentImpl(PhotoFragment fragment, GalleryLandingSubcomponentProvider builder) {
            dependencyProvider = new AnalyticsProvider(activityProvider);
            this.helperProvider = ViewUtils.createProvider(appComponent, dependencyProvider);
        }

        @Override
        public void inject(Object instance) {
            PhotoFragment fragment = (PhotoFragment) instance;
            fragment.androidInjector = androidInjector();
            fragment.viewModelProvider = viewModelFactory(GalleryComponent.this);
            fragment.firebaseAnalytics = helperProvider.get();
            // Beyond the three fields shared with the other fragments, the photo fragment also
            // gets a new ViewShareHelper on the app context and the app's Streams; either being
            // null throws NullPointerException with the given message.
            Context context = appDependencies.context();
            Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
            fragment.imageSharer = new ViewShareHelper(context);
            Streams schedulers = appDependencies.schedulers();
            Objects.requireNonNull(schedulers, "Cannot return null from a non-@Nullable component method");
            fragment.schedulerProvider = schedulers;
        }

    }

    // Returns appComponent.schedulers() on each get, used as the Streams input for both use-case
    // factories; a null result throws instead of being passed on.
    public static class PreferencesProvider implements Provider {
        public final AppComponent appComponent;

        public PreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            Streams schedulers = appComponent.schedulers();
            Objects.requireNonNull(schedulers, "Cannot return null from a non-@Nullable component method");
            return schedulers;
        }
    }

    public static class ApiClientProvider implements Provider {
        public final AppComponent appComponent;

        public ApiClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            // Delegates every get to errorReporter on the app component, whose result is the
            // GalleryRepository handed to both use-case factories; null is rejected.
            GalleryRepository repository = appComponent.errorReporter();
            Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }
    }
}
