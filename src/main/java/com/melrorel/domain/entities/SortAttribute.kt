package com.melrorel.domain.entities

/**
 * Sorting modes for product lists.
 */
enum class SortAttribute(val friendlyName: String) {
    /**
     * Default sort, by popularity.
     */
    DEFAULT("Popular"),

    /**
     * Sort by price from high to low.
     */
    HIGH_TO_LOW("Price high to low"),

    /**
     * Sort by price from low to high.
     */
    LOW_TO_HIGH("Price low to high"),

    /**
     * Sort by name alphabetically.
     */
    A_TO_Z("A to Z"),

    /**
     * Sort by name reverse alphabetically.
     */
    Z_TO_A("Z to A"),
}
