/*
 * Runs one of two actions on a NewsEntity for an ArticleViewModel, chosen by the kind fixed at
 * construction. Kind 1 wraps the entity in Success and passes it to the view model's state. Kind 0
 * passes the entity's relatedArticlesIds to relatedArticlesIdsSubject.
 */
package unnamed;

import app.common.model.NewsEntity;
import app.ui.common.Success;

import com.ralvilia.news.article.ArticleViewModel;

import k.t.c.k_2;

public final class ArticleAction extends k_2 implements k.t.b.l<NewsEntity, k.o>
{
    public final int kind;
    /**
     * Held as Object but cast to ArticleViewModel on every call, so any other type fails with
     * ClassCastException.
     */
    public final Object viewModel;
    
    public ArticleAction(final int kind, final Object viewModel) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object e(final Object o) {
        final int kind = this.kind;
        switch (kind) {
            // Any kind other than 0 or 1 reaches throw null, which raises NullPointerException.
            default: {
                throw null;
            }
            case 1: {
                final NewsEntity news = (NewsEntity)o;
                k.t.c.j.e(news, "it");
                ((ArticleViewModel)this.viewModel).state.j(new Success<>(news));
                return k.o.a;
            }
            case 0: {
                final NewsEntity news = (NewsEntity)o;
                k.t.c.j.e(news, "it");
                ((ArticleViewModel)this.viewModel).relatedArticlesIdsSubject.f(news.relatedArticlesIds);
                return k.o.a;
            }
        }
    }
}
