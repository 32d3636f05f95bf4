/*
 * Builds the referral dialog in one of two forms, depending on which constructor was used. The
 * four-argument constructor sets variant 0, which composes the dialog body inline. The
 * five-argument one sets variant 1, which delegates to BlackFridayPassComponents.referralDialog.
 * The inline body keeps a remembered boolean state that decides whether a back arrow appears in
 * the top row, and that state also goes to the animated section and its slot lambda. The close
 * icon ends up calling onDismiss, while the data and the primary and secondary actions are passed
 * on to that slot lambda.
 */
package app.founder;

import app.animation.VisibilityAnimation;
import app.compose.lambdas.ComposableLambdas;
import app.compose2.ComposeEmpty;
import app.compose2.ComposeUtils;
import app.compose2.ComposerEmpty;
import app.compose2.CompositionContext2;
import app.compose2.CompositionLocals;
import app.compose2.ObservableState;
import app.compose2.OpaqueKey;
import app.compose2.UiComposer;
import app.compose2.UiComposerImpl;
import app.composition.CompositionHelpers;
import app.di2.ToggleLambda;
import app.graphics.AppColors;
import app.graphics.BasicShapes;
import app.layout.modifier.Arrangements;
import app.layout.modifier.ColumnLayout;
import app.layout.modifier.ColumnPolicy;
import app.layout.modifier.PaddingModifiers;
import app.layout.modifier.RowLayout;
import app.layout.modifier.RowPolicy;
import app.layout.modifier.SizeModifiers;
import app.layout.modifier.WeightModifier;
import app.layout.util.Preconditions;
import app.res.ResourceValues;
import app.rewards.image.ContentPainter;
import app.runtime.ComposerContext;
import app.subscription.ReferralFoundersData;
import app.ui.ComposeSlotLambda;
import app.ui.modifier.AlignmentValues;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui.node.NodeConstructor;
import app.ui.node.NodeInitializer;
import app.ui.node.NodeSetter;
import app.ui.node.UiNodeSetters;
import app.ui.res.IconPainter;
import app.ui2.BorderModifiers;
import app.ui4.Icon2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralDialogContent implements Function2 {
   public final int variant;
   public final Function0 onDismiss;
   public final ReferralFoundersData data;
   public final Function0 onPrimaryAction;
   public final Function0 onSecondaryAction;

   public ReferralDialogContent(Function0 onDismiss, ReferralFoundersData data, Function0 onPrimaryAction, Function0 onSecondaryAction) {
      this.variant = 0;
      this.onDismiss = onDismiss;
      this.data = data;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
   }

   /**
    * Takes the same values in a different order and marks the instance for delegation (variant 1).
    */
   public ReferralDialogContent(Function0 onDismiss, Function0 onPrimaryAction, Function0 onSecondaryAction, ReferralFoundersData data, int flags) {
      this.variant = 1;
      this.onDismiss = onDismiss;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
      this.data = data;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.variant) {
      case 0: {
         UiComposer composer = (UiComposer)o;
         // The second argument must be a non-null Integer, because the cast unboxes it and any
         // other type fails here.
         int changed = (Integer)o1;
         boolean shouldRender = (changed & 3) != 2;
         int forceFlag = changed & 1;
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         ComposerContext context = composerImpl.context;
         if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            OpaqueKey key = CompositionLocals.key;
            Object remembered = composerImpl.rememberedValue();
            ComposeEmpty empty = ComposerEmpty.empty;
            // The state is created once with the value false and kept in the slot table across
            // recompositions. Whatever value it reaches lasts as long as this content stays
            // composed.
            if (remembered == empty) {
               remembered = ComposeUtils.stateOf(Boolean.FALSE);
               composerImpl.updateRememberedValue(remembered);
            }

            ObservableState showBackButton = (ObservableState)remembered;
            ModifierCompanion modifier = Modifier2.Companion;
            // Fills 80% of the available height and all of the width, then paints a white
            // rectangle behind it.
            Modifier2 sized = SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(modifier, 0.8F), 1.0F);
            Modifier2 background = BorderModifiers.background(sized, AppColors.white, BasicShapes.rectangleShape);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, AlignmentValues.centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 columnLocals = composerImpl.currentLocalMap();
            Modifier2 columnModifier = ComposedModifier.materialize(background, composer);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // The column node is created on the first composition and reused afterwards. The
            // setters below then refresh its policy, locals, key hash and modifier.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setResolvedLocals = UiNodeSetters.setResolvedLocals;
            ComposeUtils.set(columnLocals, composer, setResolvedLocals);
            Integer boxedKeyHash = columnKeyHash;
            NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            ComposeUtils.set(boxedKeyHash, composer, setCompositeKeyHash);
            NodeInitializer applyKeyHash = UiNodeSetters.applyKeyHash;
            ComposeUtils.apply(composer, applyKeyHash);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeUtils.set(columnModifier, composer, setModifier);
            Modifier2 rowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // A nested node for the top row is opened while the column is still open, so the row
            // becomes the column's first child.
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, AlignmentValues.centerVertically, composer, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 rowLocals = composerImpl.currentLocalMap();
            Modifier2 rowModifier = ComposedModifier.materialize(rowWidth, composer);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            ComposeUtils.set(rowPolicy, composer, setMeasurePolicy);
            ComposeUtils.set(rowLocals, composer, setResolvedLocals);
            // Does the same set-then-apply key-hash pair that the column does step by step above.
            CompositionHelpers.setKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeUtils.set(rowModifier, composer, setModifier);
            // Each branch opens its own replace group with a distinct key, so the composer can
            // tell the arrow's presence from its absence. The single end(false) below closes
            // whichever group was opened, so both branches must start one to keep starts and ends
            // balanced.
            if ((Boolean)showBackButton.getValue()) {
               composerImpl.startReplaceGroup(299926522);
               ContentPainter backIcon = IconPainter.load(com.melrorel.winyourdreamcar.R.drawable.baseline_arrow_back_24, composer, 0);
               long backTint = ResourceValues.color(com.melrorel.winyourdreamcar.R.color.colorDarkGray, 0.0F, composer, 0, 1);
               float backPadding = 10;
               Modifier2 backModifier = PaddingModifiers.paddingWithDefaults(modifier, backPadding, backPadding, 0.0F, 0.0F, 12);
               // The back-click handler is remembered once with no changed() check, because the
               // state object it holds is itself remembered and never replaced.
               Object onBack = composerImpl.rememberedValue();
               if (onBack == empty) {
                  onBack = new ToggleLambda(showBackButton, 12);
                  composerImpl.updateRememberedValue(onBack);
               }

               Icon2.icon(backIcon, "close button", SizeModifiers.size(BorderModifiers.clickable(backModifier, false, null, null, (Function0)onBack, 15), 24), backTint, composer, 56, 0);
            } else {
               composerImpl.startReplaceGroup(239770185);
            }

            composerImpl.end(false);
            // Inlined check of the weight argument
            if (!(1.0F > 0.0)) {
               Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // A spacer with weight 1 takes all the remaining row width, which pushes the close
            // icon to the end of the row whether or not the back arrow is shown.
            PaddingModifiers.spacer(new WeightModifier(1.0F, true), composer);
            ContentPainter closeIcon = IconPainter.load(com.melrorel.winyourdreamcar.R.drawable.close_dialog, composer, 0);
            long closeTint = ResourceValues.color(com.melrorel.winyourdreamcar.R.color.colorDarkGray, 0.0F, composer, 0, 1);
            float closePadding = 10;
            Modifier2 closeModifier = PaddingModifiers.paddingWithDefaults(modifier, 0.0F, closePadding, closePadding, 0.0F, 9);
            Function0 onDismiss = this.onDismiss;
            // Rebuilt only when onDismiss changes or on the first pass. UnitCallback runs its
            // action for every index, so 4 just gives a wrapper that calls onDismiss.
            boolean dismissChanged = composerImpl.changed(onDismiss);
            Object onClose = composerImpl.rememberedValue();
            if (dismissChanged || onClose == empty) {
               onClose = new UnitCallback(4, onDismiss);
               composerImpl.updateRememberedValue(onClose);
            }

            // The close icon is sized 24 and wired to the remembered wrapper rather than to
            // onDismiss directly.
            Icon2.icon(closeIcon, "close button", SizeModifiers.size(BorderModifiers.clickable(closeModifier, false, null, null, (Function0)onClose, 15), 24), closeTint, composer, 56, 0);
            // Closes the row, so the spacer and the animated section that follow are added to the
            // column.
            composerImpl.end(true);
            PaddingModifiers.spacer(SizeModifiers.height(modifier, 12), composer);
            Boolean visible = (Boolean)showBackButton.getValue();
            // The state's current value is read again and passed as the first argument. The
            // content lambda, keyed 2119572788, receives the data, both actions and the state
            // object itself.
            VisibilityAnimation.animatedVisibility(visible, null, null, null, ComposableLambdas.create(2119572788, new ComposeSlotLambda(this.data, this.onPrimaryAction, this.onSecondaryAction, showBackButton, 4), composer), composer, 24576);
            // Closes the column opened at the start of this branch.
            composerImpl.end(true);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         UiComposer composer = (UiComposer)o;
         // Variant 1 ignores the second invoke argument and calls referralDialog with the fields
         // in dismiss, primary, secondary, data order.
         int flags = ComposeUtils.updateChangedFlags(4097);
         BlackFridayPassComponents.referralDialog(this.onDismiss, this.onPrimaryAction, this.onSecondaryAction, this.data, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
