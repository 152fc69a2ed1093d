/*
 * Provides static helpers that construct Android ad-services measurement builders for web source
 * and trigger parameters and their registration requests, and one helper that sets a display shape
 * on a WindowInsets builder.
 */
package unnamed;

import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;
import android.view.DisplayShape;
import android.view.WindowInsets;

import java.util.List;

public abstract class MeasurementBuilders {
    // Intentionally empty.
    public static void checkWebSourceApi() {
    }

    // Intentionally empty.
    public static void checkWebTriggerApi() {
    }

    // Intentionally empty.
    public static void checkRegistrationApi() {
    }

    /**
     * Each factory only calls the platform builder constructor, so any checks on the URI or list
     * are those of the platform class.
     */
    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    /**
     * The list comes first and the URI second, matching the platform constructor's order.
     */
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    /**
     * As with the source request, the list of trigger params comes first, followed by the
     * destination URI.
     */
    public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    // Intentionally empty.
    public static void checkDisplayShapeApi() {
    }

    /**
     * This changes the given builder in place and returns nothing, so callers keep using their own
     * builder reference.
     */
    public static void setDisplayShape(WindowInsets.Builder builder, DisplayShape displayShape) {
        builder.setDisplayShape(displayShape);
    }
}
