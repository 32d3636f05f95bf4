/*
 * Wraps eleven composable bodies behind one two-argument function object. invoke receives the
 * Composer and a changed-flags value, then casts the three stored arguments to the types its
 * branch expects. Most branches forward those arguments to a screen composable; the tab row and
 * the measured box emit their UI directly. The constructors only fill the type and the three
 * slots, so each constructor and its branch in invoke must agree on what each slot holds.
 */
package app.navigation.lambdas;

import app.compose2.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.compose2.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import app.compose2.ComposerKeys;
import app.compose2.CompositionLocals;
import app.compose2.EmptyMarker;
import app.compose2.IntValueState;
import app.compose2.MutableValue;
import app.compose2.OpaqueKey;

import app.competition3.CompetitionComposablesKt;

import kotlinx.coroutines.CoroutineScope;

import app.config3.CompetitionScreenConfig;

import app.coroutines.StateSetter;

import app.lambda.ComposableContent;
import app.lambda.ComposableLambdas;

import app.layout.measure.BoxMeasureData;
import app.layout.measure.LayoutCoordinatesKt;

import app.layout.modifier.BoxLayoutHelper;
import app.layout.modifier.SizeModifiers;

import app.lifestyle.ComponentPanelKt;
import app.lifestyle.SortSheet;

import app.logging.core.SelectionState;

import app.prize2.PrizeComposablesKt;
import app.prize2.StringUtilsKt;

import app.rewards2.ComposeContentLambda;

import app.state.ActionHandler;

import app.subscription.SavingsUI;
import app.subscription.SubscriberCompetitionsState;
import app.subscription.SubscriberCompetitionsViewModel;
import app.subscription.SubscriberLPPlan;

import app.text.TextFieldsKt;

import app.theme.AppColors;

import app.ui.LaunchAction;

import app.ui.compose.HomeScreensKt;

import app.ui.modifier.Alignment2;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;

import app.ui.node.ComposableFactory;
import app.ui.node.NodeUpdaters;

import app.ui4.ComponentState;
import app.ui4.Tabs;

import com.melrorel.domain.entities.SortAttribute;
import com.melrorel.domain.entities.prizes.Prize;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.lobby.LobbyScreensKt;

// Composable content lambdas; type selects which screen part is drawn.
public final class ScreenLambda implements Function2 {
    /**
     * Values 0 to 9 each have their own branch; any other value draws placeholder text.
     */
    public final int type;
    /**
     * The three argument slots are untyped and each branch casts them, so a slot holding the wrong
     * type throws ClassCastException only when invoke runs.
     */
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;

    /**
     * Fixes type 1 and stores the plan in secondArg and the items in firstArg, which is where case
     * 1 reads them back; the int parameter is ignored.
     */
    public ScreenLambda(SubscriberLPPlan plan, List items, Function0 onClick, int unused) {
        type = 1;
        secondArg = plan;
        firstArg = items;
        thirdArg = onClick;
    }

    /**
     * Stores the three values in order under a type chosen by the caller.
     */
    public ScreenLambda(Object first, Object second, Object third, int type) {
        this.type = type;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }

    /**
     * Behaves like the four-argument form; the extra int is ignored and only gives a distinct
     * signature.
     */
    public ScreenLambda(Object first, Object second, Object third, int unused, int type) {
        this.type = type;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }

    /**
     * Fixes type 9 and places title in thirdArg, subtitle in firstArg and count in secondArg,
     * matching the reads in case 9.
     */
    public ScreenLambda(String title, Integer count, String subtitle, int unused) {
        type = 9;
        thirdArg = title;
        firstArg = subtitle;
        secondArg = count;
    }

