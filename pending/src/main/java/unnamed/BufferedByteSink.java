/*
 * Declares a buffered byte sink that is also a WritableByteChannel; each write and emit method
 * declared here returns a BufferedByteSink, so calls can be chained, and getBuffer and
 * outputStream give other views of the sink.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {
    BufferedByteSink writeDecimalInt(int value);

    BufferedByteSink writeDecimalLong(long value);

    long readAllFrom(ByteSource source);

    BufferedByteSink emitSegments();

    BufferedByteSink writeString(String text);

    @Override
    void flush();

    DataBuffer getBuffer();

    BufferedByteSink writeSubstring(int start, int end, String text);

    BufferedByteSink emit();

    BufferedByteSink writeLong(long value);

    /**
     * Takes the offset and byte count before the source array, unlike the usual array-first order.
     */
    BufferedByteSink writeRange(int offset, int byteCount, byte[] source);

    BufferedByteSink writeByteString(ByteString byteString);

    OutputStream outputStream();

    BufferedByteSink writeLongLe(long value);

    BufferedByteSink write(byte[] source);

    BufferedByteSink writeByte(int value);

    BufferedByteSink writeInt(int value);

    BufferedByteSink writeShort(int value);
}
