/*
 * Maps free text to a FilterCategory in two ways: findByName compares a singularized target with
 * each entry's singularized label, while guessCategory tests the singularized title against fixed
 * prefixes and falls back to OTHER.
 */
package app.category;

import kotlin.text.StringsKt;

import app.prize2.StringUtilsKt;


public final class CategoryParser {
    public static FilterCategory findByName(String target) {
        String trg = StringUtilsKt.singularize(target);
        // An empty normalized target returns null before the scan, so it never matches any entry.
        if (trg.length() == 0) {
            return null;
        }
        java.util.Iterator<FilterCategory> iterator = FilterCategory.getEntries().iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            // The first entry in getEntries order whose normalized label equals the target wins;
            // if nothing matches, the result is null.
            if (StringUtilsKt.singularize(((FilterCategory) entry).getLabel()).equals(trg)) {
                return (FilterCategory) entry;
            }
        }
        return null;
    }

    // Picks a category from the leading word of the normalized title.
    public static FilterCategory guessCategory(String title) {
        String normalized = StringUtilsKt.singularize(title);
        // The prefix tests pass ignoreCase as false, so they are case-sensitive on whatever
        // singularize returns.
        if (StringsKt.startsWith(normalized, "car", false)) {
            return FilterCategory.CARS;
        }
        if (StringsKt.startsWith(normalized, "cash", false)) {
            return FilterCategory.CASH;
        }
        // Motorbike needs its own test because it does not start with "bike"; either prefix yields
        // BIKES.
        if (!StringsKt.startsWith(normalized, "bike", false) && !StringsKt.startsWith(normalized, "motorbike", false)) {
            if (StringsKt.startsWith(normalized, "watch", false)) {
                return FilterCategory.WATCHES;
            }
            return FilterCategory.OTHER;
        }
        return FilterCategory.BIKES;
    }
}
