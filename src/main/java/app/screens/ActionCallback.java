/*
 * Runs one fixed UI action chosen by an integer given at construction: it either dispatches an
 * effect through the captured AppInitializer, navigates to a destination, or navigates up. Every
 * branch returns Unit.INSTANCE, as Kotlin's Function0 contract expects.
 */
package app.screens;

import account.items.ClearEffect;
import account.items.LinkEffect;

import app.home.AppInitializer;

import app.navigation3.CompetitionRoute;
import app.navigation3.HistoryRoute;
import app.navigation3.NavigationActions;
import app.navigation3.PdfPreviewScreen;
import app.navigation3.SectionTab;
import app.navigation3.TicketsRoute;
import app.navigation3.WalletRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    // Selects which action invoke() performs.
    public final int action;
    public final AppInitializer appInitializer;

    /**
     * No check is made on action; any int is accepted, and values outside 0 to 8 take the default
     * branch.
     */
    public ActionCallback(AppInitializer appInitializer, int action) {
        this.action = action;
        this.appInitializer = appInitializer;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 6 dispatch effects, cases 1 to 5, 7 and 8 navigate forward, and every other
        // value, including negatives, navigates up.
        switch (action) {
            case 0:
                appInitializer.dispatch(ClearEffect.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                {
                    // A new PdfPreviewScreen for the same fixed document is built on every call.
                    PdfPreviewScreen screen = new PdfPreviewScreen("https://www.competitions.example/assets/docs/christmas-raf-tc.pdf");
                    NavigationActions.navigate(appInitializer, screen);
                    return Unit.INSTANCE;
                }
            case 2:
                NavigationActions.navigate(appInitializer, TicketsRoute.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                NavigationActions.navigate(appInitializer, HistoryRoute.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                NavigationActions.navigate(appInitializer, WalletRoute.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                NavigationActions.navigate(appInitializer, CompetitionRoute.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                {
                    // The LinkEffect is created with a null argument and dispatched like the
                    // ClearEffect in case 0.
                    LinkEffect effect = new LinkEffect(null);
                    appInitializer.dispatch(effect);
                    return Unit.INSTANCE;
                }
            case 7:
                NavigationActions.navigate(appInitializer, SectionTab.INSTANCE);
                return Unit.INSTANCE;
            // Cases 7 and 8 give the same result: both navigate to SectionTab.
            case 8:
                NavigationActions.navigate(appInitializer, SectionTab.INSTANCE);
                return Unit.INSTANCE;
            default:
                NavigationActions.navigateUp(appInitializer);
                return Unit.INSTANCE;
        }
    }
}
