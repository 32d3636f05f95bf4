/*
 * A menu click listener with two modes chosen by kind. Kind 0 passes the clicked item's key to a
 * MenuState's onSelect. Any other kind launches a TextClassification's intent through a
 * PendingIntent. Both paths return true to report the click as handled.
 */
package compose;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import menu.MenuState;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MenuItemClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            switch (this.kind) {
                case 0:
                    MenuState state = (MenuState) this.first;
                    ActionModeCallbacks item = (ActionModeCallbacks) this.second;
                    state.onSelect.invoke(item.key);
                    return true;
                default:
                    Context context = (Context) this.first;
                    TextClassification classification = (TextClassification) this.second;
                    String text = classification.getText();
                    // The request code is the hash of the classification text, or 0 when there is
                    // no text, so different texts usually get separate pending intents.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592);
                    // From API level 34, sending goes through PendingIntentSender instead of
                    // calling send() directly.
                    if (Build.VERSION.SDK_INT < 34) {
                        pendingIntent.send();
                    } else {
                        PendingIntentSender.send(pendingIntent);
                    }
                    return true;
            }
        } catch (Throwable th2) {
            // Any failure, including the checked PendingIntent.CanceledException from send,
            // propagates unchanged rather than wrapped.
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
