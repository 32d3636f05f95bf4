package app.network2

import app.competitions.ContentRepositoryInterface
import app.config2.ApiServices

/**
 * Adds no members, so every ContentRepositoryInterface member must have a default body.
 */
class ContentRepository(val apiProvider: ApiServices): ContentRepositoryInterface {

}
