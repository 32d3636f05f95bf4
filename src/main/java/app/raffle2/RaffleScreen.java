/*
 * Composes the raffle screen body: a black column holding a header box, the prizes list, the
 * same-tickets section, a terms link and an optional bottom spacer, followed by the details sheet.
 * Layout nodes are emitted by hand. Each one starts a node, creates it on first composition or
 * reuses it afterwards, then sets measure policy, composition context, key and modifier.
 * Remembered slots keep the header's measured height, its offset and the click lambdas. The header
 * writes the height and offset through callbacks, and the next composition reads them to pad the
 * prizes below the header. While loading, the prizes, tickets and spacer are left out.
 */
package app.raffle2;

import app.applier.ComposerContext;

import app.card.TextSizes;

import app.compose2.ComposeCallback;
import app.compose2.ComposeEmpty;
import app.compose2.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.compose2.ComposerEmpty;
import app.compose2.ComposerImpl;
import app.compose2.CompositionContext2;
import app.compose2.CompositionLocals;
import app.compose2.FloatStateHolder;
import app.compose2.OpaqueKey;
import app.compose2.ReadableState;

import app.dispatch.DispatchLambda;

import app.graphics.ColorKt;
import app.graphics.Shape;

import app.home.RaffleState;
import app.home.RaffleViewModel;

import app.layout.LayoutLocals;

import app.layout.measure.BoxMeasureData;
import app.layout.measure.LayoutCoordinatesKt;

import app.layout.modifier.AlignmentHelper;
import app.layout.modifier.Alignments;
import app.layout.modifier.BoxLayoutHelper;
import app.layout.modifier.HorizontalAlignment;
import app.layout.modifier.MeasurePolicy2;
import app.layout.modifier.PaddingModifiers;
import app.layout.modifier.SizeModifiers;

import app.node.ComposableFactory;
import app.node.ComposableLambda;
import app.node.NodeSetterInt;
import app.node.NodeSetterUnit;
import app.node.UiNode;

import app.raffle.RafflePrize;

import app.resources.LoginOutcome;

import app.screens.ActionLambda;

import androidx.compose.ui.res.StringResources_androidKt;

import app.text.font.FontFamily;
import app.text.font.FontWeights;

import app.text.style.Dimension;
import app.text.style.TextDecorations;

import app.ui.modifier.Alignment;
import app.ui.modifier.Alignment2;
import app.ui.modifier.AxisAlignment;
import app.ui.modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierCompanion;

import app.ui2.BorderModifiers;
import app.ui2.BorderSpec;

import app.ui4.ComponentState;
import app.ui4.Spacers;
import app.ui4.TextComponents;

import app.unit.DpValue;
import app.unit.TextAlignSpec;

import app.util.codec.ArgumentHelpers;

import com.melrorel.winyourdreamcar.R;

