/*
 * Combines a list of predicates with logical AND and tests them in list order. It stops at the
 * first one that rejects the object. Equality, hashing and the printed form all come from the
 * list.
 */
package base;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements PredicateFn, Serializable {
    private static final long serialVersionUID = 0;
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override // base.PredicateFn
    public final boolean apply(Object obj) {
        // Predicates after the first rejection are never called. An empty list accepts every
        // object and returns true.
        int i = 0;
        while (true) {
            List list = this.predicates;
            if (i >= list.size()) {
                return true;
            }
            if (!((PredicateFn) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    public final int hashCode() {
        // Adds a fixed constant to the list's hash, so equal lists give equal hashes, as equals
        // requires.
        return this.predicates.hashCode() + 306654252;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        List list = this.predicates;
        boolean first = true;
        // Elements are joined by a comma with no space, so two predicates p and q print as
        // Predicates.and(p,q).
        for (Object obj : list) {
            if (!first) {
                sb.append(',');
            }
            sb.append(obj);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
