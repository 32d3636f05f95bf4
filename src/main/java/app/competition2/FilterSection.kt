package app.competition2

/**
 * R8 merged several classes into this one, told apart by [kind]. Kind 0 is the bean that the Koin
 * module builds for the UatProdConfig key; the app reads no member of it.
 */
class FilterSection(@JvmField val kind: Int) {
    companion object
}
