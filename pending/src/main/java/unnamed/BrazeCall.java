/*
 * Wraps an event name and BrazeProperties so that a Braze call can run later as a no-argument
 * function. invoke forwards both captured values to one of three static methods chosen by kind and
 * returns that method's result unchanged.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class BrazeCall implements Function0 {
    public final BrazeProperties properties;
    public final String eventName;
    public final int kind;

    public BrazeCall(String str, BrazeProperties brazeProperties, int i) {
        this.kind = i;
        this.eventName = str;
        this.properties = brazeProperties;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = this.eventName;
        BrazeProperties brazeProperties = this.properties;
        switch (i) {
            case 0:
                return Braze.Z0(str, brazeProperties);
            case 1:
                return Braze.a(str, brazeProperties);
            // Kinds other than 0 and 1, negatives included, go to the event model's b method.
            default:
                return com.braze.models.outgoing.event.a.b(str, brazeProperties);
        }
    }
}
