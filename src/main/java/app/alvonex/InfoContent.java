/*
 * Composable lambda that renders PromoSections.billingSummary with the stored active flag, title,
 * description and promo dates. Both variants skip the work when the composer allows it. They
 * differ only in the last text argument and the flags: variant 0 passes null with 24576, and any
 * other variant passes the promo dates' paidStartDayMonthYear with 0.
 */
package app.alvonex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose2.CompositionLocals;
import app.compose2.OpaqueKey;

import app.repository.DirectDebitPromoDates;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoContent implements Function2 {

    public final int variant;
    public final boolean active;
    public final String title;
    public final String description;
    public final DirectDebitPromoDates promoDates;

    public InfoContent(boolean active, String title, String description, DirectDebitPromoDates promoDates, int variant) {
        this.variant = variant;
        this.active = active;
        this.title = title;
        this.description = description;
        this.promoDates = promoDates;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        boolean shouldRun = true;
        switch (this.variant) {
            case 0:
                // When the low two bits equal 2, the call counts as skippable. For example,
                // changed 6 gives 6 & 3 = 2. shouldExecute then uses bit 0 and this result to
                // decide whether the body runs.
                if ((changed & 3) == 2) {
                    shouldRun = false;
                }
                if (((ComposerImpl) composer).shouldExecute(changed & 1, shouldRun)) {
                    OpaqueKey key = CompositionLocals.key;
                    PromoSections.billingSummary(this.active, this.title, this.description, this.promoDates, (String) null, composer, 24576);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) == 2) {
                    shouldRun = false;
                }
                if (((ComposerImpl) composer).shouldExecute(changed & 1, shouldRun)) {
                    OpaqueKey key = CompositionLocals.key;
                    DirectDebitPromoDates directDebitPromoDates = this.promoDates;
                    // Reads paidStartDayMonthYear from promoDates, so this path needs a non-null
                    // promoDates.
                    PromoSections.billingSummary(this.active, this.title, this.description, directDebitPromoDates, directDebitPromoDates.paidStartDayMonthYear, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
