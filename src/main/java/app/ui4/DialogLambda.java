/*
 * Captures the arguments of one of four composable calls so the Compose runtime can call them
 * again as a two-argument lambda. Each constructor sets kind and spreads its parameters over the
 * shared fields first to fourth, modifier, enabled, flags and extraFlags. invoke switches on kind,
 * casts those fields back to what its constructor stored, works out a changed value and forwards
 * everything with the supplied composer. The Integer argument is only checked for null through
 * getClass, and every branch returns Unit.
 */
package app.ui4;

import app.raffle2.RaffleComponents;
import app.ui.compose.HomeScreensKt;
import com.melrorel.domain.entities.prizes.Competition;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {


    /**
     * What first to fourth hold depends on kind; the constructors show which argument lands in
     * which field.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;
    public final int extraFlags;

    public final Object first;

    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Chooses the branch in invoke: 0 is buttonContent, 1 is showCompetitionDialog, 2 is the
     * q0.t_2.c call and 3 is PrizeDetailsSheet in the default branch.
     */
    public final int  kind;

    /**
     * kind 1 stores the Competition in second, the Integer in third and the Function0 in fourth,
     * matching the casts in case 1 of invoke.
     */
    public DialogLambda(     androidx.compose.ui.Modifier modifier,String first,Competition third,Integer fourth,boolean enabled, Function0  second,int changedFlags, int finalFlags){
        this.kind=1;
        this.modifier = modifier;
        this.first = first;
        this.second   = third;
        this.third    = fourth;
        this.enabled  = enabled;
        this.fourth   = second;
        this.flags = changedFlags;
        this.extraFlags = finalFlags;
    }
    /**
     * kind 3 keeps the ComponentState in fourth, the List in first, totalItems in second and
     * endOffset in third. invoke reads them back as state, items, title and subtitle.
     */
    public DialogLambda( ComponentState  tick,List last,androidx.compose.ui.Modifier maxIndex,String totalItems,boolean  startOffset,String endOffset,int changedFlags, int finalFlags){
        this.kind=3;
        this.third = endOffset;
        this.modifier =  maxIndex;
        this.first   = last;
        this.second   = totalItems;
        this.enabled  = startOffset;
        this.fourth   = tick;
        this.flags = changedFlags;
        this.extraFlags = finalFlags;
    }
    /**
     * kind 0 puts the callback in fourth, the DialogState in first, the shape in second and the
     * content lambda in third.
     */
    public DialogLambda(  Function0  callback,     androidx.compose.ui.Modifier modifier,boolean enabled,DialogState state,i2.x1_2 shape,Function2 content,int changedFlags, int finalFlags){
        this.kind=0;
        this.modifier = modifier;
        this.first    =  state;
        this.second   = shape;
        this.third    = content;
        this.enabled  = enabled;
        this.fourth   = callback;
        this.flags = changedFlags;
        this.extraFlags = finalFlags;
    }

    /**
     * kind 2 puts the TextStyle in first, p2 in second, key in third and the m3.i_2 text in
     * fourth. Here flags and extraFlags later travel to q0.t_2.c as ordinary arguments.
     */
    public DialogLambda(m3.i_2 text, androidx.compose.ui.Modifier modifier,androidx.compose.ui.text.TextStyle state,boolean  hit,int changedFlags, int finalFlags, Function1 p2,Function1 key, int extraFlags){
        this.kind=2;
        this.modifier = modifier;
        this.second    =  p2;
        this.third    = key;
        this.enabled  = hit;
        this.fourth   = text;
        this.flags = changedFlags;
        this.extraFlags = finalFlags;
        this.first   = state;
    }
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch(this.kind) {
            case 0: {
                Function0 callback = (Function0)this.fourth;
                DialogState state =(DialogState) this.first;
                i2.x1_2 shape = (i2.x1_2)this.second;
                Function2 content = (Function2)this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
                ((Integer)changedObject).getClass();
                // OR-ing 1 sets bit 0 whatever the stored flags are, so flags 6 becomes 7. That
                // result, not the incoming Integer, is the changed value passed on.
                int changed= androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ButtonComposables.buttonContent(callback,this.modifier, this.enabled, state, shape, content, composer, changed, this.extraFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                String  text=(String) first;
                Competition competition=(Competition)second;
                Integer key=(Integer)third;
                Function0 callback=(Function0)fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
                ((Integer)changedObject).getClass();
                int changed= androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RaffleComponents.showCompetitionDialog(this.modifier, text, competition, key, this.enabled, callback, composer, changed, this.extraFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
                ((Integer)changedObject).getClass();
                // This branch feeds the constant 1 to updateChangedFlags, and the stored flags go
                // to q0.t_2.c unchanged, ahead of the composer.
                int changed= androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                q0.t_2.c((m3.i_2)this.fourth,this.modifier,(androidx.compose.ui.text.TextStyle)this.first,this.enabled,this.flags,this.extraFlags,(Function1)this.second,(Function1)this.third,composer,changed);
                return Unit.INSTANCE;
            }
            default: {
                // Taken for kind 3 and for any other value, though the constructors only produce 0
                // to 3.
                ComponentState state = (ComponentState)this.fourth;
                List items = (List)this.first;
                String title = (String)this.second;
                String subtitle = (String)this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
                ((Integer)changedObject).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HomeScreensKt.PrizeDetailsSheet(state,items, this.modifier, title, this.enabled, subtitle, composer, changed, this.extraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
