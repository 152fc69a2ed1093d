/*
 * Packs many unrelated single-argument callbacks into one Function1 class, built from two captured
 * values and an integer tag. On each invoke, variant picks a branch that casts first, second and
 * the argument to the types that branch expects, forwards them to one static helper and returns
 * whatever that helper returns. Branches calling a *Dao_Impl helper take a SQLiteConnection as the
 * argument, while most Compose branches take a DisposableEffectScope. The constructor checks
 * nothing, so a variant paired with values of the wrong types fails only at invoke time with a
 * ClassCastException.
 */
package unnamed

import android.view.View

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.internal.MutableWindowInsets
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.media3.exoplayer.ExoPlayer
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection

import com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.RatedMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.RecentMeditationsDao_Impl
import com.obdavex.mva.database.entities.pathways.PathwaysDao_Impl
import com.obdavex.mva.database.entities.quest.Quest_IDao_Impl
import com.obdavex.mva.database.entities.quest.`Quest_IDao_Impl$getPaginatedCoachQuests$1`
import com.obdavex.mva.database.entities.quest.TodayDao_Impl
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao_Impl
import com.obdavex.mva.database.entities.shorts.ShortsDao_Impl

import kotlin.jvm.internal.Ref

/**
 * Calls one of several callbacks with the two captured values and the invocation argument;
 * [variant] selects the callback.
 */
