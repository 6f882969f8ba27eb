/*
 * Wires the videos feature's object graph by hand and injects the three video fragments. The
 * constructor chains providers: two adapters pull the photo repository and schedulers from
 * AppComponent, those feed the playlist use case and dependencies factories, and those feed the
 * three view model factories. Each fragment class is mapped to a subcomponent provider whose
 * builder creates a per-fragment injector. That injector's inject() sets the fragment's child
 * injector, a ViewModelFactory keyed by view model class, and an Analytics instance built from the
 * activity. The constructor must finish before any builder creates an injector, because injectors
 * read activityProvider and applicationComponent.
 */
package di.injection;

import android.app.Activity;
import android.content.Context;

import com.ralvilia.videos.draneren.DraneRenFragment;
import com.ralvilia.videos.draneren.DraneRenViewModel;
import com.ralvilia.videos.videolist.VideoListFragment;
import com.ralvilia.videos.videolist.VideosListViewModel;
import com.ralvilia.videos.videoplayer.VideoPlayerFragment;
import com.ralvilia.videos.videoplayer.VideoPlayerViewModel;

import app.analytics.Analytics;
import app.core.common.analytics.AnalyticsProvider;
import app.analytics.AnalyticsTracker;
import app.analytics.AppModule;
import app.di4.AppComponent;
import app.ui.common.ViewModelFactory;
import app.common.base.Streams;
import app.common.contract.FighterPhotoRepository;
import app.domain.usecase.PlaylistVideosUseCase;
import app.core.domain.usecase.PlaylistVideosUseCaseFactory;
import app.domain.usecase.VideosDependencies;
import app.data.usecase.VideosDependenciesFactory;
import app.util.ViewUtils;
import app.videos.hub.DraneRenViewModelFactory;
import app.videos.list.VideosListViewModelFactory;
import app.videos.player.VideoPlayerViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class VideosComponent {
  /**
   * AppModule that each fragment injector hands to ViewUtils.createProvider when it builds its
   * Analytics provider.
   */
  public final AppModule applicationComponent;
  public Provider<DraneRenViewModel> draneRenViewModelProvider;
  public Provider<PlaylistVideosUseCase> sessionProvider;
  public Provider<FighterPhotoRepository> dataProvider;
  public Provider<Streams> cacheBundleProvider;
  public Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;
  public Provider<VideosDependencies> videoRepositoryProvider;
  public Provider<VideosListViewModel> videosListViewModelProvider;
  /**
   * The three injector factory providers are the values fragmentInjector() maps each fragment
   * class to; each get() on them yields a new builder.
   */
  public Provider<Object> draneRenInjectorFactoryProvider;
  public Provider<Object> videoPlayerInjectorFactoryProvider;
  public Provider<Object> videoListInjectorFactoryProvider;
  public Provider<Activity> activityProvider;

  public VideosComponent(final AppModule applicationComponent, final AppComponent appComponent,
                         final Activity activity, final Context context,
                         final DraneRenSubcomponentProvider draneRenSubcomponentProvider) {
    this.applicationComponent = applicationComponent;
    // Passing this lets each provider create inner builders of this component later; the providers
    // only store it here and call back when get() runs.
    draneRenInjectorFactoryProvider = new DraneRenSubcomponentProvider(this);
    videoPlayerInjectorFactoryProvider = new VideoPlayerSubcomponentProvider(this);
    videoListInjectorFactoryProvider = new VideoListSubcomponentProvider(this);
    // Assigned before sessionProvider and videoRepositoryProvider because those factories receive
    // the field values at construction; moving these two lines lower would hand them null.
    dataProvider = new NetworkManagerProvider(appComponent);
    cacheBundleProvider = new CacheBundleProvider(appComponent);
    sessionProvider = new PlaylistVideosUseCaseFactory(dataProvider, cacheBundleProvider);
    // The view model factories take sessionProvider, so it must be set first; the player factory
    // also needs videoRepositoryProvider from the line above it.
    draneRenViewModelProvider = new DraneRenViewModelFactory(sessionProvider);
    videoRepositoryProvider = new VideosDependenciesFactory(dataProvider, cacheBundleProvider);
    videoPlayerViewModelProvider = new VideoPlayerViewModelFactory(videoRepositoryProvider,
        sessionProvider);
    videosListViewModelProvider = new VideosListViewModelFactory(sessionProvider);
    // Throws NullPointerException for a null activity after the other providers are built;
    // InstanceFactory then returns that same activity on every get().
    Objects.requireNonNull(activity, "instance cannot be null");
    this.activityProvider = InstanceFactory.create(activity);
  }

  /**
   * Builds a new ViewModelFactory on each call over the component's shared view model providers,
   * keyed by view model class; the raw Map cast lets the differently typed providers share one
   * map.
   */
  public static ViewModelFactory viewModelFactory(VideosComponent videosComponent) {
    return new ViewModelFactory(
        (Map) ImmutableMap
            .of(DraneRenViewModel.class, videosComponent.draneRenViewModelProvider, VideoPlayerViewModel.class, videosComponent.videoPlayerViewModelProvider, VideosListViewModel.class, videosComponent.videosListViewModelProvider));
  }

  /**
   * Creates a new DispatchingAndroidInjector per call, routing DraneRenFragment,
   * VideoPlayerFragment and VideoListFragment to their subcomponent providers; the second,
   * string-keyed map is empty, so only these three classes have injectors here.
   */
  public final DispatchingAndroidInjector<Object> fragmentInjector() {
    Map injectors = ImmutableMap
        .of(DraneRenFragment.class, draneRenInjectorFactoryProvider, VideoPlayerFragment.class, videoPlayerInjectorFactoryProvider, VideoListFragment.class, videoListInjectorFactoryProvider);
    Map injectorKeys = ImmutableMap.of();
    return DispatchingAndroidInjector_Factory.newInstance(injectors, injectorKeys);
  }

  /**
   * Adapts AppComponent.imageLoader() to a Provider, asking AppComponent again on each get().
   */
  public static class NetworkManagerProvider implements Provider<FighterPhotoRepository> {

    public final AppComponent applicationComponent;

    public NetworkManagerProvider(AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FighterPhotoRepository get() {
      FighterPhotoRepository repository = applicationComponent.imageLoader();
      // A null from the component throws NullPointerException here, at get() time, not when
      // VideosComponent is built.
      Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
      return repository;
    }
  }

  /**
   * Same pattern for AppComponent.schedulers(), whose result feeds the use case and dependencies
   * factories.
   */
  public static class CacheBundleProvider implements Provider<Streams> {

    public final AppComponent applicationComponent;

    public CacheBundleProvider(AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Streams get() {
      Streams streams = applicationComponent.schedulers();
      Objects.requireNonNull(streams, "Cannot return null from a non-@Nullable component method");
      return streams;
    }
  }

  /**
   * Created once per fragment by DraneRenInjectorBuilder. Its AnalyticsProvider is built from the
   * component's activityProvider.
   */
  public final class DraneRenInjectorFactory implements AndroidInjector<DraneRenFragment> {
    /**
     * Tracker provider built from the component's activityProvider; it is also the input to
     * injectorProvider.
     */
    public Provider<AnalyticsTracker> activityModule;
    /**
     * Built from applicationComponent and the tracker provider; inject() calls get() once per
     * injection.
     */
    public Provider<Analytics> injectorProvider;

    /**
     * Neither argument is stored; every value comes from the enclosing component.
     */
    public DraneRenInjectorFactory(DraneRenFragment draneRenFragment,
                                   DraneRenSubcomponentProvider draneRenSubcomponentProvider) {
      AnalyticsProvider analyticsProvider = new AnalyticsProvider(activityProvider);
      activityModule = analyticsProvider;
      injectorProvider = ViewUtils.createProvider(applicationComponent, analyticsProvider);
    }

    @Override
    public void inject(DraneRenFragment instance) {
      // All three values are fresh per injection: a new dispatching injector for child fragments,
      // a new ViewModelFactory and the Analytics from injectorProvider.get().
      instance.fragmentInjector = fragmentInjector();
      instance.viewModelFactory = VideosComponent.viewModelFactory(VideosComponent.this);
      instance.firebaseAnalytics = injectorProvider.get();
    }
  }

  public final class DraneRenInjectorBuilder
      implements AndroidInjector.Factory<DraneRenFragment> {

    public DraneRenInjectorBuilder(DraneRenSubcomponentProvider draneRenSubcomponentProvider) {}

    @Override
    public AndroidInjector<DraneRenFragment> create(DraneRenFragment instance) {
      // Throws NullPointerException for a null fragment before any injector is built.
      Objects.requireNonNull(instance);
      // One injector per fragment instance; null fills the constructor argument the injector
      // ignores.
      return new DraneRenInjectorFactory(instance, null);
    }
  }

  /**
   * Same wiring as DraneRenInjectorFactory, typed for VideoPlayerFragment.
   */
  public final class VideoPlayerInjectorFactory
      implements AndroidInjector<VideoPlayerFragment> {
    public Provider<AnalyticsTracker> activityModule;
    public Provider<Analytics> injectorProvider;

    /**
     * Like DraneRenInjectorFactory, it stores neither argument.
     */
    public VideoPlayerInjectorFactory(VideoPlayerFragment videoPlayerFragment,
                                      DraneRenSubcomponentProvider draneRenSubcomponentProvider) {
      AnalyticsProvider analyticsProvider = new AnalyticsProvider(activityProvider);
      activityModule = analyticsProvider;
      injectorProvider = ViewUtils.createProvider(applicationComponent, analyticsProvider);
    }

    @Override
    public void inject(VideoPlayerFragment instance) {
      // The player view model reaches the fragment through the same shared map as the other two
      // fragments.
      instance.fragmentInjector = fragmentInjector();
      instance.viewModelFactory = VideosComponent.viewModelFactory(VideosComponent.this);
      instance.firebaseAnalytics = injectorProvider.get();
    }
  }

  public final class VideoPlayerInjectorBuilder
      implements AndroidInjector.Factory<VideoPlayerFragment> {

    public VideoPlayerInjectorBuilder(DraneRenSubcomponentProvider draneRenSubcomponentProvider) {}

    @Override
    public AndroidInjector<VideoPlayerFragment> create(VideoPlayerFragment instance) {
      // Rejects a null fragment with NullPointerException, then builds a new injector.
      Objects.requireNonNull(instance);
      return new VideoPlayerInjectorFactory(instance, null);
    }
  }

  /**
   * Same wiring as DraneRenInjectorFactory, typed for VideoListFragment.
   */
  public final class VideoListInjectorFactory implements AndroidInjector<VideoListFragment> {
    public Provider<AnalyticsTracker> activityModule;
    public Provider<Analytics> injectorProvider;

    /**
     * Stores neither argument; all wiring comes from the enclosing component.
     */
    public VideoListInjectorFactory(VideoListFragment videoListFragment,
                                    DraneRenSubcomponentProvider draneRenSubcomponentProvider) {
      AnalyticsProvider analyticsProvider = new AnalyticsProvider(activityProvider);
      activityModule = analyticsProvider;
      injectorProvider = ViewUtils.createProvider(applicationComponent, analyticsProvider);
    }

    @Override
    public void inject(VideoListFragment instance) {
      instance.fragmentInjector = fragmentInjector();
      instance.viewModelFactory = VideosComponent.viewModelFactory(VideosComponent.this);
      instance.firebaseAnalytics = injectorProvider.get();
    }
  }

  public final class VideoListInjectorBuilder
      implements AndroidInjector.Factory<VideoListFragment> {

    public VideoListInjectorBuilder(DraneRenSubcomponentProvider draneRenSubcomponentProvider) {}

    @Override
    public AndroidInjector<VideoListFragment> create(VideoListFragment instance) {
      // Rejects a null fragment with NullPointerException, then builds a new injector.
      Objects.requireNonNull(instance);
      return new VideoListInjectorFactory(instance, null);
    }
  }
}
