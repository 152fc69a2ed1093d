/*
 * Packs many unrelated no-argument callbacks into one Function0 class, where the constructor's
 * kind picks which static helper runs on every invoke and what comes back. Kinds 0 to 16 call into
 * the Braze image loader, the in-app message view factories, the lifecycle and web view listeners,
 * and the view wrapper callbacks. Kinds 17 and 19 to 21 return Unit, kind 18 builds an enum
 * descriptor, and kind 22 upward goes to DragGestureDetectorKt. Nothing is cached, so each invoke
 * repeats its call.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeInAppLambda implements Function0 {

    /**
     * Fixed at construction. Any value outside 0 to 28, negatives included, falls through to the
     * default branch.
     */
    public final int kind;

    public BrazeInAppLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultBrazeImageLoader.n();
            case 1:
                return DefaultBrazeImageLoader.o();
            case 2:
                return DefaultInAppMessageHtmlFullViewFactory.a();
            case 3:
                return DefaultInAppMessageModalViewFactory.a();
            case 4:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 5:
                return DefaultInAppMessageViewLifecycleListener.j();
            case 6:
                return DefaultInAppMessageViewLifecycleListener.f();
            case 7:
                return DefaultInAppMessageViewLifecycleListener.b();
            case 8:
                return DefaultInAppMessageViewLifecycleListener.h();
            case 9:
                return DefaultInAppMessageViewLifecycleListener.i();
            case 10:
                // Kinds 10 and 11 go through the DefaultInAppMessageViewWrapper companion instead
                // of a static method.
                return ((DefaultInAppMessageViewWrapper.Companion) null).b();
            case 11:
                return ((DefaultInAppMessageViewWrapper.Companion) null).a();
            case 12:
                return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
            case 13:
                return DefaultInAppMessageViewWrapper$open$dismissInAppMessageCallbackFallback$1.a();
            case 14:
                return DefaultInAppMessageWebViewClientListener.c();
            case 15:
                return DefaultInAppMessageWebViewClientListener.e();
            case 16:
                return DefaultInAppMessageWebViewClientListener.i();
            case 17:
                // Kinds 17, 19, 20 and 21 do no work and only return Unit, so they act as empty
                // callbacks.
                return Unit.a;
            case 18:
                // Builds a new descriptor on each call, using the quoted class name as its name
                // and u35.values() as its constants.
                return CommonUtils4.buildSimpleEnumDescriptor("com.bitmovin.analytics.dtos.DeviceClass", u35.values());
            case 19:
                return Unit.a;
            case 20:
                return Unit.a;
            case 21:
                return Unit.a;
            case 22:
                return DragGestureDetectorKt.k();
            case 23:
                return DragGestureDetectorKt.n();
            case 24:
                return DragGestureDetectorKt.c();
            case 25:
                return DragGestureDetectorKt.b();
            case 26:
                return DragGestureDetectorKt.l();
            case 27:
                return DragGestureDetectorKt.d();
            case 28:
                return DragGestureDetectorKt.s();
            // Reached for kind 29 and above and for any negative kind, not only for a single
            // value.
            default:
                return DragGestureDetectorKt.f();
        }
    }
}
