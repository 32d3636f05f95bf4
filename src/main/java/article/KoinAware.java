/*
 * Lets an ArticleRequest reach the Koin container by delegating getKoin to KoinComponent's default
 * implementation.
 */
package article;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class KoinAware implements ArticleRequest, KoinComponent {
    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
