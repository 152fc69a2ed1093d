/*
 * Exposes raw input either as one byte object or as a stream whose read length can be queried.
 * readObject and openStream each wrap stream_ in their own LengthTrackingStream, and length
 * reports only the one made by openStream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1ParsingException;

public final class StreamBytesSource implements ByteSource {

    public LengthTrackingStream stream;
    public final RawInputSource stream_;

    public StreamBytesSource(RawInputSource source) {
        this.stream_ = source;
    }

    // Reads the whole stream and wraps the bytes together with the count tracked by the stream.
    public static BytesPrimitive streamBytesSource_readAll(RawInputSource stream) throws IOException {
        LengthTrackingStream lengthTracker = new LengthTrackingStream(stream);
        byte[] bytes = AnrEnvironment.readFully(lengthTracker);
        int length = lengthTracker.length;
        return new BytesPrimitive(bytes, length);
    }

    @Override
    public final l1 readObject() throws IOException {
        return streamBytesSource_readAll(stream_);
    }

    @Override
    public final InputStream openStream() {
        stream = new LengthTrackingStream(stream_);
        return stream;
    }

    @Override
    public final int length() {
        // stream is set only in openStream, so openStream has to run before this.
        return stream.length;
    }

    @Override
    public final l1 readObjectUnchecked() {
        try {
            return readObject();
        } catch (IOException e) {
            // The IOException is rethrown as an ASN1ParsingException with the cause kept.
            throw new ASN1ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }
}
