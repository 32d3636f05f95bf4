package app.home

/** The title of a lifestyle collection row: a text from the CMS, the all-prizes title, or none. */
interface CmsContent

/** The "all prizes" title. */
data object AllPrizesTitle : CmsContent

/** A row shown without a title. */
data object NoTitle : CmsContent
