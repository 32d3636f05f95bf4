/*
 * Binds an ActiveCompetitionsViewModel and a string so that invoking the function toggles one
 * filter type for that string, the type fixed by the index given at construction.
 */
package app.founder;

import app.home.ActiveCompetitionsViewModel;
import home.FilterType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterLambda implements Function0 {
    public final String $packageNames;
    public final ActiveCompetitionsViewModel $this_javaClass;
    public final int $field;

    public FilterLambda(ActiveCompetitionsViewModel this_javaClass, String packageNames, int $field) {
        this.$field = $field;
        this.$this_javaClass = this_javaClass;
        this.$packageNames = packageNames;
    }

    @Override
    public final Object invoke() {
        // Index 0 toggles MAKE, 1 toggles STYLE, and every other value, negatives included,
        // toggles PRICE; each path hands the same captured string to toggleFilter.
        switch (this.$field) {
            case 0:
                FilterType filterType = FilterType.MAKE;
                this.$this_javaClass.toggleFilter(this.$packageNames, filterType);
                return Unit.INSTANCE;
            case 1:
                FilterType filterType2 = FilterType.STYLE;
                this.$this_javaClass.toggleFilter(this.$packageNames, filterType2);
                return Unit.INSTANCE;
            default:
                FilterType filterType3 = FilterType.PRICE;
                this.$this_javaClass.toggleFilter(this.$packageNames, filterType3);
                return Unit.INSTANCE;
        }
    }
}
