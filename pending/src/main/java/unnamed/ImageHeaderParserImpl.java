package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class ImageHeaderParserImpl implements ImageHeaderParserStep {
    public static final byte[] exifHeader;
    public static final int[] bytesPerFormat;

    static {
        Charset forName = Charset.forName("UTF-8");
        exifHeader = "Exif\u0000\u0000".getBytes(forName);
        bytesPerFormat = new int[]{0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 8, 4, 8};
    }

    public static ImageHeaderParser$ImageType parseImageType(AudienceDataSource audienceDataSource) throws IOException {
        int vp8Chunk;
        try {
            int firstTwoBytes = audienceDataSource.readUnsignedShort();
            if (firstTwoBytes == 65496) {
                return com.bumptech.glide.load.ImageHeaderParser$ImageType.JPEG;
            }
            int firstThreeBytes = (firstTwoBytes << 8) | audienceDataSource.readUnsignedByte();
            if (firstThreeBytes == 4671814) {
                return com.bumptech.glide.load.ImageHeaderParser$ImageType.GIF;
            }
            int firstFourBytes = (firstThreeBytes << 8) | audienceDataSource.readUnsignedByte();
            if (firstFourBytes != -1991225785) {
                if (firstFourBytes != 1380533830) {
                    return com.bumptech.glide.load.ImageHeaderParser$ImageType.UNKNOWN;
                }
                audienceDataSource.skip(4L);
                if (((audienceDataSource.readUnsignedShort() << 16) | audienceDataSource.readUnsignedShort()) != 1464156752) {
                    return com.bumptech.glide.load.ImageHeaderParser$ImageType.UNKNOWN;
                }
                vp8Chunk = (audienceDataSource.readUnsignedShort() << 16) | audienceDataSource.readUnsignedShort();
                if ((vp8Chunk & (-256)) != 1448097792) {
                    return com.bumptech.glide.load.ImageHeaderParser$ImageType.UNKNOWN;
                }
                int chunkType = vp8Chunk & 255;
                if (chunkType == 88) {
                    audienceDataSource.skip(4L);
                    return (audienceDataSource.readUnsignedByte() & 16) != 0 ? com.bumptech.glide.load.ImageHeaderParser$ImageType.WEBP_A : com.bumptech.glide.load.ImageHeaderParser$ImageType.WEBP;
                }
                if (chunkType != 76) {
                    return com.bumptech.glide.load.ImageHeaderParser$ImageType.WEBP;
                }
                audienceDataSource.skip(4L);
                return (audienceDataSource.readUnsignedByte() & 8) != 0 ? com.bumptech.glide.load.ImageHeaderParser$ImageType.WEBP_A : com.bumptech.glide.load.ImageHeaderParser$ImageType.WEBP;
            }
            audienceDataSource.skip(21L);
            try {
                return audienceDataSource.readUnsignedByte() >= 3 ? com.bumptech.glide.load.ImageHeaderParser$ImageType.PNG_A : com.bumptech.glide.load.ImageHeaderParser$ImageType.PNG;
            } catch (DefaultImageHeaderParser$Reader$EndOfFileException e) {
                return com.bumptech.glide.load.ImageHeaderParser$ImageType.PNG;
            }
        } catch (DefaultImageHeaderParser$Reader$EndOfFileException e2) {
            return com.bumptech.glide.load.ImageHeaderParser$ImageType.UNKNOWN;
        }
    }

    public static int parseExifOrientation(ObjectWrapper objectWrapper, byte[] data, int length) throws IOException {
        int ifdOffset;
        int orientation;
        int read = 0;
        short byteOrderMarker;
        int entryIndex = 0;
        int totalRead = 0;
        while (true) {
            if (totalRead >= length || (read = ((InputStream) objectWrapper.target).read(data, totalRead, length - totalRead)) == -1) {
                break;
            }
            totalRead += read;
        }
        if (totalRead == 0 && read == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        if (totalRead != length) {
            return -1;
        }
        byte[] header = exifHeader;
        boolean matches = data != null && length > header.length;
        if (matches) {
            int headerIndex = 0;
            while (true) {
                if (headerIndex >= header.length) {
                    break;
                }
                if (data[headerIndex] != header[headerIndex]) {
                    matches = false;
                    break;
                }
                headerIndex++;
            }
        }
        if (!matches) {
            return -1;
        }
        ByteBuffer segment = (ByteBuffer) ((Buffer) ByteBuffer.wrap(data).order(ByteOrder.BIG_ENDIAN)).limit(length);
        if (segment.remaining() - 6 >= 2) {
            byteOrderMarker = segment.getShort(6);
        } else {
            byteOrderMarker = -1;
        }
        segment.order(byteOrderMarker != 18761 ? byteOrderMarker != 19789 ? ByteOrder.BIG_ENDIAN : ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        if (segment.remaining() - 10 >= 4) {
            ifdOffset = segment.getInt(10);
        } else {
            ifdOffset = -1;
        }
        int entryCountOffset = ifdOffset + 6;
        short entryCount = segment.remaining() - entryCountOffset >= 2 ? segment.getShort(entryCountOffset) : (short) -1;
        while (entryIndex < entryCount) {
            int entryOffset = (entryIndex * 12) + entryCountOffset + 2;
            short tag = segment.remaining() - entryOffset >= 2 ? segment.getShort(entryOffset) : (short) -1;
            // 274 is the orientation tag.
            if (tag == 274) {
                int formatOffset = entryOffset + 2;
                short format = segment.remaining() - formatOffset >= 2 ? segment.getShort(formatOffset) : (short) -1;
                if (format >= 1) {
                    int[] formatSizes = bytesPerFormat;
                    if (format <= 12) {
                        int countOffset = entryOffset + 4;
                        int componentCount = segment.remaining() - countOffset >= 4 ? segment.getInt(countOffset) : -1;
                        if (componentCount >= 0) {
                            int byteCount = componentCount + formatSizes[format];
                            if (byteCount <= 4) {
                                int valueOffset = entryOffset + 8;
                                if (valueOffset >= 0 && valueOffset <= segment.remaining() && byteCount >= 0 && byteCount + valueOffset <= segment.remaining()) {
                                    if (segment.remaining() - valueOffset >= 2) {
                                        orientation = segment.getShort(valueOffset);
                                    } else {
                                        orientation = -1;
                                    }
                                    return orientation;
                                }
                            }
                        }
                    }
                }
            }
            entryIndex++;
        }
        return -1;
    }

    @Override
    public final int getOrientation(InputStream inputStream, ImageParserCallback imageParserCallback) throws IOException {
        ObjectWrapper objectWrapper = new ObjectWrapper(inputStream, 12);
        GradientModifierHelper.checkNotNull(imageParserCallback, "Argument must not be null");
        try {
            int magic = objectWrapper.readUnsignedShort();
            if ((magic & 65496) == 65496 || magic == 19789 || magic == 18761) {
                int segmentLength;
                // Walk the segments until the Exif segment (marker 225) is found.
                while (true) {
                    if (objectWrapper.readUnsignedByte() == 255) {
                        short marker = objectWrapper.readUnsignedByte();
                        if (marker != 218 && marker != 217) {
                            segmentLength = objectWrapper.readUnsignedShort() - 2;
                            if (marker == 225) {
                                break;
                            }
                            long skipLength = segmentLength;
                            if (objectWrapper.skip(skipLength) == skipLength) {
                                continue;
                            }
                        }
                    }
                    segmentLength = -1;
                    break;
                }
                if (segmentLength == -1) {
                    return -1;
                }
                byte[] data = (byte[]) imageParserCallback.obtain(byte[].class, segmentLength);
                try {
                    return parseExifOrientation(objectWrapper, data, segmentLength);
                } finally {
                    imageParserCallback.release(data);
                }
            }
        } catch (DefaultImageHeaderParser$Reader$EndOfFileException e) {
            // Truncated input: no orientation available.
        }
        return -1;
    }

    @Override
    public final com.bumptech.glide.load.ImageHeaderParser$ImageType getType(InputStream inputStream) throws IOException {
        return parseImageType(new ObjectWrapper(inputStream, 12));
    }

    @Override
    public final com.bumptech.glide.load.ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException {
        GradientModifierHelper.checkNotNull(byteBuffer, "Argument must not be null");
        return parseImageType(new ByteBufferReader(byteBuffer));
    }
}
