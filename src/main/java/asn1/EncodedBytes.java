/*
 * Holds data, an optional nonce and a tag, read from a two- or three-element encoded sequence and
 * written back in the same order. The constructor picks the layout from the element count. Two
 * elements means there is no nonce. Three means the middle element is a tagged object that wraps
 * the nonce. toPrimitive adds the nonce only when it is non-null, so a value parsed from two
 * elements encodes back to two elements.
 */
package asn1;

import der.EncodableObject;
import der.EncodableVector;
import der.EncodedSequence;
import der.OctetString;
import der.PlainOctetString;
import der.Primitive;
import der.SequenceValue;
import der.TaggedEntry;
import der.TaggedObject;

import app.card.TextSizes;

public final class EncodedBytes extends EncodableObject {
    public final byte[] data;
    public final byte[] nonce;
    public final byte[] tag;

    /**
     * Any count other than two or three throws IllegalArgumentException; a four-element sequence,
     * for example, fails with "unknown sequence length: 4".
     */
    public EncodedBytes(EncodedSequence _oct) {
        if (_oct.size() == 2) {
            this.data = TextSizes.copyBytes(OctetString.octetsOf(_oct.elementAt(0)).octets);
            this.tag = TextSizes.copyBytes(OctetString.octetsOf(_oct.elementAt(1)).octets);
            this.nonce = null;
            return;
        }
        if (_oct.size() != 3) {
            throw new IllegalArgumentException("unknown sequence length: " + _oct.size());
        }
        this.data = TextSizes.copyBytes(OctetString.octetsOf(_oct.elementAt(0)).octets);
        TaggedObject taggedObject = TaggedObject.taggedOf(_oct.elementAt(1));
        // The tagged content is read as an octet string, and the cast to OctetString throws if it
        // is some other type.
        this.nonce = TextSizes.copyBytes(((OctetString) OctetString.TYPE.readTagged(taggedObject, false)).octets);
        this.tag = TextSizes.copyBytes(OctetString.octetsOf(_oct.elementAt(2)).octets);
    }

    @Override
    public final Primitive toPrimitive() {
        EncodableVector v = new EncodableVector(3);
        byte[] nonce = this.nonce;
        byte[] bytes = this.data;
        v.add(new PlainOctetString(bytes));
        // The output element count follows the nonce, matching the constructor's two- and
        // three-element cases.
        if (nonce != null) {
            v.add(new TaggedEntry(false, 0, new PlainOctetString(nonce), 1));
        }
        v.add(new PlainOctetString(this.tag));
        SequenceValue sequence = new SequenceValue(v, 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}
