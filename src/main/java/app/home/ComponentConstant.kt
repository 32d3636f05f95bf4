package app.home

/** Keys of the parameters the competition pages pass with their requests. */
object ComponentConstant {
    object Params {
        const val PROFILE_CATEGORY_ID = "profileCategoryId"
    }
}
