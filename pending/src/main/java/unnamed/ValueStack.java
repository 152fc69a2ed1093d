/*
 * Buffers ints and objects in growable arrays that are written in order and later read back in the
 * same order. Each kind has its own write and read cursor. Per-offset remembered values are cached
 * in a separate array that reset leaves untouched. reset rewinds every cursor, nulls the stored
 * object slots, zeroes two list sizes and hands each item of two pools to that pool's recycler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class ValueStack {
    public static final AtomicInteger nextId = new AtomicInteger();
    /**
     * Callers must not read past what was written; readInt and readObject do not compare against
     * the write cursors.
     */
    public int intWriteIndex;
    public int intReadIndex;
    public int[] intValues;
    public int objWriteIndex;
    public int objReadIndex;
    public Object[] objValues;
    public final GrowableList scopeList;
    public final GrowableList observerList;
    public final ObjectPool lateCallbacks;
    public final ObjectPool endCallbacks;
    public Object[] rememberedValues;

    public final boolean trackingEnabled = true;

    public final Clock clock = DefaultClock.INSTANCE;
    public ValueStack() {
        this.intValues = new int[16];
        this.objValues = new Object[16];
        GrowableList scopeList = new GrowableList(16);
        this.scopeList = scopeList;
        GrowableList observerList = new GrowableList(8);
        this.observerList = observerList;
        ObjectPool lateCallbacks = new ObjectPool(new ObjectFactory(8), new ObjectRecycler(1));
        this.lateCallbacks = lateCallbacks;
        ObjectPool endCallbacks = new ObjectPool(new ObjectFactory(9), new ObjectRecycler(2));
        this.endCallbacks = endCallbacks;
        rememberedValues = new Object[16];
    }

    /**
     * Doubles capacity when full, so the 17th value grows 16 slots to 32. It then stores at the
     * write cursor and advances it.
     */
    public final void appendObject(Object value) {
        int i;
        Object[] objArr = this.objValues;
        int writeIndex = this.objWriteIndex;
        if (writeIndex == objArr.length) {
            Object[] objArr2 = new Object[objArr.length * 2];
            System.arraycopy(objArr, 0, objArr2, 0, objArr.length);
            this.objValues = objArr2;
        }
        Object[] objArr3 = this.objValues;
        i = this.objWriteIndex;
        this.objWriteIndex = i + 1;
        objArr3[i] = value;
    }

    /**
     * Reserves the next int slot, growing like appendObject, and returns its index. It writes
     * nothing, so the slot holds 0 in a new array, or an old value after a reset, since reset does
     * not clear intValues.
     */
    public final int appendInt() {
        int i;
        int[] iArr = this.intValues;
        int writeIndex = this.intWriteIndex;
        if (writeIndex == iArr.length) {
            int[] iArr2 = new int[iArr.length * 2];
            System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
            this.intValues = iArr2;
        }
        i = this.intWriteIndex;
        this.intWriteIndex = i + 1;
        return i;
    }

    /**
     * type.cast throws ClassCastException on a mismatch and lets null through.
     */
    public final Object readObject(Class type) {
        return type.cast(this.objValues[this.objReadIndex++]);
    }

    public final int readInt() {
        return this.intValues[this.intReadIndex++];
    }

    public final Object rememberValue(FloatingButtonController stack, Supplier defaultValueResolver) {
        int offset = stack.offset;
        // Grows by doubling, e.g. 16 to 32 slots, or to offset + 1 slots when doubling is not enough.
        if (offset >= this.rememberedValues.length) {
            Object[] objArr = new Object[Math.max(this.rememberedValues.length * 2, offset + 1)];
            System.arraycopy(this.rememberedValues, 0, objArr, 0, this.rememberedValues.length);
            this.rememberedValues = objArr;
        }
        // A null slot counts as empty, so a supplier that returns null is called again on each
        // request for that offset.
        Object obj = this.rememberedValues[offset];
        if (obj == null) {
            Object obj2 = defaultValueResolver.get();
            this.rememberedValues[offset] = obj2;
            return obj2;
        }
        return obj;
    }

    public final void reset() {
        this.intReadIndex = 0;
        this.intWriteIndex = 0;

        // Clearing up to the write cursor covers every object slot, because appendObject writes
        // only at or below it.
        int i = this.objWriteIndex;
        for (int i0 = 0; i0 < i; i0++) {
            this.objValues[i0] = null;
        }

        this.objWriteIndex = 0;
        this.objReadIndex = 0;
        // Only the sizes are zeroed; the lists' backing storage is not touched here.
        this.scopeList.size = 0;
        this.observerList.size = 0;
        ObjectPool lateCallbacks = this.lateCallbacks;
        // Each live item goes to the pool's recycler, then the size drops to 0; the items list
        // itself is not cleared.
        for (int i3 = 0; i3 < lateCallbacks.size; i3++) {
            ((Consumer) lateCallbacks.recycler).accept(((ArrayList) lateCallbacks.items).get(i3));
        }
        lateCallbacks.size = 0;
        ObjectPool endCallbacks = this.endCallbacks;
        for (int i4 = 0; i4 < endCallbacks.size; i4++) {
            ((Consumer) endCallbacks.recycler).accept(((ArrayList) endCallbacks.items).get(i4));
        }
        endCallbacks.size = 0;
    }
}
