/*
 * Holds a file name and its raw bytes as a value object: equality and hashing use the name and the
 * byte contents rather than the array identity, and toString prints every byte.
 */
package unnamed;

import java.util.Arrays;

public final class FileContent extends AbstractFileContent
{
    public final String filename;
    public final byte[] contents;

    public FileContent(String filename, byte[] contents)
    {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractFileContent) {
            AbstractFileContent that = (AbstractFileContent) o;
            FileContent other = (FileContent) that;
            if (filename.equals(other.filename)) {
                if (Arrays.equals(contents,
                        (that instanceof FileContent ? ((FileContent) that).contents : other.contents))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name hash is XORed with 1000003, multiplied by 1000003, then XORed with
        // Arrays.hashCode of the bytes, so equal names and equal byte arrays give equal hashes.
        return ((filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(contents);
    }

    @Override
    public final String toString() {
        return "File{filename=" + filename + ", contents=" + Arrays.toString(contents) + "}";
    }
}
