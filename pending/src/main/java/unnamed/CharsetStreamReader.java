/*
 * Decodes bytes from a TimeoutInputStream into characters with a CharsetDecoder, using a byte
 * array borrowed from ByteArrayPool as the input buffer. Malformed or unmappable input becomes
 * replacement characters instead of an error, and close returns the array to the pool and closes
 * the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class CharsetStreamReader extends Reader {
    public final CharsetDecoder decoder;
    public final TimeoutInputStream source;
    public ByteBuffer byteBuffer;

    public CharsetStreamReader(TimeoutInputStream timeoutInputStream, Charset charset) {
        source = timeoutInputStream;
        CharsetDecoder decoder = charset.newDecoder();
        CodingErrorAction action = CodingErrorAction.REPLACE;
        this.decoder = decoder.onMalformedInput(action).onUnmappableCharacter(action);
        // Flipping the new buffer sets its limit to 0, so it starts with no bytes to decode and
        // the first read must fill it from the stream.
        byteBuffer = ByteBuffer.wrap((byte[]) ByteArrayPool.INSTANCE.take());
        ((Buffer) byteBuffer).flip();
    }

    @Override
    public final void close() throws IOException {
        // A second close finds the buffer null and returns, so the array is released and the
        // stream closed only once.
        if (byteBuffer == null) return;
        ByteArrayPool.INSTANCE.release(byteBuffer.array());
        byteBuffer = null;
        source.close();
    }

    @Override
    public final int read(char[] chars, int offset, int length) throws IOException {
        CardSizeHelper.checkNotNull(byteBuffer);
        CharBuffer charBuffer = CharBuffer.wrap(chars, offset, length);
        // Slicing makes the caller's offset position 0, so position() below counts the chars
        // written into the caller's array.
        if (charBuffer.position() != 0) {
            charBuffer = charBuffer.slice();
        }
        boolean endOfInput = false;
        while (true) {
            CoderResult newResult = decoder.decode(byteBuffer, charBuffer, endOfInput);
            if (newResult.isUnderflow()) {
                if (endOfInput || !charBuffer.hasRemaining()) {
                    break;
                }
                // Don't block for more bytes once some chars were decoded.
                if (charBuffer.position() > 0 && source.available() <= 0) {
                    break;
                }
                // Moves undecoded leftover bytes to the front and reads into the free space behind
                // them; the finally flip restores decode mode even if read throws.
                byteBuffer.compact();
                int num;
                try {
                    int startPos = byteBuffer.position();
                    int space = byteBuffer.limit() - startPos;
                    num = source.read(byteBuffer.array(), byteBuffer.arrayOffset() + startPos, space);
                    if (num == 0) {
                        throw new IOException("Underlying input stream returned zero bytes");
                    } else if (num > 0) {
                        ((Buffer) byteBuffer).position(startPos + num);
                    }
                } finally {
                    ((Buffer) byteBuffer).flip();
                }
                if (num >= 0) {
                    continue;
                }
                // The stream is exhausted: decode the rest as the final input.
                endOfInput = true;
                // After end of input one more decode pass flushes leftover bytes; if nothing was
                // decoded and no bytes remain, read returns -1.
                if (charBuffer.position() != 0 || byteBuffer.hasRemaining()) {
                    continue;
                }
                break;
            } else if (!newResult.isOverflow()) {
                newResult.throwException();
            } else {
                break;
            }
        }
        if (endOfInput) {
            // Resets the decoder after end of input so its state does not carry into later reads.
            decoder.reset();
        }
        if (charBuffer.position() == 0) {
            if (endOfInput) {
                return -1;
            }
            return 0;
        }
        return charBuffer.position();
    }
}
