/*
 * Static one-line helpers around Android calls that take an explicit class: typed Intent, Bundle
 * and Parcel reads under fixed key names, RuntimeShader creation and uniform setting, UTF-8 URL
 * encoding and HourCycle ordinals. The Intent and Bundle reads name the expected class, so a value
 * missing under its key or stored as a different type comes back as null rather than failing a
 * later cast.
 */
package unnamed;

import android.content.Intent;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.icu.text.DateFormat;
import android.os.Bundle;
import android.os.Parcel;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation;
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab;
import com.obdavex.mva.pathways.domain.model.Pathway;
import com.obdavex.mva.sales.domain.model.SalesQuest;
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia;

import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewActivityState;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public abstract class BundleIntentUtils {

    public static Object getMediaGalleryPreviewState(Intent intent) {
        return intent.getParcelableExtra("mediaGalleryPreviewActivityState", MediaGalleryPreviewActivityState.class);
    }

    public static Object getQuestExtra(Intent intent) {
        return intent.getParcelableExtra("QUEST", SalesQuest.class);
    }

    /**
     * The extra key is fixed to the credential-provider create request, and the caller supplies
     * the class to decode it into; the two helpers that follow do the same for the begin-get and
     * get requests.
     */
    public static Object getCreateCredentialRequestExtra(Intent intent, Class resultClass) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST", resultClass);
    }

    public static Object getBeginCredentialRequestExtra(Intent intent, Class resultClass) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", resultClass);
    }

    public static Object getCredentialRequestExtra(Intent intent, Class resultClass) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST", resultClass);
    }

    public static Object getPathwayExtra(Intent intent) {
        return intent.getParcelableExtra("extra_pathway", Pathway.class);
    }

    public static Serializable getMasteryListMode(Intent intent) {
        return intent.getSerializableExtra("mastery_list_mode", MasteryListMode.class);
    }

    /**
     * Parcel reads consume the next value at the parcel's current position, so they must be called
     * in the order the values were written; the class loader is used to load the stored class.
     */
    public static Object readTypedParcelable(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, com.bitmovin.player.core.z0.j.class);
    }

    public static Object readSourceConfig(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, SourceConfig.class);
    }

    public static Object readResourceIdentifierCallback(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, ResourceIdentifierCallback.class);
    }

    public static Serializable getResultType(Intent intent) {
        return intent.getSerializableExtra("result_type", RatedMeditation.Type.class);
    }

    /**
     * Returns an ArrayList of MVMedia stored under MV_MEDIA_LIST, or null when the key is missing.
     */
    public static ArrayList getMvMediaList(Bundle bundle) {
        return bundle.getParcelableArrayList("MV_MEDIA_LIST", MVMedia.class);
    }

    public static Serializable getInitialTab(Bundle bundle) {
        return bundle.getSerializable("INITIAL_TAB", InitialTab.class);
    }

    public static Serializable getTabExtra(Intent intent) {
        return intent.getSerializableExtra("TAB", MeditationTab.class);
    }

    public static void noOp() {
    }

    /**
     * The name passed to each RuntimeShader setter must match a uniform declared in the shader
     * source: "mask" receives a child shader, "crop" four floats and "blurRadius" one float.
     */
    public static void setMaskShader(RuntimeShader runtimeShader, Shader shader) {
        runtimeShader.setInputShader("mask", shader);
    }

    public static void setCropUniform(RuntimeShader runtimeShader, float f, float f2, float f3, float f4) {
        runtimeShader.setFloatUniform("crop", f, f2, f3, f4);
    }

    public static void setBlurRadius(RuntimeShader runtimeShader, float f) {
        runtimeShader.setFloatUniform("blurRadius", f);
    }

    /**
     * The string is shader source compiled by the constructor; source that does not compile raises
     * an exception here rather than at draw time.
     */
    public static RuntimeShader createRuntimeShader(String str) {
        return new RuntimeShader(str);
    }

    /**
     * Encodes as form data in UTF-8, so "a b&c" becomes "a+b%26c"; spaces turn into plus signs
     * rather than %20.
     */
    public static String urlEncode(String str) {
        return URLEncoder.encode(str, StandardCharsets.UTF_8);
    }

    /**
     * These return positions in the HourCycle enum's declaration order, not hour values, so they
     * compare only with ordinals of the same enum.
     */
    public static int getHourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int getHourCycle23Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int getHourCycle24Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    /**
     * Only a HashMap stored under eventProperties is returned; any other Serializable there gives
     * null.
     */
    public static Serializable getEventProperties(Intent intent) {
        return intent.getSerializableExtra("eventProperties", HashMap.class);
    }
}
