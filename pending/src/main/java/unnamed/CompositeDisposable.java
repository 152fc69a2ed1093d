/*
 * Keeps a set of Disposable4 objects that can be added, removed or disposed together. add, remove
 * and dispose first read the volatile disposed flag without locking, then read it again under the
 * instance monitor, so once the container is disposed they return without taking the lock. The
 * ObjectHashSet is created on the first add. dispose detaches it under the lock and then disposes
 * every member outside the lock through disposeAll. After dispose, add disposes whatever it is
 * given and remove returns false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable4, DisposeObserver {

    public ObjectHashSet disposables;
    public volatile boolean disposed;

    /**
     * Walks the raw hash table, where the instanceof test skips empty slots. A failing dispose is
     * recorded rather than thrown, so the remaining members still get disposed. A null set, as
     * after a dispose with nothing added, returns at once.
     */
    public static void disposeAll(ObjectHashSet objectHashSet) {
        if (objectHashSet == null) {
            return;
        }
        List<Throwable> list = null;
        for (Object obj : objectHashSet.table) {
            if (obj instanceof Disposable4) {
                try {
                    ((Disposable4) obj).dispose();
                } catch (Throwable th2) {
                    // Each throwable goes through JvmUtils.rethrowIfFatal first and is added to
                    // the list only if that call returns.
                    JvmUtils.rethrowIfFatal(th2);
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.add(th2);
                }
            }
        }
        if (list == null) {
            return;
        }
        // A single failure is thrown on its own through ExceptionHelper.wrap. Two or more are
        // thrown together in a new io.reactivexport.exceptions.a built from the list.
        if (list.size() == 1) {
            throw ExceptionHelper.wrap(list.get(0));
        }
        throw new io.reactivexport.exceptions.a(list);
    }

    /**
     * Inserts the disposable and returns true while the container is live. If the container is
     * already disposed, or is disposed before the lock is taken, the argument is disposed at once
     * and false is returned, so nothing added late stays undisposed. A null argument fails in
     * NullChecks.requireNonNull before any state changes.
     */
    @Override // unnamed.DisposeObserver
    public final boolean add(Disposable4 disposable) {
        NullChecks.requireNonNull(disposable, "disposable is null");
        if (!this.disposed) {
            synchronized (this) {
                // This second check runs under the lock. dispose sets the flag under the same
                // monitor, so an insert here can never land in a set that dispose has already
                // detached.
                if (!this.disposed) {
                    ObjectHashSet objectHashSet = this.disposables;
                    if (objectHashSet == null) {
                        objectHashSet = new ObjectHashSet();
                        // Power-of-two table sized for 16 entries with a 0.75 load factor
                        int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                        // Subtraction binds tighter than the shift. numberOfLeadingZeros(15) is
                        // 28, so capacity is 1 << 4 = 16, which gives mask 15 and maxSize 12.
                        objectHashSet.mask = capacity - 1;
                        objectHashSet.maxSize = (int) (0.75F * capacity);
                        objectHashSet.table = new Object[capacity];
                        this.disposables = objectHashSet;
                    }
                    objectHashSet.insert(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /**
     * Takes the disposable out of the set without disposing it and returns true only if it was
     * found. Returns false when the container is disposed, when no set exists yet, or when the
     * probe reaches an empty slot first.
     */
    @Override // unnamed.DisposeObserver
    public final boolean remove(Disposable4 disposable) {
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            ObjectHashSet objectHashSet = this.disposables;
            if (objectHashSet != null) {
                Object[] table = objectHashSet.table;
                int mask = objectHashSet.mask;
                // The hash code is multiplied by -1640531527 and its high 16 bits are XORed into
                // the low ones before masking. This way, codes that differ only in their high bits
                // still spread across a 16-slot table.
                int hash = disposable.hashCode() * -1640531527;
                int index = (hash ^ hash >>> 16) & mask;
                Object current = table[index];
                if (current != null) {
                    if (!current.equals(disposable)) {
                        // Linear probing until the entry or an empty slot is found
                        Object next;
                        do {
                            // The expression parses as (index + 1) & mask, so the probe wraps from
                            // the last slot back to 0; for example, 15 + 1 & 15 is 0.
                            index = index + 1 & mask;
                            next = table[index];
                            if (next == null) {
                                return false;
                            }
                        } while (!next.equals(disposable));
                        objectHashSet.removeAt(index, mask, table);
                    } else {
                        objectHashSet.removeAt(index, mask, table);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Disposes the argument only when remove actually took it out of this set, so a disposable
     * that was never added, or was already removed, is left untouched.
     */
    @Override // unnamed.DisposeObserver
    public final boolean removeAndDispose(Disposable4 disposable) {
        if (!remove(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    /**
     * Only the first call has an effect: it sets the flag and detaches the set under the lock, and
     * later calls return at the unlocked check. The members are disposed after the monitor is
     * released, so their dispose code never runs while this container's lock is held.
     */
    @Override // unnamed.Disposable4
    public final void dispose() {
        if (this.disposed) {
            return;
        }
        ObjectHashSet objectHashSet;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            objectHashSet = this.disposables;
            this.disposables = null;
        }
        disposeAll(objectHashSet);
    }

    @Override // unnamed.Disposable4
    public final boolean isDisposed() {
        return this.disposed;
    }
}
