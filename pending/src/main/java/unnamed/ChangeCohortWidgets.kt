/*
 * Builds the bottom sheet where a user picks a release date of a quest, along with the loading,
 * empty and no-network states around it. ObserveQuestData turns the view model's result LiveData
 * into loading, success and empty callbacks during composition. ShowReleasesWidget lists the
 * Quest's releases in one of two modes, chosen by upcomingSelected. Remembered state holds the
 * tapped release, the id treated as current, how many rows are listed and the footer message. The
 * Continue button takes the tapped release, or else the default one, and navigates to the quest
 * path with the profile id and release id; it asks the view model to switch releases only when the
 * choice differs from the default.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.quest.Quest

/**
 * Hosts ChangeCohortBottomSheetContent inside the shared base bottom sheet, and passes the same
 * onDismiss both to the sheet and down to the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChangeCohortBottomSheet(
    viewModel: ChangeCohortViewModel,
    onDismiss: () -> Unit
) {
    // Remembered so the sheet's open or hidden state survives recomposition.
    val sheetState = rememberModalBottomSheetState()

    MVBottomSheets.MVBaseBottomSheet(
        onDismiss = onDismiss,
        sheetState = sheetState,
        content = {
            ChangeCohortBottomSheetContent(viewModel, onDismiss)
        },
    )
}

@Composable
private fun MoreDatesRow(onClick: () -> Unit) {
    // Padding is applied before clickable, so the tap area spans the full width but excludes the
    // top gap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.space12)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.more_dates),
            color = MaterialTheme.colorScheme.CoolGrey500Alone,
            style = MaterialTheme.typography.Headline4,
        )
        Spacer(Modifier.width(Dimens.space8))
        // Decorative, so it has no content description.
        Icon(
            painter = painterResource(id = R.drawable.ic_down_chevron_file),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.CoolGrey500Alone,
        )
    }
}

/**
 * The callbacks run during composition, so they fire again on each recomposition while the same
 * result is held. A null value before the first emission, or any other result kind, reaches the
 * empty branch and calls nothing.
 */
@Composable
private fun ObserveQuestData(
    viewModel: ChangeCohortViewModel,
    onLoading: (Boolean) -> Unit,
    onSuccess: (Quest) -> Unit,
    onEmpty: () -> Unit
) {
    val result = viewModel.result.observeAsState()
    when (result.value) {
        is MVResult.Loading -> onLoading(true)
        is MVResult.Success -> {
            onLoading(false)
            // Unchecked because the type argument is erased at runtime; only the Success class
            // itself is tested by the when.
            @Suppress("UNCHECKED_CAST")
            val quest = (result.value as MVResult.Success<Quest>).data
            onSuccess(quest)
        }

        is MVResult.Error.NetworkError,
        is MVResult.Error.GenericError,
        is MVResult.Empty -> {
            // Network and generic errors are handled exactly like an empty result.
            onLoading(false)
            onEmpty()
        }

        else -> {}
    }
}

@Composable
fun ShowEmptyWidget(onRefresh: () -> Unit) {
    // Connectivity is read once per composition, not observed, so the choice changes only when
    // this recomposes.
    val isNetworkConnected = NetworkUtil.isNetworkConnected(LocalContext.current)
    if (isNetworkConnected) {
        ShowNoContentWidget()
    } else {
        // Offline shows a retry view that calls onRefresh.
        ErrorStateView.NoNetworkView(onRefresh = onRefresh)
    }
}

@Composable
private fun ShowLoadingWidget() {
    // Fills the parent with the panda colour at half alpha, dimming what lies beneath behind the
    // centred progress bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.getPanda().copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        ProgressBar(color = MaterialTheme.colorScheme.getDim())
    }
}

@Composable
private fun ShowNoContentWidget() {
    EmptyStateScreen(
        imageResId = R.drawable.ic_no_releases_found,
        title = "",
        description = stringResource(R.string.no_list_msg),
    )
}

