/*
 * Replays one SubscriptionUiKt.IconStatItem call with six captured values whenever Compose invokes
 * it with a Composer.
 */
package app.subscription2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final int flags;
    public final String subtitle;
    public final String title;

    /**
     * The constructor order differs from the field roles: i goes to flags, i2 to changedFlags and
     * i3 to defaultFlags.
     */
    public ParamsLambda(int i, int i2, int i3, String str, String str2, boolean z) {
        this.flags = i;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 1 on the stored flags before calling updateChangedFlags, so a stored 6 becomes
        // 7 and a stored 7 stays 7. defaultFlags is passed unchanged as the last argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SubscriptionUiKt.IconStatItem(this.flags, this.title, this.subtitle, this.enabled, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
