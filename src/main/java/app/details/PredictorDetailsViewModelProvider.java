/*
 * Supplies a new PredictorDetailsViewModel on every get(); the one shared INSTANCE is the details
 * entry in ViewModelFactory maps.
 */
package app.details;

import javax.inject.Provider;

import com.ralvilia.predictor.details.PredictorDetailsViewModel;

public final class PredictorDetailsViewModelProvider implements Provider {
  public static final PredictorDetailsViewModelProvider INSTANCE = new PredictorDetailsViewModelProvider();

  @Override
  public Object get() {
    return new PredictorDetailsViewModel();
  }
}