@Composable
fun ShowReleasesWidget(
    noContentWidget: Boolean,
    viewModel: ChangeCohortViewModel,
    quest: Quest?,
    upcomingSelected: Boolean,
    onDismiss: () -> Unit,
) {
    // Local mutable copy, so the user's own release can be inserted at the front without changing
    // quest.releases.
    val releaseList = ArrayList<Release>()
    // A null quest or an empty release list ends here, and shows the no-content view only when
    // noContentWidget is true.
    if (quest == null || quest.releases.isEmpty()) {
        if (noContentWidget) {
            ShowNoContentWidget()
        }
        return
    }
    if (quest.releases.isNotEmpty()) {
        if (quest.releases.isNotEmpty()) releaseList.addAll(quest.releases)
        var userReleaseItem: Release? = null
        // Id that counts as the current release. Rows compare against it, and a tap moves it to
        // the tapped row.
        var currentReleaseId by remember { mutableIntStateOf(0) }
        // Set only by a row tap; while it is null, the default selection derived from
        // userReleaseItem applies.
        var selectedReleaseItem by remember { mutableStateOf<Release?>(null) }
        // Starts shown and only ever turns off, in the single-release case below.
        var isMoreDatesLayoutShown by remember { mutableStateOf(true) }

        // Upcoming mode defaults to a copy of the first release flagged current, then prefers the
        // first release whose status is upcoming. For example, statuses other, upcoming, upcoming
        // make the second release the default.
        if (upcomingSelected) {
            userReleaseItem = releaseList[0].copy(isCurrentRelease = true)
            currentReleaseId = userReleaseItem.id
            for (releaseItem in releaseList) {
                if (releaseItem.status == "upcoming") {
                    userReleaseItem = releaseItem
                    currentReleaseId = releaseItem.id
                    break
                }
            }
        } else {
            // Current mode copies the release from the user's progress with isCurrentRelease set,
            // puts it at index 0 and makes its id the current id.
            if (quest.userProgress.release != null) {
                quest.userProgress.release?.copy(isCurrentRelease = true)?.also {
                    releaseList.add(0, it)
                    currentReleaseId = it.id
                }
            }
            // userReleaseItem becomes the first release not flagged current. For example, [user
            // copy, R1, R2] with R1 unflagged gives R1. It stays null if every release is flagged.
            for (releaseItem in releaseList) {
                if (!releaseItem.isCurrentRelease) {
                    userReleaseItem = releaseItem
                    break
                }
            }
        }

        // Row count once More dates expands: 4 in upcoming mode, 5 in current mode. The collapsed
        // count below starts two lower.
        val rowListSelectedIndex = when (upcomingSelected) {
            true -> 4
            false -> 5
        }
        // Saveable, so the expanded or collapsed count survives configuration changes.
        var rowListSelectedIndexTmp by rememberSaveable {
            when (upcomingSelected) {
                true -> mutableIntStateOf(2)
                false -> mutableIntStateOf(3)
            }
        }
        var bottomText by rememberSaveable {
            mutableIntStateOf(
                when (upcomingSelected) {
                    true -> R.string.upcoming_cohort_msg
                    false -> R.string.current_cohort_msg
                }
            )
        }
        // A current-mode list of exactly one release, such as only the inserted user release,
        // hides More dates and switches the footer to the subscription message.
        if (!upcomingSelected && releaseList.size == 1) {
            isMoreDatesLayoutShown = false
            bottomText = R.string.subscription_msg
        }
        // The saved count is passed to ListUtils.firstItems together with the full list, and that
        // call decides which releases are shown.
        val dateList = ListUtils.firstItems(releaseList, rowListSelectedIndexTmp)
        // The release Continue acts on: the tapped one if there is one, otherwise the default.
        val rowReleaseItem = selectedReleaseItem ?: userReleaseItem
        val releaseItem = userReleaseItem
        // Id of the default release; Continue compares the chosen release against it to decide
        // whether to request a switch.
        val releaseId = releaseItem?.id
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            if (!upcomingSelected) {
                // show current and less active data releases
                itemsIndexed(dateList) { index, item ->
                    val isCurrentRelease = item.id == currentReleaseId
                    // A tapped release wins; otherwise the row holding currentReleaseId is
                    // preselected whenever a default release exists.
                    val isSelected = if (selectedReleaseItem != null) {
                        item.id == selectedReleaseItem?.id
                    } else if (userReleaseItem != null) {
                        item.id == currentReleaseId
                    } else {
                        false
                    }
                    // Current mode passes currentReleaseId to the row, and a tap records the
                    // tapped item both as the current id and as the selection.
                    ReleaseRowItem(
                        item, isCurrentRelease, isSelected,
                        currentReleaseId,
                        onRowClickEvent = { data, isCurrent ->
                            currentReleaseId = item.id
                            selectedReleaseItem = data
                        },
                        onDismiss
                    )

                }
            } else {
                // show upcoming dates
                itemsIndexed(dateList) { index, item ->
                    val isCurrentRelease = item.id == currentReleaseId
                    val isSelected = if (selectedReleaseItem != null) {
                        item.id == selectedReleaseItem?.id
                    } else if (userReleaseItem != null) {
                        // Preselects only when the default is an upcoming release. If none was
                        // found, the first release is the default but no row is highlighted.
                        if (userReleaseItem?.status == "upcoming") {
                            item.id == currentReleaseId
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                    // Upcoming rows receive null in place of a current id.
                    ReleaseRowItem(
                        item, isCurrentRelease, isSelected,
                        null,
                        onRowClickEvent = { data, isCurrent ->
                            currentReleaseId = item.id
                            selectedReleaseItem = data
                        },
                        onDismiss
                    )
                }
            }

            if (isMoreDatesLayoutShown) {
                // More dates btn
                item {
                    MoreDatesRow {
                        // Toggles between the two counts: current mode goes 3 → 5 → 3, upcoming
                        // mode 2 → 4 → 2.
                        if (rowListSelectedIndexTmp < rowListSelectedIndex) {
                            rowListSelectedIndexTmp = rowListSelectedIndex
                        } else {
                            rowListSelectedIndexTmp = rowListSelectedIndex - 2
                        }
                    }
                }
            }
            // Bottom Text & continue button
            item {
                Column(modifier = Modifier.fillMaxWidth()) {
                    MVTextView(
                        text = stringResource(id = bottomText),
                        textStyle = MaterialTheme.typography.Body1.copy(
                            color = TypographyColor(
                                color = MaterialTheme.colorScheme.CoolGrey500Alone
                            )
                        ),
                        modifier = Modifier.wrapContentWidth(),
                        textAlign = TextAlign.Center,
                    )

                    Spacer(Modifier.height(Dimens.space16))

                    MVButton(
                        onClick = {
                            val loggedInId = LocalPreferenceUtils.getProfileId()
                            if (rowReleaseItem != null && rowReleaseItem.questId != null) {
                                // The default release was kept, so the quest opens with it and no
                                // switch is requested.
                                if (rowReleaseItem.id == releaseId) {
                                    NavigationHandler.navigate(
                                        Constants.SCHEME,
                                        Constants.PATH_QUEST,
                                        dataIds = *arrayOf(
                                            loggedInId,
                                            releaseId
                                        )
                                    )
                                } else {
                                    // Navigation to the chosen release is issued before the view
                                    // model is asked to move the account to it.
                                    NavigationHandler.navigate(
                                        Constants.SCHEME,
                                        Constants.PATH_QUEST,
                                        dataIds = *arrayOf(
                                            loggedInId,
                                            rowReleaseItem.id
                                        )
                                    )
                                    viewModel.upgradeDowngradeRelease(
                                        accountId = loggedInId,
                                        releaseId = rowReleaseItem.id
                                    )
                                }
                                // Closes the sheet after either path.
                                onDismiss.invoke()
                            }
                        },
                        text = stringResource(R.string.continue_label),
                        modifier = Modifier
                            .padding(horizontal = Dimens.space16)
                            .fillMaxWidth()
                            .height(Dimens.space64),
                        buttonState = BUTTON_STATE.ACTIVE_ENABLED,
                        variant = BUTTON_VARIANT.PRIMARY,
                        size = BUTTON_SIZE.LARGE
                    )
                }
            }
        }

    }
}
