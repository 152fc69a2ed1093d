/*
 * Defers one of four static in-app message manager calls behind a Function0; each call takes only
 * the stored message. Variants 0, 1 and 2 call BrazeInAppMessageManager.X, m and E. Any other
 * value calls InAppMessageManagerBase.a. Nothing runs until invoke, and the helper's result is
 * returned as is.
 */
package unnamed;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class InAppMessageAction implements Function0 {
    public final int variant;
    public final IInAppMessage message;

    public InAppMessageAction(IInAppMessage iInAppMessage, int i) {
        this.variant = i;
        this.message = iInAppMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        IInAppMessage iInAppMessage = this.message;
        switch (i) {
            case 0:
                return BrazeInAppMessageManager.X(iInAppMessage);
            case 1:
                return BrazeInAppMessageManager.m(iInAppMessage);
            case 2:
                return BrazeInAppMessageManager.E(iInAppMessage);
            default:
                return InAppMessageManagerBase.a(iInAppMessage);
        }
    }
}
