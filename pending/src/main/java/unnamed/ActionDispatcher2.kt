/*
 * Wraps many unrelated one-argument actions in a single Function1, choosing the action by the
 * integer kind and supplying its other inputs through the two captured values handler and target.
 * Each branch casts handler, target and arg to the types its action expects, so pairing a kind
 * with the wrong captured values fails with ClassCastException only when invoked. Several branches
 * forward to DAO insert helpers, with the SQLiteConnection arriving as arg. The others are UI
 * callbacks that update MutableState or call captured lambdas.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.os.Build

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
import androidx.sqlite.SQLiteConnection

import com.braze.models.inappmessage.IInAppMessage
import com.braze.storage.DataStoreProvider
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.obdavex.mva.database.entities.author.AuthorResultsMetadataEntity
import com.obdavex.mva.database.entities.author.AuthorsDao_Impl
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao_Impl
import com.obdavex.mva.database.entities.favourites.FavouritesDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.MeditationCategoryDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao_Impl
import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity
import com.obdavex.mva.database.entities.onboarding.EveOnboardingDao_Impl
import com.obdavex.mva.database.entities.onramp.OnRampDao_Impl
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.meditation.tabs.common.domain.model.toApiKey
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * The meaning of handler and target depends entirely on kind; for kind 1, for example, handler is
 * the authors DAO and target the metadata entity to insert.
 */
