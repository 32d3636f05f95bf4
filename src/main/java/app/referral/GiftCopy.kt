package app.referral

/**
 * The offer copy of the pre-subscription modal reads "<amount>* <gift>", e.g.
 * "23* EXTRA Dream Place Entries": these split it into the gift a referred friend gets.
 */
private val giftCopy = Regex("""^\s*(\d+)\s*\*?\s*(.*)$""")

/** The leading amount of the copy, or null when the copy has none. */
fun giftAmount(copy: String?): Int? =
    copy?.let { giftCopy.find(it) }?.groupValues?.get(1)?.toIntOrNull()

/** The copy after its amount; the whole copy when it has no amount. */
fun giftLabel(copy: String?): String? {
    if (copy == null) return null
    return giftCopy.find(copy)?.groupValues?.get(2)?.trim() ?: copy.trim()
}
