/*
 * Process-wide singleton that exposes the default Koin container through KoinComponent, together
 * with one shared coroutine scope running on the Default dispatcher.
 */
package app.core2;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class KoinScope implements KoinComponent {
    public static final KoinScope INSTANCE = new KoinScope();
    /**
     * A supervisor job means one failing child coroutine does not cancel its siblings or the scope
     * itself.
     */
    static public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    @Override
    public final Koin getKoin(){
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
