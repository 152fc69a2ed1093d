/*
 * Runs coroutine tasks against a virtual clock. scheduleEvent queues a DispatchEvent at current
 * time plus delay, runCurrent runs only events already due, and tryRunNextTaskUnless takes the
 * heap's head whatever its time and moves the clock to it. The clock and heap are guarded by lock,
 * which is always taken before the heap's own monitor. Tasks run through
 * SchedulerDispatcher.process only after lock is released.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationUnit;

public final class TestCoroutineScheduler extends AbstractCoroutineContextElement {
    /**
     * Gives each scheduled event a unique, increasing number through count$volatile without taking
     * lock.
     */
    public static final AtomicLongFieldUpdater COUNT_UPDATER = AtomicLongFieldUpdater.newUpdater(TestCoroutineScheduler.class, "count$volatile");

    public static final SchedulerKey Key = new SchedulerKey();
    public final Object lock = new Object();
    private volatile long count$volatile = 0;
    /**
     * Virtual time, read and written under lock; in this class only tryRunNextTaskUnless moves it.
     */
    public long currentTime = 0;
    public final TaskHeap events = new TaskHeap();
    public final SignalChannel eventChannel = FileUtils3.newChannel(-1, 6, null);
    public final SignalChannel tickChannel = FileUtils3.newChannel(-1, 6, null);

    public TestCoroutineScheduler() {
        // Registering under Key makes coroutineContext.get(Key) return this scheduler, which
        // scheduleEvent relies on.
        super(Key);
        new SchedulerTimeSource(this, DurationUnit.MILLISECONDS);
    }

    public final long getCurrentTime() {
        long time;
        synchronized (this.lock) {
            time = this.currentTime;
        }
        return time;
    }

    public final void runCurrent() {
        long now;
        // Time is read once, and getCurrentTime re-entering the same monitor is allowed in Java.
        // For example, with now at 100, an event scheduled during the loop with delay 0 lands at
        // 100 and runs in this loop, while one with delay 5 waits.
        synchronized (this.lock) {
            now = getCurrentTime();
        }
        while (true) {
            DispatchEvent event;
            synchronized (this.lock) {
                TaskHeap heap = this.events;
                Bindable removed;
                synchronized (heap) {
                    Bindable[] entries = heap.entries;
                    removed = null;
                    Bindable first = entries != null ? entries[0] : null;
                    // Only events that are already due are taken off the heap
                    if (first != null && ((DispatchEvent) first).time <= now) {
                        removed = heap.removeAt(0);
                    }
                }
                event = (DispatchEvent) removed;
                if (event == null) {
                    return;
                }
            }
            // Runs outside lock, so the task can call back into the scheduler, for example to
            // schedule more events.
            SchedulerDispatcher.process(event.task);
        }
    }

    public final boolean tryRunNextTaskUnless(Function0 function0) {
        DispatchEvent event;
        synchronized (this.lock) {
            // The predicate is evaluated under lock; if it returns true, nothing is removed and
            // the clock stays put.
            if (((Boolean) function0.invoke()).booleanValue()) {
                return false;
            }
            TaskHeap heap = this.events;
            Bindable removed;
            synchronized (heap) {
                removed = TaskHeap.SIZE_UPDATER.get(heap) > 0 ? heap.removeAt(0) : null;
            }
            event = (DispatchEvent) removed;
            if (event == null) {
                return false;
            }
            long currentTime = getCurrentTime();
            long time = event.time;
            // With currentTime 50, an event at 80 moves the clock to 80, while an event at 40
            // throws instead of moving time backwards.
            if (currentTime > time) {
                throw new IllegalStateException("The test scheduler entered an invalid state. Please report this at https://github.com/Kotlin/kotlinx.coroutines/issues.");
            }
            this.currentTime = time;
        }
        SchedulerDispatcher.process(event.task);
        return true;
    }

    public final SchedulerDisposable scheduleEvent(SchedulerDispatcher dispatcher, long delay, Runnable runnable, CoroutineContext coroutineContext) {
        // Zero is allowed and makes the event due at the current time.
        if (delay < 0L) {
            throw new IllegalArgumentException("Attempted scheduling an event earlier in time (with the time delta " + delay + ")");
        }
        TestCoroutineScheduler testCoroutineScheduler = (TestCoroutineScheduler) coroutineContext.get(TestCoroutineScheduler.Key);
        // A context with no scheduler is accepted; a context with a different scheduler is
        // rejected.
        if (testCoroutineScheduler != null && testCoroutineScheduler != this) {
            throw new IllegalStateException("Detected use of different schedulers. If you need to use several test coroutine dispatchers, create one `TestCoroutineScheduler` and pass it to each of them.");
        }
        // Taken before lock, so under concurrent calls the numbers follow call order, not order of
        // insertion into the heap.
        long count = COUNT_UPDATER.getAndIncrement(this);
        BackgroundWork backgroundWork = BackgroundWork.INSTANCE;
        boolean withoutBackgroundWork = coroutineContext.get(backgroundWork) == null;
        SchedulerDisposable handle;
        synchronized (this.lock) {
            long time = getCurrentTime() + delay;
            // Clamp on overflow
            if (time < 0) {
                // For example, currentTime 10 plus delay Long.MAX_VALUE wraps to a negative sum.
                // Without this step, runCurrent's time comparison would treat that negative time
                // as due at once.
                time = Long.MAX_VALUE;
            }
            DispatchEvent dispatchEvent = new DispatchEvent(dispatcher, count, time, runnable, withoutBackgroundWork);
            TaskHeap heap = this.events;
            synchronized (heap) {
                heap.add(dispatchEvent);
            }
            // tickChannel is signalled for every event; eventChannel is signalled only when the
            // context's BackgroundWork entry is not BackgroundWork.INSTANCE.
            this.tickChannel.trySend_JP2dKIU(Unit.INSTANCE);
            if (coroutineContext.get(backgroundWork) != backgroundWork) {
                this.eventChannel.trySend_JP2dKIU(Unit.INSTANCE);
            }
            handle = new SchedulerDisposable(this, dispatchEvent, 2);
        }
        return handle;
    }
}
