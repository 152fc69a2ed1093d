/*
 * Maps one integer selector, fixed at construction, to one of many unrelated one-argument
 * behaviours, so a single class can stand in for many small lambdas. Each branch first casts its
 * argument to the type it expects, so passing the wrong type throws ClassCastException instead of
 * returning. Some branches delegate to static helpers, some build values inline, and some ignore
 * the argument apart from its type check and return a constant.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyGridStateKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.view.hasPositiveCount
import com.obdavex.mva.core.ui.ignoreRouteCallback
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao_Impl
import com.obdavex.mva.database.entities.onboarding.EveOnboardingDao_Impl
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.ui.home.HomeActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.json.JsonElement

// One class serves many small lambdas; the selector picks which one runs.
public class ArgumentSwitchFunction(@JvmField public val selector: Int) : Function1<Any?, Any?> {
  /**
   * The selector never changes, so an instance always runs the same branch; any value outside 0 to
   * 28, negative ones included, falls through to the final else branch.
   */
  override fun invoke(p1: Any?): Any? = when (this.selector) {
    0 -> EveChatActivity.chatTransitionSpec(p1 as AnimatedContentTransitionScope<*>)
    1 -> EveOnboardingDao_Impl.readOnboarding(p1 as SQLiteConnection)
    2 -> {
      // The first cast throws for anything that is not a context element; the safe cast then
      // yields null for elements of any other kind.
      val element = p1 as CoroutineContext.Element
      element as? ContextMarkerElement
    }
    // Identity: the argument is returned unchanged.
    3 -> p1
    4 -> GlobalSnapshot.a(p1)
    5 -> HomeActivity.applyRootSemantics(p1 as SemanticsPropertyReceiver)
    6 -> hasPositiveCount(p1 as Int)
    7 -> {
      val builder = p1 as DescriptorBuilder
      // Registers the five element names in this fixed order, each wrapped in a DeferredDescriptor
      // around a DescriptorProvider built with selectors 14 to 18.
      DescriptorBuilder.addElement(builder, "JsonPrimitive", DeferredDescriptor(DescriptorProvider(14)))
      DescriptorBuilder.addElement(builder, "JsonNull", DeferredDescriptor(DescriptorProvider(15)))
      DescriptorBuilder.addElement(builder, "JsonLiteral", DeferredDescriptor(DescriptorProvider(16)))
      DescriptorBuilder.addElement(builder, "JsonObject", DeferredDescriptor(DescriptorProvider(17)))
      DescriptorBuilder.addElement(builder, "JsonArray", DeferredDescriptor(DescriptorProvider(18)))
      Unit
    }
    8 -> {
      // Formats one map entry as the key written by appendQuoted, then a colon, then the value's
      // string form with no space between them.
      val entry = p1 as Map.Entry<*, *>
      val key = entry.key as String
      val value = entry.value as JsonElement
      val builder = StringBuilder()
      StringQuoting.appendQuoted(builder, key)
      builder.append(':').append(value).toString()
    }
    9 -> LazyGridState.d(p1 as List<*>)
    10 -> LazyGridStateKt.d(p1 as Int)
    11 -> LazyGridStateKt.b(p1 as Int)
    12 -> LazyListMeasureKt.c(p1 as Placeable.PlacementScope)
    13 -> LazyListState.a(p1 as List<*>)
    14 -> LegacyTextFieldState.d(p1 as TextFieldValue)
    15 -> LegacyTextInputMethodRequest.c(p1 as List<*>)
    16 -> LegacyTextInputMethodRequest.b(p1 as ImeAction)
    17 -> {
      // The cast only checks the type; the result is true for every integer.
      p1 as Int
      true
    }
    18 -> ignoreRouteCallback(p1 as MVTopLevelRoute)
    19 -> {
      // The event is type-checked and otherwise ignored.
      p1 as UiEvent
      Unit
    }
    20 -> {
      val receiver = p1 as SemanticsPropertyReceiver
      receiver.contentDescription = "nav_back"
      Unit
    }
    21 -> {
      p1 as Int
      false
    }
    // True for every slot except TOP_BANNER.
    22 -> (p1 as BannerSlot) != BannerSlot.TOP_BANNER
    23 -> {
      p1 as Unit
      true
    }
    24 -> {
      p1 as Long
      true
    }
    // Branches 25, 26 and 27 all return the entry's key.
    25 -> (p1 as BannerEntry).key
    26 -> (p1 as BannerEntry).key
    27 -> (p1 as BannerEntry).key
    28 -> MeditationRecommendationDao_Impl.readRecommendations(p1 as SQLiteConnection)
    else -> {
      // Fallback branch for every unlisted selector: it enables exposing test tags as resource ids
      // on the receiver.
      val receiver = p1 as SemanticsPropertyReceiver
      receiver.testTagsAsResourceId = true
      Unit
    }
  }
}
