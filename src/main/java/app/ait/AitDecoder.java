/*
 * Decodes one input buffer into a CodecResult in one of two ways, chosen by mode. Mode 0 walks a
 * bit-level table with a BitReader and returns an AitEntry for each record that carries both a
 * base string and a path string. It returns null when the tag byte does not match or no record
 * qualifies. Every other mode reads two strings and two longs with ParsableByteArray and wraps
 * them, together with the remaining bytes, in a single SampleEntry.
 */
package app.ait;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import app.util.codec.ActionCallback;
import app.util.codec.CodecResult;

import app.util.bytes.ParsableByteArray;

import app.util.sample.SampleEntry;

import app.util.stream.StreamHeader;

import app.card.TextSizes;

import caption.parser.BitReader;

public final class AitDecoder extends TextSizes {
    public final int mode;

    public AitDecoder(int mode) {
        this.mode = mode;
    }

    @Override // app.card.TextSizes
    public final CodecResult decode(StreamHeader streamHeader, ByteBuffer inputBuffer) {
        switch (this.mode) {
            case 0:
                // Table with tag 116: each entry joins two ASCII descriptor strings into a URL
                byte bPeek = inputBuffer.get();
                // Any first byte other than 116 ends decoding with null before a BitReader is
                // built.
                if (bPeek != 116) {
                    return null;
                }
                byte[] array = inputBuffer.array();
                BitReader bitReader = new BitReader(array, inputBuffer.limit());
                bitReader.skipBits(12);
                int iReadBits2 = bitReader.readBits(12);
                // getPosition() is a byte offset, as the later seekBits(position * 8) calls show.
                // If it reads 3 here, a 12-bit length of 40 gives an end of 39, so the final 4
                // bytes of the counted region never enter the record loop.
                int position = bitReader.getPosition() + iReadBits2 - 4;
                bitReader.skipBits(44);
                // Skips a block whose 12-bit length counts bytes, not bits.
                bitReader.skipBytes(bitReader.readBits(12));
                bitReader.skipBits(16);
                ArrayList entries = new ArrayList();
                // Each pass reads one record: 48 skipped bits, an 8-bit code kept as controlCode,
                // 4 skipped bits, then a 12-bit length that bounds the record's descriptors.
                while (bitReader.getPosition() < position) {
                    bitReader.skipBits(48);
                    int iReadBits3 = bitReader.readBits(8);
                    bitReader.skipBits(4);
                    int iReadBits4 = bitReader.readBits(12);
                    int position2 = bitReader.getPosition() + iReadBits4;
                    // Both strings are reset for each record, so a string never carries over from
                    // one record to the next.
                    String str = null;
                    String str2 = null;
                    while (bitReader.getPosition() < position2) {
                        int iReadBits5 = bitReader.readBits(8);
                        int iReadBits6 = bitReader.readBits(8);
                        // Each descriptor is an 8-bit tag followed by an 8-bit length, and
                        // position3 marks where it ends.
                        int position3 = bitReader.getPosition() + iReadBits6;
                        if (iReadBits5 == 2) {
                            int iReadBits7 = bitReader.readBits(16);
                            bitReader.skipBits(8);
                            if (iReadBits7 == 3) {
                                // Only a tag-2 descriptor whose 16-bit value is 3 is scanned. Each
                                // pass reads one length-prefixed string into str, so the last one
                                // wins, then skips a counted list of length-prefixed blocks.
                                while (bitReader.getPosition() < position3) {
                                    int iReadBits8 = bitReader.readBits(8);
                                    byte[] bytes = new byte[iReadBits8];
                                    bitReader.readBytes(iReadBits8, bytes);
                                    str = new String(bytes, StandardCharsets.US_ASCII);
                                    int iReadBits9 = bitReader.readBits(8);
                                    for (int i = 0; i < iReadBits9; i++) {
                                        bitReader.skipBytes(bitReader.readBits(8));
                                    }
                                }
                            }
                        } else if (iReadBits5 == 21) {
                            byte[] bytes = new byte[iReadBits6];
                            bitReader.readBytes(iReadBits6, bytes);
                            str2 = new String(bytes, StandardCharsets.US_ASCII);
                        }
                        // Seeking to the declared end keeps the reader aligned whatever the branch
                        // consumed, including tags that read nothing at all.
                        bitReader.seekBits(position3 * 8);
                    }
                    bitReader.seekBits(position2 * 8);
                    // A record yields an entry only when both strings were found; for example "ab"
                    // and "cd" are joined into "abcd".
                    if (str != null && str2 != null) {
                        String strConcat = str.concat(str2);
                        entries.add(new AitEntry(iReadBits3, strConcat));
                    }
                }
                // An empty list is returned as null rather than as an empty result.
                return entries.isEmpty() ? null : new CodecResult(entries);
            default:
                ParsableByteArray parsableByteArray = new ParsableByteArray(inputBuffer.array(), inputBuffer.limit());
                String string = parsableByteArray.readString();
                // A missing string fails at once with NullPointerException instead of reaching
                // SampleEntry.
                Objects.requireNonNull(string);
                String string2 = parsableByteArray.readString();
                Objects.requireNonNull(string2);
                long jLongValue = parsableByteArray.readLong();
                long jLongValue2 = parsableByteArray.readLong();
                // Every byte from the current position up to limit, after the two longs, is copied
                // out as the entry's payload.
                return new CodecResult(new ActionCallback[]{new SampleEntry(string, string2, jLongValue, jLongValue2, Arrays.copyOfRange(parsableByteArray.data, parsableByteArray.position, parsableByteArray.limit))});
        }
    }
}
