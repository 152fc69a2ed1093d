/*
 * Runnable that calls one of three static ProgressiveMediaPeriod methods on a fixed period, chosen
 * by taskId.
 */
package unnamed;

import com.bitmovin.media3.exoplayer.source.ProgressiveMediaPeriod;

public final class ProgressiveMediaPeriodTask implements Runnable {
     public final int taskId;
     public final ProgressiveMediaPeriod period;
   
     public ProgressiveMediaPeriodTask(ProgressiveMediaPeriod period,int id) {
       this.taskId = id;
       this.period = period; }
   
    @Override
    public void run() {
        // 0 runs b, 1 runs a, and any other value runs c.
        switch (taskId) {
            case 0:
    ProgressiveMediaPeriod.b(period);
    break;
            case 1:
    ProgressiveMediaPeriod.a(period);
    break;
            default:
       ProgressiveMediaPeriod.c(period); 
       } } }
