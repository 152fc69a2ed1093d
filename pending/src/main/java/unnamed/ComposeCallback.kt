/*
 * Bundles many unrelated callbacks into one Function1 class: the kind field picks the branch that
 * invoke runs, and five untyped slots hold the values that branch casts back. The secondary
 * constructors fix the slot order for kinds 0, 3, 5 and 9, and other kinds are built through the
 * primary constructor. Depending on the branch, the argument is a value to act on, a LazyListScope
 * to fill with rows, or a back-stack entry. Most branches return Unit, but kinds 4 and 6 return an
 * object made from the same values, and kinds 0 and 8 return what the forwarded call returns. A
 * slot that holds the wrong type for its kind fails with a ClassCastException only when invoke
 * runs.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import androidx.paging.compose.LazyPagingItems
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.CustomMessageHandler
import com.obdavex.mva.authors.domain.model.AuthorDetailsSort
import com.obdavex.mva.core.extensions.createTempImageFile
import com.obdavex.mva.core.extensions.getFileAuthority
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.meditation.offline.domain.model.DownloadOptions
import com.obdavex.mva.meditation.offline.domain.model.Option
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * Each slot means something only together with kind, and the branch for that kind reads every slot
 * through an unchecked cast.
 */
public class ComposeCallback(
	public val captured1: Any?,
	public val captured2: Any?,
	public val captured3: Any?,
	public val captured4: Any?,
	public val captured5: Any?,
	public val kind: Int,
) : Function1<Any?, Any?> {
	/**
	 * Any kind other than 0 to 8, including 9, falls into the last branch, which treats p1 as a
	 * LazyListScope.
	 */
	override fun invoke(p1: Any?): Any? =
		when (kind) {
			// The slots are passed in the order 1, 3, 4, 5, 2, which matches how the first
			// secondary constructor stores its arguments.
			0 ->
				AnchoredDraggableState.h(
					captured1 as Function1<Any?, Any?>,
					captured3 as Function0<Any?>,
					captured4 as AnimationSpec<Float>,
					captured5 as DecayAnimationSpec<Float>,
					captured2 as Function1<Any?, Any?>,
					p1,
				)

			// A null sort type does nothing. A non-null one launches a coroutine in the captured
			// scope that receives the sort type together with the other four captured values.
			1 ->
				run {
					val launchAdvancedSearch = captured1 as LaunchScope
					val filterRefineStates = captured2 as ArrayList<*>
					val scrollInfoState = captured3 as ScrollInfo
					val callback = captured4 as AuthorSortCallback
					val topBarState = captured5 as State<*>
					(p1 as AuthorDetailsSort.IType?)?.let {
						CoroutineLauncher.launch(
							launchAdvancedSearch,
							block =
								ScrollToSelectedAuthorLambda(
									filterRefineStates,
									scrollInfoState,
									callback,
									it,
									topBarState,
									null,
								),
						)
					}

					Unit
				}

			2 ->
				run {
					val manLauncher = captured1 as ManagedActivityResultLauncher<PickVisualMediaRequest, *>
					val context = captured2 as Context
					val cameraPermissionLauncher = captured3 as ManagedActivityResultLauncher<String, *>
					val imageUri = captured4 as MutableState<Pair<Uri, File>?>
					val enableCameraLauncher = captured5 as ManagedActivityResultLauncher<Uri, *>
					// Only these two option ids do anything, and any other id or null is ignored.
					when (p1 as Int?) {
						// Gallery option: pick an image from the device
						2132017650 -> {
							manLauncher.launch(
								PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
							)
						}
						// Camera option: take a photo into a temporary file
						2132017433 ->
							if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
								PackageManager.PERMISSION_GRANTED
							) {
								val cameraFile =
									context.createTempImageFile()

								val uri =
									FileProvider.getUriForFile(
										context,
										context.getFileAuthority(),
										cameraFile,
									)

								// The uri and the temporary file are kept together in state before
								// the camera is launched, so the state already holds them when the
								// launch happens.
								imageUri.value = Pair(uri, cameraFile)

								// The uri is read back from the state just written, so it is not
								// null at this point.
								imageUri.value?.first?.let { enableCameraLauncher.launch(it) }
							} else {
								// Without permission this call only asks for CAMERA, and no photo
								// is taken here.
								cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
							}
					}

					Unit
				}

			// Builds the option rows: a row for the first id and one for the second when each is
			// non-null, then one row per option. A row is selected when its value equals
			// selectedOptionId. For example, ids "a" and "b", options [c, d] and selection "c"
			// give four rows, and only the "c" row is selected.
			3 ->
				run {
					val _id = captured2 as String?
					val _name = captured3 as String?
					val option = captured4 as ArrayList<*>
					val selectedOptionId = captured5 as String?
					val onOptionSelected = captured1 as Function1<String, Unit>

					(p1 as LazyListScope).apply {
						if (_id != null) {
							item {
								SelectableOptionItem(
									option = _id,
									isSelected = selectedOptionId == _id,
									onClick = {
										onOptionSelected(it)
									},
								)
							}
						}

						if (_name != null) {
							item {
								SelectableOptionItem(
									option = _name,
									isSelected = selectedOptionId == _name,
									onClick = {
										onOptionSelected(it)
									},
								)
							}
						}
						items(option) { item ->
							SelectableOptionItem(
								option = item,
								isSelected = selectedOptionId == item,
								onClick = {
									onOptionSelected(it)
								},
							)
						}
					}

					Unit
				}

			// Launches the pager status-bar effect, then passes the current screen to the view
			// model. The cast fails if uiState does not hold an EveOnboardingUiState. The returned
			// SystemBarsRestorer gets the same activity and inset types.
			4 ->
				run {
					val context1 = captured1 as Context
					val coroutineScope = captured2 as LaunchScope
					val viewModel = captured3 as EveOnboardingViewModel
					val pagerState = captured4 as PagerState
					val uiState = captured5 as State<*>
					val activity = context1.getActivity()
					val types = WindowInsetsCompat.Type.statusBars()

					CoroutineLauncher.launch(
						coroutineScope,
						block = PagerStatusBarEffect(pagerState, activity, types, uiState, null),
					)

					viewModel.dispatch((uiState.value as EveOnboardingUiState).screen, null)

					SystemBarsRestorer(activity, types)
				}

			5 ->
				run {
					val leadOptions = captured2 as LazyPagingItems<*>
					val questState = captured3 as QuestState
					val onItemClick = captured1 as Function1<String, Unit>
					val expandedLeadIds = captured4 as MutableState<*>
					val leadListHeight = captured5 as MutableState<*>
					(p1 as LazyListScope).apply {
						// The row count is the paging itemCount at the time this runs, and each
						// LeadItem gets the paging items and its own index.
						items(count = leadOptions.itemCount) { index ->
							LeadItem(
								leadOptions = leadOptions,
								index = index,
								questState = questState,
								onItemClick = onItemClick,
								expandedLeadIds = expandedLeadIds,
								leadListHeight = leadListHeight,
							)
						}
					}

					Unit
				}

			6 ->
				run {
					val player = captured1 as Player
					val messageHandler = captured2 as CustomMessageHandler
					val durationMs = captured3 as State<*>
					val currentTimeMs = captured4 as State<*>
					val isLessonCompleted = captured5 as State<*>
					val listener =
						MeditationInfoListener(
							messageHandler,
							durationMs,
							currentTimeMs,
							isLessonCompleted,
						)
					// The listener is registered only for the Ready event. The returned
					// ListenerDisposer is built from the same player and listener.
					player.on(PlayerEvent.Ready::class.java, listener)
					ListenerDisposer(player, listener, 6)
				}

			// Maps a chosen download option to an action. Nothing happens when p1 or its option is
			// null. DELETE always runs, but RETRY, VIEW_LESSON and REPLAY are skipped when their
			// handler is null, and other options do nothing.
			7 ->
				run {
					val listener = captured1 as MeditationActions?
					val mediaActions = captured2 as DownloadedMedia
					val downloadActions = captured3 as Function2<DownloadedMedia, Lesson, Unit>
					val lesson = captured4 as Lesson
					val options = captured5 as DownloadRetryListener?
					(p1 as DownloadOptions?)?.option?.let { option ->
						when (option) {
							Option.DELETE -> downloadActions.invoke(mediaActions, lesson)
							Option.RETRY -> options?.onRetryDownload(mediaActions, lesson)
							Option.VIEW_LESSON -> listener?.onViewLesson(mediaActions, lesson)
							Option.REPLAY -> listener?.onPlayMeditation(mediaActions)
							else -> {}
						}
					}

					Unit
				}

			8 ->
				NavControllerImpl.i(
					captured1 as Ref.BooleanRef,
					captured2 as List<*>,
					captured3 as Ref.IntRef,
					captured4 as NavControllerImpl,
					captured5 as Bundle?,
					p1 as NavBackStackEntry,
				)

			else ->
				run {
					// Reached for kind 9 and any unknown kind. It adds one row more than the list
					// holds: three states give rows with indices 0 to 3, so QuestItem receives an
					// index equal to the list size for the last row.
					val finalScreenState = captured4 as List<*>
					val userHasInteracted = captured3 as Function0<*>
					val keyboardController = captured5 as SoftwareKeyboardController?
					val onActionClick = captured1 as Function1<String, Unit>
					val onQuickActionClick = captured2 as Function1<String, Unit>
					(p1 as LazyListScope).apply {
						// One extra row after the list items
						items(count = finalScreenState.size + 1) { i ->
							QuestItem(
								items = finalScreenState,
								index = i,
								userHasInteracted = userHasInteracted,
								keyboardController = keyboardController,
								onActionClick = onActionClick,
								onQuickActionClick = onQuickActionClick,
							)
						}
					}

					Unit
				}
		}

	/**
	 * Builds kind 0. The threshold callback goes to slot 1, confirm to 2, velocity to 3, snap spec
	 * to 4 and decay spec to 5.
	 */
	public constructor(
		snapAnimationSpec: AnimationSpec<Float>,
		decayAnimationSpec: DecayAnimationSpec<Float>,
		thresholdCallback: Function1<*, *>,
		velocityProvider: Function0<*>,
		confirmCallback: Function1<*, *>,
	) : this(captured1 = thresholdCallback, captured2 = confirmCallback, captured3 = velocityProvider, captured4 = snapAnimationSpec, captured5 = decayAnimationSpec, kind = 0)

	/**
	 * Builds kind 3. The selection callback goes to slot 1, then the two ids, the options and the
	 * selected id to slots 2 to 5.
	 */
	public constructor(
		firstOptionId: String?,
		secondOptionId: String?,
		options: ArrayList<*>,
		selectedOptionId: String?,
		onOptionSelected: Function1<String, Unit>,
	) : this(captured1 = onOptionSelected, captured2 = firstOptionId, captured3 = secondOptionId, captured4 = options, captured5 = selectedOptionId, kind = 3)

	/**
	 * Builds kind 5. The click callback goes to slot 1, the paging items to 2, the quest state to
	 * 3, and the two mutable states to 4 and 5.
	 */
	public constructor(
		block: LazyPagingItems<*>,
		searchQuery: QuestState,
		calculateTargetOffset: Function1<String, Unit>,
		selectedItems: MutableState<*>,
		onSearchResultClick: MutableState<*>,
	) : this(captured1 = calculateTargetOffset, captured2 = block, captured3 = searchQuery, captured4 = selectedItems, captured5 = onSearchResultClick, kind = 5)

	/**
	 * Builds kind 9. The two click callbacks go to slots 1 and 2, the interaction function to 3,
	 * the list to 4 and the keyboard controller to 5.
	 */
	public constructor(
		filterRefineStates: List<*>,
		scrollBehavior: Function0<*>,
		launchAdvancedSearch: SoftwareKeyboardController?,
		onConfirmClick: Function1<String, Unit>,
		onItemClick: Function1<String, Unit>,
	) : this(captured1 = onConfirmClick, captured2 = onItemClick, captured3 = scrollBehavior, captured4 = filterRefineStates, captured5 = launchAdvancedSearch, kind = 9)
}
