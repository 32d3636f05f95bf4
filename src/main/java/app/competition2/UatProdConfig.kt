package app.competition2

/**
 * R8 merged several classes into this one, told apart by [kind]. The Koin module registers a
 * bean under this type; the app reads no member of it.
 */
class UatProdConfig(@JvmField val kind: Int)
