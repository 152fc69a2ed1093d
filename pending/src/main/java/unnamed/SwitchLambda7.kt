/*
 * Bundles several unrelated no-argument callbacks into one Function0 class that holds six untyped
 * captures and an integer case selector. invoke casts the captures back to the types its case
 * needs and runs that case. Cases 0, 1, 2, 5 and the default are reached only through the primary
 * constructor. The secondary constructors each fix one of cases 3, 4, 6 or 7. The download cases
 * (0, 3, 4, 5) share a pattern: they edit Compose state holders and notify an optional
 * LazyItemProvider, which tracks pending deletions. Every case returns Unit except the default
 * branch, which returns the result of the call it makes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RatingBar
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.source.NetworkEngine
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.StringUtils
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.meditation.offline.domain.model.DownloadTabType
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several small callbacks sharing one class; [caseIndex] selects which one runs.
@OptIn(ExperimentalMaterial3Api::class)
class SwitchLambda7(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val fourthCapture: Any?,
    val thirdCapture: Any?,
    val fifthCapture: Any?,
    val sixthCapture: Any?,
    val caseIndex: Int,
) : Function0<Any?> {

    /**
     * The primary constructor's positional order is first, second, fourth, third, so positional
     * callers must pass the fourth capture before the third. This overload fixes case 6.
     */
    constructor(first: CoroutineScope, second: State<*>, third: State<*>, fourth: MutableState<TransitionState?>, fifth: PagerState, sixth: State<Any?>) : this(
        firstCapture = first,
        secondCapture = second,
        fourthCapture = fourth,
        thirdCapture = third,
        fifthCapture = fifth,
        sixthCapture = sixth,
        caseIndex = 6,
    )
    /**
     * Fixes case 4, which restores a lesson whose deletion was pending.
     */
    constructor(first: LazyItemProvider?, fourth: MutableState<Lesson?>, third: MutableState<Map<String, List<Lesson>>>, second: MutableIntState, sixth: MutableIntState, fifth: MutableState<Boolean>) : this(
        firstCapture = first,
        secondCapture = second,
        fourthCapture = fourth,
        thirdCapture = third,
        fifthCapture = fifth,
        sixthCapture = sixth,
        caseIndex = 4,
    )
    /**
     * Fixes case 3. The navigation controller is stored as the sixth capture.
     */
    constructor(first: LazyItemProvider?, second: DownloadedMedia, sixth: NavHostController?, fourth: MutableState<Lesson?>, third: MutableState<Boolean>, fifth: MutableState<Boolean>) : this(
        firstCapture = first,
        secondCapture = second,
        fourthCapture = fourth,
        thirdCapture = third,
        fifthCapture = fifth,
        sixthCapture = sixth,
        caseIndex = 3,
    )
    /**
     * Fixes case 7. The Function3 becomes the completion callback and the Quest supplies its id
     * and name.
     */
    constructor(first: QuestDetailsViewModel, second: SdkUtils, fifth: Function3<*, *, *, *>, sixth: Quest, fourth: MutableState<Boolean>, third: MutableState<String?>) : this(
        firstCapture = first,
        secondCapture = second,
        fourthCapture = fourth,
        thirdCapture = third,
        fifthCapture = fifth,
        sixthCapture = sixth,
        caseIndex = 7,
    )

    /**
     * Casts are unchecked generics or plain casts, so captures of the wrong type for the selected
     * case fail with ClassCastException here.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 stages the selected download for deletion. It hides the sheet and removes
                // the item from the visible list at once.
                val onItemRemove = firstCapture as LazyItemProvider?
                val pendingDeleteItems = secondCapture as SnapshotStateList<Pair<Int, DownloadedMedia>>
                val selectedDeleteItem = fourthCapture as MutableState<DownloadedMedia?>
                val downloadedItems = thirdCapture as MutableState<List<DownloadedMedia>>
                val shouldShowDeleteBottomSheet = fifthCapture as MutableState<Boolean>
                val shouldShowFloatingButton = sixthCapture as MutableState<Boolean>

                // With no selection the collapse is reported for id 0.
                onItemRemove?.onItemCollapse(selectedDeleteItem.value?.id ?: 0L)
                val indexOf = downloadedItems.value.indexOf(selectedDeleteItem.value)
                // The item's former index is kept with it, and is -1 if the item is not in the
                // list. The selection must be non-null here, or the !! throws.
                pendingDeleteItems.add(indexOf to selectedDeleteItem.value!!)

                shouldShowDeleteBottomSheet.value = false
                // Example: the list is [A, B, C] and B is a meditation. Pending gains (1, B), the
                // list becomes [A, C], and only B is passed as the current delete item.
                if (selectedDeleteItem.value?.downloadType == DownloadTabType.MEDITATIONS) {
                    val tempList = downloadedItems.value.toMutableList()
                    tempList.remove(selectedDeleteItem.value)
                    downloadedItems.value = tempList
                    onItemRemove?.onSetCurrentDeleteItem(listOf(selectedDeleteItem.value), null)
                    shouldShowFloatingButton.value = true
                } else {
                    // Meditations belonging to the removed item are removed along with it
                    downloadedItems.value.forEach {
                        if ((it.downloadType == DownloadTabType.MEDITATIONS) && (it.questId == selectedDeleteItem.value?.id)) {
                            pendingDeleteItems.add(downloadedItems.value.indexOf(it) to it)
                        }
                    }
                    // Every pending entry is removed from the list, including ones staged by
                    // earlier calls, because pendingDeleteItems is shared state.
                    pendingDeleteItems.forEach {
                        val tempList = downloadedItems.value.toMutableList()
                        tempList.remove(it.second)
                        downloadedItems.value = tempList
                    }

                    val tempList = downloadedItems.value.toMutableList()
                    tempList.remove(selectedDeleteItem.value)
                    downloadedItems.value = tempList
                    shouldShowDeleteBottomSheet.value = false
                    shouldShowFloatingButton.value = true
                    // The reported batch holds every pending item plus the selection appended at
                    // the end.
                    val deleteItems = pendingDeleteItems.map { it.second }.toMutableList()
                    deleteItems.add(selectedDeleteItem.value!!)
                    onItemRemove?.onSetCurrentDeleteItem(deleteItems, null)
                }
            }
            1 -> {
                val scope = firstCapture as CoroutineScope
                val sheetState = secondCapture as SheetState
                val onClick = fourthCapture as () -> Unit
                val onPlayClick = thirdCapture as Function2<Author, Context, Unit>
                val currentAuthor = fifthCapture as Author
                val context = sixthCapture as Context
                // The callbacks run in invokeOnCompletion, so they fire after the sheet has
                // finished hiding, or after the hide coroutine ends for any reason, including
                // cancellation.
                scope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    onClick()
                    onPlayClick(currentAuthor, context)
                }
            }
            2 -> {
                val email = firstCapture as String?
                val subject = secondCapture as String?
                val ratingBar = fourthCapture as RatingBar
                val context = thirdCapture as Context
                val userName = fifthCapture as String?
                val userEmail = sixthCapture as String?

                // Feedback e-mail with the rating and device details
                val intent = Intent(Intent.ACTION_SEND)
                // Builds a send intent addressed to the single captured address, with the captured
                // subject.
                intent.setType("plain/text")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                var chooserTitle = ""
                var body = ""
                // trimIndent drops the blank first and last lines and the shared indentation. A
                // rating of 4.0 therefore adds exactly "My Rating: 4.0\n", matching the later
                // plain lines.
                body += "\n                        My Rating: ${ratingBar.rating}\n\n                        ".trimIndent()
                body += "\n                        Device Details: ${Build.MANUFACTURER}, ${Build.BRAND}, ${Build.MODEL}\n\n                        ".trimIndent()
                body += "\n                        OS Version: ${Build.VERSION.RELEASE}\n\n                        ".trimIndent()
                body += "\n                        OS API Version: ${Build.VERSION.SDK_INT}\n\n                        ".trimIndent()
                body += "\n                        Network: ${NetworkUtil.getNetworkState(context)}\n\n                        ".trimIndent()
                body += "Device Language: ${StringUtils.getDeviceLanguage()}\n"
                body += "User Details: $userName, $userEmail\n"
                try {
                    // If the package lookup throws, the body simply ends without an App Version
                    // line.
                    body += "App Version: " + context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                intent.putExtra(Intent.EXTRA_TEXT, body)
                // The rating-submitted flag is stored before the chooser opens, whether or not
                // anything is sent.
                PreferenceManager.putBoolean("RATING_SUBMITTED", true)
                val appContext = AppContextHolder.contextRef?.get() as Context?
                if (appContext != null) {
                    // The chooser title stays empty when no application context is held.
                    chooserTitle = ContextCompat.getString(appContext, 2132019747)
                }
                context.startActivity(Intent.createChooser(intent, chooserTitle))
            }
            3 -> {
                val onItemRemove = firstCapture as LazyItemProvider?
                val item = secondCapture as DownloadedMedia
                val navController = sixthCapture as NavController?
                val currentDeleteItem = fourthCapture as MutableState<Lesson?>
                val isItemRemoved = thirdCapture as MutableState<Boolean>
                val shouldShowDeleteBottomSheet = fifthCapture as MutableState<Boolean>

                // Case 3: a pending lesson means a removal was staged. It is committed with the
                // final flag set to false and the sheet flags are cleared. Both branches then pop
                // the back stack.
                if (currentDeleteItem.value != null) {
                    onItemRemove?.onItemRemove(
                        listOf(item),
                        currentDeleteItem.value,
                        false,
                    )
                    isItemRemoved.value = false
                    shouldShowDeleteBottomSheet.value = false
                    navController?.popBackStack()
                } else {
                    navController?.popBackStack()
                }
            }
            4 -> {
                val onItemRemove = firstCapture as LazyItemProvider?
                val currentDeleteItem = fourthCapture as MutableState<Lesson?>
                val modulesData = thirdCapture as MutableState<Map<String, List<Lesson>>>
                val index = secondCapture as MutableIntState
                val groupPosition = sixthCapture as MutableIntState
                val shouldShowFloatingButton = fifthCapture as MutableState<Boolean>

                // Case 4 puts the pending lesson back into its group at the saved index.
                // lessons.add throws if that index is larger than the group's current size.
                currentDeleteItem.value?.let { deletedLesson ->
                    val tempMap = modulesData.value.toMutableMap()
                    val lessons = tempMap[deletedLesson.groupName]?.toMutableList() ?: mutableListOf()
                    lessons.add(index.intValue, deletedLesson)

                    tempMap[deletedLesson.groupName] = lessons
                    // The group was empty before, so it is put back at its old position
                    if (lessons.size == 1) {
                        val finalList = tempMap.toList().toMutableList()
                        finalList.add(
                            index = groupPosition.intValue,
                            element = deletedLesson.groupName to lessons
                        )

                        tempMap.clear()
                        tempMap.putAll(finalList)
                    }
                    currentDeleteItem.value = null
                    modulesData.value = tempMap
                }
                // Clearing runs even when nothing was pending, so the provider's delete item is
                // always reset and the floating button hidden.
                onItemRemove?.onSetCurrentDeleteItem(null, null)
                shouldShowFloatingButton.value = false
            }
            5 -> {
                val onItemRemove = firstCapture as LazyItemProvider?
                val item = secondCapture as DownloadedMedia
                val shouldShowFloatingButton = fourthCapture as MutableState<Boolean>
                val shouldIgnoreBottomRemoveFloatingButton = thirdCapture as State<Lesson?>
                val shouldShowDeleteBottomSheet = fifthCapture as MutableState<Boolean>
                val isActionRemoved = sixthCapture as MutableState<Boolean>

                // Case 5: a visible floating button means a removal is staged, so it is committed
                // with the final flag true. Otherwise only a collapse is reported, for the
                // lesson's id or 0.
                if (shouldShowFloatingButton.value) {
                    onItemRemove?.onItemRemove(
                        listOf(item),
                        null,
                        true
                    )
                    shouldShowFloatingButton.value = false
                } else {
                    onItemRemove?.onItemCollapse(
                        shouldIgnoreBottomRemoveFloatingButton.value?.id ?: 0L
                    )
                }
                shouldShowDeleteBottomSheet.value = false
                isActionRemoved.value = true
            }
            6 -> {
                val coroutineScope = firstCapture as CoroutineScope
                val currentPage = secondCapture as State<*>
                val pageCount = thirdCapture as State<TransitionState?>
                val transitionState = fourthCapture as MutableState<TransitionState?>
                val pagerState = fifthCapture as PagerState
                val nextPageImageId = sixthCapture as State<Any?>

                // Case 6 acts only when the current page is above 1 and the watched state is
                // DISPLAYING. It marks FADING_OUT first, then animates the pager to the page held
                // by the sixth capture, which must be an Int.
                if ((currentPage.value as Number).toInt() > 1 && pageCount.value == TransitionState.DISPLAYING) {
                    transitionState.value = TransitionState.FADING_OUT
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(nextPageImageId.value as Int)
                    }
                }
            }
            7 -> {
                val currentDay = thirdCapture as State<String?>
                val onComplete = fifthCapture as Function3<String?, Any?, Any?, Unit>
                val currentQuest = sixthCapture as Quest
                val showOvarallTrackTopBar = fourthCapture as MutableState<Boolean>
                val viewModel = firstCapture as QuestDetailsViewModel
                val topicName = secondCapture as SdkUtils

                // Case 7 shows the top bar, records completion for the captured day, then passes
                // the current day, quest id and quest name to the callback.
                showOvarallTrackTopBar.value = true
                viewModel.trackOnboardingCompletion(
                    (topicName as QuestDay).day,
                    true
                )
                onComplete(currentDay.value, currentQuest.id, currentQuest.name)
            }
            else -> return com.bitmovin.player.core.I.f.b(
                firstCapture as com.bitmovin.player.core.I.f,
                secondCapture as DrmConfig,
                fourthCapture as com.bitmovin.player.core.i0.p.a,
                thirdCapture as com.bitmovin.player.core.E.m,
                fifthCapture as Function1<Any?, Unit>,
                sixthCapture as NetworkEngine,
            )
        }
        return Unit
    }
}
