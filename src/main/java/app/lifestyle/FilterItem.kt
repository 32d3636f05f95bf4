package app.lifestyle

/** An entry of the lifestyle filter sheet: a category's sub-filters, a checkbox list or a range. */
sealed class FilterItem
