/*
 * Reads EBML variable-length integers, where the first set bit of the first byte gives the total
 * length, from 1 to 8 bytes. If readFully throws, state stays 1 with the length kept, so the next
 * call reads only the remaining bytes.
 */
package media.ebml;

import K2.ExtractorInput;

public final class VarintReader {
    public static final long[] lengthMasks = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    public int state;
    public int length;

    // Returns -1 at the end of input and -2 when the varint is longer than maximumLength.
    public final long readVarint(ExtractorInput extractorInput, boolean allowEndOfInput, boolean removeLengthMask, int maximumLength) {
        int parsedLength;
        if (this.state == 0) {
            if (extractorInput.c(this.buffer, 0, 1, allowEndOfInput)) {
                int firstByte = this.buffer[0] & 255;
                parsedLength = -1;
                for (int i = 0; i < 8; i++) {
                    // A first byte of 0x40 matches 64 at index 1, so the length is 2; 0x81 matches
                    // 128 first, so the length is 1.
                    if ((lengthMasks[i] & firstByte) != 0) {
                        parsedLength = i + 1;
                        break;
                    }
                }
                this.length = parsedLength;
                if (parsedLength == -1) {
                    // A first byte of 0 matches no mask and throws here, with state still 0.
                    throw new IllegalStateException("No valid varint length mask found");
                }
                this.state = 1;
            } else {
                return -1L;
            }
        }
        int currentLength = this.length;
        // A varint that is too long resets state and returns -2 without reading its remaining
        // bytes.
        if (currentLength > maximumLength) {
            this.state = 0;
            return -2L;
        }
        if (currentLength != 1) {
            extractorInput.readFully(this.buffer, 1, currentLength - 1);
        }
        this.state = 0;
        return assembleValue(this.length, removeLengthMask, this.buffer);
    }

    public static long assembleValue(int length, boolean removeLengthMask, byte[] bytes) {
        long value = (long) (bytes[0] & 255);
        if (removeLengthMask) {
            // For bytes 0x40 0x05 with removal, 0x40 & ~64 is 0, so the result is 5; without
            // removal it is 0x4005 = 16389.
            value &= ~lengthMasks[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | ((long) (bytes[i] & 255));
        }
        return value;
    }
}
