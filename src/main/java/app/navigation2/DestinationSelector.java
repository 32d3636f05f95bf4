/*
 * Maps an index to one of two kinds of work. Indices 0 to 28 cast the argument to
 * NavArgumentBuilder and return, unchanged, whatever the matching destination method returns. Any
 * other index treats the argument as an Android Context and returns the activities that handle
 * text/plain PROCESS_TEXT intents. It keeps those from the app's own package, plus those from
 * other packages that are exported and whose required permission, if any, is granted. The index is
 * set once, so each instance always takes the same branch.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.melrorel.winyourdreamcar.navigation.destinations.BOTBWebViewDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.CompleteProfileScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.DynamicCompetitionScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.FilterScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.HomeScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.NewspaperPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.PDFPreviewPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.PrizeDetailsScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.RAFFoundersPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.TelvonexPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SpotTheBallScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SubscribeSuccessfulScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionCheckoutPageDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionListScreenDestination;
import com.melrorel.winyourdreamcar.navigation.destinations.SubscriptionManagementPageDestination;

import app.config.NavArgumentBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DestinationSelector implements Function1 {
    /**
     * Fixed at construction; negative values and values above 28 both reach the default branch,
     * which needs a Context argument.
     */
    public final int index;

    public DestinationSelector(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        // An argument of the wrong type fails with ClassCastException at the cast in the chosen
        // branch, before any destination method runs.
        switch (index) {
            // Indices 0 to 4 set up the five defaults of BOTBWebViewDestination: close button,
            // cart, system padding, banner and hosted-in-tab.
            case 0:
                NavArgumentBuilder defaultHasCloseButton = (NavArgumentBuilder) arg;
                return BOTBWebViewDestination.defaultHasCloseButton(defaultHasCloseButton);
            case 1:
                NavArgumentBuilder defaultHasCart = (NavArgumentBuilder) arg;
                return BOTBWebViewDestination.defaultHasCart(defaultHasCart);
            case 2:
                NavArgumentBuilder defaultAddSystemPadding = (NavArgumentBuilder) arg;
                return BOTBWebViewDestination.defaultAddSystemPadding(defaultAddSystemPadding);
            case 3:
                NavArgumentBuilder defaultShowBanner = (NavArgumentBuilder) arg;
                return BOTBWebViewDestination.defaultShowBanner(defaultShowBanner);
            case 4:
                NavArgumentBuilder defaultHostedInTab = (NavArgumentBuilder) arg;
                return BOTBWebViewDestination.defaultHostedInTab(defaultHostedInTab);
            // Indices 5 to 7 cover the email, redirect and user-details arguments of
            // CompleteProfileScreenDestination.
            case 5:
                NavArgumentBuilder configureEmailArg = (NavArgumentBuilder) arg;
                return CompleteProfileScreenDestination.configureEmailArg(configureEmailArg);
            case 6:
                NavArgumentBuilder configureRedirectArg = (NavArgumentBuilder) arg;
                return CompleteProfileScreenDestination.configureRedirectArg(configureRedirectArg);
            case 7:
                NavArgumentBuilder configureUserDetailsArg = (NavArgumentBuilder) arg;
                return CompleteProfileScreenDestination.configureUserDetailsArg(configureUserDetailsArg);
            // Indices 8 and 9 call methods of the same name on two different destinations.
            case 8:
                NavArgumentBuilder configureNavArgument = (NavArgumentBuilder) arg;
                return DynamicCompetitionScreenDestination.configureNavArgument(configureNavArgument);
            case 9:
                NavArgumentBuilder configureNavArgument2 = (NavArgumentBuilder) arg;
                return FilterScreenDestination.configureNavArgument(configureNavArgument2);
            // Indices 10 and 11 configure the home screen's bottom-tab and opens arguments.
            case 10:
                NavArgumentBuilder configureHomeBottomTabArgument = (NavArgumentBuilder) arg;
                return HomeScreenDestination.configureHomeBottomTabArgument(configureHomeBottomTabArgument);
            case 11:
                NavArgumentBuilder configureOpensArgument = (NavArgumentBuilder) arg;
                return HomeScreenDestination.configureOpensArgument(configureOpensArgument);
            // Indices 12 and 13 call navArgumentsInit on the newspaper and PDF preview
            // destinations.
            case 12:
                NavArgumentBuilder navArgumentsInit = (NavArgumentBuilder) arg;
                return NewspaperPageDestination.navArgumentsInit(navArgumentsInit);
            case 13:
                NavArgumentBuilder navArgumentsInit2 = (NavArgumentBuilder) arg;
                return PDFPreviewPageDestination.navArgumentsInit(navArgumentsInit2);
            // Indices 14 to 16 call configurePrizeArg, configureCmsUrlArg and
            // configureShowTopBarArg on the prize details destination.
            case 14:
                NavArgumentBuilder configurePrizeArg = (NavArgumentBuilder) arg;
                return PrizeDetailsScreenDestination.configurePrizeArg(configurePrizeArg);
            case 15:
                NavArgumentBuilder configureCmsUrlArg = (NavArgumentBuilder) arg;
                return PrizeDetailsScreenDestination.configureCmsUrlArg(configureCmsUrlArg);
            case 16:
                NavArgumentBuilder configureShowTopBarArg = (NavArgumentBuilder) arg;
                return PrizeDetailsScreenDestination.configureShowTopBarArg(configureShowTopBarArg);
            // Index 17 configures the status argument of RAFFoundersPageDestination.
            case 17:
                NavArgumentBuilder configureStatusArg = (NavArgumentBuilder) arg;
                return RAFFoundersPageDestination.configureStatusArg(configureStatusArg);
            // Indices 18 to 20 all target TelvonexPageDestination.
            case 18:
                NavArgumentBuilder configureTemplateIdArgument = (NavArgumentBuilder) arg;
                return TelvonexPageDestination.configureTemplateIdArgument(configureTemplateIdArgument);
            case 19:
                NavArgumentBuilder configureNotificationsCountArgument = (NavArgumentBuilder) arg;
                return TelvonexPageDestination.configureNotificationsCountArgument(configureNotificationsCountArgument);
            case 20:
                NavArgumentBuilder configureDpArgument = (NavArgumentBuilder) arg;
                return TelvonexPageDestination.configureDpArgument(configureDpArgument);
            // Indices 21 and 22 configure the spot-the-ball guid argument and the
            // subscribe-successful config argument.
            case 21:
                NavArgumentBuilder configureGuidArgument = (NavArgumentBuilder) arg;
                return SpotTheBallScreenDestination.configureGuidArgument(configureGuidArgument);
            case 22:
                NavArgumentBuilder configureConfigArgument = (NavArgumentBuilder) arg;
                return SubscribeSuccessfulScreenDestination.configureConfigArgument(configureConfigArgument);
            // Indices 23 to 25 configure checkout arguments; 26 calls a separate configureFtdMode
            // on the subscription list destination.
            case 23:
                NavArgumentBuilder configureSubscriptionPlan = (NavArgumentBuilder) arg;
                return SubscriptionCheckoutPageDestination.configureSubscriptionPlan(configureSubscriptionPlan);
            case 24:
                NavArgumentBuilder configureFtdMode = (NavArgumentBuilder) arg;
                return SubscriptionCheckoutPageDestination.configureFtdMode(configureFtdMode);
            case 25:
                NavArgumentBuilder configureSelectedSubscriptionType = (NavArgumentBuilder) arg;
                return SubscriptionCheckoutPageDestination.configureSelectedSubscriptionType(configureSelectedSubscriptionType);
            case 26:
                NavArgumentBuilder configureFtdMode2 = (NavArgumentBuilder) arg;
                return SubscriptionListScreenDestination.configureFtdMode(configureFtdMode2);
            // Indices 27 and 28 configure the management page's renew-dialog and pay-invoice
            // arguments.
            case 27:
                NavArgumentBuilder configureOpenRenewDialogArgument = (NavArgumentBuilder) arg;
                return SubscriptionManagementPageDestination.configureOpenRenewDialogArgument(configureOpenRenewDialogArgument);
            case 28:
                NavArgumentBuilder configureOpenPayInvoiceArgument = (NavArgumentBuilder) arg;
                return SubscriptionManagementPageDestination.configureOpenPayInvoiceArgument(configureOpenPayInvoiceArgument);
            default:
                // Text-processing activities: own ones, or exported ones whose permission is held
                Context context = (Context) arg;
                PackageManager packageManager = context.getPackageManager();
                // Only activities that declare this action for a text/plain type match.
                Intent flags = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
                // Flags 0 ask for no extra match filtering; an empty result leads to an empty
                // list.
                List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(flags, 0);
                // Sized to the full result, since at most every entry is kept.
                ArrayList matchingActivities = new ArrayList<>(resolveInfos.size());
                int size = resolveInfos.size();
                for (int i = 0; i < size; i++) {
                    Object ref = resolveInfos.get(i);
                    ResolveInfo item = (ResolveInfo) ref;
                    // Entries from the context's own package skip both checks below and are always
                    // kept.
                    if (!context.getPackageName().equals(item.activityInfo.packageName)) {
                        ActivityInfo activityInfo = item.activityInfo;
                        // An activity from another package that is not exported cannot be started
                        // by this app, so it is dropped.
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A null permission means none is required; otherwise checkSelfPermission
                        // must return 0, PackageManager.PERMISSION_GRANTED, or the entry is
                        // dropped.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    // The original ResolveInfo is added, so the list keeps the query's order.
                    matchingActivities.add(ref);
                }
                // Returned as a raw ArrayList of ResolveInfo, possibly empty.
                return matchingActivities;
        }
    }
}
