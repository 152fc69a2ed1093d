/*
 * Adapts an ImageDownsampler to the SourceDecoder contract for one of two source kinds, picked by
 * sourceType. Kind 0 takes a ByteBuffer and any other value takes a ParcelFileDescriptor. Decoding
 * wraps the source, together with the downsampler's parser list and callback, in a ServiceHolder,
 * then calls the downsampler with the default pool.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageDecoderAdapter implements SourceDecoder {
    public final int sourceType;
    public final ImageDownsampler decoder;

    public ImageDecoderAdapter(ImageDownsampler decoder, int sourceType) {
        this.sourceType = sourceType;
        this.decoder = decoder;
    }

    @Override
    public final ValueRef decode(Object obj, int width, int height, FileInfo dimensions) throws IOException {
        // The input must match the source kind; a ByteBuffer given to a non-zero kind, or the
        // other way round, fails at the cast with ClassCastException.
        switch (this.sourceType) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                // Reading the field initializes its holder class.
                int bufferDefault = ByteBufferConstants.DEFAULT;
                // The buffer is wrapped in a ByteBufferHolder before it goes into the
                // ServiceHolder, while a file descriptor goes in directly.
                ByteBufferHolder bufferSource = new ByteBufferHolder(byteBuffer);
                BelmetorHelper bitmapPool = ImageDownsampler.DEFAULT_POOL;
                ImageDownsampler downsampler = this.decoder;
                ArrayList list = downsampler.parsers;
                ImageParserCallback imageParserCallback = downsampler.parserCallback;
                return downsampler.decode(new ServiceHolder(bufferSource, list, imageParserCallback), width, height, dimensions, bitmapPool);
            }
            default: {
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                ImageDownsampler downsampler = this.decoder;
                ArrayList list = downsampler.parsers;
                ImageParserCallback imageParserCallback = downsampler.parserCallback;
                return downsampler.decode(new ServiceHolder(parcelFileDescriptor, list, imageParserCallback), width, height, dimensions, ImageDownsampler.DEFAULT_POOL);
            }
        }
    }

    @Override
    public final boolean handles(Object obj, FileInfo dimensions) {
        // The only check is the cast: a wrong input type throws, and every input of the right type
        // is accepted.
        switch (this.sourceType) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                break;
            }
            default: {
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                break;
            }
        }
        return true;
    }
}
