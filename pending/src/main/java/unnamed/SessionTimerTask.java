/*
 * A runnable that takes one gauge reading with the stored timer and appends it to the collector's
 * `readings` when one is produced. Whatever the `which` value, `run` does the same
 * read-and-append, so a null reading simply adds nothing. Because it shares `readings` with the
 * collector, it relies on the collector for any thread-safety around that collection.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class SessionTimerTask implements Runnable {
    public final int which;
    public final GaugeCollector collector;
    public final Timer timer;

    public SessionTimerTask(GaugeCollector gaugeCollector, Timer timer, int which) {
        this.which = which;
        this.collector = gaugeCollector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.which) {
            case 0:
                Timer timer = this.timer;
                GaugeCollector gaugeCollector = this.collector;
                MetricReading reading = gaugeCollector.readMetric(timer);
                if (reading != null) {
                    // Null readings are dropped, so `readings` only holds non-null entries.
                    gaugeCollector.readings.add(reading);
                    return;
                }
                return;
            default:
                Timer timer2 = this.timer;
                GaugeCollector gaugeCollector2 = this.collector;
                MetricReading reading2 = gaugeCollector2.readMetric(timer2);
                if (reading2 != null) {
                    gaugeCollector2.readings.add(reading2);
                    return;
                }
                return;
        }
    }
}
