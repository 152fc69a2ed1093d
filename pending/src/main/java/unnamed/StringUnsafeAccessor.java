/*
 * Reads a String's internal byte array and encoding marker directly through sun.misc.Unsafe field
 * offsets, and reads 8 bytes at a time from byte arrays. create resolves the offsets of String's
 * value and coder fields once. It returns null when Unsafe is absent or either field is missing or
 * of another type, so callers must handle a null accessor. The instance methods then use the
 * stored offsets with no further checks.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class StringUnsafeAccessor extends StringAccessor {

    public final long valueOffset;
    public final long coderOffset;
    public final long arrayBaseOffset;

    public StringUnsafeAccessor(long valueOffset, long coderOffset, long arrayBaseOffset) {
        this.valueOffset = valueOffset;
        this.coderOffset = coderOffset;
        this.arrayBaseOffset = arrayBaseOffset;
    }

    public static StringUnsafeAccessor create() {
        Unsafe unsafe = UnsafeAccess.unsafe;
        if (unsafe != null) {
            // value must have a type assignable to byte[], and coder one assignable to byte. If
            // String is laid out otherwise, a lookup returns -1 and no accessor is built.
            long valueFieldOffset = fieldOffset(byte[].class, "value");
            long coderFieldOffset = fieldOffset(Byte.TYPE, "coder");
            if (valueFieldOffset != -1 && coderFieldOffset != -1) {
                return new StringUnsafeAccessor(valueFieldOffset, coderFieldOffset, unsafe.arrayBaseOffset(byte[].class));
            }
        }
        return null;
    }

    // Offset of the named String field, or -1 if it is missing or of another type
    public static long fieldOffset(Class cls, String str) {
        // Any exception from the field lookup or the offset call is caught and reported as -1.
        try {
            Unsafe unsafe = UnsafeAccess.unsafe;
            if (unsafe != null) {
                Field declaredField = String.class.getDeclaredField(str);
                if (cls.isAssignableFrom(declaredField.getType())) {
                    return unsafe.objectFieldOffset(declaredField);
                }
                return -1L;
            }
        } catch (Exception unused) {
        }
        return -1L;
    }

    @Override // unnamed.StringAccessor
    public final byte[] bytes(String str) {
        // Returns the reference held in the String's value field, so changes to the array alter
        // the String.
        return (byte[]) UnsafeAccess.unsafe.getObject(str, this.valueOffset);
    }

    @Override // unnamed.StringAccessor
    public final long getLong(int i, byte[] bArr) {
        // Index i counts from the first element, so arrayBaseOffset is added. Nothing checks that
        // i + 8 stays within the array.
        return UnsafeAccess.unsafe.getLong(bArr, this.arrayBaseOffset + i);
    }

    @Override // unnamed.StringAccessor
    public final boolean isLatin1(String str) {
        // A coder of 0 means Latin-1 storage, one byte per char. Any other value is reported as
        // not Latin-1.
        return UnsafeAccess.unsafe.getByte(str, this.coderOffset) == 0;
    }
}
