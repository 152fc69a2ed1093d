/*
 * Packs a deferred call as a zero-argument function: two untyped captured values plus a selector
 * integer decide, in invoke, which branch runs and how the values are cast. Callers must store
 * values whose runtime types match the casts of the chosen branch, or invoke throws
 * ClassCastException. Many branches only forward to other functions or constructors. Others run
 * small UI actions inline, such as toggling a download-over-Wi-Fi flag, validating and saving an
 * edited profile, or requesting microphone permission. Any selector not listed, including those
 * above 28, falls into the final image-binding branch.
 */
package unnamed

import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.net.Uri
import android.util.Patterns
import android.widget.ImageView

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.ModalWideNavigationRailOverrideScope
import androidx.compose.material3.adaptive.layout.DockedEdge
import androidx.compose.material3.adaptive.layout.DragToResizeState
import androidx.compose.material3.adaptive.layout.DragToResizeStateKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import com.bitmovin.analytics.api.AnalyticsConfig
import com.braze.images.DefaultBrazeImageLoader
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.eve.EveThreadEntity
import com.obdavex.mva.eve.data.datasource.remote.EveRecommendationsPagingSource
import com.obdavex.mva.eve.data.repository.EveRepositoryImp
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.eve.presentation.assistant.EveQuizActivity
import com.obdavex.mva.today.domain.model.Program
import com.obdavex.mva.today.domain.model.Quote
import com.obdavex.profile.model.FieldType

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

import kotlinx.coroutines.launch

