package app.category

/** A value that prize filters select by: a price band, a text value or a range. */
interface FilterKey
