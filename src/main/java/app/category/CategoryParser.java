package app.category;

import kotlin.text.StringsKt;

import app.entries.EntryList;
import app.prize2.StringUtilsKt;

import serialization.internal.PrimitiveArrayIterator;

public final class CategoryParser {
    public static FilterCategory findByName(String target) {
        // Both sides are singularized before comparing. An input that singularizes to an empty
        // string returns null with no lookup.
        String trg = StringUtilsKt.singularize(target);
        if (trg.length() == 0) {
            return null;
        }
        EntryList filterCategories = FilterCategory.ENTRIES;
        PrimitiveArrayIterator iterator = new PrimitiveArrayIterator(filterCategories, 1);
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            // The first matching entry in ENTRIES order wins.
            if (StringUtilsKt.singularize(((FilterCategory) entry).label).equals(trg)) {
                return (FilterCategory) entry;
            }
        }
        return null;
    }

    // Picks a category from the leading word of the normalized title.
    public static FilterCategory guessCategory(String title) {
        String normalized = StringUtilsKt.singularize(title);
        // Checks run in this order and the first hit wins; bike and motorbike both give BIKES, and
        // anything unmatched gives OTHER.
        if (StringsKt.F(normalized, "car", false)) {
            return FilterCategory.CARS;
        }
        if (StringsKt.F(normalized, "cash", false)) {
            return FilterCategory.CASH;
        }
        if (!StringsKt.F(normalized, "bike", false) && !StringsKt.F(normalized, "motorbike", false)) {
            if (StringsKt.F(normalized, "watch", false)) {
                return FilterCategory.WATCHES;
            }
            return FilterCategory.OTHER;
        }
        return FilterCategory.BIKES;
    }
}
