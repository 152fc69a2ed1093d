/*
 * Gathers single Android platform calls in one place: class-checked reads of Intent and Bundle
 * extras, back-callback registration, package-info flags, line-break configuration and
 * boring-layout creation. Each extra is read under a fixed key, so the code that writes it must
 * use the same key and a matching type.
 */
package unnamed;

import com.obdavex.loginmodule.ui.BaseLoginActivity.AuthType;

import android.text.TextUtils;

public abstract class CompatHelper {
    public static java.io.Serializable getSectionId(final android.content.Intent intent) {
        // Reads the extra under "SECTION_ID" as a TodaySection, and yields null when no such extra
        // is present.
        return intent.getSerializableExtra("SECTION_ID", com.obdavex.mva.today.domain.model.TodaySection.class);
    }

    public static java.io.Serializable getAuthType(final android.os.Bundle bundle) {
        return bundle.getSerializable("auth_type", AuthType.class);
    }

    public static void registerBackCallback(final android.window.OnBackInvokedDispatcher onBackInvokedDispatcher, final android.window.OnBackInvokedCallback onBackInvokedCallback) {
        // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback ranks above
        // callbacks registered at the default priority of 0.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, onBackInvokedCallback);
    }

    public static android.content.pm.PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        // Zero requests no extra package information fields.
        return android.content.pm.PackageManager.PackageInfoFlags.of(0L);
    }

    public static android.graphics.text.LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new android.graphics.text.LineBreakConfig.Builder();
    }

    public static android.text.BoringLayout.Metrics isBoringMetrics(final CharSequence charSequence, final android.text.TextPaint textPaint, final android.text.TextDirectionHeuristic textDirectionHeuristic) {
        // Passing true asks for fallback line spacing, and passing null metrics lets the platform
        // allocate new Metrics. The result is null when the text is not boring.
        return android.text.BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static android.text.BoringLayout newBoringLayout(final CharSequence charSequence, final android.text.TextPaint textPaint, final int n, final android.text.Layout.Alignment alignment, final float n2, final float n3, final android.text.BoringLayout.Metrics metrics, final boolean b, final boolean b2, final TextUtils.TruncateAt truncateAt, final int n4) {
        // The arguments are reordered for the platform constructor: b becomes includePad,
        // truncateAt and n4 become the ellipsis mode and width, and b2 becomes the trailing
        // useFallbackLineSpacing. Callers must follow this wrapper's order.
        return new android.text.BoringLayout(charSequence, textPaint, n, alignment, n2, n3, metrics, b, truncateAt, n4, b2);
    }

    public static java.io.Serializable getWelcomeState(final android.content.Intent intent) {
        // The type is plain Serializable, so any serializable value under "welcome_state" is
        // accepted.
        return intent.getSerializableExtra("welcome_state", java.io.Serializable.class);
    }

    public static java.io.Serializable getTab(final android.os.Bundle bundle) {
        return bundle.getSerializable("TAB", com.obdavex.mva.core.common.home.MVTopLevelRoute.class);
    }

    public static Object getClientCallbackMessenger(final android.content.Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", android.os.Messenger.class);
    }

    public static void setLineBreakConfig(final android.text.StaticLayout.Builder builder, final android.graphics.text.LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
