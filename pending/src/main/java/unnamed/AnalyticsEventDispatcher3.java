/*
 * Carries one analytics event's time, an int and a boolean so a ListenerSet can deliver them to
 * each registered listener. For every listener, invoke casts it to AnalyticsListener and passes
 * the stored values to a static DefaultAnalyticsCollector helper: n0 when kind is 0, G for any
 * other kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher3 implements ListenerSet.Event {
   public final int kind;
   public final AnalyticsListener.EventTime eventTime;
   public final boolean flag;
   public final int value;

   /**
    * The argument order differs from the field order: value comes before kind here.
    */
   public AnalyticsEventDispatcher3(AnalyticsListener.EventTime eventTime, int value, int kind, boolean flag) {
      this.kind = kind;
      this.eventTime = eventTime;
      this.flag = flag;
      this.value = value;
   }

   @Override
   public final void invoke(Object listenerArg) {
      int kind = this.kind;
      if(kind != 0) {
         AnalyticsListener listener = (AnalyticsListener)listenerArg;
         DefaultAnalyticsCollector.G(this.eventTime, this.value, this.flag, listener);
      } else {
         AnalyticsListener listener = (AnalyticsListener)listenerArg;
         DefaultAnalyticsCollector.n0(this.eventTime, this.value, this.flag, listener);
      }

   }
}
