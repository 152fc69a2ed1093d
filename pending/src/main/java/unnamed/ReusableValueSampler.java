/*
 * Holds the last recorded value of one kind for a metric handle: mode 0 keeps a double, mode 1 a
 * long, and any other mode defers recording and taking to the base RecordingHandle. The value
 * lives in sampleBits, and reusableRef points at it only while a value is pending, so record
 * publishes it and take reads it, clearing the pending mark when reset is true. With reusable
 * data, the same mutable sample object is filled and returned on every take.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ReusableValueSampler extends RecordingHandle {

    public final int mode;
    public final ValueSource reusable;
    /**
     * Holds either null or sampleBits, never another object; non-null means a value has been
     * recorded since the last reset.
     */
    public final AtomicReference<AtomicLong> reusableRef;
    /**
     * Raw storage for the value; doubles are kept as their IEEE bit pattern.
     */
    public final AtomicLong sampleBits;

    public ReusableValueSampler(long l, SampleReservoir reservoir, DataReuseMode reuseMode, int mode) {
        // mode 1 (long values) passes false to the base handle, the double mode passes true
        super(l, reservoir, mode != 1);
        this.mode = mode;
        this.reusableRef = new AtomicReference<>(null);
        this.sampleBits = new AtomicLong();
        // Without reusable data each take builds a fresh sample, so earlier results stay
        // unchanged.
        if (reuseMode == DataReuseMode.REUSABLE_DATA) {
            if (mode == 1) {
                this.reusable = new MutableLongSample();
            } else {
                this.reusable = new MutableDoubleSample();
            }
        } else {
            this.reusable = null;
        }
    }

    @Override
    public final ValueSource takeDoubleValue(long startTime, long endTime, Links links, List list, boolean reset) {
        AtomicLong currentBits;

        switch (this.mode) {
            case 0:
                MutableDoubleSample reusableSample = (MutableDoubleSample) this.reusable;
                // Taking with no value recorded since the last reset finds null and throws
                // NullPointerException.
                if (reset) {
                    currentBits = this.reusableRef.getAndSet(null);
                    Objects.requireNonNull(currentBits);
                } else {
                    currentBits = this.reusableRef.get();
                    Objects.requireNonNull(currentBits);
                }
                double d = Double.longBitsToDouble(currentBits.get());
                // The returned reusable sample is overwritten by the next take, so callers must
                // copy whatever they keep.
                if (reusableSample != null) {
                    reusableSample.startTime = startTime;
                    reusableSample.endTime = endTime;
                    reusableSample.links = links;
                    reusableSample.value = d;
                    reusableSample.entries = list;
                    return reusableSample;
                }
                return new DoubleSample(startTime, endTime, links, d, list);
            default:
                return super.takeDoubleValue(startTime, endTime, links, list, reset);
        }
    }


    @Override
    public final ValueSource takeLongValue(long startTime, long endTime, Links links, List list, boolean reset) {
        AtomicLong currentBits;
        switch (this.mode) {
            case 1:
                MutableLongSample reusable = (MutableLongSample) this.reusable;
                if (reset) {
                    currentBits = this.reusableRef.getAndSet(null);
                    Objects.requireNonNull(currentBits);
                } else {
                    currentBits = this.reusableRef.get();
                    Objects.requireNonNull(currentBits);
                }
                long value = currentBits.get();
                if (reusable != null) {
                    reusable.startTime = startTime;
                    reusable.endTime = endTime;
                    reusable.links = links;
                    reusable.value = value;
                    reusable.entries = list;
                    return reusable;
                }
                return new LongSample(startTime, endTime, links, value, list);
            default:
                return super.takeLongValue(startTime, endTime, links, list, reset);
        }

    }

    @Override
    public final void recordDouble(double d) {
        switch (this.mode) {
            case 0:
                // The bits are written before the reference is published, so a take that sees it
                // reads this value or a later one; e.g. recording 2.5 then taking gives 2.5.
                this.sampleBits.set(Double.doubleToLongBits(d));
                AtomicLong atomicLong = this.sampleBits;
                AtomicReference<AtomicLong> atomicReference;
                do {
                    atomicReference = this.reusableRef;
                } while (!atomicReference.compareAndSet(null, atomicLong) && atomicReference.get() == null);
                break;
            default:
                super.recordDouble(d);
                break;
        }
    }

    @Override
    public final void recordLong(long value) {
        switch (this.mode) {
            case 1:
                this.sampleBits.set(value);
                AtomicLong atomicLong = this.sampleBits;
                AtomicReference<AtomicLong> atomicReference;
                do {
                    atomicReference = this.reusableRef;
                } while (!atomicReference.compareAndSet(null, atomicLong) && atomicReference.get() == null);
                break;
            default:
                super.recordLong(value);
                break;
        }
    }

}