    @Override
    public final Object invoke(Object o, Object changedArg) {
        int type = this.type;
        // Compared with rememberedValue in cases 4 and 5 to detect a slot that holds nothing yet.
        EmptyMarker empty = ComposerDefaults.empty;
        Object third = thirdArg;
        Object second = secondArg;
        Object first = firstArg;
        switch (type) {
            case 0:
                {
                    SavingsUI savings = (SavingsUI) first;
                    SubscriberLPPlan plan = (SubscriberLPPlan) second;
                    String title = (String) third;
                    Composer composer = (Composer) o;
                    // The delegating branches ignore changedArg and instead pass a fixed flag
                    // value through updateChangedFlags.
                    StringUtilsKt.savingsCard(savings, plan, title, composer, ComposeUtils.updateChangedFlags(65));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SubscriberLPPlan plan = (SubscriberLPPlan) second;
                    List items = (List) first;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) o;
                    StringUtilsKt.planList(plan, items, onClick, composer, ComposeUtils.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Prize prize = (Prize) first;
                    Integer count = (Integer) second;
                    CompetitionScreenConfig config = (CompetitionScreenConfig) third;
                    Composer composer = (Composer) o;
                    PrizeComposablesKt.prizeCard(prize, count, config, composer, ComposeUtils.updateChangedFlags(513));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SubscriberCompetitionsState state = (SubscriberCompetitionsState) first;
                    SubscriberCompetitionsViewModel viewModel = (SubscriberCompetitionsViewModel) second;
                    Function1 onItemClick = (Function1) third;
                    Composer composer = (Composer) o;
                    CompetitionComposablesKt.subscriberCompetitions(state, viewModel, onItemClick, composer,
                            ComposeUtils.updateChangedFlags(73));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Iterable dates = (List) first;
                    ActionHandler handler = (ActionHandler) second;
                    SelectionState selection = handler.selection;
                    CoroutineScope scope = (CoroutineScope) third;
                    Composer composer = (Composer) o;
                    // Only this branch and case 5 read changedArg. Its low two bits decide
                    // shouldRun and its lowest bit is passed as force. For example, changed 2
                    // gives shouldRun false and force 0, while changed 3 gives shouldRun true and
                    // force 1. shouldExecute uses these two values to decide whether the row runs
                    // or is skipped.
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(force, shouldRun)) {
                        OpaqueKey traceKey = ComposerKeys.key;
                        // Counts dates from 0; the same value is the tab's position and what is
                        // compared with selectedIndex.
                        int index = 0;
                        for (Object item : dates) {
                            int nextIndex = index + 1;
                            // A counter that has wrapped past the largest int turns negative and
                            // is reported through throwIndexOverflow instead of being used as an
                            // index.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            LocalDate date = (LocalDate) item;
                            // isCurrent and selected are read the same way from selectedIndex; the
                            // first goes to the tab content and the second to the tab itself.
                            boolean isCurrent = index == ((IntValueState) selection.selectedIndex).getIntValue();
                            Modifier2 modifier = SizeModifiers.fillMaxWidth(Modifier2.Companion, 1.0F);
                            boolean selected = ((IntValueState) selection.selectedIndex).getIntValue() == index;
                            // Uses | instead of || so that every changed check runs and updates
                            // its own slot, which keeps the composer's slot positions the same on
                            // each pass.
                            boolean invalid = impl.changed(scope) | impl.changedInstance(handler) | impl.changedInt(index);
                            Object onClick = impl.rememberedValue();
                            // The labeled block reuses the remembered click handler when scope,
                            // handler and index are unchanged and a value is already stored.
                            // Otherwise it builds a LaunchAction for this index and stores it in
                            // the same slot.
                            cached: {
                                if (!invalid) {
                                    if (onClick != empty) {
                                        break cached;
                                    }
                                }
                                onClick = new LaunchAction(scope, handler, index, 2);
                                impl.updateRememberedValue(onClick);
                            }
                            // Each tab fills the width, and its content is a remembered lambda
                            // under a fixed key that holds the date and whether that date is
                            // current.
                            Tabs.tab(selected, (Function0) onClick, modifier, false,
                                    ComposableLambdas.rememberLambda(-410089235, new ComposeContentLambda(date, isCurrent), composer),
                                    0L, 0L, composer, 24960, 488);
                            index = nextIndex;
                        }
                        OpaqueKey endTraceKey = ComposerKeys.key;
                    } else {
                        // When skipped, the output this group produced earlier is kept unchanged.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Modifier2 modifier = (Modifier2) first;
                    MutableValue size = (MutableValue) second;
                    ComposableContent content = (ComposableContent) third;
                    Composer composer = (Composer) o;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(force, shouldRun)) {
                        OpaqueKey traceKey = ComposerKeys.key;
                        Object onPositioned = impl.rememberedValue();
                        // The positioned callback is built once, when its slot is empty, and is
                        // reused on every later recomposition.
                        if (onPositioned == empty) {
                            onPositioned = new StateSetter(size, 20);
                            impl.updateRememberedValue(onPositioned);
                        }
                        Modifier2 positioned = LayoutCoordinatesKt.onPositioned(modifier, (Function1) onPositioned);
                        // The box aligns its children to the top start. The measure policy, local
                        // map, key hash and materialized modifier are all computed before the node
                        // is opened.
                        BoxMeasureData measurePolicy = BoxLayoutHelper.boxMeasurePolicy(Alignment2.topStart, true);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocals locals = impl.currentCompositionLocalMap();
                        Modifier2 materialized = ComposedModifier.materialize(positioned, composer);
                        ComposableFactory factory = NodeUpdaters.constructor;
                        // A reusable node is started, then created when inserting or reused
                        // otherwise. The setters must run after this and before the content, and
                        // end(true) closes the node, so the calls have to stay in this order.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUtils.set(measurePolicy, composer, NodeUpdaters.setMeasurePolicy);
                        ComposeUtils.set(locals, composer, NodeUpdaters.setLocalMap);
                        ComposeUtils.set(keyHash, composer, NodeUpdaters.setKeyHash);
                        ComposeUtils.initialize(composer, NodeUpdaters.applyOnReuse);
                        ComposeUtils.set(materialized, composer, NodeUpdaters.setModifier);
                        // Children are composed inside the node with changed flags 0.
                        content.invoke(composer, Integer.valueOf(0));
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Modifier2 modifier = (Modifier2) first;
                    List items = (List) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) o;
                    HomeScreensKt.homeSection(modifier, items, onClick, composer, ComposeUtils.updateChangedFlags(7));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ComponentState componentState = (ComponentState) first;
                    Function0 onVerify = (Function0) second;
                    Function0 onRegisteredCheck = (Function0) third;
                    Composer composer = (Composer) o;
                    ComponentPanelKt.componentPanel(componentState, onVerify, onRegisteredCheck, composer,
                            ComposeUtils.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    SortAttribute attribute = (SortAttribute) first;
                    Function1 onSortSelected = (Function1) second;
                    Function0 onDismiss = (Function0) third;
                    Composer composer = (Composer) o;
                    SortSheet.sortOption(attribute, onSortSelected, onDismiss, composer, ComposeUtils.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String title = (String) third;
                    String subtitle = (String) first;
                    Integer count = (Integer) second;
                    Composer composer = (Composer) o;
                    // lobbyHeader takes the flags first and then count, title and subtitle, unlike
                    // the other delegating calls, which pass the flags last.
                    LobbyScreensKt.lobbyHeader(ComposeUtils.updateChangedFlags(1), count, title, subtitle, composer);
                    return Unit.INSTANCE;
                }
            // Reached for type 10 and any value outside 0 to 9; it draws placeholder text from the
            // modifier, the colors and the text.
            default:
                {
                    Modifier2 modifier = (Modifier2) first;
                    AppColors background = (AppColors) second;
                    String text = (String) third;
                    Composer composer = (Composer) o;
                    TextFieldsKt.placeholderText(modifier, background, text, composer, ComposeUtils.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