class ActionDispatcher2(
    val handler: Any?,
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Fixes kind 7 and stores the callback as handler and the state as target, matching branch 7,
     * which passes target first.
     */
    constructor(state: MutableState<*>, callback: Function1<*, *>) : this(callback, state, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // The captured tab callback runs before the analytics event is built, so an exception from
        // the callback means nothing is tracked. The event always sends tab as "all" and
        // section_name as "explore_by_practices", with series_name taken from the tapped tab's API
        // key.
        0 -> { val tab = arg as MeditationTab; (handler as Function1<MeditationTab, Unit>).invoke(tab); val viewModel = target as MeditationsHomeViewModel; val params = HashMap<String, String>(); params["tab"] = "all"; params["series_name"] = tab.toApiKey(); params["section_name"] = "explore_by_practices"; (viewModel.analytics as AnalyticsProvider).tracker().trackEvent("section_card_clicked", params); Unit }
        // Kinds 1, 2, 11, 13, 21, 22, 25 and 28 pass the DAO, the entity or list, and the
        // connection straight to the helper and return whatever it returns.
        1 -> AuthorsDao_Impl.insertAuthorsMetadata(handler as AuthorsDao_Impl, target as AuthorResultsMetadataEntity, arg as SQLiteConnection)
        2 -> AuthorsDao_Impl.insertAuthors(handler as AuthorsDao_Impl, target as List<Nothing>, arg as SQLiteConnection)
        3 -> AwaitFirstLayoutModifier.Node.a(handler as AwaitFirstLayoutModifier.Node, target as AwaitFirstLayoutModifier, arg as RelativeLayoutBounds)
        4 -> BorderModifierNode.a(handler as Path, target as Brush, arg as ContentDrawScope)
        5 -> BrazeInAppMessageManager.l(handler as BrazeInAppMessageManager, target as String, arg as IInAppMessage)
        6 -> ClickableKt.f(handler as PointerInputChange, target as Ref.BooleanRef, arg as GestureConnection)
        7 -> ClickableTextKt.c(target as MutableState<AnnotatedString?>, handler as Function1<Int, Unit>, arg as TextLayoutResult)
        8 -> CoreTextFieldKt.m(handler as LegacyTextFieldState, target as Brush, arg as ContentDrawScope)
        9 -> CoreTextFieldSemanticsModifierNode.b(handler as CoreTextFieldSemanticsModifierNode, target as SemanticsPropertyReceiver, arg as AnnotatedString)
        10 -> DataStoreProvider.f(handler as String, target as DataStoreProvider, arg as CorruptionException)
        11 -> EveOnboardingDao_Impl.insertAll(handler as EveOnboardingDao_Impl, target as List<Nothing>, arg as SQLiteConnection)
        // Searches for PRIVACY_POLICY_LINK annotations over the one-character range from offset to
        // offset and fires onClick only if one is found, so a tap on text outside the tagged span
        // does nothing.
        12 -> { val text = handler as AnnotatedString; val onClick = target as Function0<Unit>; val offset = arg as Int; if (ListUtils.firstOrNull(text.getStringAnnotations("PRIVACY_POLICY_LINK", offset, offset)) as AnnotatedString.Range<*>? != null) onClick(); Unit }
        13 -> FavouritesDao_Impl.insertAll(handler as FavouritesDao_Impl, target as List<Nothing>, arg as SQLiteConnection)
        14 -> FocusableNode.a(handler as MutableInteractionSource, target as Interaction, arg as Throwable)
        15 -> FontFamilyResolverImpl.c(handler as FontFamilyResolverImpl, target as TypefaceRequest, arg as Function1<Any?, Unit>)
        16 -> InfiniteTransitionKt.b(handler as InfiniteTransition, target as InfiniteTransition.TransitionAnimationState<Any?, *>, arg as DisposableEffectScope)
        17 -> LazySaveableStateHolder.Companion.a(handler as SaveableStateRegistry, target as SaveableStateHolder, arg as Map<String, Any?>)
        // Builds a PagerStateSuspendLambda from the PagerState and the Int in arg and hands it to
        // CoroutineLauncher.launch with the captured owner. The branch yields Unit whatever launch
        // returns.
        18 -> { CoroutineLauncher.launch(handler as CoroutineContextOwner, null, null, PagerStateSuspendLambda(target as PagerState, arg as Int, null, 3), 3); Unit }
        // Below API 33, POST_NOTIFICATIONS has no runtime grant, so the flag is set true without
        // checking. From API 33 on, the flag takes the result of hasAllPermissions; on API 34 with
        // the permission denied, for example, it becomes false.
        19 -> { val context = handler as Context; (target as MutableState<Boolean>).value = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || CommonUtils2.hasAllPermissions(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS)); Unit }
        // indexOf gives the position of the first equal element. If several items are equal, the
        // first position is reported, and an item absent from the list is reported with -1.
        20 -> { val list = handler as List<ProgramCarouselItem>; val item = arg as ProgramCarouselItem; (target as Function2<ProgramCarouselItem, Int, Unit>).invoke(item, list.indexOf(item)) }
        21 -> MeditationCategoryDao_Impl.insertCategoryAndGetId(handler as MeditationCategoryDao_Impl, target as MeditationCategoryEntity, arg as SQLiteConnection)
        22 -> MeditationRecommendationDao_Impl.insertMeditations(handler as MeditationRecommendationDao_Impl, target as List<Nothing>, arg as SQLiteConnection)
        23 -> NavHostKt.r(handler as State<Boolean>, target as ComposeNavigator, arg as DisposableEffectScope)
        24 -> NavHostKt.x(handler as NavHostController, target as LifecycleOwner, arg as DisposableEffectScope)
        25 -> NetworksDao_Impl.insertAll(handler as NetworksDao_Impl, target as List<Nothing>, arg as SQLiteConnection)
        // arg is the current expanded value and the state becomes its negation. With arg true, the
        // state is set false and handler runs; with arg false, the state is set true and handler
        // is not called.
        26 -> { val expanded = arg as Boolean; (target as MutableState<Boolean>).value = !expanded; if (expanded) (handler as Function0<Unit>).invoke(); Unit }
        // Passes false to the first callback before calling the second; arg is ignored.
        27 -> { (handler as Function1<Boolean, Unit>).invoke(false); (target as Function0<Unit>).invoke() }
        28 -> OnRampDao_Impl.insertQuests(handler as OnRampDao_Impl, target as List<Nothing>, arg as SQLiteConnection)
        else -> PagerMeasureKt.c(handler as MutableState<Int?>, target as List<Int>, arg as Placeable.PlacementScope)
    }
}
