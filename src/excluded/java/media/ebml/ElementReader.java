/*
 * Holds EBML reader state around a shared eight-byte buffer. readBigEndian reads byteCount bytes
 * into that buffer and shifts each one in, first byte highest, so bytes 0x01 0x02 give 258.
 * byteCount must not exceed 8, and a count of 0 yields 0.
 */
package media.ebml;

import K2.ExtractorInput;

import java.util.ArrayDeque;

public final class ElementReader {
    public y6.a_2 sink;
    public int depth;
    public int elementType;
    public long timestamp;
    public final byte[] buffer = new byte[8];
    public final ArrayDeque elementStack = new ArrayDeque();
    public final VarintReader varintReader = new VarintReader();

    // Reads byteCount bytes as an unsigned big-endian value.
    public final long readBigEndian(ExtractorInput extractorInput, int byteCount) {
        extractorInput.readFully(this.buffer, 0, byteCount);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            // The & 255 stops bytes above 0x7F from sign-extending into the result.
            value = (value << 8) | ((long) (this.buffer[i] & 255));
        }
        return value;
    }
}
