/*
 * Each decode method mixes its argument, the current state, or both through bit operations and
 * stores the result with setState. It then derives a first and a last index from the state, slices
 * the byte table from StreamMediaHelper.source, and returns that slice as UTF-8 text. Calls on one
 * instance share and change the same state, so results can depend on earlier calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.Charsets;

public final class StringCipherImpl implements StringCipher {
    /**
     * Starts at 1; decodeEighth, decodeSeventh, decodeSixth and decodeThird read it before
     * overwriting it.
     */
    public volatile int state = 1;

    /**
     * Passes end + 1 as the copy bound, treating end as inclusive.
     */
    public static String decodeBytes(int start, int end, byte[] bytes) {
        byte[] range = ByteArrayUtils.copyRange(start, end + 1, bytes);
        return new String(range, Charsets.UTF_8);
    }

    public final void setState(int value) {
        // Writes are serialized on this object, while reads elsewhere go through the volatile
        // field without taking the lock.
        synchronized (this) {
            this.state = value;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final String decodeEighth() {
        int twisted = BitOps.twist(~this.state >>> 1, 2);
        int spread = twisted | twisted >>> 1;
        setState(spread | spread >>> 1);
        byte[] table = StreamMediaHelper.source.getByteTable();
        int start = (this.state | ~this.state >>> 7) >>> 24;
        int current = this.state;
        return decodeBytes(start, (current | current >>> 2) >>> 24, table);
    }

    @Override
    public final String decodeFifth(int i) {
        // The >>> 24 leaves only the top byte, so state is 0 to 255 here.
        setState(BitOps.twist(i, 2) >>> 24);
        byte[] table = StreamMediaHelper.source.getByteTable();
        int start = this.state;
        int current = this.state;
        int high = i >>> 29;
        int spread = high | high << 2;
        return decodeBytes(start, (spread | spread << 1) ^ current, table);
    }

    @Override
    public final String decodeFirst(int i) {
        // i >>> 25 keeps the top 7 bits, so state is 0 to 127 here.
        setState(i >>> 25);
        byte[] table = StreamMediaHelper.source.getByteTable();
        int start = BitOps.twist(this.state, 27);
        int twisted = BitOps.twist(i, 2);
        return decodeBytes(start, (twisted | twisted >>> 3) >>> 25, table);
    }

    @Override
    public final String decodeFourth(int i) {
        int inverted = ~i;
        Object instance = BitOps.instance;
        int topBit = inverted >>> 31;
        int spread = inverted >>> 1 | topBit;
        setState(spread | spread >>> 29);
        byte[] table = StreamMediaHelper.source.getByteTable();
        int current = this.state;
        int widened = current | current << 2;
        return decodeBytes(BitOps.fold((widened | widened << 2) << 1, 7),
                topBit << 7 | topBit << 3 | BitOps.fold(this.state, 2), table);
    }

    @Override
    public final String decodeSecond(int i) {
        // high is 0 to 7, so the new state, high | high << 3, is 0 to 63, e.g. high 5 gives 45;
        // that state is then the end index.
        int high = i >>> 29;
        Object instance = BitOps.instance;
        setState(high | high << 3);
        byte[] table = StreamMediaHelper.source.getByteTable();
        return decodeBytes(BitOps.twist(~i, 1), this.state, table);
    }

    @Override
    public final String decodeSeventh() {
        // The state becomes 128 when the old state's top bit was 0, and 0 otherwise.
        setState(~this.state >>> 31 << 7);
        byte[] table = StreamMediaHelper.source.getByteTable();
        int first = this.state;
        int second = this.state;
        int third = this.state;
        return decodeBytes(first | (second >>> 5 | second >>> 4), third | third >>> 3, table);
    }

    @Override
    public final String decodeSixth(int i) {
        // Again only the top byte survives, so state is 0 to 255.
        setState(BitOps.twist(i | this.state, 1) >>> 24);
        byte[] table = StreamMediaHelper.source.getByteTable();
        int current = this.state;
        int shifted = current >>> 2 | current >>> 1;
        int start = shifted | shifted >>> 3 | this.state >>> 7;
        int latest = this.state;
        int spread = latest | latest >>> 1;
        return decodeBytes(start, BitOps.fold(spread | spread >>> 2, 7), table);
    }

    @Override
    public final String decodeThird(int i) {
        // i >>> 26 << 2 is a multiple of 4 from 0 to 252; the low bit is 1 only when the old
        // state's top bit was 0.
        setState(i >>> 26 << 2 | ~this.state >>> 31);
        byte[] table = StreamMediaHelper.source.getByteTable();
        // Rotating by 39 equals rotating by 7, because rotateLeft uses the distance mod 32.
        return decodeBytes(this.state, Integer.rotateLeft(this.state, 39) >>> 7, table);
    }
}
