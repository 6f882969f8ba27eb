/*
 * Returns a new YearViewModel, which needs no dependencies, from every get(), so one shared
 * INSTANCE is enough.
 */
package app.factories.year;

import com.ralvilia.event.year.YearViewModel;

import javax.inject.Provider;

public final class YearViewModelFactory implements Provider {
  public static final YearViewModelFactory INSTANCE = new YearViewModelFactory();

  @Override
  public Object get() {
    return new YearViewModel();
  }
}