class DispatchFunction03(
  val second: Any?,
  val first: Any?,
  val selector: Int
) : Function0<Any?> {

  /**
   * Drawer constructor: it stores the callback in second and the drawer value in first, the
   * reverse of its parameter order, so that selector 14 casts each back correctly.
   */
  constructor(drawerValue: DrawerValue, onValueChange: Function1<*, *>) : this(onValueChange, drawerValue, 14)

  /**
   * Captured values are re-read on every call and nothing is cached, so invoking twice repeats
   * side effects, such as the toggle in branch 9.
   */
  override fun invoke(): Any? = when(selector) {
      // Calls the author callback with the captured author.
      0 -> (second as
          Function1<Quote.Author, Unit>).invoke(first
          as Quote.Author
          )

    // Forwarding branches return whatever their target returns, so the result type depends on the
    // selector; the inline branches return Unit.
    1 -> DefaultBrazeImageLoader.d(second as Map.Entry<*, *>,
        first as Uri
        )

    2 -> DefaultBrazeImageLoader.b(second as String,
        first as DefaultBrazeImageLoader
        )

    // Builds an analytics collector from the remote config client's config, which must be an
    // AnalyticsConfig, and the given context.
    3 -> AnalyticsCollector((second
          as RemoteConfigClient
      ).config as AnalyticsConfig, first as Context)
    4 -> DefaultModalWideNavigationRailOverride.f(second
          as SettingsProvider2,
        first as ModalWideNavigationRailOverrideScope
        )

    5 -> DefaultModalWideNavigationRailOverride.g(second
          as CoroutineContextOwner,
        first as ModalWideNavigationRailOverrideScope
        )

    6 -> DefaultModalWideNavigationRailOverride.e(second
          as CoroutineContextOwner,
        first as androidx.compose.animation.core.Animatable<*, *>
        )

    7 ->
      DefaultTextContextMenuDropdownProvider_androidKt.k(second as TextContextMenuItem,
        first as TextContextMenuSession)
    8 ->
      DefaultTextContextMenuDropdownProvider_androidKt.e(second
          as TextContextMenuDataProvider,
        first as kotlin.jvm.functions.Function0<*>)
    // The listener may be null, in which case only the state flips.
    9 -> (second as OverWifiListener?).let { listener ->
      first as androidx.compose.runtime.MutableState<Boolean>
      // Flips the state in place before notifying, so the listener gets the new value: true
      // becomes false and false is reported.
      first.value = first.value.not()
      listener?.onDownloadOverWifiChanged(
        first.value
      )
      Unit
    }
    10 -> DragToResizeStateKt.d(second as DockedEdge, first as LayoutDirection)
    11 ->
      DragToResizeStateKt.c(second as DragToResizeState, first as DragToResizeState.State)
    12 -> DrawerKt.q(second as DrawerState, first as CoroutineContextOwner)
    13 -> DrawerKt.x(second as BottomDrawerState, first as CoroutineContextOwner)
    14 ->
      DrawerKt.m(first as DrawerValue, second as Function1<*, *>)
    // Hides the keyboard first, then validates the profile fields and either saves them or posts
    // an error event. first must be both an AnalyticsProvider and an EditProfileViewModel, since
    // it is cast to each.
    15 -> (second as KeyboardFocusController).let { keyboardFocusController
      ->
      first as AnalyticsProvider
      keyboardFocusController.clearFocusAndHideKeyboard()
      (first as EditProfileViewModel).run {
        // Throws NullPointerException if the live data holds no value yet.
        val fields = state.liveData.value!!.fields
        val user = loginModule.getUser()
        // With no logged-in user no section is kept, so the branch below neither saves nor reports
        // an error.
        val sectionKeys = if (user == null) {
          emptyList<String>()
        } else {
          // Each section key maps to the profile field types it covers; mapOf keeps insertion
          // order, so surviving keys come out in this order.
          val fieldGroups = mapOf(
            "about_me" to listOf<FieldType>(FieldType.BIO),
            "photo" to listOf<FieldType>(FieldType.AVATAR),
            "location" to listOf<FieldType>(FieldType.LOCATION),
            "personal_info" to listOf<FieldType>(FieldType.DOB,
              FieldType.GENDER),
            "work" to listOf<FieldType>(FieldType.PROFESSION,
              FieldType.INDUSTRY),
            "spoken_languages" to listOf<FieldType>(FieldType.LANGUAGES),
            "name" to listOf<FieldType>(FieldType.FIRST_NAME,
              FieldType.LAST_NAME),
            "my_social_links" to listOf<FieldType>(
              FieldType.WEBSITE, FieldType.INSTAGRAM,
              FieldType.TWITTER, FieldType.FACEBOOK,
              FieldType.LINKEDIN)
          )
          val filtered = LinkedHashMap<String, List<FieldType>>()
          for ((key, value) in fieldGroups) {
            // A section is kept only when matchesFields accepts its field types for this user; for
            // example, if only the bio group qualifies, sectionKeys is ["about_me"].
            if (matchesFields(fields, user, value)) {
              filtered[key] = value
            }
          }
          filtered.keys.toList()
        }
        // An empty key list ends the branch silently.
        if (!sectionKeys.isEmpty()) {
          val firstName = fields[FieldType.FIRST_NAME] as? String
          val website = fields[FieldType.WEBSITE] as? String
          val instagram = fields[FieldType.INSTAGRAM] as? String
          // The name check wins: a missing or blank first name yields the name error whatever the
          // website and Instagram values are.
          val errorRes = if(firstName?.isBlank() == false) {
            // A non-empty website must fully match the platform's web URL pattern; a null or empty
            // website passes.
            if (website?.isNotEmpty() == true &&
              !Patterns.WEB_URL.matcher(website).matches())
              R.string.error_invalid_website
            else if(instagram?.isNotEmpty() == true &&
            instagram.length.let {
              // The Instagram handle must be 3 to 30 characters long; lengths 2 and 31 fail, 30
              // passes. A null or empty handle skips the check.
              it in 3..<31
            }.not())
              R.string.error_invalid_instagram
            else
              -1
          } else {
            R.string.profile_name_update_error
          }

          // -1 is the only value meaning every check passed.
          if (errorRes < 0) {
            // Saving runs in viewModelScope on ioDispatcher, so it is tied to the view model's
            // lifetime and stays off the calling thread.
            this.viewModelScope.launch(ioDispatcher) { this@run.executeProfileSaving(fields, sectionKeys) }
          } else {
            // postValue may be called from any thread; the Event carries the error string
            // resource.
            profileLiveData.postValue(Event(EditProfileEvent.Error(errorRes)))
          }
        }
      }
      Unit
    }
    // Passes three nulls and the inverse of isTextHidden, so the callback receives the toggled
    // visibility.
    16 ->
      (second as Function4<Any?, Any?, Any?, Boolean, Unit>).invoke(
        null, null, null,
        (first as SignUpState).isTextHidden.not()
      )

    17 ->
      EveChatActivity.handleTextAction(first
          as
      EveChatActivity,
        second as String
        )

    18 -> EveChatActivity.handleHeaderNavigation(second as
        EveChatActivity,
        first as
        NavHostController
        )

    19 -> EveChatActivity.handleHeaderStateNavigation(
      second as
          HeaderState,
      first as
      NavHostController
      )

    // Hands the thread's id and title to the two-argument callback.
    20 -> (second as Function2<Any?,
        Any?,
        Unit
        >).invoke(
      (first as EveThreadEntity).threadId,
      first.title
      )

    // refresh() returns before onDone runs.
    21 -> {
      val viewModel = second as RefreshableViewModel
      val onDone = first as kotlin.jvm.functions.Function0<Unit>
      viewModel.refresh()
      onDone.invoke()
      Unit
    }
    // The nudge's own click action runs before the completion callback.
    22 -> {
      val nudge = second as NudgeCta
      val onDone = first as kotlin.jvm.functions.Function0<Unit>
      nudge.onClick.invoke()
      onDone.invoke()
      Unit
    }
    // Reports the program title with the fixed label "Begin Program".
    23 -> (second as Function2<Any?, String, Unit>).invoke(
      (first as Program).title,
      "Begin Program"
      )

    // Clears the prompt state before launching the RECORD_AUDIO request, so the prompt is hidden
    // regardless of the permission result.
    24 -> {
      val requestPermissionLauncher: ActivityResultLauncher<String> =
        second as ManagedActivityResultLauncher<String, *>
      (first as MutableState<Boolean>).let { showPermissionRequestState ->
        showPermissionRequestState.value = false
        requestPermissionLauncher.launch(RECORD_AUDIO)
      }
    }
    25 -> EveQuizActivity.handleQuizState(second as EveQuizActivity, first as State<*>)
    26 -> EveQuizActivity.handleQuizNavigation(second
          as EveQuizActivity, first as NavHostController
        )

    27 -> EveRecommendationsPagingSource(second as EveRepositoryImp,
        first as EveRecommendationFilter
        )

    // Opens the item only when it is enabled; otherwise a notice is shown with the context of the
    // binding's root view.
    28 -> {
      val expandableState = second as ExpandableState
      val binding = first as ViewHolderBinding
      if (expandableState.isEnabled) {
        expandableState.open.invoke()
      } else {
        DisabledActionNotice.show(binding.root.context)
      }
      Unit
    }

    else -> (second as Function1<ImageView, Unit>).invoke((first as ImageTextBinding).inviteButton)
  }
}
