package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue extends l1 {
    public final byte[] data;

    public ByteArrayValue(byte[] data) {
        this.data = data;
    }

    @Override
    public final int hashCode() {
        // Hash comes from the array contents, matching the content-based equality in i.
        return x0l.y(this.data);
    }

    @Override
    public final boolean i(l1 other) {
        // Equal only to another ByteArrayValue whose bytes match element by element; two null
        // arrays also count as equal.
        if (!(other instanceof ByteArrayValue)) {
            return false;
        }
        byte[] otherData = ((ByteArrayValue) other).data;
        byte[] ownData = this.data;
        if (Arrays.equals(ownData, otherData)) {
            return true;
        }
        return false;
    }

    @Override
    public final void j(k1 output, boolean allowBracketAccess) throws IOException {
        // 18 is the tag number written in front of the bytes
        output.a0(this.data, 18, allowBracketAccess);
    }

    @Override
    public final boolean k() {
        return false;
    }

    /**
     * Size depends only on the byte count; data must be non-null because length is read directly.
     */
    @Override
    public final int l(boolean allowBracketAccess) {
        return k1.K(this.data.length, allowBracketAccess);
    }

    @Override
    public final String toString() {
        return s6j.a(this.data);
    }
}
