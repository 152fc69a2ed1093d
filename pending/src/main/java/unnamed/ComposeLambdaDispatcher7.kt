/*
 * Packs many unrelated two-argument lambdas into one Function2 class, with the integer _kind set
 * at construction choosing which body runs. Kinds 0 to 5 treat the arguments as a Composer and
 * changed flags and emit UI: an upsell preview, a delete icon, a memory screen preview, a card
 * with two buttons, a themed profile card and a hint text. The other kinds act as keys, equality
 * checks, savers or no-op callbacks. Most of these cast a library state object and hand it to a
 * companion or static method of that library. Every body first casts p1 and p2 to the types it
 * expects.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExposedDropdownMenuPositionProvider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.layout.DragToResizeState
import androidx.compose.material3.internal.DropdownMenuPositionProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.widgets.`ComposableSingletons$UpsellCardSmallKt`
import com.obdavex.mva.eve.domain.model.MemorySnapshot
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem
import com.obdavex.mva.quests.stories.country.data.model.Country
import com.obdavex.profile.model.FieldType
import com.posthog.PostHogEvent

/** Runs a composable lambda with the composer and changed flags handed to [Function2.invoke]. */
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit): Unit =
    (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, changed as Int)

/** Two-argument lambdas merged into one class; [_kind] selects the body. */
class ComposeLambdaDispatcher7(
    val _kind: Int,
) : Function2<Any?, Any?, Any?> {
    // A p1 or p2 whose runtime type does not match the chosen kind throws ClassCastException. The
    // result is Unit for the UI and no-op kinds.
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = when (_kind) {
        0 -> `ComposableSingletons$UpsellCardSmallKt`.invokeSecondUpsellPreview(p1 as Composer, p2 as Int)
        // The private invokeComposable helper casts the composable lambda to Function2<Composer,
        // Int, Unit> and calls it with p1 and p2. This lets a body written in composable form run
        // from an untyped invoke.
        1 -> invokeComposable(p1, p2) {
            Icon(
                painter = painterResource(R.drawable.ic_eve_delete),
                contentDescription = stringResource(R.string.eve_delete_memory),
                modifier = Modifier.size(EveDimensions.iconSize),
                tint = MaterialTheme.colorScheme.deleteIconColor(),
            )
        }
        // The MemorySnapshot is built inline with System.currentTimeMillis(), so each composition
        // of this body gets a fresh timestamp. The two callbacks are wrapped in remember, so the
        // same ComposeActionDispatcher instances survive recomposition.
        2 -> invokeComposable(p1, p2) {
            ViewSingleMemoryScreen(
                MemorySnapshot(
                    "1",
                    "Optimizing Sleep with Sound",
                    "Active interest in using soundscapes, affirmations, and solfeggio frequencies to block noise and create an environment for deep, restorative sleep. Goal is to fall asleep faster and master sleep hygiene.",
                    System.currentTimeMillis(),
                ),
                remember { ComposeActionDispatcher(3) },
                remember { ComposeActionDispatcher(4) },
                null,
            )
        }
        // The card clips to a 16dp rounded shape before drawing its background. Because of that
        // order, the card colour and the 16dp inner padding stay inside the rounded corners.
        3 -> invokeComposable(p1, p2) {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(colorResource(R.color.card))
                    .padding(16.dp),
            ) {
                // Both buttons use weight(1f), so they split the space left after the 10dp spacer
                // equally. For example, a 290dp row gives each button 140dp.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The gradient lists the same colour at both stops, from x=0 to x=1000. It
                    // therefore paints one flat colour across the button.
                    AppButton(
                        modifier = Modifier
                            .weight(1f)
                            .background(
                                Brush.linearGradient(
                                    colors = listOf(colorResource(2131101682), colorResource(2131101682)),
                                    start = Offset(0f, 0f),
                                    end = Offset(1000f, 0f),
                                ),
                            )
                            .padding(10.dp),
                        text = "",
                        enabled = false,
                        size = ButtonSize.LARGE,
                        leadingIcon = null,
                        type = ButtonType.PRIMARY,
                        trailingIcon = null,
                        onClick = remember { ComposeActionDispatcher(5) },
                    )
                    Spacer(Modifier.size(10.dp))
                    AppButton(
                        modifier = Modifier
                            .weight(1f)
                            .background(
                                Brush.linearGradient(
                                    colors = listOf(colorResource(2131101682), colorResource(2131101682)),
                                    start = Offset(0f, 0f),
                                    end = Offset(1000f, 0f),
                                ),
                            )
                            .padding(10.dp),
                        text = "",
                        enabled = false,
                        size = ButtonSize.LARGE,
                        type = ButtonType.PRIMARY,
                        onClick = remember { ComposeActionDispatcher(6) },
                    )
                }
            }
        }
        4 -> invokeComposable(p1, p2) {
            // The profile card content is taken from ViewableProfileComposables and wrapped in
            // MVTheme with dynamicColor enabled.
            MVTheme(dynamicColor = true, content = ViewableProfileComposables.cardContent)
        }
        5 -> invokeComposable(p1, p2) {
            Text(
                text = stringResource(R.string.eve_feedback_additional_hint),
                color = MaterialTheme.colorScheme.hintTextColor(),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // Returns p1 unchanged and ignores p2.
        6 -> p1
        // Wraps the two arguments as the key and value of one MapEntryImpl.
        7 -> MapEntryImpl(p1, p2)
        // Shaped like an indexed key function. The Int is only cast, and the key is the country's
        // code.
        8 -> {
            p1 as Int
            (p2 as Country).code
        }
        // Hands the SaverScope and the DismissState to the companion method b and returns whatever
        // it produces.
        9 -> DismissState.Companion.b(p1 as SaverScope, p2 as DismissState)

        10 -> DragToResizeState.Companion.a(p1 as SaverScope, p2 as DragToResizeState)
        11 -> DrawerState.Companion.b(p1 as SaverScope, p2 as DrawerState)
        12 -> androidx.compose.material.DrawerState.Companion.b(p1 as SaverScope, p2 as androidx.compose.material.DrawerState)
        // Passes the two IntRect values to the static method a of the material3 internal
        // DropdownMenuPositionProvider. Kind 14 does the same with the material version.
        13 -> DropdownMenuPositionProvider.a(p1 as IntRect, p2 as IntRect)
        14 -> androidx.compose.material.DropdownMenuPositionProvider.a(p1 as IntRect, p2 as IntRect)
        // Only validates the argument types and returns Unit.
        15 -> {
            p1 as FieldType
            p2 as String
            Unit
        }
        16 -> {
            val first = p1 as PostHogEvent
            val next = p2 as PostHogEvent
            // Events can be merged only when they share both the distinct id and the session id
            first.distinctId == next.distinctId &&
                (first.properties?.get("\$session_id") as? String) == (next.properties?.get("\$session_id") as? String)
        }
        17 -> {
            p1 as SaverScope
            @Suppress("UNCHECKED_CAST")
            val map = p2 as Map<EveOnboardingChat.Recommendation.Type, Animatable<*, *>>
            // The map is rebuilt with each enum constant's name as the key and the Animatable's
            // current value as the value. Enum names are unique, so no entries collide, and an
            // empty map yields an empty map.
            map.map { (type, animatable) -> type.name to animatable.value }.toMap()
        }
        18 -> ExposedDropdownMenuPositionProvider.a(p1 as IntRect, p2 as IntRect)
        19 -> {
            p1 as String
            p2 as String
            Unit
        }
        // Forwards the span scope and the item index to LazyGridIntervalContent.j.
        20 -> LazyGridIntervalContent.j(p1 as LazyGridItemSpanScope, p2 as Int)
        21 -> LazyGridState.Companion.b(p1 as SaverScope, p2 as LazyGridState)
        22 -> LazyGridState.Companion.a(p1 as SaverScope, p2 as LazyGridState)
        23 -> LazyListState.Companion.c(p1 as SaverScope, p2 as LazyListState)
        24 -> LazyListState.Companion.a(p1 as SaverScope, p2 as LazyListState)
        25 -> LazyStaggeredGridState.a(p1 as SaverScope, p2 as LazyStaggeredGridState)
        26 -> {
            p1 as Int
            val item = p2 as MessageListItem
            // A MessageItem is keyed by its message id; any other list item uses its toString()
            // text. For example, a MessageItem whose message has id "m1" returns "m1".
            if (item is MessageItem) item.message.id else item.toString()
        }
        27 -> {
            p1 as Int
            (p2 as MasteryDiscoveryItem).id
        }

        // Like kinds 9 to 12 and 21 to 25, this passes a SaverScope and a state object to a
        // library method and returns its result.
        28 -> ModalBottomSheetState.Companion.b(p1 as SaverScope, p2 as ModalBottomSheetState)
        else -> {
            // Handles every _kind outside 0 to 28, including negative values. It only checks that
            // both arguments are Strings and returns Unit, the same as kind 19.
            p1 as String
            p2 as String
            Unit
        }
    }
}
