/*
 * Bundles several unrelated two-argument callbacks into one Function2 that switchIndex selects
 * when the object is built. The value field carries what each branch captured, and p1 and p2 are
 * the call's two arguments. Each branch casts them to its own types. Branches 0 and 2 render
 * Material3 Text inside a composition, branch 3 validates login input and stores the errors in
 * view-model state, and branch 4 records a mastery click and then requests navigation. Branch 6
 * checks a flow collector's coroutine context, and the rest hand their arguments on to library
 * helpers.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.layout.WrapContentElement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.obdavex.connections.features.community.networks.mainnetworks.NetworksFragment
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem
import kotlin.coroutines.CoroutineContext

/**
 * The casts only hold when switchIndex is paired with matching value, p1 and p2 types; any
 * mismatch throws ClassCastException when invoke runs, not at construction.
 */
class ComposeLambda(private val value: Any?, val switchIndex: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indices 0 to 11 each have their own branch, and any other index, including negatives,
        // falls through to the final wrapContent helper.
        when (switchIndex) {
            0 -> {
                // Here value is the label text, and p1 and p2 must be the Composer and its Int
                // change flags.
                val label = value as String
                val content: @Composable () -> Unit = {
                    Text(
                        text = label,
                        color = MaterialTheme.colorScheme.inputLabelColor,
                        style = MaterialTheme.typography.inputLabelStyle,
                    )
                }
                // Runs the composable content with the given composer and change flags
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                return Unit
            }
            1 -> return ComposerKt.a(value as RememberManager, p1 as Int, p2)
            2 -> {
                // Here value is a string resource id that stringResource resolves inside the
                // composition.
                val titleRes = value as Int
                val content: @Composable () -> Unit = {
                    Text(
                        text = stringResource(titleRes),
                        modifier = Modifier.padding(top = itemTitleTopPadding),
                        color = MaterialTheme.colorScheme.sectionTitleColor,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.sectionTitleStyle,
                    )
                }
                // Runs the composable content with the given composer and change flags
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                return Unit
            }
            3 -> {
                val viewModel = value as LoginViewModel
                val email = p1 as String
                val password = p2 as String
                // Both validators run, so errors holds every failure rather than only the first,
                // and listOfNotNull drops any validator result that is null.
                val errors = listOfNotNull(validateEmail(email), validatePassword(password))
                val state = viewModel.state
                // The loop retries until compareAndSet succeeds, so a concurrent change to state
                // between the read and the write is never overwritten. The errors list replaces
                // the old one even when empty, which clears earlier messages.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(errors = errors))) break
                }
                // The result is true only when neither validator reported an error.
                return errors.isEmpty()
            }
            4 -> {
                val viewModel = value as MasteryDiscoveryViewModel
                val item = p1 as MasteryDiscoveryItem
                val position = p2 as Int
                val section = MasterySection.DISCOVER
                // The click is tracked under the DISCOVER section with its list position before
                // the navigation event carrying the item's id is published.
                viewModel.trackMasteryClick(item, position, section)
                viewModel.navigationEvent.value = Event(OpenMasteryDetails(item.id))
                return Unit
            }
            5 -> return NetworksFragment.composeContent(value as NetworksFragment, p1 as Composer, p2 as Int)
            6 -> {
                // Counts context elements matching the collector's context; Int.MIN_VALUE marks a mismatch
                val collector = value as SafeFlowCollector
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // For the job key, the emitting job is walked up through ScopedCoroutine parents.
                // For example, a ScopedCoroutine whose parent is the collecting job steps once and
                // matches, while a plain job that differs from it stops at once and throws.
                if (key === JobKey) {
                    val collectJob = collectElement as CoroutineJob?
                    var emissionParentJob = element as CoroutineJob?
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopedCoroutine) {
                            break
                        }
                        emissionParentJob = emissionParentJob.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // When both jobs are null the walk ends immediately without throwing, and the
                    // count is not raised.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            7 -> return ScrollableNode.c(value as ScrollableNode, p1 as Float, p2 as Float)
            8 -> return SnapshotStateObserver.b(value as SnapshotStateObserver, p1 as Set<Any?>, p2 as Snapshot)
            9 -> return Updater.a(value as Function1<Any?, Unit>, p1, p2 as Unit)
            // This branch and the two below differ only in passing a horizontal, a vertical or a
            // full Alignment with the size and layout direction.
            10 -> return WrapContentElement.Companion.a(value as Alignment.Horizontal, p1 as IntSize, p2 as LayoutDirection)
            11 -> return WrapContentElement.Companion.c(value as Alignment.Vertical, p1 as IntSize, p2 as LayoutDirection)
            else -> return WrapContentElement.Companion.b(value as Alignment, p1 as IntSize, p2 as LayoutDirection)
        }
    }
}
