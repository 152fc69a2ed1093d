/*
 * Reads typed values from Intent extras, Bundle entries and Parcels through the class-checked
 * getter overloads. Each getter is bound to one fixed key and one expected type. A getter yields
 * null when the key is missing or the stored value is not of the requested class; it does not
 * throw. The credential getters let the caller choose the class, while the rest fix it here. Three
 * unrelated platform helpers sit alongside: an enum position, an unchecked listener cast and a
 * builder factory.
 */
package unnamed;

import android.content.Intent;
import android.icu.text.DateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;

import com.bitmovin.player.api.advertising.ima.ImaUiType;
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;
import com.obdavex.mva.core.common.DismissTo;
import com.obdavex.mva.eve.presentation.assistant.models.QuizData;
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory;
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel;
import com.obdavex.mva.programs.domain.model.QuestCategory;
import com.obdavex.profile.model.FieldType;

import java.io.Serializable;
import java.util.ArrayList;

/** Typed getters for Intent, Bundle and Parcel values. */
public abstract class BundleExtras {
  /**
   * Returned as Object, so callers cast to QuizData themselves; null means the intent carried no
   * quiz_data of that class.
   */
  public static Object getQuizData(Intent intent) {
    return intent.getParcelableExtra("quiz_data", QuizData.class);
  }

  /**
   * Yields null, not an empty list, when nothing is stored under quest_categories.
   */
  public static ArrayList<QuestCategory> getQuestCategories(Bundle bundle) {
    return bundle.getParcelableArrayList("quest_categories", QuestCategory.class);
  }

  public static Object getVideoPlayerUri(Bundle bundle) {
    return bundle.getParcelable("video_player_key", Uri.class);
  }

  /**
   * Parcelable.class accepts any parcelable, so any saved layout manager state comes back with no
   * narrower type check.
   */
  public static Object getLayoutManagerState(Bundle bundle) {
    return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
  }

  /**
   * The handler interface is the requested class, so only a stored value implementing it is
   * returned.
   */
  public static Object getViewBindingHandlerState(Bundle bundle) {
    return bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY",
        IContentCardsViewBindingHandler.class);
  }

  public static Object getUpdateHandlerState(Bundle bundle) {
    return bundle.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY",
        IContentCardsUpdateHandler.class);
  }

  public static ArrayList<LanguageModel> getSpokenLanguageList(Bundle bundle) {
    return bundle.getParcelableArrayList("INTENT_SPOKEN_LANGUAGE_LIST", LanguageModel.class);
  }

  /**
   * FieldType[].class means the stored value must be a whole FieldType array; a single FieldType
   * yields null.
   */
  public static Serializable getProfileFieldsHighlight(Bundle bundle) {
    return bundle.getSerializable("INTENT_PROFILE_FIELDS_HIGHLIGHT", FieldType[].class);
  }

  public static Serializable getDismissTo(Intent intent) {
    return intent.getSerializableExtra("dismiss_to", DismissTo.class);
  }

  public static Object getMeditationCategory(Intent intent) {
    return intent.getParcelableExtra("category", MeditationCategory.class);
  }

  /**
   * The raw Class cast lets a caller-chosen response type through; the four getters below read the
   * other credential-service extras the same way.
   */
  public static Object getBeginGetCredentialResponse(Intent intent, Class<?> cls) {
    return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", (Class) cls);
  }

  public static Object getCreateCredentialResponse(Intent intent, Class<?> cls) {
    return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", (Class) cls);
  }

  public static Object getCreateCredentialException(Intent intent, Class<?> cls) {
    return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", (Class) cls);
  }

  public static Object getGetCredentialResponse(Intent intent, Class<?> cls) {
    return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", (Class) cls);
  }

  public static Object getGetCredentialException(Intent intent, Class<?> cls) {
    return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", (Class) cls);
  }

  /**
   * Reads the next parcelable at the parcel's current position, so calls must follow the order the
   * writer used.
   */
  public static Object readParcelUuid(Parcel parcel, ClassLoader classLoader) {
    return parcel.readParcelable(classLoader, ParcelUuid.class);
  }

  public static Object readImaUiType(Parcel parcel, ClassLoader classLoader) {
    return parcel.readParcelable(classLoader, ImaUiType.class);
  }

  /**
   * Returns the constant's position in the enum declaration, not an hour value.
   */
  public static int getHourCycleIndex() {
    return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
  }

  /**
   * Unchecked cast: an object that is not such a listener throws ClassCastException here.
   */
  public static AccessibilityManager.AccessibilityServicesStateChangeListener castAccessibilityListener(Object object) {
    return (AccessibilityManager.AccessibilityServicesStateChangeListener) object;
  }

  /**
   * Each call yields a fresh, unconfigured builder.
   */
  public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
    return new EditorBoundsInfo.Builder();
  }
}
