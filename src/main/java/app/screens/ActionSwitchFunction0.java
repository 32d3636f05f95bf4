/*
 * Wraps one captured object and a kind number as a no-argument Kotlin function. invoke switches on
 * the kind, casts the object to the type that kind expects, and then either starts an action and
 * returns Unit or returns a derived value such as a count, a colour, a grouped map, Koin
 * parameters or a Boolean. The kind and the object's type must match, because a mismatch fails
 * with ClassCastException only when invoke runs. Kinds 0 to 17 each have their own branch; every
 * other kind, including negatives, reads a web view state holder.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import account.items.LinkEffect;

import app.arguments.CaseDispatchFunction;
import app.compose2.ComposeStateHolder;
import app.compose2.FontEntries;
import app.compose2.KeyedValue;
import app.di.PassRewardsViewModel;
import app.flow2.HeadlightViewModel;
import app.home.MainViewModelState;
import app.home.SnoozeCancelViewModel;
import app.home.SnoozeSubPastDueHandler;
import app.navigation3.SubscriptionManagementPage2;
import app.rewards.BaseViewModel;
import app.subscription.UniversalCheckoutViewModel;
import app.tasks.LoginEffectsContinuation;
import app.ui.font.FontEntry;
import app.ui3.SwipeState;
import app.ui4.ColorPair;
import app.ui4.ColorSource;
import app.webview.WebViewModel;
import banner.BannerState;
import blackfriday.BFLeaderboardState;
import blackfriday.BFLeaderboardViewModel;

import com.melrorel.domain.entities.prizes.Competition;
import com.melrorel.domain.entities.prizes.House;
import com.telmerix.corelib.autoupdate.ui.UpdateInstallerActivity;

import kotlin.enums.EnumEntries;

import colors.AppColors;
import colors.ColorKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import maps.ImmutableMap;

import org.koin.core.parameter.ParametersHolderKt;

import collection.ArrayMap;
import collection.ArrayMapKt;
import collection.ValueList;

import webview.WebViewIdle;
import webview.WebViewState;
import webview.WebViewStateHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import palette.Colors;

public final class ActionSwitchFunction0 implements Function0 {
    /**
     * Selects the branch that invoke runs and is fixed at construction.
     */
    public final int kind;
    /**
     * Captured argument, typed only by the branch that reads it; kind 16 is the only branch that
     * checks it for null.
     */
    public final Object value;

    public ActionSwitchFunction0(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Starts true so that the kind 16 branch only has to clear it.
        boolean result = true;

        switch (kind) {
            // Opens the subscription management page with argument 2 and passes
            // CaseDispatchFunction(12) as the builder.
            case 0:
                ((SnoozeCancelViewModel) value).navigateTo(
                        new SubscriptionManagementPage2(2), new CaseDispatchFunction(12));
                return Unit.INSTANCE;
            // Same page with argument 1, but the builder lambda returns Unit without touching its
            // argument.
            case 1:
                ((SnoozeSubPastDueHandler) value).navigateTo(
                        new SubscriptionManagementPage2(1), builder -> Unit.INSTANCE);
                return Unit.INSTANCE;

            // Sends a LinkEffect built with a null argument to the rewards view model.
            case 2:
                ((PassRewardsViewModel) value).dispatch(new LinkEffect(null));
                return Unit.INSTANCE;

            // Packs the source's light and dark values with Colors.DEFAULT at alpha 0 into one
            // long through ColorKt.packColor, then wraps that long in AppColors.
            case 3:
                ColorPair colorPair = ((ColorSource) value).colors;
                long packed = ColorKt.packColor(
                        colorPair.light,
                        colorPair.dark,
                        Colors.DEFAULT.withAlpha(0.0f));
                return new AppColors(packed);

            // The page index state must hold a Number; it is unboxed and then reboxed as an
            // Integer.
            case 4:
                BannerState bannerState = (BannerState) value;
                return Integer.valueOf(((Number) bannerState.pageIndex.getValue()).intValue());
            case 5:
                MainViewModelState mainViewModelState = (MainViewModelState) value;
                return Integer.valueOf(mainViewModelState.allTabs.size());
            // Integer division drops the remainder, so 10 slots give 2 and 3 slots give 0.
            case 6:
                return Integer.valueOf(((ComposeStateHolder) value).slotCount() / 4);
            case 7:
                // Groups the entries by key; repeated keys collect their entries in a ValueList
                FontEntries fontEntries = (FontEntries) value;
                ArrayList itemList = fontEntries.items;
                int size = itemList.size();
                // Presized from the item count, which is also the most keys the loop can add.
                ArrayMap grouped = new ArrayMap(size);

                int i = 0;

                int count = itemList.size();
                while (i < count) {
                    Object item = itemList.get(i);
                    FontEntry fontEntry = (FontEntry) item;
                    Object slot = item;
                    int code = fontEntry.code;
                    // With a payload, the key is code and payload together, so equal codes with
                    // different payloads form separate groups; without a payload, the boxed code
                    // alone is the key.
                    Object groupKey = fontEntry.payload != null ? new KeyedValue(code, fontEntry.payload) : Integer.valueOf(code);

                    // A negative result means the key is absent, and its bitwise complement is the
                    // slot to fill.
                    int index = grouped.indexOf(groupKey);

                    boolean isNew = index < 0;
                    Object existing = isNew ? null : grouped.values[index];

                    // Worked case: three entries with code 5 and no payload. The first stores the
                    // entry itself. The second finds a plain entry and replaces it with a
                    // two-element ValueList. The third appends to that list, so one key ends up
                    // mapped to a list of three.
                    if (existing != null) {
                        if (existing instanceof ValueList) {
                            ValueList list = (ValueList) existing;
                            list.add(slot);
                            slot = list;
                        } else {
                            Object[] emptyObjects = ArrayMapKt.EMPTY_OBJECTS;
                            ValueList valueList = new ValueList(2);
                            valueList.add(existing);
                            valueList.add(slot);
                            slot = valueList;
                        }
                    }

                    if (!isNew) {
                        grouped.values[index] = slot;
                    } else {
                        // For example, when indexOf returned -3, the new key goes into slot 2.
                        index = ~index;
                        grouped.keys[index] = groupKey;
                        grouped.values[index] = slot;
                    }

                    i++;
                }
                // An empty items list gives an empty map.
                return new ImmutableMap(grouped);
            case 8:
                Context context = (Context) value;
                Intent intent = new Intent(context, UpdateInstallerActivity.class);
                // setFlags replaces any flags already on the intent instead of adding to them.
                intent.setFlags(268468224);
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 9:
                UniversalCheckoutViewModel universalCheckoutViewModel = (UniversalCheckoutViewModel) value;
                // Launches on the view model's scope with default start and returns Unit at once,
                // without waiting for the coroutine.
                BuildersKt.launch(ViewModelKt.getViewModelScope(universalCheckoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginEffectsContinuation(3, null, universalCheckoutViewModel));
                return Unit.INSTANCE;

            case 10:
                return Integer.valueOf(((EnumEntries) value).size());
            case 11:
                BaseViewModel leaderboardViewModel = (BFLeaderboardViewModel) value;
                // copy$default receives the current state and the mask 1015, which decides which
                // of the listed arguments replace current fields; the resulting copy goes to
                // updateState$default with its own mask 14.
                BaseViewModel.updateState$default(leaderboardViewModel,
                        BFLeaderboardState.copy$default(
                                (BFLeaderboardState) leaderboardViewModel.getData(),
                                false, false, null, false, null, null, null, null, false, null, 1015),
                        null, null, false, 14);
                return Unit.INSTANCE;
            case 12:
                return Integer.valueOf(((House) value).getPhotoTourCarousel().size());
            case 13:
                return Integer.valueOf(((ArrayList) value).size());
            case 14:
                ((HeadlightViewModel) value).loadPrizes();
                return Unit.INSTANCE;
            case 15:
                // Wraps the competition id as Koin injection parameters.
                return ParametersHolderKt.parametersOf(((Competition) value).getId());
            case 16:
                SwipeState swipeState = (SwipeState) value;
                // A null swipe state counts as closed; otherwise the result mirrors the open flag,
                // which must hold a Boolean.
                if (swipeState == null || !((Boolean) swipeState.openState.getValue()).booleanValue()) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 17:
                WebViewModel webViewModel = (WebViewModel) value;
                webViewModel.pitesteUseCase.getClass();
                return Unit.INSTANCE;
            default:
                // True only when the holder's current state is a WebViewIdle; any other state,
                // including null, gives false.
                return Boolean.valueOf(((WebViewState) ((WebViewStateHolder) value).state.getValue()) instanceof WebViewIdle);
        }
    }
}
