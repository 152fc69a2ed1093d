/*
 * Routes results from Android activity-result launchers to the screen that registered them. A
 * single callback class serves many launchers, and `kind` picks the branch that casts `target` and
 * `result` to the types that launcher works with. Kinds 0 through 16 each have their own branch,
 * and any other value falls to the QuestRemindersActivity branch. Most branches pass the cast
 * values to a static handler on the target's class. A few do the work inline: they update
 * view-model state, launch coroutines, map a permission flag or finish an activity. If a kind is
 * paired with the wrong target or result type, the cast throws ClassCastException.
 */
package unnamed

import com.instabug.common.photopicker.PhotoPickerActivity
import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyBaseFragment
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import com.obdavex.mva.profile.questreminder.QuestRemindersActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment
import com.obdavex.mva.quests.questconsumption.markcompleted.MarkAsCompleteActivity
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import com.obdavex.mva.ui.launcher.BaseSignupActivity
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.AttachmentsPickerDialogFragment
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.camera.internal.CameraAttachmentFragment
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.file.internal.FileAttachmentFragment
import kotlinx.coroutines.launch
import java.io.File

public class ActivityResultDispatcher(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val activity = target as PostPurchaseActivity
                val activityResult = result as ActivityResult
                // Only result code 102 goes on; any other code, RESULT_OK included, leaves the
                // selection unchanged.
                if (activityResult.resultCode != 102) return
                val vm = activity.viewModel
                val state = vm.uiState
                // An offering the user has already chosen takes precedence over the stored
                // preselection.
                if ((state.value as PathwaysSalesUiState).hasUserSelection()) return
                val localPathwayId = PreferenceManager.getString(
                    "preselected_pathway_id", ""
                )
                // If the stored id is missing or blank, the branch ends here and nothing is
                // preselected.
                val preselectedPathwayId = localPathwayId.takeUnless { it.isBlank() } ?: return
                // The id must match a PATHWAY offering with at least one item, so an offering with
                // the right id but an empty items list is skipped.
                val matched = (state.value as PathwaysSalesUiState).offerings.find {
                     it.type == ProductOffering.Type.PATHWAY
                         && it.items.isNotEmpty()
                         && it.id == preselectedPathwayId
                } ?: return
                // If the match already equals selectedOffering, the state stays as it is and
                // onSelectionChanged is not called.
                val selected = matched.takeUnless {
                    it == (state.value as PathwaysSalesUiState).selectedOffering
                } ?: return
                // compareAndSet succeeds only while state.value is still the snapshot `old`, so a
                // concurrent write makes the loop reread and rebuild the copy rather than
                // overwrite that write.
                while (true) {
                    val old = state.value
                    val updated = (old
                        as PathwaysSalesUiState).copy(selectedOffering = selected, selectedType = selected.type)
                    if (state.compareAndSet(old, updated)) {
                        // The view model is told of the change once, and only after the new state
                        // is in place.
                        vm.onSelectionChanged(updated.toSelection())
                        break
                    }
                }
            }

            1 -> {
                // Each of the four option subtypes goes to its own member of the observer, always
                // with that subtype's h value.
                val observer = target as io.getstream.chat.android.ui.feature.gallery.f
                val option = result as AttachmentGalleryActivity.AttachmentOptionResult
                when (option) {
                    is AttachmentGalleryActivity.AttachmentOptionResult.Reply -> {
                        observer.j.a(option.h)
                    }
                    is AttachmentGalleryActivity.AttachmentOptionResult.ShowInChat -> {
                        observer.k.a(option.h)
                    }
                    is AttachmentGalleryActivity.AttachmentOptionResult.Delete -> {
                        observer.m.a(option.h)
                    }
                    is AttachmentGalleryActivity.AttachmentOptionResult.Download -> {
                        observer.l.a(option.h)
                    }
                }
            }

            2 -> {
                val activity = target as BillingBaseActivity
                // The cast only checks the result type, and its contents are never read.
                result as ActivityResult
                val viewModel = activity.viewModel
                // The block runs on the view model's dispatcher with CoroutineErrorHandler added
                // to the context, and viewModelScope cancels it when the view model is cleared.
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher + CoroutineErrorHandler(ErrorHandlerKey),
                    block = ViewModelCoroutineBlock(viewModel, false, null),
                )
            }

            // Kinds 3, 4, 7, 8, 9, 13, 15, 16 and the fallback only cast their values and hand
            // them to a static handler on the target's class.
            3 -> BaseSignupActivity.registerForActivityResult(target as BaseSignupActivity, result as ActivityResult)
            4 -> BillingActivity.registerForActivityResult(target as BillingActivity, result as ActivityResult)
            5 -> {
                val fragment = target as CameraAttachmentFragment
                // A null file still goes through. The selection becomes an empty list, and the
                // dialog is still notified and dismissed.
                val file = result as File?
                val res = if (file != null) {
                    // requireContext throws IllegalStateException if the fragment is detached when
                    // the camera returns.
                    val appContext = fragment.requireContext()
                    listOf(AttachmentData(appContext, file))
                } else {
                    listOf()
                }
                // When l is null both steps are skipped; otherwise the selection is stored before
                // the dialog's callback runs and the dialog is dismissed.
                fragment.l?.setSelectedAttachments(res)
                fragment.l?.let { listener ->
                    val dialog = listener.dialog as AttachmentsPickerDialogFragment
                    dialog.k?.onAttachmentsSelected(dialog.l)
                    dialog.dismiss()
                }
            }

            6 -> {
                val fragment = target as FileAttachmentFragment
                val selectedAttachmentUris = result as List<Uri>
                // Because the coroutine starts in the fragment's lifecycleScope, it is cancelled
                // if that lifecycle is destroyed first.
                fragment.lifecycleScope.launch(
                    AppDispatchers.main,
                    block = MergedCoroutineBlock(fragment, selectedAttachmentUris, null, 13),
                )
            }

            7 -> MarkAsCompleteActivity.registerForActivityResult(target as MarkAsCompleteActivity, result as ActivityResult)
            8 -> MasterclassActivity.registerForActivityResult(target as MasterclassActivity, result as ActivityResult)
            9 -> NetworkDetailsActivity.registerForActivityResult(target as NetworkDetailsActivity, result as ActivityResult)
            10 -> {
                val boolean = result as Boolean
                target as CameraPermissionHandler
                val logger = target.logger
                val priority = Priority.VERBOSE
                val tag = logger.tag
                // The message is built and logged only when the validator accepts VERBOSE for this
                // tag.
                if (logger.validator.isLoggable(priority, tag)) {
                    logger.delegate.log(priority, tag, "[registerPermissionCallback] completed: $boolean", null)
                }
                if (boolean) {
                    target.permissionCallback(PermissionStatus.GRANTED)
                } else {
                    target.permissionCallback(PermissionStatus.DENIED)
                }
            }

            11 -> PeopleNearbyBaseFragment.onPermissionChanged(target as PeopleNearbyBaseFragment, result as Map<*, *>)
            12 -> {
                val activity = target as PhotoPickerActivity
                val activityResult = result as ActivityResult
                // Only RESULT_OK forwards the pick; data?.data passes null when the returned
                // Intent or its Uri is missing.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.p(activityResult.data?.data)
                } else {
                    // Any other result code cancels and closes the picker activity.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }

            13 -> ProfileSettingsActivity.registerForActivityResult(target as ProfileSettingsActivity, result as ActivityResult)
            14 -> QuestCalendarBottomSheetDialogFragment.onPermissionChanged(
                target as QuestCalendarBottomSheetDialogFragment, result as Map<*, *>
            )

            15 -> QuestConsumptionActivity.registerForActivityResult(target as QuestConsumptionActivity, result as ActivityResult)
            16 -> QuestConsumptionFragment.registerForActivityResult(target as QuestConsumptionFragment, result as ActivityResult)
            else -> QuestRemindersActivity.registerForActivityResult(target as QuestRemindersActivity, result as ActivityResult)
        }
    }
}
