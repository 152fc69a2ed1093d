/*
 * Holds a cipher choice, a cipher mode, an IV and a key, and converts them to and from a binary
 * form. fromObject reduces byte arrays and input streams to a DataInputStream and then reads the
 * fields. getEncoded writes the same fields in the same order through ObjectWrapper. equals and
 * hashCode compare the byte arrays by content, so two instances built from equal bytes are
 * interchangeable as map keys.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class CipherParams extends EncodableKeyBase {
    public final LevelConfig cipher;
    public final LevelConfig2 cipherMode;
    public final byte[] iv;
    public final byte[] key;

    public CipherParams(LevelConfig cipher, LevelConfig2 cipherMode, byte[] key, byte[] iv) {
        this.cipher = cipher;
        this.cipherMode = cipherMode;
        this.iv = SharedUtilsKt.cloneBytes(iv);
        this.key = SharedUtilsKt.cloneBytes(key);
    }

    /**
     * Accepts an existing instance (returned as is), a DataInputStream, a byte array or any other
     * InputStream. An InputStream is read fully into bytes, and the bytes are wrapped back into a
     * DataInputStream. Any other type, including null, throws IllegalArgumentException.
     */
    public static CipherParams fromObject(Object object) throws IOException {
        if (object instanceof CipherParams) {
            return (CipherParams) object;
        }
        if (object instanceof DataInputStream) {
            DataInputStream dataInputStream = (DataInputStream) object;
            // The stream layout is an int for the cipher level, an int for the mode level, then
            // exactly 16 IV bytes and 32 key bytes. readFully throws EOFException if the input is
            // shorter than that.
            LevelConfig levelConfig = (LevelConfig) LevelConfig.LEVELS.get(dataInputStream.readInt());
            LevelConfig2 levelConfig2 = (LevelConfig2) LevelConfig2.LEVELS.get(dataInputStream.readInt());
            byte[] ivBytes = new byte[16];
            dataInputStream.readFully(ivBytes);
            // Calling getClass() throws NullPointerException when the level lookup returned null,
            // so the parse stops before the key is read.
            levelConfig.getClass();
            byte[] keyBytes = new byte[32];
            dataInputStream.readFully(keyBytes);
            return new CipherParams(levelConfig, levelConfig2, keyBytes, ivBytes);
        }
        // The finally block closes the temporary stream whether the nested parse succeeds or
        // throws.
        if (object instanceof byte[]) {
            DataInputStream dataInputStream2 = null;
            try {
                dataInputStream2 = new DataInputStream(new ByteArrayInputStream((byte[]) object));
                return fromObject(dataInputStream2);
            } finally {
                if (dataInputStream2 != null) {
                    dataInputStream2.close();
                }
            }
        }
        if (object instanceof InputStream) {
            return fromObject(AnrEnvironment.readAllBytes((InputStream) object));
        }
        throw new IllegalArgumentException(TextFormatter.concat("cannot parse ", object));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || CipherParams.class != object.getClass()) {
            return false;
        }
        CipherParams cipherParams = (CipherParams) object;
        if (!this.cipher.equals(cipherParams.cipher) || !this.cipherMode.equals(cipherParams.cipherMode) || !Arrays.equals(this.iv, cipherParams.iv)) {
            return false;
        }
        return Arrays.equals(this.key, cipherParams.key);
    }

    /**
     * Writes the cipher level, the mode level, the IV and then the key into the byte buffer held
     * by ObjectWrapper, and returns that buffer's contents.
     */
    @Override
    public final byte[] getEncoded() {
        ObjectWrapper objectWrapper = new ObjectWrapper(9);
        objectWrapper.writeInt(this.cipher.level);
        objectWrapper.writeInt(this.cipherMode.level);
        objectWrapper.writeBytes(this.iv);
        objectWrapper.writeBytes(this.key);
        return ((ByteArrayOutputStream) objectWrapper.target).toByteArray();
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with the usual multiply-by-31 scheme. Cipher, mode, IV and key
        // are folded in that order, so the key contributes last without a multiplier.
        return SharedUtilsKt.hashByteArray(this.key) + ((SharedUtilsKt.hashByteArray(this.iv) + (this.cipherMode.hashCode() + (this.cipher.hashCode() * 31)) * 31) * 31);
    }
}
