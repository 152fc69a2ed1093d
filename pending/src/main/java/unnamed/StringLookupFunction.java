/*
 * No-argument wrapper that holds one string and, when invoked, passes it to a single static helper
 * chosen by caseId, returning whatever that helper returns. The helpers come from the imported
 * Braze storage, UI, image loader, reflection and date classes and from the Compose test text
 * actions; numbers past 28, and negative ones, all reach UriAction.a. Nothing is cached, so each
 * invoke repeats the call with the same string.
 */
package unnamed;

import androidx.compose.ui.test.TextActionsKt;

import com.braze.enums.Gender;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.DateTimeUtils;
import com.braze.support.ReflectionUtils;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;

import kotlin.jvm.functions.Function0;

public final class StringLookupFunction implements Function0 {

    /**
     * Fixes the helper at construction; it never changes afterwards.
     */
    public final int caseId;
    /**
     * Passed as is to the chosen helper; no branch checks or alters it.
     */
    public final String input;

    public StringLookupFunction(String str, int caseId) {
        this.caseId = caseId;
        this.input = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            // Cases 1 to 9 share DefaultBrazeImageLoader, 10 to 12 the in-app message web view
            // listener, 13 and 14 the feature flag store, and 17 to 19 JavascriptInterfaceBase.
            case 0:
                return DateTimeUtils.b(this.input);
            case 1:
                return DefaultBrazeImageLoader.p(this.input);
            case 2:
                return DefaultBrazeImageLoader.m(this.input);
            case 3:
                return DefaultBrazeImageLoader.k(this.input);
            case 4:
                return DefaultBrazeImageLoader.e(this.input);
            case 5:
                return DefaultBrazeImageLoader.a(this.input);
            case 6:
                return DefaultBrazeImageLoader.f(this.input);
            case 7:
                return DefaultBrazeImageLoader.h(this.input);
            case 8:
                return DefaultBrazeImageLoader.i(this.input);
            case 9:
                return DefaultBrazeImageLoader.j(this.input);
            case 10:
                return DefaultInAppMessageWebViewClientListener.d(this.input);
            case 11:
                return DefaultInAppMessageWebViewClientListener.b(this.input);
            case 12:
                return DefaultInAppMessageWebViewClientListener.a(this.input);
            case 13:
                return FeatureFlagsDataStoreProvider$Companion.f(this.input);
            case 14:
                return FeatureFlagsDataStoreProvider$Companion.i(this.input);
            case 15:
                return ((Gender.Companion) null).a(this.input);
            case 16:
                return ((InAppMessageBaseView.Companion) null).a(this.input);
            case 17:
                return JavascriptInterfaceBase.b(this.input);
            case 18:
                return JavascriptInterfaceBase.c(this.input);
            case 19:
                return JavascriptInterfaceBase.a(this.input);
            // Cases 20 to 28 go to ReflectionUtils, the session store, four TextActionsKt helpers,
            // the trigger store and UriAction.
            case 20:
                return ReflectionUtils.b(this.input);
            case 21:
                return SessionStorageDataStoreProvider$Companion.a(this.input);
            case 22:
                return TextActionsKt.d(this.input);
            case 23:
                return TextActionsKt.j(this.input);
            case 24:
                return TextActionsKt.e(this.input);
            case 25:
                return TextActionsKt.f(this.input);
            case 26:
                return TriggerDataStoreProvider$Companion.b(this.input);
            case 27:
                return TriggerDataStoreProvider$Companion.f(this.input);
            case 28:
                return UriAction.f(this.input);
            // The default branch covers every caseId not listed above, not only 29.
            default:
                return UriAction.a(this.input);
        }
    }
}
