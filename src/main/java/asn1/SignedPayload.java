/*
 * Decodes and re-encodes an object identifier, optional ExtensionData and a signature byte array
 * as one sequence. A two-element input has no extra data. A three-element input carries it as a
 * tagged middle element, which toPrimitive writes back only when extra is non-null.
 */
package asn1;

import der.EncodableObject;
import der.EncodableVector;
import der.EncodedSequence;
import der.ObjectIdentifier;
import der.OctetString;
import der.PlainOctetString;
import der.Primitive;
import der.SequenceValue;
import der.TaggedEntry;
import der.TaggedObject;

import extension.ExtensionData;

public final class SignedPayload extends EncodableObject {
    public final ObjectIdentifier oid;
    public final ExtensionData extra;
    public final byte[] signature;

    /**
     * Sizes other than two or three throw IllegalArgumentException; unlike EncodedBytes, the
     * signature keeps the octets array exactly as octetsOf returns it.
     */
    public SignedPayload(EncodedSequence _oct) {
        if (_oct.size() == 2) {
            this.oid = ObjectIdentifier.identifierOf(_oct.elementAt(0));
            this.extra = null;
            this.signature = OctetString.octetsOf(_oct.elementAt(1)).octets;
            return;
        }
        if (_oct.size() != 3) {
            throw new IllegalArgumentException("unknown sequence length: " + _oct.size());
        }
        this.oid = ObjectIdentifier.identifierOf(_oct.elementAt(0));
        // The tagged middle element is unwrapped into a sequence and handed to
        // ExtensionData.fromSequence.
        this.extra = ExtensionData.fromSequence(EncodedSequence.fromTaggedObject(TaggedObject.taggedOf(_oct.elementAt(1)), false));
        this.signature = OctetString.octetsOf(_oct.elementAt(2)).octets;
    }

    @Override
    public final Primitive toPrimitive() {
        EncodableVector v = new EncodableVector(3);
        v.add(this.oid);
        ExtensionData extraData = this.extra;
        if (extraData != null) {
            v.add(new TaggedEntry(false, 0, extraData, 1));
        }
        v.add(new PlainOctetString(this.signature));
        SequenceValue sequence = new SequenceValue(v, 0);
        sequence.cachedLength = -1;
        return sequence;
    }
}
