package app.lifestyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.category.FilterType;

import app.home.FilterTypeUiModel;

/**
 * A $r8$classId of 0 passes the whole FilterTypeUiModel to f$0. Any other value passes only its
 * type field.
 */
public final class ItemClickAction implements Function0 {
    public final int $r8$classId;
    public final Function1 f$0;
    public final FilterTypeUiModel f$1;

    public ItemClickAction(Function1 function1, FilterTypeUiModel filterTypeUiModel, int i) {
        this.$r8$classId = i;
        this.f$0 = function1;
        this.f$1 = filterTypeUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.f$0.invoke(this.f$1);
                return Unit.INSTANCE;
            default:
                FilterType filterType = this.f$1.getType();
                Function1 function1 = this.f$0;
                function1.invoke(filterType);
                return Unit.INSTANCE;
        }
    }
}
