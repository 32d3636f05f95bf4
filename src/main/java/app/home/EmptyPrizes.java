/*
 * Builds a new placeholder Prize on each call from empty strings, zeros, nulls, mostly false
 * flags, an empty list, and -999 as the sixth argument.
 */
package app.home;

import com.melrorel.domain.entities.prizes.Prize;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyPrizes {
    public static Prize getEmptyPrize() {
        List<String> empty = CollectionsKt.emptyList();
        return new Prize("", "", "", "", "", -999, "", "", "", "", "", "", "", 0, "", 0, null, "", "", 0, null, null,
                true, "", false, false, false, empty, 0.0, "", "", "", "", 0, 0, "", "", 0, 0, "", "", null, 0, 0, null,
                false, null, null, null, null, false, null);
    }
}
