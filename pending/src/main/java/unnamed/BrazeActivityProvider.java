/*
 * Wraps one of eight static Braze helpers that take an Activity as a no-argument Function0, so one
 * class can stand in for each of them. The stored kind selects the helper, and its return value is
 * passed back unchanged.
 */
package unnamed;

import android.app.Activity;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeActivityProvider implements Function0 {
    public final int kind;
    public final Activity activity;

    public BrazeActivityProvider(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 4 call the lifecycle callback listener; kinds 5, 6 and any other value call
        // the in-app message manager.
        switch (this.kind) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.b(this.activity);
            case 1:
                return BrazeActivityLifecycleCallbackListener.e(this.activity);
            case 2:
                return BrazeActivityLifecycleCallbackListener.d(this.activity);
            case 3:
                return BrazeActivityLifecycleCallbackListener.j(this.activity);
            case 4:
                return BrazeActivityLifecycleCallbackListener.f(this.activity);
            case 5:
                return BrazeInAppMessageManager.c0(this.activity);
            case 6:
                return BrazeInAppMessageManager.I(this.activity);
            default:
                return BrazeInAppMessageManager.P(this.activity);
        }
    }
}
