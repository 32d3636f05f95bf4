package app.account

/**
 * R8 merged several classes into this one, told apart by [kind]. Kind 0 is the bean that the Koin
 * module registers under this type; the app reads no member of it.
 */
class StageEnvConfig(@JvmField val kind: Int)
