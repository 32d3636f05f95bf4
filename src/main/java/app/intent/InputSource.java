/*
 * Abstract base whose operations all follow the Kotlin suspend-function calling shape: each takes
 * a Continuation as its last parameter and returns Object, so an implementation may return a
 * result directly or suspend and resume that continuation later.
 */
package app.intent;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public abstract class InputSource {
    /**
     * Single DestinationStyle instance created when the class is initialized.
     */
    @NotNull
    public static final DestinationStyle Companion = new DestinationStyle();

    public abstract Object handleProvider(ProviderHolder providerHolder, Continuation continuation);

    public abstract Object consumeEvent(Uri uri, InputEvent inputEvent, Continuation continuation);

    public abstract Object fetchDeepLink(Continuation continuation);

    public abstract Object getBalance(BalanceRequest request, Continuation continuation);

    public abstract Object handleUri(Uri uri, Continuation continuation);

    public abstract Object refresh(RefreshRequest request, Continuation continuation);

    public abstract Object shutdown(ShutdownRequest request, Continuation continuation);
}
