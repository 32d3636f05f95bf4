/*
 * Extends Sequence with a drop operation that returns another Sequence, as EmptySequence
 * implements.
 */
package sequence;

import kotlin.sequences.Sequence;

public interface IndexedSequence extends Sequence {
    Sequence drop(int remark);
}
