package app.home;

import com.melrorel.domain.entities.prizes.Prize;

public final class EmptyPrizes {
    /**
     * Builds a new placeholder Prize on every call, with blank strings, -999 in the sixth position
     * and an empty collection.
     */
    public static Prize getEmptyPrize() {
        kotlin.collections.j0_2 empty = kotlin.collections.j0_2.a;
        return new Prize("", "", "", "", "", -999, "", "", "", "", "", "", "", 0, "", 0, null, "", "", 0, null, null,
                true, "", false, false, false, empty, 0.0, "", "", "", "", 0, 0, "", "", 0, 0, "", "", null, 0, 0, null,
                false, null, null, null, null, false, false, null, 0, 786944, null);
    }
}
