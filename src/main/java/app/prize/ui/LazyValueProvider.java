/*
 * Defers one of three computations until invoked, chosen by kind. Kind 0 returns the paragraph
 * line holding the offset in index. Kind 1 builds Koin parameters from a TorsaVikPrize and index.
 * Any other kind, including 2 from the two-argument constructor, wraps the stored Function0 in an
 * ActionHandler with index and zero.
 */
package app.prize.ui;

import androidx.datastore.preferences.protobuf.l_2;

import app.actions.ActionHandler;

import app.textlayout.ParagraphLayoutInput;

import com.melrorel.domain.entities.prizes.TorsaVikPrize;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class LazyValueProvider implements Function0 {
    public final int kind;
    public final int index;
    public final Object source;

    public LazyValueProvider(int index, Function0 factory) {
        this.kind = 2;
        this.index = index;
        this.source = factory;
    }

    public LazyValueProvider(Object obj, int offset, int kind) {
        this.kind = kind;
        this.source = obj;
        this.index = offset;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For kind 0, source must be an l_2 whose e field holds a ParagraphLayoutInput.
        if(kind==0)
            return ((ParagraphLayoutInput) ((l_2) source).e).paragraphs.lineForOffset(index);

        if(kind==1)
            return ParametersHolderKt.parametersOf((TorsaVikPrize) source, index);

        return new ActionHandler(index, (float) 0.0f, (Function0) source);
    }
    
}
