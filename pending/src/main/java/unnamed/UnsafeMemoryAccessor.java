/*
 * MemoryAccessor built on sun.misc.Unsafe that handles only object-relative access: copyMemory and
 * getByte(long) throw UnsupportedOperationException, and supportsUnsafeByteBufferOperations
 * reports false. Byte and boolean access chooses between the big-endian and little-endian helpers
 * in UnsafeMemory by its IS_BIG_ENDIAN flag. Float and double access reuses the inherited int and
 * long methods by reinterpreting bits.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    @Override
    public final void copyMemory(long sourceAddress, byte[] target, long targetIndex, long length) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            // Any nonzero byte reads as true, e.g. 2 gives true; putBoolean writes only 1 or 0.
            return UnsafeMemory.getByteBigEndian(target, offset) != 0;
        }
        return UnsafeMemory.getByteLittleEndian(target, offset) != 0;
    }

    @Override
    public final byte getByte(long address) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final byte getByte(Object target, long offset) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            return UnsafeMemory.getByteBigEndian(target, offset);
        }
        return UnsafeMemory.getByteLittleEndian(target, offset);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // The long bits are reinterpreted, not converted numerically, so negative zero survives a
        // round trip.
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
            return;
        }
        UnsafeMemory.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(target, offset, value);
            return;
        }
        UnsafeMemory.putByteLittleEndian(target, offset, value);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits writes every NaN as the one canonical NaN pattern, so a NaN's payload
        // bits are not kept.
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean supportsUnsafeByteBufferOperations() {
        return false;
    }

    /**
     * Passes the Unsafe instance on to the MemoryAccessor constructor.
     */
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
