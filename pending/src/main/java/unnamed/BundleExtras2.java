/*
 * Static helpers for Android calls that take a target Class or a typed flags object. They cover
 * reads from Bundle, Intent and Parcel with an expected type, package-manager flag wrappers and a
 * runtime shader effect. These Class-taking overloads and the typed flag classes exist only from
 * API level 33, so callers must check the SDK level before using any of them.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.os.Bundle;
import android.os.Parcel;

import com.bitmovin.media3.exoplayer.offline.DownloadRequest;
import com.bitmovin.media3.exoplayer.scheduler.Requirements;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.TrackType;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.offline.OfflineContent;
import com.obdavex.mva.core.common.home.MVTopLevelRoute;
import com.obdavex.mva.sales.domain.model.SalesSuccessData;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BundleExtras2 {
    public static PackageManager.ApplicationInfoFlags metaDataApplicationInfoFlags() {
        // Wraps flag value 128 in the typed object that the API 33 package-manager calls require;
        // metaDataPackageInfoFlags does the same for package queries.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.ComponentInfoFlags defaultComponentInfoFlags() {
        // A value of 0 asks for no extra component information.
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags metaDataPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(128L);
    }

    public static RenderEffect createContentShaderEffect(RuntimeShader shader) {
        // The shader must declare a uniform shader named content, which receives the rendered
        // content it filters.
        return RenderEffect.createRuntimeShaderEffect(shader, "content");
    }

    public static Serializable getFromTabBundle(Bundle bundle) {
        // Returns null when FROM_TAB is missing or does not hold the expected class; the other
        // typed Bundle and Intent getters behave the same way for their keys.
        return bundle.getSerializable("FROM_TAB", MVTopLevelRoute.class);
    }

    public static Serializable getFromTabExtra(Intent intent) {
        return intent.getSerializableExtra("FROM_TAB", MVTopLevelRoute.class);
    }

    public static Serializable getQuestReminderFrequency(Bundle bundle) {
        return bundle.getSerializable("quest_reminder_frequency", RemindAt.class);
    }

    public static Object getSalesSuccessData(Intent intent) {
        return intent.getParcelableExtra("sales_success_data", SalesSuccessData.class);
    }

    public static Object readTrackType(Parcel parcel, ClassLoader loader) {
        // The class argument names the type expected from the parcel; the other read helpers
        // follow the same pattern with their own classes.
        return parcel.readParcelable(loader, TrackType.class);
    }

    public static ArrayList getDownloadRequests(Intent intent) {
        // Returns null when download_requests is absent.
        return intent.getParcelableArrayListExtra("download_requests", DownloadRequest.class);
    }

    public static void getActivityInfo(PackageManager manager, ComponentName name, PackageManager.ComponentInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        manager.getActivityInfo(name, flags);
    }

    public static Object getOfflineContent(Intent intent) {
        return intent.getParcelableExtra("offline_content", OfflineContent.class);
    }

    public static Object readVrContentType(Parcel parcel, ClassLoader loader) {
        return parcel.readParcelable(loader, VrContentType.class);
    }

    public static Object getRequirements(Intent intent) {
        return intent.getParcelableExtra("requirements", Requirements.class);
    }

    public static Object readThumbnailTrack(Parcel parcel, ClassLoader loader) {
        return parcel.readParcelable(loader, ThumbnailTrack.class);
    }

    public static Object getDownloadRequest(Intent intent) {
        return intent.getParcelableExtra("download_request", DownloadRequest.class);
    }

    public static Object readDrmConfig(Parcel parcel, ClassLoader loader) {
        return parcel.readParcelable(loader, DrmConfig.class);
    }

    public static Object readPlacesWidgetModel(Parcel parcel, ClassLoader loader) {
        return parcel.readParcelable(loader, com.google.android.libraries.places.widget.model.zzc.class);
    }

    public static Object readOtherPlacesWidgetModel(Parcel parcel, ClassLoader loader) {
        return parcel.readParcelable(loader, com.google.android.libraries.places.widget.model.zzh.class);
    }
}
