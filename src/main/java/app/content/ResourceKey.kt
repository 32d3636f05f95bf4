/*
 * Wraps a key with an owner and an extra value for use as a lookup key. Equality and hashing use
 * the key and extra only, never the owner. For i_2 keys, a fixed set of its fields is compared
 * instead of the key's own equals.
 */
package app.content

import app.net.transport.l_2
import java.util.Arrays
import app.request.i_2

class ResourceKey(
    val key: Any?,
    val owner: KeyEquality,
    val extra: l_2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceKey) return false

        // Same reference wins at once; two i_2 keys go field by field; all other keys use ==, so
        // two null keys are equal.
        val keysEqual = key === other.key || when {
            key is i_2 && other.key is i_2 -> key.equalsImageRequest(other.key)
            else -> key == other.key
        }

        // Keys differing only in owner count as equal.
        return keysEqual && extra == other.extra
    }

    private fun i_2.equalsImageRequest(other: i_2): Boolean {
        // Fields f, p, q, r, y and g must be the same instances; the rest compare with ==.
        return a == other.a &&
            b == other.b &&
            d == other.d &&
            e == other.e &&
            f === other.f &&
            h == other.h &&
            j == other.j &&
            l == other.l &&
            m == other.m &&
            n == other.n &&
            o == other.o &&
            p === other.p &&
            q === other.q &&
            r === other.r &&
            x == other.x &&
            y === other.y &&
            g === other.g &&
            z == other.z
    }

    override fun hashCode(): Int {
        var result = when {
            // A null key that is not i_2 hashes to 0.
            key is i_2 -> key.hashCodeImageRequest()
            else -> key?.hashCode() ?: 0
        }
        result = 31 * result + extra.hashCode()

        return result
    }

    private fun i_2.hashCodeImageRequest(): Int {
        var result = a.hashCode()
        result = 31 * result + (b.hashCode())
        // empty slot
        result = 31 * result
        result = 31 * result + (d?.hashCode() ?: 0)
        result = 31 * result + (e?.hashCode() ?: 0)
        result = 31 * result + (f.hashCode())
        // empty slot
        result = 31 * result
        result = 31 * result + (h.hashCode())
        // j is hashed by the contents of its array a.
        result = 31 * result + Arrays.hashCode(j.a)
        result = 31 * result + (l.hashCode())
        result = 31 * result + (m.hashCode())
        result = 31 * result + (n.hashCode())
        result = 31 * result + (o.hashCode())
        result = 31 * result + (p.hashCode())
        result = 31 * result + (q.hashCode())
        result = 31 * result + (r.hashCode())
        result = 31 * result + (x.hashCode())
        result = 31 * result + (y.hashCode())
        result = 31 * result + (g.hashCode())
        // z contributes the hash of its field a, while equals compares z itself.
        result = 31 * result + (z.a.hashCode())

        return result
    }
}
