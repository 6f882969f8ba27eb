/*
 * Returns a newly built SocialPostsUseCase on every get(), through one shared provider instance,
 * INSTANCE, which holds no state.
 */
package app.social;

import javax.inject.Provider;

public final class DefaultSocialPresenterProvider implements Provider<SocialPostsUseCase> {
  public static final DefaultSocialPresenterProvider INSTANCE = new DefaultSocialPresenterProvider();

  @Override
  public SocialPostsUseCase get() {
    return new SocialPostsUseCase();
  }
}
