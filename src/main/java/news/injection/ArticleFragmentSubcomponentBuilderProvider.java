/*
 * Returns a new ArticleFragmentSubcomponentBuilder tied to the stored NewsActivityComponent on
 * every get; the dispatching injector maps ArticleFragment to this provider.
 */
package news.injection;

import javax.inject.Provider;

public class ArticleFragmentSubcomponentBuilderProvider implements Provider<Object> {
    public final NewsActivityComponent component;

    public ArticleFragmentSubcomponentBuilderProvider(NewsActivityComponent component2) {
        this.component = component2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.component.new ArticleFragmentSubcomponentBuilder(null);
    }
}
