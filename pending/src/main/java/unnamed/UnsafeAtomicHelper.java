/*
 * Performs the atomic field updates of k3 futures and their WaiterNode entries through
 * sun.misc.Unsafe. The static block resolves raw field offsets once. The cas methods swap the
 * listener, value and waiter fields at those offsets. The getAndSet methods loop on those cas
 * calls until the list head is replaced by its SENTINEL. putNext and putThread write waiter fields
 * directly without a compare.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelper {
    public static final long LISTENERS_OFFSET;
    public static final long VALUE_OFFSET;
    public static final long WAITERS_OFFSET;
    public static final long WAITER_NEXT_OFFSET;
    public static final long WAITER_THREAD_OFFSET;
    public static final Unsafe UNSAFE;

    @Override
    public final boolean casListeners(k3 future, ListenerNode expect, ListenerNode update) {
        return UNSAFE.compareAndSwapObject(future, LISTENERS_OFFSET, expect, update);
    }

    @Override
    public final boolean casValue(k3 future, Object expect, Object update) {
        return UNSAFE.compareAndSwapObject(future, VALUE_OFFSET, expect, update);
    }

    @Override
    public final boolean casWaiters(k3 future, WaiterNode expect, WaiterNode update) {
        return UNSAFE.compareAndSwapObject(future, WAITERS_OFFSET, expect, update);
    }

    @Override
    public final ListenerNode getAndSetListeners(k3 future) {
        ListenerNode listeners;
        do {
            // Retries whenever another thread changes the head between the read and the swap; if
            // the head is already SENTINEL it returns SENTINEL without writing.
            listeners = future.listeners;
        } while (ListenerNode.SENTINEL != listeners && !casListeners(future, listeners, ListenerNode.SENTINEL));
        return listeners;
    }

    @Override
    public final WaiterNode getAndSetWaiters(k3 future) {
        WaiterNode waiters;
        do {
            waiters = future.waiters;
        } while (WaiterNode.SENTINEL != waiters && !casWaiters(future, waiters, WaiterNode.SENTINEL));
        return waiters;
    }

    @Override
    public final void putNext(WaiterNode waiter, WaiterNode next) {
        UNSAFE.putObject(waiter, WAITER_NEXT_OFFSET, next);
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread thread) {
        UNSAFE.putObject(waiter, WAITER_THREAD_OFFSET, thread);
    }

    // Resolves the field offsets used by the compare-and-swap operations.
    static {
        Unsafe unsafe;
        try {
            // getUnsafe throws SecurityException when the caller was not loaded by the boot class
            // loader, so the fallback obtains the instance by running UnsafeAction as a privileged
            // action.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException securityException) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAction());
            } catch (PrivilegedActionException privilegedException) {
                throw new RuntimeException("Could not initialize intrinsics", privilegedException.getCause());
            }
        }
        try {
            // Fields are found by name through reflection, so renaming any of these five fields
            // makes class initialization throw a RuntimeException.
            WAITERS_OFFSET = unsafe.objectFieldOffset(k3.class.getDeclaredField("waiters"));
            LISTENERS_OFFSET = unsafe.objectFieldOffset(k3.class.getDeclaredField("listeners"));
            VALUE_OFFSET = unsafe.objectFieldOffset(k3.class.getDeclaredField("value"));
            WAITER_THREAD_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
            WAITER_NEXT_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
            // UNSAFE is assigned only after all five offsets have resolved.
            UNSAFE = unsafe;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }
}
