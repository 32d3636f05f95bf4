/*
 * Draws the floating hint label for one registration text field, chosen by kind: 0 first name, 1
 * last name, 2 password, and any other value mobile number. Each branch reads the captured
 * RegisterState to tell whether the field has text and whether it is in error. It then resolves
 * the hint string, font and color and passes them all to TextSizes.hintLabel. When Compose reports
 * nothing changed, the branch skips its group.
 */
package app.competition.ui;

import app.card.TextSizes;
import app.register.RegisterState;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui2.LoginOutcome;

import com.melrorel.winyourdreamcar.R;

import i2.c0_2;

import app.compose2.f1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import validation.ValidationResult;

public final class HintFieldContent implements Function2 {

    public final int kind;
    /**
     * Form snapshot captured at construction; the label shows these values until a new instance is
     * built with newer state.
     */
    public final RegisterState state;

    public HintFieldContent(RegisterState registerState, int kind) {
        this.kind = kind;
        this.state = registerState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        RegisterState state = this.state;
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the changed mask equal 2 only when Compose reports the
                // inputs unchanged. For example, intValue 2 gives changed false, so shouldExecute
                // may skip, while 0 or 1 gives true.
                boolean changed = (intValue & 3) != 2;
                int i3 = intValue & 1;
                androidx.compose.runtime.Composer composerImpl = composer;
                // When shouldExecute is false, the else branch calls skipToGroupEnd, which keeps
                // the label emitted last time.
                if (composerImpl.shouldExecute(changed, i3)) {
                    f1 opaqueKey = k1.n_2.a;
                    String l = StringResources_androidKt.stringResource(R.string.first_name_hint, composer, 0);
                    // The label is shown in its error state when the first name is invalid.
                    boolean z = !(state.firstNameValidationStatus != ValidationResult.INVALID);
                    q3.p_2 font = n1.n_2.f(n8.w_2.b(R.font.roboto_regular, null, 14));
                    // The third argument is true once the first name has at least one character:
                    // an empty name gives false and "A" gives true.
                    TextSizes.hintLabel(null, l, state.firstName.length() > 0, z, font, new c0_2(LoginOutcome.resolveColor(R.color.text_quaternary, 0.0f, composer, 0, 1)), composer, 0, 1);
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                int i5 = intValue2 & 1;
                androidx.compose.runtime.Composer composerImpl2 = composer2;
                if (composerImpl2.shouldExecute(changed2, i5)) {
                    f1 opaqueKey2 = k1.n_2.a;
                    String l2 = StringResources_androidKt.stringResource(R.string.last_name_hint, composer2, 0);
                    boolean z2 = state.lastName.length() > 0;
                    // Uses the same rule as the first name: the label is in error state exactly
                    // when lastNameValidationStatus is INVALID, and any other status shows the
                    // normal label.
                    boolean z3 = !(state.lastNameValidationStatus != ValidationResult.INVALID);
                    q3.p_2 font2 = n1.n_2.f(n8.w_2.b(R.font.roboto_regular, null, 14));
                    TextSizes.hintLabel(null, l2, z2, z3, font2, new c0_2(LoginOutcome.resolveColor(R.color.text_quaternary, 0.0f, composer2, 0, 1)), composer2, 0, 1);
                    break;
                } else {
                    composerImpl2.skipToGroupEnd();
                    break;
                }
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean changed3 = (intValue3 & 3) != 2;
                int i7 = intValue3 & 1;
                androidx.compose.runtime.Composer composerImpl3 = composer3;
                if (composerImpl3.shouldExecute(changed3, i7)) {
                    f1 opaqueKey3 = k1.n_2.a;
                    String l3 = StringResources_androidKt.stringResource(R.string.password_hint, composer3, 0);
                    boolean z4 = state.password.length() > 0;
                    // The password label takes the stored isPasswordError flag directly instead of
                    // comparing a validation status.
                    boolean z5 = state.isPasswordError;
                    q3.p_2 font3 = n1.n_2.f(n8.w_2.b(R.font.roboto_regular, null, 14));
                    TextSizes.hintLabel(null, l3, z4, z5, font3, new c0_2(LoginOutcome.resolveColor(R.color.text_quaternary, 0.0f, composer3, 0, 1)), composer3, 0, 1);
                    break;
                } else {
                    composerImpl3.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                boolean changed4 = (intValue4 & 3) != 2;
                int i9 = intValue4 & 1;
                androidx.compose.runtime.Composer composerImpl4 = composer4;
                if (composerImpl4.shouldExecute(changed4, i9)) {
                    f1 opaqueKey4 = k1.n_2.a;
                    String l4 = StringResources_androidKt.stringResource(R.string.mobile_number_hint, composer4, 0);
                    boolean z6 = state.phoneNumber.length() > 0;
                    // The error state is the negation of isPhoneNotInvalid, so the label shows an
                    // error only when that check finds the number invalid.
                    boolean z7 = !state.isPhoneNotInvalid();
                    q3.p_2 font4 = n1.n_2.f(n8.w_2.b(R.font.roboto_regular, null, 14));
                    TextSizes.hintLabel(null, l4, z6, z7, font4, new c0_2(LoginOutcome.resolveColor(R.color.text_quaternary, 0.0f, composer4, 0, 1)), composer4, 0, 1);
                    break;
                } else {
                    composerImpl4.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
