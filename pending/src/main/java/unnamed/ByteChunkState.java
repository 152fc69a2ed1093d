/*
 * Mutable holder pairing a byte array with an int size.
 */
package unnamed;

public final class ByteChunkState extends AppUtils3 {
    public byte[] data;
    public int size;
}
