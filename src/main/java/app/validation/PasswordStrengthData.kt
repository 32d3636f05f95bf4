/*
 * Pairs a password text with its rated strength. Both are nullable and can be set after
 * construction, and equality and the string form are built from the two.
 */
package app.validation

class PasswordStrengthData {
    var value: String? = null
    var strength: PasswordStrength? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasswordStrengthData) return false

        // Two instances with both properties null compare equal.
        if (value != other.value) return false
        if (strength != other.strength) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value!!.hashCode()
        result = 31 * result + strength!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "PasswordStrengthData(value=$value, strength=$strength)"
    }
}
