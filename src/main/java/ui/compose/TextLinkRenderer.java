/*
 * Turns link annotations in an AnnotatedText into composed, interactive regions. The constructor
 * passes every annotation range through a styling lambda and keeps the rebuilt text in annotated.
 * renderLinks walks the spans across the whole text and gives each non-empty one a clickable,
 * indicated, spaced layout node. When a span's LinkTag carries state styles, renderLinks also
 * reads interaction flags and hands them with the styles to renderKeyed, which passes the function
 * and keys to ComposeUtils.updateKeys through a remembered lambda. clampToLastLine cuts a span to
 * the end of the last laid-out line.
 */
package ui.compose;

import app.accessibility.InteractionKt;
import app.actions.ActionCallback;
import app.cart.ui.ScreenLambda;
import app.compose2.ComposeStateHolder;
import app.compose2.ComposeUtils;
import app.compose2.Composer;
import app.compose2.ComposerEmpty;
import app.compose2.ComposerImpl;
import app.compose2.ComposerScope;
import app.compose2.CompositionLocals;
import app.compose2.IntStateHolder;
import app.compose2.OpaqueKey;
import app.gestures.Handler;
import app.graphics.ColorKt;
import app.interaction.Handler2;
import app.layout.AllPrizesTitle;
import app.layout.LayoutDirectionValue;
import app.layout.modifier.Section;
import app.lists.TabList;
import app.prize.ui.PrizeLambda;
import app.sources.InteractionSources;
import app.spacing.FetchUtils;
import app.spacing.Spacing;
import app.tasks.CoroutineBody;
import app.text.AnnotatedText;
import app.text.AnnotatedTextBuilder;
import app.text.LinkTag;
import app.text.MutableSpan;
import app.text.ParagraphLayoutInput;
import app.text.Span;
import app.text.SpanStyle;
import app.text.SpanStyles;
import app.text.TextLayoutMeta;
import app.ui.elements.SwitchLambda;
import app.ui.modifier.Modifier2;
import app.ui4.DispatchLambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLinkRenderer {
    public final ComposeStateHolder activeAnnotation = ComposeUtils.createState(null);
    /**
     * This field is not final, unlike the others, and the constructor assigns the rebuilt text
     * rather than its argument.
     */
    public AnnotatedText annotated;
    public final TabList bringIntoViewRequester;


    public TextLinkRenderer(AnnotatedText annotated) {
        SwitchLambda linkStyler = new SwitchLambda(18);
        // This call throws NullPointerException for a null argument before any builder is created.
        annotated.getClass();
        AnnotatedTextBuilder builder = new AnnotatedTextBuilder(annotated);
        // Every range is passed through the styler and replaced by the spans it returns.
        ArrayList ranges = builder.ranges;
        ArrayList result = new ArrayList<>(ranges.size());
        int size = ranges.size();
        for (int i = 0; i < size; i++) {
            // A range may yield zero, one or several spans, so result's size need not match the
            // size of ranges.
            List spans = (List) linkStyler.invoke(((MutableSpan) ranges.get(i)).toSpan(Integer.MIN_VALUE));
            ArrayList converted = new ArrayList<>(spans.size());
            int count = spans.size();
            for (int j = 0; j < count; j++) {
                Span span = (Span) spans.get(j);
                MutableSpan.Companion.getClass();
                // Each span is converted back to a MutableSpan that keeps its tag, start, end and
                // key, so the builder's list keeps its element type.
                converted.add(new MutableSpan(span.tag, span.start, span.end, span.key));
            }
            kotlin.collections.f0_2.r(converted, result);
        }
        // The clear happens only after the loop, because the loop still reads ranges; result then
        // replaces the list's contents in place.
        ranges.clear();
        ranges.addAll(result);
        this.annotated = builder.build();
        this.bringIntoViewRequester = new TabList();
    }

    /**
     * The limit is the end of the last laid-out line (lineCount - 1). A span starting at or past
     * the limit gives null; otherwise its end becomes min(end, limit). For example, with a limit
     * of 40, span 35–50 becomes 35–40, span 42–50 gives null, and span 10–20 keeps its range.
     */
    public static Span clampToLastLine(Span span, ParagraphLayoutInput paragraphLayoutInput) {
        TextLayoutMeta compositionValues = paragraphLayoutInput.meta;
        int lineEnd = compositionValues.getLineEnd(compositionValues.lineCount - 1, false);
        if (span.start >= lineEnd) {
            return null;
        }
        return Span.copy(span, null, Math.min(span.end, lineEnd), 11);
    }

    public final void renderLinks(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1154651354);
        // The value is 4 when this instance changed and 2 otherwise, merged into the caller's
        // bits; bits 1–2 are later shifted for renderKeyed.
        int updatedFlags = (impl.changedInstance(this) ? 4 : 2) | changed;
        if (impl.shouldExecute(updatedFlags & 1, (updatedFlags & 3) != 2)) {
            OpaqueKey key = CompositionLocals.key;
            LayoutDirectionValue direction = (LayoutDirectionValue) impl.consume(AllPrizesTitle.layoutDirection);
            AnnotatedText text = this.annotated;
            // Spans are requested over the full text length, so every annotation in annotated is
            // visited.
            List spans = text.spansIn(text.text.length());
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                Span span = (Span) spans.get(i);
                int start = span.start;
                Object tag = span.tag;
                // Each span opens one top-level replaceable group, and an empty span opens its own
                // empty group, so the group sequence stays aligned with the span list.
                if (start != span.end) {
                    impl.startReplaceableGroup(725478935);
                    Object o = impl.rememberedValue();
                    Composer.Companion.getClass();
                    Object empty = ComposerEmpty.empty;
                    if (o == empty) {
                        o = InteractionSources.createPrepared(impl);
                    }
                    Handler2 handler = (Handler2) o;
                    Modifier2 clickableModifier = ColorKt.withLayer(Modifier2.Companion, new DispatchLambda(22, this, span));


                    // SwitchLambda(19) captures no span data, so it is remembered once per slot
                    // without any keys.
                    Object o1 = impl.rememberedValue();
                    if (o1 == empty) {
                        o1 = new SwitchLambda(19);
                        impl.updateRememberedValue(o1);
                    }
                    // The same handler feeds both Handler.indicate here and Handler.indicateClick
                    // below, which ties the two to one interaction source.
                    Modifier2 linkModifier = Handler.indicate(InteractionKt.clickable(clickableModifier, false, (Function1) o1).interactive(new ClickableLambda(new ActionCallback(14, this, span))), handler);
                    Spacing.Companion.getClass();
                    Modifier2 spacedModifier = FetchUtils.withSpacing(linkModifier, FetchUtils.spacing);
                    // DownloadSpec is rebuilt when this, the span or the layout direction changes.
                    // The | operator, not ||, makes every changed check run on each pass, which
                    // keeps the composer's recorded slots in step.
                    boolean changedLink = impl.changedInstance(this) | impl.changed(span) | impl.changedInstance(direction);
                    Object o2 = impl.rememberedValue();
                    if (changedLink || o2 == empty) {
                        o2 = new DownloadSpec(this, span, direction);
                        impl.updateRememberedValue(o2);
                    }
                    Section.ChildContentLayout(Handler.indicateClick(spacedModifier, handler, (Function0) o2), impl, 0);



                    LinkTag linkTag = (LinkTag) tag;
                    SpanStyles styles = linkTag.styles();
                    // When there are no styles, or all four state styles are null, no interaction
                    // tracking is done; an empty group with its own key keeps this branch's
                    // structure distinct from the styled one.
                    if (styles == null || (styles.normal == null && styles.focused == null && styles.hovered == null && styles.pressed == null)) {
                        impl.startReplaceableGroup(728331710);
                        impl.endGroup(false);
                    } else {
                        impl.startReplaceableGroup(726303039);

                        Object o3 = impl.rememberedValue();
                        if (o3 == empty) {
                            // The CompetitionList is created once per slot around the shared
                            // handler, and its interactionFlags are read below.
                            o3 = new CompetitionList(handler);
                            impl.updateRememberedValue(o3);
                        }

                        CompetitionList competition = (CompetitionList) o3;
                        Unit unit = Unit.INSTANCE;
                        Object o4 = impl.rememberedValue();
                        SpanStyle pressed = null;
                        if (o4 == empty) {
                            o4 = new CoroutineBody(23, null, competition);
                            impl.updateRememberedValue(o4);
                        }

                        // Unit.INSTANCE is passed as the effect's first argument and never
                        // changes, and the effect body is remembered once.
                        ComposeUtils.runEffect(unit, impl, (Function2) o4);
                        IntStateHolder holder = competition.interactionFlags;
                        IntStateHolder holder2 = competition.interactionFlags;
                        // Bit 2 gives hasFocused, bit 1 hasNormal and bit 4 hasPressed. For
                        // example, flags of 6 give focused and pressed true and normal false.
                        Boolean hasFocused = (holder.flags() & 2) != 0;

                        Boolean hasNormal = (holder2.flags() & 1) != 0;
                        Boolean hasPressed = (holder2.flags() & 4) != 0;
                        SpanStyles styles1 = linkTag.styles();
                        SpanStyle normal = styles1 != null ? styles1.normal : null;

                        SpanStyles styles3 = linkTag.styles();
                        SpanStyle focused = styles3 != null ? styles3.focused : null;

                        SpanStyles styles4 = linkTag.styles();
                        SpanStyle hovered = styles4 != null ? styles4.hovered : null;

                        SpanStyles styles5 = linkTag.styles();
                        if (styles5 != null) {
                            pressed = styles5.pressed;
                        }
                        // There are seven keys, the three state booleans followed by the four
                        // state styles, so a change in either makes renderKeyed see a changed key.
                        Object[] keys = {hasFocused, hasNormal, hasPressed, normal, focused, hovered, pressed};

                        // The styling lambda is rebuilt only when this or the span changes;
                        // competition is remembered, so it stays the same object.
                        boolean changedKeys = impl.changedInstance(this) | impl.changed(span);
                        Object o5 = impl.rememberedValue();
                        if (changedKeys || o5 == empty) {
                            o5 = new DispatchLambda(this, span, competition, 21);
                            impl.updateRememberedValue(o5);
                        }

                        // (updatedFlags << 6) & 896 moves this instance's bits 2 or 4 to 128 or
                        // 256, the slot renderKeyed reads for this. For example, updatedFlags 4
                        // gives 256, so renderKeyed does not query the composer again.
                        renderKeyed(keys, (Function1) o5, impl, (updatedFlags << 6) & 896);
                        impl.endGroup(false);
                    }
                    // This closes the per-span group opened at the start of the non-empty branch.
                    impl.endGroup(false);
                } else {
                    impl.startReplaceableGroup(728345598);
                    impl.endGroup(false);
                }
            }
            OpaqueKey endKey = CompositionLocals.key;
        } else {
            impl.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater reruns with the original changed value, not with updatedFlags.
            endRestartGroup.updater = new ScreenLambda(this, changed, 7);
        }
    }

    public final void renderKeyed(Object[] keys, Function1 function, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2083052099);
        int flags = changed;
        // The function bits (32 or 16) and the this bits (256 or 128) are computed here only where
        // the caller left those bits zero.
        if ((changed & 48) == 0) {
            flags |= impl.changedInstance(function) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= impl.changedInstance(this) ? 256 : 128;
        }
        int flags2 = flags;
        // Key checks run inside a keyed group sized by keys.length. A change in the length, or any
        // key reported changed, sets bit 4, and once set it stays set.
        impl.startKeyed(-358306546, keys.length);
        boolean lengthChanged = impl.changed(keys.length);
        int i2 = flags2 | (lengthChanged ? 4 : 0);
        for (Object item : keys) {
            i2 |= impl.changedInstance(item) ? 4 : 0;
        }
        impl.endGroup(false);
        // If no bit in 14 was set, bit 2 marks the keys as unchanged. For example, seven unchanged
        // keys with function 16 and this 128 give 2|16|128 = 146, which with bit 0 clear lets the
        // body be skipped.
        if ((i2 & 14) == 0) {
            i2 |= 2;
        }
        if (impl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            OpaqueKey key = CompositionLocals.key;
            // The array holds function followed by each key; it starts with capacity 2 and is
            // grown to fit all the keys.
            ArrayList list = new ArrayList(2);
            list.add(function);
            if (keys.length > 0) {
                list.ensureCapacity(list.size() + keys.length);
                Collections.addAll(list, keys);
            }
            Object[] objArr = list.toArray(new Object[list.size()]);
            // The lambda is rebuilt when this changed or when function's bits equal 32, and it
            // captures both.
            boolean changedFunction = impl.changedInstance(this) | ((i2 & 112) == 32);
            Object o = impl.rememberedValue();
            if (!changedFunction) {
                Composer.Companion.getClass();
            }
            if (changedFunction || o == ComposerEmpty.empty) {
                o = new KeyedLambda(this, function, 1);
                impl.updateRememberedValue(o);
            }
            ComposeUtils.updateKeys(objArr, (Function1) o, impl);
        } else {
            impl.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater captures the original keys array and the changed value as passed in.
            endRestartGroup.updater = new PrizeLambda(this, keys, function, changed, 15);
        }
    }
}
