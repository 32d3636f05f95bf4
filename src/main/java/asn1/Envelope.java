/*
 * Pairs a header, decoded as EncodedBytes, with a SignedPayload that arrives as the second element
 * wrapped in a tagged object. toPrimitive writes the header first, then the payload inside a
 * TaggedEntry, and leaves the payload out when it is null.
 */
package asn1;

import der.Encodable;
import der.EncodableObject;
import der.EncodableVector;
import der.EncodedSequence;
import der.Primitive;
import der.SequenceValue;
import der.TaggedEntry;
import der.TaggedObject;

public final class Envelope extends EncodableObject {
    public final EncodedBytes header;
    public final SignedPayload body;

    public Envelope(EncodedSequence _oct) {
        Encodable first = _oct.elementAt(0);
        // An element that is already EncodedBytes is reused, a null first element leaves the
        // header null, and anything else is parsed as a sequence.
        this.header = first instanceof EncodedBytes ? (EncodedBytes) first : first != null ? new EncodedBytes(EncodedSequence.sequenceOf(first)) : null;
        this.body = new SignedPayload(EncodedSequence.fromTaggedObject(TaggedObject.taggedOf(_oct.elementAt(1)), false));
    }

    @Override
    public final Primitive toPrimitive() {
        EncodableVector v = new EncodableVector(2);
        v.add(this.header);
        SignedPayload signedPayload = this.body;
        if (signedPayload != null) {
            v.add(new TaggedEntry(false, 0, signedPayload, 1));
        }
        SequenceValue sequence = new SequenceValue(v, 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}
