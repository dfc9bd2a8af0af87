/*
 * Encodes protobuf wire-format fields into a byte array supplied by the caller, between a start
 * offset and an exclusive limit. The static compute*Size methods predict encoded lengths so a
 * caller can size the array before writing. Each write method emits a tag varint and then its
 * payload. Most bytes go through writeRawByte, which advances position and throws LocationCache
 * once position reaches limit. Nested CameraMove messages are written with a length prefix, and
 * CameraMove then writes its own body back through this same writer.
 */
package codec;

import errors.LocationCache;

/**
 * Writes protobuf wire-format data into a fixed byte array.
 */
public final class ProtoWriter{

    /**
     * The tag uses wire type 0, so its size comes from fieldNumber << 3 alone. A non-negative
     * value costs 1 to 5 bytes. A negative value is counted as 10 bytes because writeInt32 widens
     * it to a 64-bit varint.
     */
    public static int computeInt32Size(final int fieldNumber, final int value) {
        final int tagSize = computeRawVarint32Size(fieldNumber << 3);
        if (value >= 0) {
            return tagSize + computeRawVarint32Size(value);
        } else {
            // Must sign-extend.
            return tagSize + 10;
        }
    }

    /**
     * Counts 7-bit groups by testing for any set bit above bit 7, 14, 21 or 28. For example, 300
     * has bit 8 set, so it fails the first test and passes the second, giving 2. Any negative int
     * has its top bit set and yields 5.
     */
    public static int computeRawVarint32Size(final int value) {
        if ((value & (0xffffffff <<  7)) == 0) return 1;
        if ((value & (0xffffffff << 14)) == 0) return 2;
        if ((value & (0xffffffff << 21)) == 0) return 3;
        if ((value & (0xffffffff << 28)) == 0) return 4;
        return 5;
    }

    /**
     * The tag has wire type 2, followed by a varint length and then the body itself. The body size
     * comes from getSerializedSize, while writeMessage writes its prefix from getCachedSize.
     */
    public static int computeMessageSize(final int fieldNumber, final CameraMove value) {
        final int dataSize = value.getSerializedSize();
        return computeRawVarint32Size(fieldNumber << 3) +
                computeRawVarint32Size(dataSize) + dataSize;
    }
    public final byte[] buffer;
    /**
     * Next index to write. It only moves forward, and it is left equal to limit after writeBytes
     * runs out of room.
     */
    public int position;
    /**
     * Exclusive end of the writable range, equal to offset plus length.
     */
    public final int limit;
    public static int computeInt64Size(final int fieldNumber, final long value) {
        // Varint length: one byte per 7 significant bits, ten for negative values.
        final int bits = 63
                - Long.numberOfLeadingZeros(value);
        // Worked examples: value 128 gives 63 - 56 = 7 bits, and 7/7 + 1 = 2 bytes. Value 0 gives
        // bits = -1, which integer division truncates to 0, so 1 byte. Any negative value gives
        // 63/7 + 1 = 10 bytes.
        return computeRawVarint32Size(fieldNumber << 3) + (bits / 7) + 1;
    }

    /**
     * Callers must keep offset + length within buffer.length, because writeRawByte compares
     * position only against limit.
     */
    public ProtoWriter(int offset, int length, byte[] buffer) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /**
     * If fewer payload bytes remain than size, this copies as many as fit, sets position to limit
     * and throws. The array then holds a truncated field.
     */
    public final void writeBytes(final int fieldNumber, final BytesHolder value) throws LocationCache {
        writeRawVarint32((fieldNumber << 3) | 2);
        final byte[] messageBytes = value.bytes;
        final int size = messageBytes.length;

        final int chunkSize = size;
        final byte[] byteCopy = new byte[chunkSize];
        System.arraycopy(messageBytes, 0, byteCopy, 0, chunkSize);

        // Writing the length prefix can itself throw from writeRawByte before any payload is
        // copied.
        writeRawVarint32(chunkSize);
        final int bufferBytesLeft = (limit - position);
        if (bufferBytesLeft < chunkSize) {
            System.arraycopy(byteCopy, 0, buffer, position, bufferBytesLeft);
            position = limit;
            throw new LocationCache("CodedOutputStream was writing to a flat byte array and ran out of space.");
        } else {
            System.arraycopy(byteCopy, 0, buffer, position, chunkSize);
            position += chunkSize;
        }
    }


    /**
     * A negative value takes the 64-bit path so it is sign-extended, producing the 10 bytes that
     * computeInt32Size counts.
     */
    public final void writeInt32(final int fieldNumber, final int value) throws LocationCache {
        writeRawVarint32(fieldNumber << 3);
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            // Must sign-extend.
            writeRawVarint64(value);
        }
    }

    /**
     * The length prefix comes from getCachedSize, and writeTo then appends the body through this
     * writer. That cached count must therefore match what writeTo emits.
     */
    public final void writeMessage(final int fieldNumber, final CameraMove value) throws LocationCache {
        writeRawVarint32((fieldNumber << 3) | 2);
        final int serialized = value.getCachedSize();
        writeRawVarint32(serialized);
        value.writeTo(this);
    }


    /**
     * Emits the low 7 bits per byte, setting the high bit as a continuation flag. For example, 300
     * becomes 0xAC then 0x02. The unsigned shift ends a negative value after 5 bytes.
     */
    public final void writeRawVarint32(int value) throws LocationCache {
        while (true) {
            if ((value & ~0x7F) == 0) {
                writeRawByte(value);
                return;
            } else {
                writeRawByte((value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    public final void writeRawByte(final int value) throws LocationCache {
        final byte byteValue = (byte) value;
        // The check runs before the store, so a full buffer throws without moving position.
        if (position == limit) {
            throw new LocationCache("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }

        buffer[position++] = byteValue;
    }

    /**
     * Same loop on a long. An int widened from a negative value fills all 64 bits, which gives ten
     * bytes.
     */
    public final void writeRawVarint64(final long value) throws LocationCache {
        long localValue = value;
        while (true) {
            if ((localValue & ~0x7FL) == 0) {
                writeRawByte((int) localValue);
                return;
            } else {
                writeRawByte(((int) localValue & 0x7F) | 0x80);
                localValue >>>= 7;
            }
        }
    }

}
