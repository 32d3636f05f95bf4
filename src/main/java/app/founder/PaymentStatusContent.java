/*
 * Two Compose content lambdas share one class, and variant picks between them. With 0 it draws a
 * shadowed white full-width column holding one full-width invite button. Any other value draws a
 * rounded white card with an info icon, a payment-processing message, a redirect note and an Ok
 * button. Both branches follow the same path: read the changed flags, run or skip, open a column
 * layout node, set its policy, locals, key hash and modifier, emit the children, then close the
 * node. The button callback is a remembered IndexedAction around onClick.
 */
package app.founder;

import app.actions.IndexedAction;
import app.card.TextSizes;
import app.compose2.ComposeEmpty;
import app.compose2.ComposeUtils;
import app.compose2.ComposerEmpty;
import app.compose2.CompositionContext2;
import app.compose2.CompositionLocals;
import app.compose2.OpaqueKey;
import app.compose2.UiComposer;
import app.compose2.UiComposerImpl;
import app.graphics.AppColors;
import app.graphics.BasicShapes;
import app.graphics.GraphicsShape;
import app.layout.modifier.Arrangements;
import app.layout.modifier.ColumnLayout;
import app.layout.modifier.ColumnPolicy;
import app.layout.modifier.PaddingModifiers;
import app.layout.modifier.SizeModifiers;
import app.layout.modifier.VerticalArrangement;
import app.res.ResourceValues;
import app.shape.RoundedShapes;
import androidx.compose.ui.res.StringResources_androidKt;
import app.text.font.FontSpec;
import app.text.style.TextAlignment;
import app.ui.button.AppButton;
import app.ui.draw.ClipModifiers;
import app.ui.modifier.AlignmentValues;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.HorizontalAlign;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import app.ui.node.NodeConstructor;
import app.ui.node.UiNodeSetters;
import app.ui.res.IconPainter;
import app.ui2.BorderModifiers;
import app.ui4.Icon2;
import app.ui4.Text;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentStatusContent implements Function2 {
   public final int variant;
   public final Function0 onClick;

   public PaymentStatusContent(int variant, Function0 onClick) {
      this.variant = variant;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      ComposeEmpty empty = ComposerEmpty.empty;
      Function0 onClick = this.onClick;
      GraphicsShape rectangle = BasicShapes.rectangleShape;
      switch(variant) {
      case 0: {
         UiComposer composer = (UiComposer)o;
         int changed = ((Number)o1).intValue();
         // Worked case: changed = 2 gives (2 & 3) == 2, so shouldRender is false and forceFlag is
         // 0, while changed = 0 or 3 gives shouldRender true. shouldExecute combines the two to
         // decide between composing the body and skipping it.
         boolean shouldRender = (changed & 3) != 2;
         int forceFlag = changed & 1;
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            OpaqueKey key = CompositionLocals.key;
            ModifierCompanion modifier = Modifier2.Companion;
            // Modifiers apply in chain order: full width, a shadow of elevation 10, the white
            // rectangular background, then padding. Because padding comes after the background,
            // the padding sits inside the painted white area.
            Modifier2 shadowed = ClipModifiers.shadow(SizeModifiers.fillMaxWidth(modifier, 1.0F), 10, null, 0L, 0L, 30);
            Modifier2 background = BorderModifiers.background(shadowed, AppColors.white, rectangle);
            float horizontalPadding = 24;
            float verticalPadding = 8;
            // The arguments are start, top, end, bottom, giving 24 on each side and 8 above and
            // below.
            Modifier2 padded = PaddingModifiers.padding(background, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            VerticalArrangement top = Arrangements.top;
            // Children stack from the top and align to the start edge.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, AlignmentValues.start, composer, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 locals = composerImpl.currentLocalMap();
            Modifier2 columnModifier = ComposedModifier.materialize(padded, composer);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // On the first composition (inserting) a fresh layout node is built from the shared
            // constructor, and on later passes the node already in this slot is reused. The
            // setters below therefore run in both cases to refresh its state.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            // Attaches the measure policy, the resolved composition locals, the key hash and the
            // materialized modifier to the node just created or reused. The key hash is set before
            // applyKeyHash runs.
            ComposeUtils.set(columnPolicy, composer, UiNodeSetters.setMeasurePolicy);
            ComposeUtils.set(locals, composer, UiNodeSetters.setResolvedLocals);
            ComposeUtils.set(keyHash, composer, UiNodeSetters.setCompositeKeyHash);
            ComposeUtils.apply(composer, UiNodeSetters.applyKeyHash);
            ComposeUtils.set(columnModifier, composer, UiNodeSetters.setModifier);
            Modifier2 buttonModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            String label = StringResources_androidKt.stringResource(com.melrorel.winyourdreamcar.R.string.invite_friends, composer, 0);
            // The button callback is rebuilt only when onClick differs from the previous pass or
            // the slot still holds the empty sentinel on first composition. Otherwise the
            // remembered IndexedAction is reused, so the button keeps the same callback object.
            boolean clickChanged = composerImpl.changed(onClick);
            Object onButtonClick = composerImpl.rememberedValue();
            remember: {
               if (!clickChanged) {
                  if (onButtonClick != empty) {
                     break remember;
                  }
               }

               onButtonClick = new IndexedAction(7, onClick);
               composerImpl.updateRememberedValue(onButtonClick);
            }

            // The label comes from the invite_friends string resource, and the click goes through
            // the remembered wrapper rather than onClick directly.
            AppButton.render(buttonModifier, null, label, null, null, false, false, null, false, null, 0, false, null, null, null, (Function0)onButtonClick, composer, 6, 0, 32762);
            // Closes the column node opened by startReusableNode, so the button emitted between
            // them is its only child.
            composerImpl.end(true);
         } else {
            // A skipped pass leaves the previously composed column as it was.
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         UiComposer composer = (UiComposer)o;
         int changed = ((Number)o1).intValue();
         boolean shouldRender = (changed & 3) != 2;
         int forceFlag = changed & 1;
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            OpaqueKey key = CompositionLocals.key;
            ModifierCompanion modifier = Modifier2.Companion;
            // Clipping to a rounded shape of radius 16 before the rectangular white background is
            // what gives this card its rounded corners.
            Modifier2 clipped = ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), RoundedShapes.rounded(16));
            Modifier2 background = BorderModifiers.background(clipped, AppColors.white, rectangle);
            float spacing = 8;
            // Horizontal 24 then vertical 8, the same padding as the first branch. spacing (8) is
            // reused below as the vertical gap around the icon, the texts and the button.
            Modifier2 padded = PaddingModifiers.symmetricPadding(background, 24, spacing);
            HorizontalAlign centered = AlignmentValues.centerHorizontally;
            // Unlike the first branch, the children are centered horizontally.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centered, composer, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 locals = composerImpl.currentLocalMap();
            Modifier2 columnModifier = ComposedModifier.materialize(padded, composer);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            ComposeUtils.set(columnPolicy, composer, UiNodeSetters.setMeasurePolicy);
            ComposeUtils.set(locals, composer, UiNodeSetters.setResolvedLocals);
            ComposeUtils.set(keyHash, composer, UiNodeSetters.setCompositeKeyHash);
            ComposeUtils.apply(composer, UiNodeSetters.applyKeyHash);
            ComposeUtils.set(columnModifier, composer, UiNodeSetters.setModifier);
            // A 48-unit info icon tinted colorDarkGray, padded by 8 vertically.
            Icon2.icon(IconPainter.load(com.melrorel.winyourdreamcar.R.drawable.ic_info_24dp, composer, 0), "info",
                    PaddingModifiers.symmetricPaddingWithDefaults(SizeModifiers.size(modifier, 48), 0.0F, spacing, 1),
                    ResourceValues.color(com.melrorel.winyourdreamcar.R.color.colorDarkGray, 0.0F, composer, 0, 1), composer, 440, 0);
            // The message is 18sp with a 24sp line height, full width, in jost_medium and the
            // newTextSecondary color. The redirect note below uses the same styling except for a
            // 14sp size.
            String message = StringResources_androidKt.stringResource(
                    com.melrorel.winyourdreamcar.R.string.your_payment_is_being_processed_please_allow_a_few_minutes_for_your_past_invoices_to_update, composer, 0);
            long messageSize = TextSizes.sp(18);
            long messageLineHeight = TextSizes.sp(24);
            Modifier2 messageModifier = PaddingModifiers.symmetricPaddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, spacing, 1);
            FontSpec messageFont = ResourceValues.font(com.melrorel.winyourdreamcar.R.font.jost_medium);
            Text.render(message, messageModifier, ResourceValues.color(com.melrorel.winyourdreamcar.R.color.newTextSecondary, 0.0F, composer, 0, 1), messageSize,
                    null, null, messageFont, 0L, null, new TextAlignment(3), messageLineHeight, 0, false, 0, 0, null, null, composer, 24624, 48,
                    258920);
            String redirectNote = StringResources_androidKt.stringResource(com.melrorel.winyourdreamcar.R.string.you_ll_be_redirected_to_home_page, composer, 0);
            long redirectSize = TextSizes.sp(14);
            long redirectLineHeight = TextSizes.sp(24);
            Modifier2 redirectModifier = PaddingModifiers.symmetricPaddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, spacing, 1);
            FontSpec redirectFont = ResourceValues.font(com.melrorel.winyourdreamcar.R.font.jost_medium);
            Text.render(redirectNote, redirectModifier, ResourceValues.color(com.melrorel.winyourdreamcar.R.color.newTextSecondary, 0.0F, composer, 0, 1), redirectSize,
                    null, null, redirectFont, 0L, null, new TextAlignment(3), redirectLineHeight, 0, false, 0, 0, null, null, composer, 24624, 48,
                    258920);
            Modifier2 buttonModifier = PaddingModifiers.symmetricPaddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, spacing, 1);
            // Same remember rule as the first branch: a new IndexedAction, built with 12 instead
            // of 7, is created only when onClick changes or on first composition.
            boolean clickChanged = composerImpl.changed(onClick);
            Object onButtonClick = composerImpl.rememberedValue();
            remember: {
               if (!clickChanged) {
                  if (onButtonClick != empty) {
                     break remember;
                  }
               }

               onButtonClick = new IndexedAction(12, onClick);
               composerImpl.updateRememberedValue(onButtonClick);
            }

            // Clicking Ok runs the remembered wrapper around onClick, and the button is the last
            // child of the centered column.
            AppButton.render(buttonModifier, null, "Ok", null, null, false, false, null, false, null, 0, false, null, null, null, (Function0)onButtonClick, composer, 390, 0, 32762);
            composerImpl.end(true);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
