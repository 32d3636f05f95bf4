/*
 * Holds up to three captured objects and a type code, and on dispose applies, removes or saves
 * state according to that code. Each case casts first, second and third to the types it needs. A
 * caller must therefore pair the type code with matching objects, or dispose throws
 * ClassCastException. The default case covers every code above 2.
 */
package app.card;

import androidx.compose.runtime.DisposableEffectResult;

import androidx.collection.MutableScatterMap;
import y1.SaveableStateHolderImpl;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

public final class DisposableAction implements DisposableEffectResult {
    public final Object second;
    public final Object third;
    public final Object first;
    public final int type;

    public DisposableAction(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // app.compose2.DisposableEffectResult
    public final void dispose() {
        switch (this.type) {
            case 0:
                mc.e_2 target = (mc.e_2) this.first;
                // A null target means nothing is applied. Otherwise each Boolean is applied only
                // when it is non-null, so either one can be left unset.
                if (target != null) {
                    Boolean bool = (Boolean) this.second;
                    if (bool != null) {
                        target.x(bool);
                    }
                    Boolean bool2 = (Boolean) this.third;
                    if (bool2 != null) {
                        target.w(bool2);
                    }
                    return;
                }
                return;
            case 1:
                r8.h1_2 state = (s8.q_2) this.first;
                r8.o_2 entry = (r8.o_2) this.second;
                // The entry is passed to the state's b().b call first, and only then removed from
                // the collection held in third.
                state.b().b(entry);
                ((z1.t_2) this.third).remove(entry);
                return;
            case 2:
                z1.t_2 items = (z1.t_2) this.first;
                Object obj = this.second;
                items.remove(obj);
                ((y.s) this.third).d.k(obj);
                return;
            default:
                SaveableStateHolderImpl holder = (SaveableStateHolderImpl) this.first;
                MutableScatterMap registries = holder.registries;
                Object key = this.second;
                Object removed = registries.remove(key);
                SaveableStateRegistry registry = (SaveableStateRegistry) this.third;
                // Saving happens only when the registry removed for key is the same instance
                // captured here. If another registry replaced it, nothing is written.
                if (removed == registry) {
                    Map savedStates = holder.savedStates;
                    Map contents = registry.performSave();
                    // An empty save drops any stored map for key instead of keeping an empty one.
                    if (contents.isEmpty()) {
                        savedStates.remove(key);
                    } else {
                        savedStates.put(key, contents);
                    }
                    return;
                }
                return;
        }
    }
}
