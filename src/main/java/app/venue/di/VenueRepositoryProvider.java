/*
 * Builds a new VenueRepository on every get(), pulling one value from each of its five providers.
 * These are the VenueDao, the VenueService, the ErrorToFailureMapper held in connectivityProvider,
 * the VenueMapper and the CompetitionMapper. They are passed positionally in that order, so the
 * constructor call must keep its argument order in step with the repository's parameters.
 */
package app.venue.di;

import javax.inject.Provider;

import app.data.ErrorToFailureMapper;
import app.event.di.CompetitionMapper;
import app.venue.dao.VenueDao;
import app.venue.remote.VenueMapper;
import app.venue.remote.VenueService;

@SuppressWarnings("unchecked")
public final class VenueRepositoryProvider implements Provider {
  public final Provider<VenueDao> venueDaoProvider;

  public final Provider<VenueService> venueServiceProvider;

  public final Provider<ErrorToFailureMapper> connectivityProvider;

  public final Provider<VenueMapper> venueMapperProvider;

  public final Provider<CompetitionMapper> eventMapperProvider;

  public VenueRepositoryProvider(Provider<VenueDao> venueDaoProvider,
      Provider<VenueService> venueServiceProvider,
      Provider<ErrorToFailureMapper> connectivityProvider, Provider<VenueMapper> venueMapperProvider,
      Provider<CompetitionMapper> eventMapperProvider) {
    this.venueDaoProvider = venueDaoProvider;
    this.venueServiceProvider = venueServiceProvider;
    this.connectivityProvider = connectivityProvider;
    this.venueMapperProvider = venueMapperProvider;
    this.eventMapperProvider = eventMapperProvider;
  }

  @Override
  public Object get() {
    return new VenueRepository(venueDaoProvider.get(), venueServiceProvider.get(), connectivityProvider.get(), venueMapperProvider.get(), eventMapperProvider.get());
  }
}
