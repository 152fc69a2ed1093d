package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Parameters plus two byte arrays. equals and hashCode compare the arrays by content, and
 * getEncoded writes the layout that parse reads.
 */
public final class KeyPair
        implements Encodable {
    public final LevelConfig2 keyParameters;
    public final byte[] xBytes;
    public final byte[] yBytes;

    public KeyPair(LevelConfig2 keyParameters, byte[] xBytes, byte[] yBytes) {
        this.keyParameters = keyParameters;
        this.xBytes = xBytes;
        this.yBytes = yBytes;
    }

    public static KeyPair parse(Object object) throws IOException {
        // Order matters here. DataInputStream is tested before InputStream because it is also an
        // InputStream and would otherwise go through getParamsFor.
        if (object instanceof KeyPair) {
            return (KeyPair) object;
        }
        if (object instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) object;
            // Layout: a four-byte big-endian level, 32 bytes of x, then limit*32 bytes of y. With
            // limit 3 that is 4+32+96 = 132 bytes. A stream that is too short throws EOFException.
            object = (LevelConfig2) LevelConfig2.LEVELS.get(dataInputStream.readInt());
            byte[] xBytes = new byte[32];
            dataInputStream.readFully(xBytes);
            byte[] yBytes = new byte[((LevelConfig2) object).limit * 32];
            dataInputStream.readFully(yBytes);
            return new KeyPair((LevelConfig2) object, xBytes, yBytes);
        }
        if (object instanceof byte[]) {
            // The wrapping stream is closed even when parsing throws.
            object = new DataInputStream(new ByteArrayInputStream((byte[]) object));
            try {
                KeyPair keyPair = KeyPair.parse(object);
                return keyPair;
            }
            finally {
                ((DataInputStream) object).close();
            }
        }
        if (object instanceof InputStream) {
            return KeyPair.parse(symmetricKeyLevelParams.getParamsFor((InputStream) object));
        }
        throw new IllegalArgumentException(TextFormatter.concat("cannot parse ", object));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (KeyPair.class != object.getClass()) {
                return false;
            }
            object = (KeyPair) object;
            LevelConfig2 levelConfig2 = this.keyParameters;
            // Parameters use a null-safe equals; both arrays are compared by content.
            if (levelConfig2 != null ? !levelConfig2.equals(((KeyPair) object).keyParameters) : ((KeyPair) object).keyParameters != null) {
                return false;
            }
            if (!Arrays.equals(this.xBytes, ((KeyPair) object).xBytes)) {
                return false;
            }
            return Arrays.equals(this.yBytes, ((KeyPair) object).yBytes);
        }
        return false;
    }

    @Override
    public byte[] getEncoded() {
        byte[] bytes;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int n = this.keyParameters.level;
        // level as four bytes, the upper three always zero
        stream.write((byte) 0);
        stream.write((byte) 0);
        stream.write((byte) 0);
        stream.write((byte) n);
        bytes = this.xBytes;
        // OutputStream.write(byte[]) declares IOException, so the call needs a handler even though
        // the bytes only go to memory.
        try {
            stream.write(bytes);
        }
        catch (Exception exception) {
            throw new RuntimeException(exception.getMessage(), exception);
        }
        bytes = this.yBytes;
        try {
            stream.write(bytes);
        }
        catch (Exception exception) {
            throw new RuntimeException(exception.getMessage(), exception);
        }
        return stream.toByteArray();
    }

    @Override
    public int hashCode() {
        LevelConfig2 levelConfig2 = this.keyParameters;
        int hash = HashCodeUtils.combine((levelConfig2 != null ? levelConfig2.hashCode() : 0) * 31, 31, this.xBytes);
        return Arrays.hashCode(this.yBytes) + hash;
    }
}
