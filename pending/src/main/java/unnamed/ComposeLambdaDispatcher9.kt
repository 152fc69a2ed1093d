/*
 * Implements one two-argument function whose behaviour is fixed at construction by caseIndex, so a
 * single class serves many unrelated callbacks. Compose cases either cast the arguments to
 * Composer and Int and forward them, or build screens, icons and avatars while ignoring both
 * arguments. Coroutine cases merge a context with an element, and saver cases cast first to
 * SaverScope and pass second to a matching saver helper. The file-level suppression lets the file
 * compile calls to non-public library members. Casts are only checked when a branch runs, so a
 * caller must pass argument types that match the index or the call fails with a cast exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.`ComposableSingletons$CompositionKt`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.core.content.ContextCompat
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.`ComposableSingletons$HomeSectionRowKt`
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.ContinuationInterceptor

// Two-argument lambdas dispatched by case index.
class ComposeLambdaDispatcher9(
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * caseIndex is read on every call; indices 0 to 28 select their own branch, and every other
     * value, negative ones included, falls to the last branch.
     */
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? = when (caseIndex) {
        0 -> {
            // Each title is read through the holder's context, and it becomes an empty string when
            // contextRef or the context it yields is null. This keeps tabTitles at three entries
            // in events, featured, people order; the first two strings come from the eve module's
            // R and the third from core R.
            val eventsTabTitle =
               AppContextHolder.contextRef?.get()?.let {
                   ContextCompat.getString(it, com.obdavex.mva.eve.R.string.community_tab_events)
               } ?: ""
            val featuredTabTitle =
                AppContextHolder.contextRef?.get()?.let {
                    ContextCompat.getString(it, com.obdavex.mva.eve.R.string.community_tab_all)
                } ?: ""
            val peopleTabTitle =
                AppContextHolder.contextRef?.get()?.let {
                    ContextCompat.getString(it, R.string.community_tab_people)
                } ?: ""
            val tabTitles = listOf(
                eventsTabTitle,
                featuredTabTitle,
                peopleTabTitle,
            )

            // initialTabIndex 1 points at the second title, featuredTabTitle, and onNavAction
            // ignores every action.
            CommunityContainerScreen(
                tabTitles = tabTitles,
                initialTabIndex = 1,
                onNavAction = {},
            )
        }

        // first and second are cast to Composer and Int and passed on unchanged; cases 2, 6 and 7
        // follow the same shape.
        1 -> `ComposableSingletons$CompositionKt`.b(first as Composer, second as Int)

        2 -> `ComposableSingletons$CompositionKt`.a(first as Composer, second as Int)

        // Ignores both arguments and returns Unit, as case 16 does.
        3 -> Unit

        4 -> {
            // Draws an icon whose accessibility text is the onboarding skip description string,
            // sized by Dimens.space20 and tinted by getWhiteOnDark of the current colour scheme;
            // the drawable id is used as written.
            Icon(
                painter = painterResource(2131231514),
                contentDescription = stringResource(
                    id = R.string.eve_onboarding_action_skip_description,
                ),
                modifier = Modifier.size(Dimens.space20),
                tint = getWhiteOnDark(MaterialTheme.colorScheme),
            )
        }

        5 -> {
            // All three handlers are empty, so close, let's go and privacy policy taps have no
            // effect from this branch.
            EveWelcomeConsentScreen(
                onCloseButtonClicked = {
                },
                onLetsGoButtonClicked = {
                },
                onViewPrivacyPolicyClicked = {
                },
            )
        }

        6 -> `ComposableSingletons$HomeSectionRowKt`.homeSectionRowPreview(first as Composer, second as Int)

        7 -> `ComposableSingletons$HomeSectionRowKt`.sectionHeaderPreview(first as Composer, second as Int)

        8 -> {
            // Passes url as null and stretches the avatar to the parent's full height.
            MVAvatar(url = null, modifier = Modifier.fillMaxHeight())
        }

        // Adds the element to the context, keeping the interceptor outermost.
        9 -> {
            val acc = first as CoroutineContext
            val element = second as CoroutineContext.Element
            // Any element with the same key is dropped first, so an existing element of that key
            // is replaced rather than kept twice.
            val removed = acc.minusKey(element.key)
            // Example: acc holds only an element with element's key, so removed is empty and the
            // result is element by itself.
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                // With no interceptor, the element is appended to the right of what remains.
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    // Example: acc holds a Job and interceptor D, element is N; removed still has
                    // both, left is the Job, and the result combines (Job, N) with D.
                    val left = removed.minusKey(ContinuationInterceptor)
                    // When the interceptor was all that remained, the result is just element
                    // combined with it.
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }

        // Returns first as a Boolean and ignores second; null or any other type fails the cast.
        10 -> first as Boolean

        // CoroutineContext.plus merges second into first, and an element whose key is already
        // present replaces the old one; case 12 does the same.
        11 -> first as CoroutineContext + second as CoroutineContext.Element

        12 -> first as CoroutineContext + second as CoroutineContext.Element

        // Compares with equals, so two nulls are equal and null against a non-null value is not.
        13 -> first == second

        // Saver cases 14 to 28 and the last branch cast first to SaverScope and second to the type
        // each helper takes, then return that helper's result.
        14 -> LazyGridState.a(first as SaverScope, second as LazyGridState)

        15 -> LazyListState.b(first as SaverScope, second as LazyListState)

        16 -> Unit

        // Adds one to first as an Int: for example, 4 gives 5, and Int.MAX_VALUE wraps to
        // Int.MIN_VALUE.
        17 -> first as Int + 1

        18 -> SaverKt.a(first as SaverScope, second)

        19 -> SaversKt.n(first as SaverScope, second as AnnotatedString)

        20 -> SaversKt.p(first as SaverScope, second as TextDecoration)

        21 -> SaversKt.g(first as SaverScope, second as TextGeometricTransform)

        22 -> SaversKt.e(first as SaverScope, second as TextIndent)

        23 -> SaversKt.W(first as SaverScope, second as FontWeight)

        24 -> SaversKt.Y(first as SaverScope, second as LinkAnnotation.Url)

        25 -> SaversKt.Z(first as SaverScope, second as BaselineShift)

        // The element type is erased at runtime, so only the list itself is checked by this cast.
        26 -> SaversKt.g0(first as SaverScope, second as List<Nothing>)

        27 -> SaversKt.X(first as SaverScope, second as TextRange)

        28 -> SaversKt.v(first as SaverScope, second as Shadow)

        else -> SaversKt.C(first as SaverScope, second as TextAlign)
    }
}
