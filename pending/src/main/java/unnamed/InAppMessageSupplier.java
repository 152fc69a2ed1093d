/*
 * Wraps one of thirty no-argument static calls as a Function0, chosen by an integer action code
 * fixed at construction.
 */
package unnamed;

import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;
import com.braze.ui.inappmessage.views.InAppMessageImageView;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.braze.ui.inappmessage.views.InAppMessageModalView;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;

import kotlin.jvm.functions.Function0;

public final class InAppMessageSupplier implements Function0 { public final int action;
    /**
     * The action is never reassigned, so each instance runs the same call every time it is
     * invoked.
     */
    public InAppMessageSupplier(int i) { this.action = i; }
    /**
     * Codes 0 to 28 map one to one onto the listed calls in the order written. Any other code,
     * whether negative or above 28, runs InteractiveComponentSizeKt.a(). For example, action 13
     * calls InAppMessageImageView.a(), and both 29 and -1 reach the default. The callee's return
     * value is handed back unchanged as the Object result. A new code needs its own case before
     * the default, or it will silently take the default call.
     */
    @Override
    public final Object invoke() { switch (this.action) { case 0: return InAppMessageBase.i(); case 1: return InAppMessageBase.c(); case 2: return InAppMessageBase.g(); case 3: return InAppMessageBase.d(); case 4: return InAppMessageControl.n(); case 5: return InAppMessageControl.m(); case 6: return InAppMessageControl.l(); case 7: return InAppMessageControl.o(); case 8: return InAppMessageFullView.g(); case 9: return InAppMessageFullView.j(); case 10: return InAppMessageFullView.i(); case 11: return InAppMessageHtmlBaseView$messageWebView$6.b(); case 12: return InAppMessageHtmlBaseView$messageWebView$6.d(); case 13: return InAppMessageImageView.a(); case 14: return InAppMessageImageView.b(); case 15: return InAppMessageImmersiveBase.n(); case 16: return InAppMessageImmersiveBase.m(); case 17: return InAppMessageImmersiveBase.o(); case 18: return InAppMessageImmersiveBase.l(); case 19: return InAppMessageImmersiveBaseView.e(); case 20: return InAppMessageImmersiveBaseView.f(); case 21: return InAppMessageModalView.h(); case 22: return InAppMessageSlideup.m(); case 23: return InAppMessageSlideup.l(); case 24: return InAppMessageSlideupView.b(); case 25: return InAppMessageViewUtils.b(); case 26: return InAppMessageViewUtils.c(); case 27: return InAppMessageViewUtils.a(); case 28: return InfiniteTransitionClock.a(); default: return InteractiveComponentSizeKt.a(); } }
}
