/*
 * Reads caption service descriptors from a track's user-data bytes and builds one caption Format
 * for each advertised service. The parser walks the bytes as tag and length records, and only one
 * tag is interpreted. The class also acts as a Subtitle with a single event at time 0, which
 * exposes the caption list passed to the constructor.
 */
package caption.parser;

import container.DataChunk;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.Format;
import app.util.codec.FormatBuilder;
import media.MimeTypeUtil;

import mediautil.ByteConstants;
import mediautil.Checks;
import mediautil.ParsableByteArray;

import text.Subtitle;

public final class CaptionTrackParser implements Subtitle {
    /**
     * Default list, returned by parseCaptions when no descriptor tag appears and by getCues for
     * any non-negative time.
     */
    public final List captions;

    public CaptionTrackParser(List captions) {
        this.captions = captions;
    }

    /**
     * The data field must hold a byte array. If several descriptor tags appear, only the list
     * built for the last one is returned.
     */
    public List parseCaptions(DataChunk captionTrack) {
        String language;
        int channelNumber;
        boolean isWideAspectRatio;
        List ccConstructorBytes;
        String mimeType;
        ParsableByteArray ccData = new ParsableByteArray((byte[]) captionTrack.data);
        List captions = this.captions;
        while (ccData.bytesLeft() > 0) {
            int userDataId = ccData.readUnsignedByte();
            int userDataSize = ccData.readUnsignedByte();
            // The end of the record is computed before the payload is read, so unknown tags and
            // any trailing payload bytes are skipped.
            int userDataNextPosition = ccData.position + userDataSize;
            // Tag 134 lists the caption services and replaces the default list
            if (userDataId == 134) {
                captions = new ArrayList();
                // Only the low 5 bits form the count, so at most 31 services are read.
                int captionServiceCount = ccData.readUnsignedByte() & 31;
                for (int i = 0; i < captionServiceCount; i++) {
                    language = ccData.readString(3, StandardCharsets.UTF_8);
                    int captionServiceInfo = ccData.readUnsignedByte();
                    // For an info byte of 133, bit 7 is set, so the service is digital on channel
                    // 5. For 21, it is analogue on channel 1.
                    boolean isDigital = (captionServiceInfo & 128) != 0;
                    if (isDigital) {
                        channelNumber = captionServiceInfo & 63;
                        mimeType = "application/cea-708";
                    } else {
                        channelNumber = 1;
                        mimeType = "application/cea-608";
                    }
                    byte aspectByte = (byte) ccData.readUnsignedByte();
                    // Skips one byte of each service entry, which the parser does not interpret.
                    ccData.skipBytes(1);

                    if (isDigital) {
                        isWideAspectRatio = (aspectByte & 64) != 0;
                        byte[] constantBytes = ByteConstants.BYTES;
                        // Initialization data is a single byte: 1 when bit 6 of the aspect byte is
                        // set, and 0 otherwise. Analogue services have none.
                        ccConstructorBytes = Collections.singletonList(isWideAspectRatio ? new byte[] {1} : new byte[] {0});
                    } else {
                        ccConstructorBytes = null;
                    }
                    FormatBuilder ccFormat = new FormatBuilder();
                    ccFormat.sampleMimeType = MimeTypeUtil.normalize(mimeType);
                    ccFormat.language = language;
                    ccFormat.accessibilityChannel = channelNumber;
                    ccFormat.initializationData = ccConstructorBytes;
                    captions.add(new Format(ccFormat));
                }
            }
            // Jumping to the precomputed end keeps the loop aligned with record boundaries even
            // when a tag is ignored.
            ccData.setPosition(userDataNextPosition);
        }
        return captions;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Index 0 is the only event, so it is the next event only for negative times. Otherwise
        // the result is -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int index) {
        // Any index other than 0 fails the check, because only one event exists.
        Checks.check(index == 0);
        return 0;
    }

    @Override
    public List getCues(long timeUs) {
        // Returns the constructor list, not a list produced by parseCaptions.
        return timeUs >= 0 ? captions : Collections.EMPTY_LIST;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
