package app.core2;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import xq.f0_2;
import xq.q0_2;

public final class KoinScope implements KoinComponent {
    public static final KoinScope INSTANCE = new KoinScope();
    /**
     * Created once when the class loads and shared by all users of the class.
     */
    static public final cr.c_2 scope = f0_2.c(kotlin.coroutines.e_2.c(f0_2.e(), q0_2.a));
    @Override
    public final Koin getKoin(){
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
