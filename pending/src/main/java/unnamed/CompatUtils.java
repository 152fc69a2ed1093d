/*
 * Gives static access to newer Android APIs: typed intent extras and bundle parcelables, package
 * info flags, typed parcel reads, an accessibility item builder, back-gesture callbacks and
 * WebView darkening. Each method is one platform call with no shared state, so callers can swap an
 * implementation without side effects.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebSettings;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.obdavex.audiomodulev2.core.controller.MVAudioPlayerController;
import com.obdavex.audiomodulev2.core.player.MVMediaItem;
import com.obdavex.mva.core.common.PostPurchaseData;
import com.obdavex.mva.core.common.home.MVTopLevelRoute;
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab;

import java.io.Serializable;

public abstract class CompatUtils {

    /**
     * Uses the class-checked getter, so a missing "TAB" extra gives null instead of a value of an
     * unexpected type.
     */
    public static Serializable getTopLevelRouteExtra(Intent intent) {
        return intent.getSerializableExtra("TAB", MVTopLevelRoute.class);
    }

    public static Serializable getSubTabExtra(Intent intent) {
        return intent.getSerializableExtra("SUB_TAB", MeditationTab.class);
    }

    /**
     * Reads "post_purchase_data" as a PostPurchaseData parcelable; callers get Object and must
     * cast it themselves.
     */
    public static Object getPostPurchaseDataExtra(Intent intent) {
        return intent.getParcelableExtra("post_purchase_data", PostPurchaseData.class);
    }

    public static Object getAmbientMediaItem(Bundle bundle) {
        return bundle.getParcelable("ACTION_AMBIENT_MEDIA", MVAudioPlayerController.AmbientMediaItem.class);
    }

    public static Object getMixerMediaItem(Bundle bundle) {
        return bundle.getParcelable("ACTION_MIXER_MEDIA_ITEM", MVMediaItem.class);
    }

    /**
     * A flag value of 0 asks for no optional application info fields.
     */
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    /**
     * Reads any Parcelable type with the given class loader, so the caller decides the concrete
     * type by casting.
     */
    public static Object readParcelableCompat(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, Parcelable.class);
    }

    public static AccessibilityNodeInfo.CollectionItemInfo.Builder newCollectionItemInfoBuilder() {
        return new AccessibilityNodeInfo.CollectionItemInfo.Builder();
    }

    /**
     * Unchecked cast: an object that is not an OnBackInvokedCallback throws ClassCastException
     * here.
     */
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher,
                                            androidx.appcompat.app.b callback) {
        // Priority 1,000,000 is the platform overlay level, above the default of 0, so this
        // callback is dispatched before default-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(1_000_000, callback);
    }

    /**
     * Allows the WebView to darken page content algorithmically when the app uses a dark theme.
     */
    public static void setAlgorithmicDarkening(WebSettings settings) {
        settings.setAlgorithmicDarkeningAllowed(true);
    }
}
