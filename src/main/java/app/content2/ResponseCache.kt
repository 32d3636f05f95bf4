package app.content2

/** Holds the CMS responses that one [ContentRepositoryImpl] has already read. */
internal class ResponseCache
