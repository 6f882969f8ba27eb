/*
 * Stateless factory shared through INSTANCE, whose get() creates a new RankingsMapper on each
 * call.
 */
package app.rankings;

import javax.inject.Provider;

public final class RankingsStoreFactory implements Provider {
   public static final RankingsStoreFactory INSTANCE = new RankingsStoreFactory();

   @Override
   public final Object get() {
      return (new RankingsMapper());
   }
}
