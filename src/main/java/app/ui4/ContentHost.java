/*
 * Renders one item through the Compose runtime from a single shared instance. ShowContent hands
 * the item's fields and a remembered ScreenLambda to ys.a_2.d, then stores an
 * UpdateDownloadContent built from this host, changed and the item on the scope the composer
 * returns.
 */
package app.ui4;

import app.compose.screens.ScreenLambda;
import app.screens.UpdateDownloadContent;
import kotlin.jvm.functions.Function0;

public final class ContentHost {

    public static final ContentHost instance = new ContentHost();

    public final void ShowContent(ga.i_2 item, androidx.compose.runtime.Composer composer, int changed) {
        k1.k0_2 composerImpl = (k1.k0_2)composer;
        composerImpl.e0(1565826668);
        // The item adds 4 or 2, OR-ed with the caller's flags. With changed 0, dirty is 4 or 2,
        // and only 4 makes the second argument to T true, because 4 & 3 is 0, which is not 2.
        int dirty = (composerImpl.g(item) ? 4 : 2) | changed;
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            k1.f1 groupMarker = k1.n_2.a;
            ys.a_2.d((Function0)item.a_3, (c4.a0_2)item.c, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1163527043, true, new ScreenLambda(item, 2), composerImpl, 54), composerImpl, 384);
        } else {
            composerImpl.W();
        }

        k1.c2_2 scope = composerImpl.u();
        // When the composer returns no scope, nothing is stored.
        if (scope != null) {
            scope.d = new UpdateDownloadContent(this, changed, 22, item);
        }

    }
}
