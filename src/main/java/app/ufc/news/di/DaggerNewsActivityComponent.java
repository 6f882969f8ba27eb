package app.ufc.news.di;

import app.analytics.AppModule;
import app.di4.ActivityComponentBuilder;
import news.injection.NewsActivityComponent;

/**
 * The builder of the news screens' component: it gathers the core component, the activity and the
 * context, and builds news.injection.NewsActivityComponent from them.
 */
public final class DaggerNewsActivityComponent {
  private DaggerNewsActivityComponent() {
  }

  public static ActivityComponentBuilder<NewsActivityComponent> builder() {
    return new ActivityComponentBuilder<>((coreComponent, activity, context) ->
        new NewsActivityComponent(new AppModule(), coreComponent, activity, context, null));
  }
}
