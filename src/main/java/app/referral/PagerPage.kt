package app.referral

/**
 * The pages of the refer-a-friend drawer pager. The ordinal is the pager's page index, so the
 * order here is the order of the pages.
 */
enum class PagerPage {
    HOW_IT_WORKS,
    EXTRA_MILESTONE,
}
