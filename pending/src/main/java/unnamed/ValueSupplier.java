/*
 * Zero-argument function that returns one of thirty branches' values chosen by kind, most produced
 * by a static call on a library or screen class. Kinds 9, 16, 18 and 19 return Unit.INSTANCE
 * directly, and kind 25 looks up the player library's version name through reflection. Every kind
 * not matched by a case, including 29 and negatives, falls to Braze.D0. Each call re-runs its
 * branch, and nothing is cached between invocations.
 */
package unnamed;

import androidx.compose.material3.BottomAppBarDefaults;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;

import com.bitmovin.player.BuildConfig;
import com.bitmovin.player.api.Player;
import com.braze.Braze;
import com.braze.models.Banner;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.obdavex.connections.features.people.blockedusers.presentation.BlockedUsersActivity;
import com.obdavex.mva.core.authentication.BiometricAuthHelper;
import com.obdavex.mva.core.bitmovinplayer.presentation.activity.BitmovinFullscreenActivity;
import com.obdavex.mva.core.compose.autoplay.AutoplayCountdownWidgetKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    /**
     * Fixed at construction and read by the switch on each call, so one instance always takes the
     * same branch.
     */
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AutoplayCountdownWidgetKt.onFinishDefault();
            case 1:
                return AutoplayCountdownWidgetKt.onCancelDefault();
            case 2:
                return BackgroundInAppMessagePreparer.q();
            case 3:
                return BackgroundInAppMessagePreparer.e();
            case 4:
                return BackgroundInAppMessagePreparer.h();
            case 5:
                return BackgroundInAppMessagePreparer.j();
            case 6:
                return BackgroundInAppMessagePreparer.n();
            case 7:
                return BackgroundInAppMessagePreparer.m();
            case 8:
                return BackgroundInAppMessagePreparer.c();
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Banner.c();
            case 11:
                return BannersDataStoreProvider$Companion.g();
            case 12:
                return BannersDataStoreProvider$Companion.i();
            case 13:
                return BannersDataStoreProvider$Companion.f();
            case 14:
                return BannersDataStoreProvider$Companion.c();
            case 15:
                return BannersDataStoreProvider$Companion.e();
            case 16:
                return Unit.INSTANCE;
            case 17:
                return BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return BasicEdgeToEdgeDialog_androidKt.a();
            case 21:
                return BiometricAuthHelper.onAuthDefault();
            case 22:
                return BitmovinFullscreenActivity.viewModelStoreProducer();
            case 23:
                return BitmovinFullscreenActivity.viewModelFactoryProducer();
            case 24:
                return BitmovinFullscreenActivity.creationExtrasProducer();
            case 25:
                Object versionResult;
                // First attempt: load the internal BuildConfig class through the player library's
                // class loader, initializing it, and read its static VERSION_NAME field, which is
                // why get receives null.
                try {
                    Result.Companion companion = Result.Companion;
                    versionResult = (String) Class.forName("com.bitmovin.player.internal.BuildConfig", true, Player.class.getClassLoader()).getField("VERSION_NAME").get(null);
                } catch (Throwable error) {
                    Result.Companion companion = Result.Companion;
                    versionResult = ResultKt.createFailure(error);
                }
                // A failure collapses to null, so a missing class and a field that holds null both
                // lead to the fallback below.
                if (versionResult instanceof Result.Failure) {
                    versionResult = null;
                }
                String version = (String) versionResult;
                // Fallback: read VERSION_NAME from the public BuildConfig class imported here,
                // again turning any error into null.
                if (version == null) {
                    Object fallbackResult;
                    try {
                        fallbackResult = (String) BuildConfig.class.getField("VERSION_NAME").get(null);
                    } catch (Throwable error) {
                        Result.Companion companion = Result.Companion;
                        fallbackResult = ResultKt.createFailure(error);
                    }
                    version = (String) ((fallbackResult instanceof Result.Failure) ? null : fallbackResult);
                    // If both lookups fail or yield null, the method returns the literal unknown
                    // rather than null, so this kind always gives callers a non-null String.
                    if (version == null) {
                        version = "unknown";
                    }
                }
                return version;
            case 26:
                return BlockedUsersActivity.viewModelFactoryProducer();
            case 27:
                return BottomAppBarDefaults.a();
            case 28:
                return Braze.C1();
            default:
                return Braze.D0();
        }
    }
}
