package torsavik.viewmodel

/** Where the winners pager's arrow buttons move to. */
enum class NavigationTarget {
    FIRST,
    PREVIOUS,
    NEXT,
    LAST,
}
