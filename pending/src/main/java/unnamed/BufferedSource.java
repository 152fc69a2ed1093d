/*
 * Declares a read interface that extends Source2 and NIO's ReadableByteChannel. It adds methods to
 * read strings, numbers, byte arrays and UnknownFields values, to find bytes by index, to test or
 * require data, and to expose a Buffer2, an InputStream and a BufferedSource2 from peek.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Only readDecimalLong, readHexadecimalLong, readInto, readFully and readLong declare the checked
 * EOFException; the other reads declare none.
 */
public interface BufferedSource extends Source2, ReadableByteChannel {
    String readString(Charset charset);

    UnknownFields readByteString();

    long readDecimalLong() throws EOFException;

    long indexOfBytesFrom(long fromIndex, UnknownFields targetBytes);

    long indexOfByteInRange(byte b, long fromIndex, long toIndex);

    String readString(long limit);

    boolean rangeEquals(long offset, UnknownFields bytes);

    long indexOfBytesAny(UnknownFields targetBytes);

    String readUtf8Line();

    long indexOfBytes(UnknownFields targetBytes);

    void require(long byteCount);

    boolean exhausted();

    long readHexadecimalLong() throws EOFException;

    void readInto(Buffer2 sink, long byteCount) throws EOFException;

    long selectOptions(Sink sink);

    Buffer2 getBuffer();

    int readIntLe();

    InputStream inputStream();

    BufferedSource2 peek();

    short readShortLe();

    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort();

    boolean request(long byteCount);

    void skip(long byteCount);

    int selectOption(Options options);

    UnknownFields readByteStringOf(long byteCount);

    byte[] readByteArray();
}
