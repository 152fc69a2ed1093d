/*
 * Packs one of twenty-nine deferred calls into a zero-argument function. A caller stores two
 * untyped operands and a kind number, and invoke later casts the operands to the types that kind
 * expects and forwards them. Most kinds pass both operands straight to a single target. A few do
 * extra work inline: building an enum descriptor, collecting alternative JSON names for each
 * element, toggling password visibility, or chaining two callbacks. Nothing is cached, so each
 * invoke repeats the work.
 */
package unnamed

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import com.braze.Braze
import com.braze.enums.DataStoreKey
import com.braze.storage.DataStoreProvider
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.view.HomeSectionRowKt
import com.obdavex.mva.core.ui.MVBottomNavigationViewKt
import com.obdavex.mva.core.ui.MVHomeToolBarKt
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.masterclass.domain.model.Masterclass
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.ui.home.HomeActivity
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonException
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The kind chosen at construction must match the runtime types of first and second. The casts are
 * only checked when invoke runs, so a mismatch shows up then as a ClassCastException.
 */
class DeferredInvoker(
  val first: Any?,
  val second: Any?,
  val kind: Int,
) : Function0<Any?> {
  /**
   * Kinds 0 through 28 each have their own branch, and any other value, including a negative one,
   * falls to the else branch. Branches that only call a callback return Unit explicitly, so every
   * kind yields a value.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> AnimateAsStateKt.a(first as SettingsProvider2, second)
    1 -> {
      val value = first as TextFieldValue
      BasicTextFieldKt.s(second as MutableState<*>, value)
    }
    2 -> BasicTextKt.s(first as TextLinkScope, second as AnnotatedString)
    3 -> Braze.K(first as Braze, second as Context)
    4 -> DataStoreProvider.i(first as DataStoreKey, second as Boolean?)
    5 -> DataStoreProvider.g(first as DataStoreKey, second as String?)
    6 -> DataStoreProvider.c(first as DataStoreProvider, second as String?)
    7 -> DataStoreProvider.e(first as DataStoreKey, second as Int?)
    8 -> DataStoreProvider.h(first as DataStoreKey, second as Long?)
    9 -> DataStoreProvider.a(first as String, second as ChannelScope)
    10 -> DialogHostKt.d(first as DialogNavigator, second as NavBackStackEntry)
    11 -> {
      val serializer = first as EnumSerializerHolder
      val serialName = second as String
      // Without a supplied descriptor, one is built from the enum constant names.
      var descriptor = serializer.presetDescriptor as EnumElementsDescriptor?
      if (descriptor == null) {
        // The new descriptor is sized to the constant count and filled in declaration order; for
        // example, three constants give a descriptor of size 3 with three elements added.
        val values = serializer.values as Array<Enum<*>>
        descriptor = EnumElementsDescriptor(serialName, values.size)
        for (value in values) {
          descriptor.addElement(value.name, false)
        }
      }
      descriptor
    }
    12 -> EveChatActivity.onWelcomeStartChatting(first as EveChatActivity, second as NavHostController)
    13 -> {
      (first as Function1<EveOnboardingRecommendation, Unit>).invoke(second as EveOnboardingRecommendation)
      Unit
    }
    14 -> FocusableNode.b(first as Ref.ObjectRef<*>, second as FocusableNode)
    15 -> HomeActivity.onToolbarSubscribeClicked(first as HomeActivity, second as State<*>)
    // The operands go to listPredicate in swapped order, with the list stored in second passed
    // first.
    16 -> HomeSectionRowKt.listPredicate(second as List<*>, first as Function1<*, *>)
    17 -> {
      val descriptor = first as SerialDescriptor
      val json = second as JsonFormat
      // Maps every alternative element name to its element index; a name used twice is rejected.
      val namesMap = LinkedHashMap<String, Int>()
      JsonNamesSupport.checkNames(json, descriptor)
      for (ii in 0 until descriptor.elementsCount) {
        val found = ArrayList<Any?>()
        for (annotation in descriptor.getElementAnnotations(ii)) {
          if (annotation is ResourceNames) {
            found.add(annotation)
          }
        }
        // Only element annotations of type ResourceNames are gathered before pickOrNull runs; an
        // element with no such annotation collects an empty list here.
        val resourceNames = CollectionUtils.pickOrNull(found) as ResourceNames?
        if (resourceNames != null) {
          val names: Array<String>? = resourceNames.names
          if (names != null) {
            for (name in names) {
              val elementKey = when {
                // The error wording depends on the descriptor: enum descriptors say "enum value"
                // and every other kind says "property".
                descriptor.kind == SerialKinds.ENUM -> "enum value"
                else -> "property"
              }
              // Example: if element 0 lists "id" and element 2 also lists "id", the second one
              // throws, and the message names element 2 and element 0, found through namesMap.
              if (namesMap.containsKey(name)) {
                throw JsonException(
                  "The suggested name '$name' for $elementKey ${descriptor.getElementName(ii)} is already one of the names for $elementKey ${descriptor.getElementName((MapUtils.requireValue(name, namesMap) as Number).toInt())} in $descriptor")
              }
              // Further names on the same element add more keys that all point to index ii.
              namesMap[name] = ii
            }
          }
        }
      }
      // When no element declared any names, the MapUtils.empty() result is returned in place of
      // the empty LinkedHashMap.
      if (namesMap.isEmpty()) MapUtils.empty() else namesMap
    }
    18 -> LazyGridItemProviderKt.b(first as State<*>, second as LazyGridState)
    19 -> LazyLayoutPagerKt.d(first as State<*>, second as PagerState)
    20 -> LazySaveableStateHolderKt.a(first as SaveableStateRegistry, second as SaveableStateHolder)
    21 -> {
      (first as Function3<Any?, Any?, Boolean, Unit>).invoke(null, null, !(second as LogInState).isPasswordHidden)
      Unit
    }
    22 -> MVBottomNavigationViewKt.invokeRouteSelected(first as Function1<MVTopLevelRoute, Unit>, second as MVTopLevelRoute)
    23 -> MVHomeToolBarKt.routeSearchClick(first as NavigationUiState, second as Context)
    24 -> {
      (first as Function1<ArrowDirection, Unit>).invoke(second as ArrowDirection)
      Unit
    }
    25 -> {
      val masterclass = first as Masterclass?
      val onClick = second as Function1<Masterclass, Unit>
      // When masterclass is null, onClick is never called.
      if (masterclass != null) {
        onClick.invoke(masterclass)
      }
      Unit
    }
    26 -> NavController.NavControllerNavigatorState.a(first as NavController.NavControllerNavigatorState, second as NavBackStackEntry)
    27 -> NextFrameEndCallbackQueue.a(first as NextFrameEndCallbackQueue, second as Function0<*>)
    28 -> {
      val launcher = first as ManagedActivityResultLauncher<String, Boolean>
      val onResult = second as Function1<Boolean, Unit>
      // onResult receives true right after the launch is requested, without reading the launcher's
      // own outcome.
      launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
      onResult.invoke(true)
      Unit
    }
    else -> {
      val onDismiss = first as Function0<*>
      val onResult = second as Function1<Boolean, Unit>
      // onDismiss runs first, and onResult then reports false.
      onDismiss.invoke()
      onResult.invoke(false)
      Unit
    }
  }
}