import com.telmerix.corelib.domain.models.telvonex.raffle.DrawDto;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RaffleScreen implements Function2 {

    public final BorderSpec borderSpec;

    public final RaffleState raffleState;

    /**
     * Passed through to the details sheet only.
     */
    public final ComponentState sheetState;

    public final RaffleViewModel raffleViewModel;

    /**
     * Handed to the setter used by the tickets section's onPlaced callback; this class does not
     * read it.
     */
    public final FloatStateHolder sectionPosition;

    /**
     * Handed to raffleSameTicketsSection through a setter lambda.
     */
    public final FloatStateHolder ticketsPosition;

    /**
     * Holds a dp height; a bottom spacer of that height is added when it is above zero and loading
     * has finished.
     */
    public final ComposeCallback spacerHeight;

    public RaffleScreen(BorderSpec borderSpec, RaffleState raffleState, ComponentState sheetState, RaffleViewModel raffleViewModel, FloatStateHolder sectionPosition, FloatStateHolder ticketsPosition, ComposeCallback spacerHeight) {
        this.borderSpec = borderSpec;
        this.raffleState = raffleState;
        this.sheetState = sheetState;
        this.raffleViewModel = raffleViewModel;
        this.sectionPosition = sectionPosition;
        this.ticketsPosition = ticketsPosition;
        this.spacerHeight = spacerHeight;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // The low two bits of the changed-mask equal 2 only when nothing changed, so 2 gives false
        // and 3 gives true; the lowest bit alone is the force flag.
        boolean changed = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ComposerContext applier = composerImpl.applier;
        // When this returns false the whole body is skipped and skipToGroupEnd keeps the previous
        // output.
        if (composerImpl.extractPrioritizedNotice(forceFlag, changed)) {
            OpaqueKey key = CompositionLocals.key;
            ModifierCompanion companion = Modifier.Companion;
            // Border first, then fill the maximum size; the black background is layered onto that
            // result.
            Modifier scrollModifier = BorderModifiers.border(companion, this.borderSpec, true).then(SizeModifiers.FillMax);
            // Black colour resource shared by the column, the header box and the terms row.
            long blackColor = LoginOutcome.colorResource(R.color.black, 0.0f, composer, 0, 1);
            Shape defaultShape = ColorKt.DefaultShape;
            Modifier columnModifier = BorderModifiers.background(scrollModifier, blackColor, defaultShape);
            HorizontalAlignment horizontalAlignment = Alignments.Start;
            Alignment2.Companion.getClass();
            AxisAlignment startAlignment = Alignment.Start;
            MeasurePolicy2 columnPolicy = AlignmentHelper.rowMeasurePolicy(horizontalAlignment, startAlignment, composer, 0);
            int columnKey = Long.hashCode(composerImpl.groupKey);
            CompositionContext2 columnContext = composerImpl.compositionContext();
            Modifier columnMaterialized = ComposedModifier.materialize(columnModifier, composer);
            UiNode.Companion.getClass();
            ComposableLambda composableLambda = ComposableFactory.CreateNode;
            // Outer column node: created on first composition, reused on recomposition, and then
            // updated by the setters that follow.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableLambda);
            } else {
                composerImpl.useNode();
            }
            NodeSetterInt setLayout = ComposableFactory.SetLayout;
            ComposeUtils.setNodeValue(columnPolicy, composer, setLayout);
            NodeSetterInt setCount = ComposableFactory.SetCount;
            ComposeUtils.setNodeValue(columnContext, composer, setCount);
            // The node key is the hash of the composer's current group key.
            Integer columnKeyValue = columnKey;
            NodeSetterInt setKey = ComposableFactory.SetKey;
            ComposeUtils.setNodeValue(columnKeyValue, composer, setKey);
            NodeSetterUnit setUnit = ComposableFactory.SetUnit;
            ComposeUtils.applyNodeUnit(composer, setUnit);
            NodeSetterInt setContent = ComposableFactory.SetContent;
            ComposeUtils.setNodeValue(columnMaterialized, composer, setContent);
            // The header box fills the width, wraps its content's height and centres that content
            // on the same black background.
            Modifier boxModifier = BorderModifiers.background(SizeModifiers.wrapHeight(SizeModifiers.fillWidth(companion, 1.0f)),
                    LoginOutcome.colorResource(R.color.black, 0.0f, composer, 0, 1), defaultShape);
            BoxMeasureData boxPolicy = BoxLayoutHelper.box(Alignment.Center, false);
            int boxKey = Long.hashCode(composerImpl.groupKey);
            CompositionContext2 boxContext = composerImpl.compositionContext();
            Modifier boxMaterialized = ComposedModifier.materialize(boxModifier, composer);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableLambda);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(boxPolicy, composer, setLayout);
            ComposeUtils.setNodeValue(boxContext, composer, setCount);
            // Key and unit setter applied together in one helper call for the box.
            ArgumentHelpers.applyTwoStyles(boxKey, composer, setKey, composer, setUnit);
            ComposeUtils.setNodeValue(boxMaterialized, composer, setContent);
            // Remembered values are read in call order, so every remember step here must run in
            // the same sequence on each composition; the EMPTY marker means the slot is new. The
            // height starts at 0 dp.
            Object rememberedHeight = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            ComposeEmpty composeEmpty = ComposerEmpty.EMPTY;
            if (rememberedHeight == composeEmpty) {
                rememberedHeight = ComposeUtils.createState(new DpValue(0));
                composerImpl.updateRememberedValue(rememberedHeight);
            }
            ComposeCallback headerHeight = (ComposeCallback) rememberedHeight;
            // Header offset in pixels, starting at 0 and set through the header's offset callback.
            Object rememberedOffset = composerImpl.rememberedValue();
            if (rememberedOffset == composeEmpty) {
                rememberedOffset = new FloatStateHolder(0.0f);
                composerImpl.updateRememberedValue(rememberedOffset);
            }
            FloatStateHolder headerOffset = (FloatStateHolder) rememberedOffset;
            // Pixels per dp, used both by the size updater and by the offset conversion below.
            float density = ((TextAlignSpec) composerImpl.consume(LayoutLocals.LocalDensity)).value();
            boolean densityChanged = composerImpl.changed(density);
            Object rememberedSizeUpdater = composerImpl.rememberedValue();
            // Rebuilt when density changes, so the pixel-to-dp conversion uses the current value.
            if (densityChanged || rememberedSizeUpdater == composeEmpty) {
                rememberedSizeUpdater = new ScaleValueUpdater(density, headerHeight);
                composerImpl.updateRememberedValue(rememberedSizeUpdater);
            }
            // Each global placement of the header writes its height in dp into headerHeight, which
            // is read below to pad the prizes.
            Modifier headerModifier = LayoutCoordinatesKt.onGloballyPositioned(companion, (Function1) rememberedSizeUpdater);
            RaffleState raffleState = this.raffleState;
            ReadableState headerHeightValue = headerHeight;
            DrawDto drawDto = raffleState.dailyDraw;
            List prizes = raffleState.prizes;
            Long executionTs;
            // Falls back to the next draw when there is no daily draw.
            if (drawDto == null && (drawDto = raffleState.nextDraw) == null) {
                // With neither draw present, the header gets a null timestamp.
                executionTs = null;
            } else {
                executionTs = drawDto.getExecutionTs();
            }
            boolean isLoading = raffleState.isLoading();
            RaffleViewModel raffleViewModel = this.raffleViewModel;
            // Each click lambda is keyed on the view model instance and rebuilt only when a
            // different instance arrives.
            boolean changedForTickets = composerImpl.changedInstance(raffleViewModel);
            Object rememberedTicketsAction = composerImpl.rememberedValue();
            if (changedForTickets || rememberedTicketsAction == composeEmpty) {
                rememberedTicketsAction = new DrawActions(raffleViewModel, 0);
                composerImpl.updateRememberedValue(rememberedTicketsAction);
            }
            Function0 function0 = (Function0) rememberedTicketsAction;
            boolean changedForRefresh = composerImpl.changedInstance(raffleViewModel);
            Object rememberedRefreshAction = composerImpl.rememberedValue();
            if (changedForRefresh || rememberedRefreshAction == composeEmpty) {
                rememberedRefreshAction = new DrawActions(raffleViewModel, 1);
                composerImpl.updateRememberedValue(rememberedRefreshAction);
            }
            Function0 function02 = (Function0) rememberedRefreshAction;
            boolean changedForDispatch = composerImpl.changedInstance(raffleViewModel);
            Object rememberedDispatch = composerImpl.rememberedValue();
            if (changedForDispatch || rememberedDispatch == composeEmpty) {
                rememberedDispatch = new DispatchLambda(raffleViewModel, 4);
                composerImpl.updateRememberedValue(rememberedDispatch);
            }
            Function1 function1 = (Function1) rememberedDispatch;
            Object rememberedOffsetSetter = composerImpl.rememberedValue();
            // No key check here: headerOffset comes from a remembered slot and stays the same
            // object.
            if (rememberedOffsetSetter == composeEmpty) {
                rememberedOffsetSetter = new FloatSetterLambda(headerOffset, 0);
                composerImpl.updateRememberedValue(rememberedOffsetSetter);
            }
            // The header receives the draw-tickets, refresh and dispatch lambdas, plus the setter
            // that fills headerOffset.
            RaffleComponents.raffleHeader(headerModifier, executionTs, isLoading, raffleState, function0, function02, function1, (Function1) rememberedOffsetSetter, composer, 12587008);
            // Prizes show only after loading and only when the list has at least one prize.
            // Otherwise an empty group with a different key is opened, so the shared endGroup
            // after the branch still matches.
            if (!raffleState.isLoading() && !prizes.isEmpty()) {
                composerImpl.startReplaceableGroup(1813532549);
                float topPadding;
                // A positive header offset wins: pixels divided by density plus 32 dp, so 300 px
                // at density 2.5 gives 152 dp.
                if (headerOffset.getFloat() > 0.0f) {
                    topPadding = headerOffset.getFloat() / density + 32;
                } else {
                    float height = ((DpValue) headerHeightValue.getValue()).value;
                    float minHeight = 58;
                    // Without an offset, the measured height minus 58 dp is used, so 200 dp gives
                    // 142 dp. A height of 58 dp or less, including the initial 0, falls back to
                    // 453 dp.
                    topPadding = height > minHeight ? ((DpValue) headerHeightValue.getValue()).value - minHeight : 453;
                }
                Modifier prizesModifier = PaddingModifiers.padding(companion, 0.0f, topPadding, 0.0f, 0, 5);
                MeasurePolicy2 prizesPolicy = AlignmentHelper.rowMeasurePolicy(horizontalAlignment, startAlignment, composer, 0);
                int prizesKey = Long.hashCode(composerImpl.groupKey);
                CompositionContext2 prizesContext = composerImpl.compositionContext();
                Modifier prizesMaterialized = ComposedModifier.materialize(prizesModifier, composer);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composableLambda);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.setNodeValue(prizesPolicy, composer, setLayout);
                ComposeUtils.setNodeValue(prizesContext, composer, setCount);
                ArgumentHelpers.applyTwoStyles(prizesKey, composer, setKey, composer, setUnit);
                ComposeUtils.setNodeValue(prizesMaterialized, composer, setContent);
                // Sum of every prize's quantity, passed to prizesSection along with the list.
                Iterator iterator = prizes.iterator();
                int totalQuantity = 0;
                while (iterator.hasNext()) {
                    totalQuantity += ((RafflePrize) iterator.next()).quantity;
                }
                // The branch that only calls getClass does nothing beyond a null check; the test
                // below decides whether the lambda is rebuilt.
                boolean changedForMiriVio = composerImpl.changedInstance(raffleViewModel);
                Object rememberedMiriVio = composerImpl.rememberedValue();
                if (!changedForMiriVio) {
                    Composer.Companion.getClass();
                }
                if (changedForMiriVio || rememberedMiriVio == composeEmpty) {
                    // The mode 2 DrawActions opens the mega draw modal.
                    rememberedMiriVio = new DrawActions(raffleViewModel, 2);
                    composerImpl.updateRememberedValue(rememberedMiriVio);
                }
                RaffleComponents.prizesSection(prizes, totalQuantity, (Function0) rememberedMiriVio, composer, 0);
                // Closes the prizes column node.
                composerImpl.endGroup(true);
            } else {
                composerImpl.startReplaceableGroup(1796816357);
            }
            // Closes whichever replaceable group the branch opened, then the header box node.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            // The tickets section is left out while loading; the else branch opens an empty group
            // so the shared endGroup after it still matches.
            if (!raffleState.isLoading()) {
                composerImpl.startReplaceableGroup(-2051884658);
                ModifierCompanion ticketsCompanion = Modifier.Companion;
                Object rememberedSectionSetter = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (rememberedSectionSetter == composeEmpty) {
                    rememberedSectionSetter = new FloatSetterLambda(this.sectionPosition, 1);
                    composerImpl.updateRememberedValue(rememberedSectionSetter);
                }
                // Each placement of the section is passed to the mode 1 setter bound to
                // sectionPosition.
                Modifier ticketsModifier = LayoutCoordinatesKt.onPlaced(ticketsCompanion, (Function1) rememberedSectionSetter);
                List sameTickets = raffleState.competitions;
                boolean expanded = raffleState.expanded;
                Object rememberedTicketsSetter = composerImpl.rememberedValue();
                if (rememberedTicketsSetter == composeEmpty) {
                    rememberedTicketsSetter = new FloatSetterLambda(this.ticketsPosition, 2);
                    composerImpl.updateRememberedValue(rememberedTicketsSetter);
                }
                // The same-tickets section gets the competitions list and the expanded flag from
                // the state, plus the setter bound to ticketsPosition.
                RaffleComponents.raffleSameTicketsSection(ticketsModifier, sameTickets, raffleViewModel, expanded, (Function1) rememberedTicketsSetter, composer, 25094);
            } else {
                composerImpl.startReplaceableGroup(-2069708449);
            }
            composerImpl.endGroup(false);
            // The terms label comes from string resources on every composition.
            String stringRes = StringResources_androidKt.stringResource(R.string.raffle_terms_and_conditions, composer, 0);
            ModifierCompanion termsCompanion = Modifier.Companion;
            Modifier modifierFillWidth = SizeModifiers.fillWidth(termsCompanion, 1.0f);
            // The terms click lambda is rebuilt when either the state or the view model instance
            // changes. The bitwise or evaluates both checks, so both slots are always visited.
            boolean changedForTerms = composerImpl.changedInstance(raffleState) | composerImpl.changedInstance(raffleViewModel);
            Object rememberedTermsAction = composerImpl.rememberedValue();
            if (!changedForTerms) {
                Composer.Companion.getClass();
            }
            if (changedForTerms || rememberedTermsAction == composeEmpty) {
                rememberedTermsAction = new ActionLambda(10, raffleState, raffleViewModel);
                composerImpl.updateRememberedValue(rememberedTermsAction);
            }
            // Full-width clickable row with a black background, padded symmetrically by 24 and 14.
            Modifier termsModifier = PaddingModifiers.paddingSymmetric(BorderModifiers.background(BorderModifiers.clickable(modifierFillWidth, false, null, null, (Function0) rememberedTermsAction, 15),
                    LoginOutcome.colorResource(R.color.black, 0.0f, composer, 0, 1), defaultShape), 24, 14);
            long fontSize = TextSizes.sp(12);
            long lineHeight = TextSizes.sp(16);
            Dimension.Companion.getClass();
            FontFamily fontResource = LoginOutcome.fontResource(R.font.jost);
            FontWeights.Companion.getClass();
            FontWeights medium = FontWeights.Medium;
            long textColor = LoginOutcome.colorResource(R.color.bf_raffle_text_secondary, 0.0f, composer, 0, 1);
            TextDecorations.Companion.getClass();
            Dimension dimension = new Dimension(3);
            // The terms text uses Jost medium at 12 sp with a 16 sp line height, underlined, in
            // the secondary raffle text colour.
            TextComponents.text(stringRes, termsModifier, textColor, fontSize, null, medium, fontResource, 0L, TextDecorations.Underline, dimension, lineHeight, 0, false, 0, 0, null, null, composer, 806903808, 48,
                    258344);
            ReadableState spacerState = this.spacerHeight;
            // Comparing against 0 keeps a zero or negative spacer height out.
            if (!raffleState.isLoading() && DpValue.compare(((DpValue) spacerState.getValue()).value, 0) > 0) {
                composerImpl.startReplaceableGroup(-2049736854);
                Spacers.verticalSpacer(termsCompanion, ((DpValue) spacerState.getValue()).value, composer, composerImpl, false);
            } else {
                // Reuses the key of the loading branch of the tickets section and closes the group
                // at once.
                composerImpl.startReplaceableGroup(-2069708449);
                composerImpl.endGroup(false);
            }
            // Closes the outer column node.
            composerImpl.endGroup(true);
            List competitions = raffleState.competitions;
            // The details sheet is composed after the column and outside it, with the full prizes
            // and competitions lists.
            RaffleComponents.raffleDetailsSheet(raffleState.prizes, this.sheetState, competitions, raffleViewModel, composer, 4096);
            OpaqueKey endKey = CompositionLocals.key;
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
