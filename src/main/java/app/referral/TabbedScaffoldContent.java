/*
 * Stores the sheet state, drawer content, selected page, page-selection callback, inner content
 * lambda and change flags of ReferralScreensKt.TabbedScaffold. When invoked as a two-argument
 * composable lambda, it draws the scaffold again with them. The two kind branches differ only in
 * local names.
 */
package app.referral;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.home.DrawerContent;

public final class TabbedScaffoldContent implements Function2 {
    public final int kind;
    public final SheetState $sheetState;
    public final DrawerContent $drawerContent;
    /**
     * A fixed value, since the field is final; a later selection made through $onPageSelected does
     * not update it.
     */
    public final PagerPage $selectedPage;
    public final Function1 $onPageSelected;
    /**
     * The inner composable, passed to TabbedScaffold as is; this class never invokes it.
     */
    public final Function2 $content;
    public final int $$changed;

    public TabbedScaffoldContent(SheetState sheetState, DrawerContent drawerContent, PagerPage pagerPage, Function1 onPageSelected, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.$sheetState = sheetState;
        this.$drawerContent = drawerContent;
        this.$selectedPage = pagerPage;
        this.$onPageSelected = onPageSelected;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Derived from the caller's change flags kept by the constructor, with the force bit
                // set, the same in both branches.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ReferralScreensKt.TabbedScaffold(this.$sheetState, this.$drawerContent, this.$selectedPage, this.$onPageSelected, this.$content, composer, changed);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here.
                androidx.compose.runtime.Composer defaultComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                int defaultChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ReferralScreensKt.TabbedScaffold(this.$sheetState, this.$drawerContent, this.$selectedPage, this.$onPageSelected, this.$content, defaultComposer, defaultChanged);
                return Unit.INSTANCE;
        }
    }
}
