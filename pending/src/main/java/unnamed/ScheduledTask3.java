/*
 * Base for a task run at a given time from a binary-heap delay queue. _heap records the queue
 * holding the task, or a shared disposed marker once dispose has run. After that, bind throws and
 * scheduleTask returns 2. compareTo orders tasks by time, and the earliest task sits at slot 0 of
 * the heap array. index holds the slot the heap assigns through setIndex, so that dispose can
 * remove the task from that slot.
 */
package unnamed;

import kotlin.Unit;

public abstract class ScheduledTask3 implements Runnable, Comparable, TimeoutHandle, Bindable {
    /**
     * Volatile so that writes by bind and dispose are seen across threads; holds null, a heap, or
     * StateFlowFactory.disposedMarker.
     */
    private volatile Object _heap;
    public long time;
    /**
     * Stays -1 until the heap assigns a slot through setIndex.
     */
    public int index;

    public ScheduledTask3(long j) {
        this.time = j;
        this.index = -1;
    }

    @Override
    public final void bind(BinaryHeap binaryHeap) {
        if (this._heap == StateFlowFactory.disposedMarker) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this._heap = binaryHeap;
    }

    @Override
    public final int compareTo(Object obj) {
        // Compares by difference, so values whose subtraction overflows order as if time wrapped:
        // Long.MAX_VALUE minus Long.MIN_VALUE overflows to -1, ranking MAX before MIN.
        long j = this.time - ((ScheduledTask3) obj).time;
        if (j > 0) {
            return 1;
        }
        return j < 0 ? -1 : 0;
    }

    /** Returns 0 when queued, 1 when the event loop is completed, 2 when this task is disposed. */
    public final int scheduleTask(long j, DelayedTaskQueue queue, DelayedEventLoop eventLoop) {
        // Locks the task before the queue, the same order that dispose uses.
        synchronized (this) {
            if (this._heap == StateFlowFactory.disposedMarker) {
                return 2;
            }
            synchronized (queue) {
                Bindable[] bindableArray = queue.heap;
                // Head of the heap, or null when there is no array or slot 0 is empty.
                ScheduledTask3 scheduledTask3 = bindableArray != null ? (ScheduledTask3) bindableArray[0] : null;
                boolean completed = DelayedEventLoop.completedFlag.get(eventLoop) == 1;
                if (completed) {
                    return 1;
                }
                // With no head, the requested time becomes the queue's current time.
                if (scheduledTask3 == null) {
                    queue.timeNow = j;
                } else {
                    // Otherwise timeNow advances to the earlier of the request and the head, but
                    // never moves back: head 100, request 150 and timeNow 80 give a timeNow of
                    // 100.
                    long j2 = scheduledTask3.time;
                    if (j2 - j < 0) {
                        j = j2;
                    }
                    if (j - queue.timeNow > 0) {
                        queue.timeNow = j;
                    }
                }
                long j3 = this.time;
                long j4 = queue.timeNow;
                // A task due before timeNow is moved up to it, so no task enters the heap with a
                // time earlier than timeNow.
                if (j3 - j4 < 0) {
                    this.time = j4;
                }
                queue.add(this);
                return 0;
            }
        }
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = this._heap;
            ThreadMarker threadMarker = StateFlowFactory.disposedMarker;
            if (obj == threadMarker) {
                return;
            }
            // Only a DelayedTaskQueue is locked and searched; any other value in _heap is simply
            // replaced by the marker.
            BinaryHeap heap = obj instanceof DelayedTaskQueue ? (DelayedTaskQueue) obj : null;
            if (heap != null) {
                synchronized (heap) {
                    Object current = this._heap;
                    // Rechecks _heap under the queue's lock before removing the task at its stored
                    // index.
                    if ((current instanceof BinaryHeap ? (BinaryHeap) current : null) != null) {
                        heap.removeAt(this.index);
                    }
                }
            }
            this._heap = threadMarker;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void setIndex(int i) {
        this.index = i;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.time + ']';
    }
}
