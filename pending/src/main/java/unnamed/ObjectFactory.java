/*
 * A single Supplier class that covers many unrelated factories, chosen by the index fixed at
 * construction. get switches on that index and either allocates a new object, such as a buffer,
 * collection or state holder, or returns a shared instance held in a static field. Callers own the
 * new objects, while shared defaults are the same reference on every call.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.lang.ref.SoftReference;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

public final class ObjectFactory implements Supplier {
    public final int index;

    public ObjectFactory(int i) {
        this.index = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.index) {
            case 0:
                // Selectors 0, 1, 5, 21 and 27 allocate a new buffer on each call: 512 strings,
                // 2048 or 2 chars, 8192 bytes, or a builder with room for 1024 chars.
                return new String[512];
            case 1:
                return new char[2048];
            case 2:
                {
                    ObjectPoolConfig config = ObjectPoolConfig.INSTANCE;
                    return new PooledObject();
                }
            case 3:
                {
                    int capacity = SizedPoolConfig.CAPACITY;
                    return new SizedPooledObject(4);
                }
            case 4:
                return new ScratchState();
            case 5:
                return new char[2];
            case 6:
                // A shared immutable empty map; any attempt to write to it throws
                // UnsupportedOperationException.
                return Collections.EMPTY_MAP;
            case 7:
                {
                    GlobalState current;
                    synchronized (GlobalLock.LOCK) {
                        current = GlobalState.current;
                    }
                    return SharedDefault.INSTANCE;
                }
            case 8:
                return new IdentityHashMap();
            case 9:
                return new ArrayList();
            case 10:
                return ChatUserList.DEFAULT;
            case 11:
                return new WorkState();
            case 12:
                // The generator belongs to the calling thread, so it should be used only on the
                // thread that called get.
                return ThreadLocalRandom.current();
            case 13:
                // Draws uniformly from 0.8 inclusive up to 1.2 exclusive, a new value on each
                // call.
                return Double.valueOf(ThreadLocalRandom.current().nextDouble(0.8d, 1.2d));
            case 14:
                // Reads the clock at each call, not once at construction.
                return Instant.now();
            case 15:
                return LogLimitsDefaults.DEFAULT;
            case 16:
                // This is the same object that selector 7 returns.
                return SharedDefault.INSTANCE;
            case 17:
                return SpanLimitsDefaults.DEFAULT;
            case 18:
                return new ThreadState();
            case 19:
                return new AlternateThreadState();
            case 20:
                return new ThreadState();
            case 21:
                return new byte[8192];
            case 22:
                // The garbage collector may clear the deque under memory pressure, after which the
                // reference's get returns null.
                return new SoftReference(new ArrayDeque());
            case 23:
                return new SizeCounter();
            case 24:
                return new SizeAccumulator();
            case 25:
                return new SizeCounter();
            case 26:
                return new SizeTracker();
            case 27:
                return new StringBuilder(1024);
            case 28:
                return new ElementIterator(new TextKey(""), Key3.class);
            // Every selector outside 0 to 28, negative values included, lands here.
            default:
                return Utf8Old.a();
        }
    }
}
