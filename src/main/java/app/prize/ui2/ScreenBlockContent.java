package app.prize.ui2;

import com.melrorel.domain.entities.prizes.Prize;
import com.melrorel.domain.entities.responses.subscription.InvoiceData;
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.subscription2.InvoiceRowsKt;
import app.subscription2.SubscriptionItemsKt;

import app.lifestyle.LifestylePassScreenKt;

import app.alvonex.PromoSections;

import app.ui.compose.HomeScreensKt;

import app.ui.modifier.t_2;

import y3.h_2;

import u1.c_2;

import app.compose2.m;
import app.compose2.g_2;

/**
 * One class for six composables. The constructor picks kind and decides which object sits in
 * value, label and action; invoke casts them back.
 */
public final class ScreenBlockContent implements Function2 {
    public final int kind;
    public final boolean flag;
    public final int count;
    public final int changedFlags;
    public final Object value;
    public final Object label;
    public final Object action;

    /**
     * Each constructor fixes kind and the role of each field; the matching case in invoke casts
     * with the same roles, so change both together.
     */
    public ScreenBlockContent(final Prize value, final String label, final boolean flag, final h_2 action, final int count, final int changedFlags) {
        this.kind = 0;
        this.value = value;
        this.label = label;
        this.flag = flag;
        this.action = action;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    public ScreenBlockContent(final InvoiceData value, final t_2 label, final Function0 action, final boolean flag, final int count, final int changedFlags) {
        this.kind = 1;
        this.value = value;
        this.label = label;
        this.action = action;
        this.flag = flag;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    /**
     * Here label holds a Function1 and action a SubscriptionPlan, not a text and a callback.
     */
    public ScreenBlockContent(final t_2 value, final boolean flag, final Function1 label, final SubscriptionPlan action, final int count, final int changedFlags) {
        this.kind = 2;
        this.value = value;
        this.flag = flag;
        this.label = label;
        this.action = action;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    public ScreenBlockContent(final String label, final t_2 value, final boolean flag, final c_2 action, final int count, final int changedFlags) {
        this.kind = 3;
        this.label = label;
        this.value = value;
        this.flag = flag;
        this.action = action;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    /**
     * For kind 4, count is real data for the item, and changedFlags carries the flags instead.
     */
    public ScreenBlockContent(final String label, final String value, final int count, final boolean flag, final t_2 action, final int changedFlags) {
        this.kind = 4;
        this.label = label;
        this.value = value;
        this.count = count;
        this.flag = flag;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    public ScreenBlockContent(final boolean flag, final t_2 value, final String label, final Function0 action, final int count, final int changedFlags) {
        this.kind = 5;
        this.flag = flag;
        this.value = value;
        this.label = label;
        this.action = action;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                final Prize prize = (Prize) this.value;
                final String prizeLabel = (String) this.label;
                final h_2 dpValue = (h_2) this.action;
                final m composer = (m) obj;
                // For kinds 0 to 3 and 5, count holds the changed flags; bit 0 is forced on, so 6
                // becomes 7.
                final int updatedFlags = g_2.J(this.count | 1);
                PrizeComposables.showPrizeLabel(prize, prizeLabel, flag, dpValue, composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                final InvoiceData invoiceData = (InvoiceData) this.value;
                final t_2 modifier2 = (t_2) this.label;
                final Function0 function0 = (Function0) this.action;
                final m composer2 = (m) obj;
                final int updatedFlags2 = g_2.J(this.count | 1);
                InvoiceRowsKt.InvoiceRow(invoiceData, modifier2, function0, flag, composer2, updatedFlags2, this.changedFlags);
                return Unit.INSTANCE;
            case 2:
                final t_2 modifier3 = (t_2) this.value;
                final Function1 function1 = (Function1) this.label;
                final SubscriptionPlan subscriptionPlan = (SubscriptionPlan) this.action;
                final m composer3 = (m) obj;
                final int updatedFlags3 = g_2.J(this.count | 1);
                SubscriptionItemsKt.renderPlanOption(modifier3, flag, function1, subscriptionPlan, composer3, updatedFlags3, changedFlags);
                return Unit.INSTANCE;
            case 3:
                final String title = (String) this.label;
                final t_2 modifier4 = (t_2) this.value;
                final c_2 content = (c_2) this.action;
                final m composer4 = (m) obj;
                final int updatedFlags4 = g_2.J(this.count | 1);
                PromoSections.infoCard(title, modifier4, flag, content, composer4, updatedFlags4, this.changedFlags);
                return Unit.INSTANCE;
            case 4:
                final String benefitTitle = (String) this.label;
                final String benefitText = (String) this.value;
                final t_2 modifier6 = (t_2) this.action;
                final m composer5 = (m) obj;
                // Kind 4 swaps the roles: changedFlags gets bit 0 and count goes through as data.
                final int updatedFlags5 = g_2.J(this.changedFlags | 1);
                LifestylePassScreenKt.PassBenefitItem(benefitTitle, benefitText, count, flag, modifier6, composer5, updatedFlags5);
                return Unit.INSTANCE;
            default:
                final t_2 modifier5 = (t_2) this.value;
                final String dialogText = (String) this.label;
                final Function0 function02 = (Function0) this.action;
                final m composer6 = (m) obj;
                final int updatedFlags6 = g_2.J(this.count | 1);
                HomeScreensKt.ReviewDialog(flag, modifier5, dialogText, function02, composer6, updatedFlags6, this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
