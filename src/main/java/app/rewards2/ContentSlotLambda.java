/*
 * Supplies the body of a composable slot that shows either an address edit form or an address
 * confirmation, chosen by the Boolean in editingState on each run. When recomposition is not
 * needed, it skips the whole group. Otherwise the two branches sit in separate replace groups, so
 * switching between them swaps their slot contents. The confirmation branch also remembers one
 * ToggleLambda built from the same editingState.
 */
package app.rewards2;

import app.di2.ToggleLambda;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    public final boolean enabled;
    public final Function0 onBack;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final String address;
    public final Function0 onConfirm;
    public final MutableState editingState;

    public ContentSlotLambda(androidx.compose.ui.Modifier modifier, List items, boolean enabled, Function0 onBack, Function1 onFirstChange,
            Function1 onSecondChange, Function1 onThirdChange, String address, Function0 onConfirm,
            MutableState editingState) {
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.address = address;
        this.onConfirm = onConfirm;
        this.editingState = editingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedFlags = (Integer) obj2;
        // A value of 2 in the two low bits of the changed mask means nothing changed. Bit 0 is
        // passed on as the force flag, and shouldExecute combines the two to decide whether the
        // body must run.
        boolean changed = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        androidx.compose.runtime.Composer composerImpl = composer;
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            MutableState state = this.editingState;
            // Reading the state value inside composition is what makes a later change to
            // editingState rerun this lambda. A value that is not a Boolean would fail the cast.
            boolean editing = (Boolean) state.getValue();
            androidx.compose.ui.Modifier modifier = this.modifier;
            Function0 onBack = this.onBack;
            if (editing) {
                composerImpl.startReplaceGroup(-2141647194);
                PassRewardsComposablesKt.AddressForm(modifier, items, this.enabled, onBack, onFirstChange,
                        onSecondChange, this.onThirdChange, composer, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2141258082);
                String address = this.address;
                // A null address is shown as an empty string, so AddressConfirmation always
                // receives non-null text.
                String text = address == null ? "" : address;
                Object remembered = composerImpl.rememberedValue();
                androidx.compose.runtime.Composer.Companion.getClass();
                // Composer.Empty marks a slot with nothing remembered yet. The ToggleLambda is
                // therefore built only on the first run at this position and reused afterwards,
                // and it keeps the editingState object it was built with.
                if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ToggleLambda(state, 4);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 toggle = (Function0) remembered;
                PassRewardsComposablesKt.AddressConfirmation(modifier, text, onBack, onConfirm, toggle, composer, 24576);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