class DaoCallbackDispatcher(val first: Any?, val second: Any?, val variant: Int) : Function1<Any?, Any?> {
    /**
     * Generic casts are unchecked, so for List<*>, MutableState and Transition values only the raw
     * class is verified here. Any variant not listed, including negative numbers or values above
     * 28, falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                // Variants 0 and 3 carry the DAO in second, while the other DAO branches (1, 2, 4,
                // 5, 8, 9, 11, 17, 26) carry it in first; swapping the order at construction fails
                // the cast.
                PathwaysDao_Impl.executeWithString(
                    first as String,
                    second as PathwaysDao_Impl,
                    p1 as SQLiteConnection
                )
            }

            1 -> {
                QuestMeditationsDao_Impl.executeWithList(
                    first as QuestMeditationsDao_Impl,
                    second as List<*>,
                    p1 as SQLiteConnection
                )
            }

            2 -> {
                Quest_IDao_Impl.executeWithList(first as Quest_IDao_Impl, second as List<*>, p1 as SQLiteConnection)
            }

            3 -> {
                // The raw query is captured in first and the DAO in second, the reverse of most
                // DAO branches.
                `Quest_IDao_Impl$getPaginatedCoachQuests$1`.executeRawQuery(
                    first as RoomRawQuery,
                    second as Quest_IDao_Impl,
                    p1 as SQLiteConnection
                )
            }

            4 -> {
                RatedMeditationsDao_Impl.executeWithList(
                    first as RatedMeditationsDao_Impl,
                    second as List<*>,
                    p1 as SQLiteConnection
                )
            }

            5 -> {
                RecentMeditationsDao_Impl.executeWithList(
                    first as RecentMeditationsDao_Impl,
                    second as List<*>,
                    p1 as SQLiteConnection
                )
            }

            6 -> {
                // Both second and the argument may be null, and a null cast to Throwable?
                // succeeds.
                Recomposer.f(
                    first as Recomposer,
                    second as Throwable?,
                    p1 as Throwable?
                )
            }

            7 -> {
                // The argument is forwarded without any cast, so this branch accepts any value.
                Recomposer.b(
                    first as ControlledComposition,
                    second as MutableScatterSet<*>,
                    p1
                )
            }

            8 -> {
                RemoteKeysDao_Impl.executeWithType(
                    first as RemoteKeysDao_Impl,
                    second as RemoteKeys.Type,
                    p1 as SQLiteConnection
                )
            }

            9 -> {
                RemoteKeysDao_Impl.executeWithList(
                    first as RemoteKeysDao_Impl,
                    second as List<*>,
                    p1 as SQLiteConnection
                )
            }

            10 -> {
                // Two WindowInsets values, one captured and one from the argument, go to the
                // helper together with the mutable insets in first.
                ScaffoldKt.b(
                    first as MutableWindowInsets,
                    second as WindowInsets,
                    p1 as WindowInsets
                )
            }

            11 -> {
                ShortsDao_Impl.executeWithList(
                    first as ShortsDao_Impl,
                    second as List<*>,
                    p1 as SQLiteConnection
                )
            }

            12 -> {
                // Generic type arguments are erased at runtime, so these casts only check the raw
                // Function2, TwoWayConverter and AnimationScope types; a mismatched value type
                // shows up later inside the helper.
                SuspendAnimationKt.c(
                    first as Function2<Any, Any, Any>,
                    second as TwoWayConverter<Any, AnimationVector>,
                    p1 as AnimationScope<Any, AnimationVector>
                )
            }

            13 -> {
                // Variants 13 and 14 both capture a ColorProducer, but 13 pairs it with an Outline
                // and a DrawScope while 14 pairs it with a Shape and a CacheDrawScope.
                TextFieldImplKt.c(
                    first as Outline,
                    second as ColorProducer,
                    p1 as DrawScope
                )
            }

            14 -> {
                TextFieldImplKt.h(
                    first as Shape,
                    second as ColorProducer,
                    p1 as CacheDrawScope
                )
            }

            15 -> {
                // Variants 15, 19, 20, 21, 22, 24 and the else branch cast the argument to
                // DisposableEffectScope, so invoking them with any other argument throws.
                TextFieldPressGestureFilterKt.a(
                    first as MutableState<Any>,
                    second as MutableInteractionSource,
                    p1 as DisposableEffectScope
                )
            }

            16 -> {
                TextLinkScope.d(
                    first as TextLinkScope,
                    second as AnnotatedString.Range<*>,
                    p1 as GraphicsLayerScope
                )
            }

            17 -> {
                TodayDao_Impl.executeWithList(first as TodayDao_Impl, second as List<*>, p1 as SQLiteConnection)
            }

            18 -> {
                // Like variant 7, the argument is forwarded uncast; the captured BooleanRef is one
                // mutable holder, so every invoke of this instance sees changes made during
                // earlier ones.
                Transformations.d(
                    first as MediatorLiveData<Any>,
                    second as Ref.BooleanRef,
                    p1
                )
            }

            19 -> {
                // Variants 19, 20 and 23 all capture an at3 value, but 19 holds it in first while
                // 20 and 23 hold it in second.
                Transition.b(
                    first as at3,
                    second as Transition<*>,
                    p1 as DisposableEffectScope
                )
            }

            20 -> {
                TransitionKt.c(
                    first as SeekableTransitionState<Any>,
                    second as at3,
                    p1 as DisposableEffectScope
                )
            }

            21 -> {
                TransitionKt.f(
                    first as Transition<Any>,
                    second as Transition<Any>,
                    p1 as DisposableEffectScope
                )
            }

            22 -> {
                TransitionKt.i(
                    first as Transition<Any>,
                    second as Transition<Any>.DeferredAnimation<Any, AnimationVector>,
                    p1 as DisposableEffectScope
                )
            }

            23 -> {
                // Here first is passed without a cast, and the argument must be a Function0<Unit>
                // rather than a scope.
                TransitionKt.b(
                    first,
                    second as at3,
                    p1 as Function0<Unit>
                )
            }

            24 -> {
                TransitionKt.h(
                    first as Transition<Any>,
                    second as Transition<Any>.TransitionAnimationState<Any, AnimationVector>,
                    p1 as DisposableEffectScope
                )
            }

            25 -> {
                // The argument is cast to a non-null TypefaceResult, so a null argument throws
                // here.
                TypefaceRequestCache.a(
                    first as TypefaceRequestCache,
                    second as TypefaceRequest,
                    p1 as TypefaceResult
                )
            }

            26 -> {
                // Only the connection comes from the argument; the DAO and the single UserEntity
                // are captured.
                UsersDao_Impl.executeWithUser(first as UsersDao_Impl, second as UserEntity, p1 as SQLiteConnection)
            }

            27 -> {
                // The argument is ignored; both the player and the icon-visibility state are
                // captured.
                val exoplayer = first as ExoPlayer
                val iconVisibility = second as MutableState<Boolean>
                // A new listener is created on every invoke, so invoking the same instance twice
                // registers two separate listeners.
                val listener = PlayerStateListener(iconVisibility)
                exoplayer.addListener(listener)
                // The returned object holds the very player and listener just added, so whatever
                // runs on disposal refers to exactly the registered instance.
                DisposableEffectCleanup(exoplayer, listener, 3)
            }

            28 -> {
                val lifecycleOwner = first as LifecycleOwner
                val exoplayer = second as ExoPlayer
                // The observer is built with tag 3 and the cleanup with tag 4; these numbers
                // belong to those classes and are unrelated to this class's variant numbers.
                val observer = PlayerLifecycleObserver(exoplayer, 3)
                lifecycleOwner.lifecycle.addObserver(observer)
                DisposableEffectCleanup(lifecycleOwner, observer, 4)
            }

            else -> {
                // Every unmatched variant arrives here, so a wrong variant number throws on the
                // WindowInsetsHolder cast unless first happens to be one.
                WindowInsetsHolder.Companion.a(
                    first as WindowInsetsHolder,
                    second as View,
                    p1 as DisposableEffectScope
                )
            }
        }
    }
}
