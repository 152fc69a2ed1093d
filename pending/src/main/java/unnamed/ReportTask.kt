/*
 * Runs one of three unrelated jobs, chosen by which constructor built the instance: applying a
 * finished list diff, handling a tap on an attachment item, or finishing a background service
 * request. Each constructor fixes type and stores its arguments in the shared target, index, value
 * and extra fields. run casts them back according to type. The mapping of arguments to fields
 * differs per constructor, so a change to one constructor must be matched in the branch of run
 * that reads it.
 */
package unnamed

import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.bug.view.reporting.b
import android.app.Service
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import java.io.File
import java.util.ArrayList

/**
 * All fields are assigned only in the constructors and never change afterwards, so one instance
 * always repeats the same job when run again.
 */
class ReportTask : Runnable {

    /**
     * Set to 0 for the diff job and 1 for the attachment tap; run treats any other value,
     * including the service constructor's 2, as the service job.
     */
    val type: Int
    /**
     * Holds the differ, the attachment handler or the Intent, depending on type.
     */
    val target: Any?
    val index: Int
    /**
     * Holds the list snapshot, the tapped View or the job parameters, depending on type.
     */
    val value: Any?
    val extra: Any?

    constructor(jobParameters: PlaceholderArgs, index: Int, serviceLogger: ServiceLogger, intent: Intent) {
        // Unlike the other constructors, this one puts the Intent in target and the job parameters
        // in value; index carries the service start id.
        this.type = 2
        this.value = jobParameters
        this.index = index
        this.extra = serviceLogger
        this.target = intent
    }

    constructor(reportingButtonsHelper: b, i: Int, view: View, attachment: UploadAttachment) {
        // index carries the id of the tapped view, which run compares against raw view ids to pick
        // an action.
        this.type = 1
        this.target = reportingButtonsHelper
        this.index = i
        this.value = view
        this.extra = attachment
    }

    constructor(preloaderSection: ListDiffer, snapshot: List<*>, maxPosition: Int, diffResult: ListDiffResult?) {
        // index carries maxPosition, which run passes to acceptResult together with the snapshot.
        this.type = 0
        this.target = preloaderSection
        this.value = snapshot
        this.index = maxPosition
        this.extra = diffResult
    }

    override fun run() {
        when (type) {
            0 -> {
                val preloaderSection: ListDiffer = target as ListDiffer
                val snapshot: List<*> = value as List<*>
                // acceptResult is called before the diff result is checked for null, so it runs
                // even when there is nothing to dispatch.
                val accepted: Boolean = preloaderSection.acceptResult(index, snapshot)
                val diffResult: ListDiffResult? = extra as ListDiffResult?
                if (diffResult != null) {
                    val newSnapshot: List<*> = diffResult.newList
                    // Dispatch the changes to the adapter only when the result was accepted.
                    if (accepted) {
                        val config: NestedListConfig = preloaderSection.config
                        val currentList: ArrayList<*> = config.listeners
                        // itemCount is set to the new list size before any change is sent, so the
                        // count already matches when notifications arrive.
                        config.itemCount = newSnapshot.size
                        val callback: NotifyGuard = config.notifyGuard
                        // The guard's allowed flag is true only while the changes below are
                        // dispatched and is reset to false right after.
                        callback.allowed = true
                        val listUpdateCallback: ListUpdateCallback = AdapterListUpdateCallback(config)

                        val oldList: List<*> = diffResult.previousList
                        val diffResult2: DiffUtil.DiffResult? = diffResult.diffUtilResult
                        // Without a DiffUtil result, only a full clear or a first fill is
                        // reported. For example, an old size of 5 and a new size of 0 gives
                        // onRemoved(0, 5), and 0 to 3 gives onInserted(0, 3). Two non-empty lists
                        // send no update at all.
                        if (diffResult2 != null) {
                            diffResult2.dispatchUpdatesTo(listUpdateCallback)
                        } else if (newSnapshot.isEmpty() && oldList.isNotEmpty()) {
                            listUpdateCallback.onRemoved(0, oldList.size)
                        } else if (newSnapshot.isNotEmpty() && oldList.isEmpty()) {
                            listUpdateCallback.onInserted(0, newSnapshot.size)
                        }
                        callback.allowed = false

                        // Each registered listener hears of the finished build, the last added first.
                        for (size in currentList.size - 1 downTo 0) {
                            (currentList[size] as OnModelBuildFinishedListener).onModelBuildFinished(diffResult as DiffResult)
                        }
                    }
                }
            }
            1 -> {
                // The id compared below is the tapped view id stored in index by the constructor.
                val attachment: UploadAttachment = extra as UploadAttachment
                val tempAttachment: b = target as b
                val id: Int = index

                // Raw view ids of the attachment item layout
                if (id != 2131428503 && id != 2131428511) {
                    // For this id, the attachment is added to the owner's pending list and an
                    // AttachmentOwnerTask is handed to ExecutorProvider. An attachment already
                    // pending or still processing is ignored, so repeated taps don't queue it
                    // twice.
                    if (id == 2131428514) {
                        val builder = tempAttachment.h

                        if (builder != null) {
                            builder as AttachmentOwner
                            val attachments = builder.pendingAttachments

                            if (!attachments.contains(attachment) && !attachment.isProcessing) {
                                attachments.add(attachment)
                                ExecutorProvider.execute(AttachmentOwnerTask(builder, attachment, 0))
                            }
                        }
                    } else if (id == 2131428505 && attachment.localPath != null) {
                        // This id also needs a localPath and passes the same pending/processing
                        // guard before a video can be shown.
                        val builder = tempAttachment.h
                        if (builder != null) {
                            builder as AttachmentOwner
                            val attachments = builder.pendingAttachments

                            if (!attachments.contains(attachment) && !attachment.isProcessing) {
                                val uriStr: String? = attachment.localPath

                                // With a fragment manager, a video fragment gets the path under
                                // "video.uri" and goes on the back stack as "play video";
                                // commitAllowingStateLoss lets the commit proceed even after state
                                // is saved. Without a path or manager, only view visibility is
                                // switched.
                                if (uriStr != null && tempAttachment.fragmentManager != null) {
                                    val fragmentTransaction: FragmentTransaction = tempAttachment.fragmentManager!!.beginTransaction()
                                    val video: Fragment = com.instabug.bug.internal.video.e()
                                    val bundle = Bundle()
                                    bundle.putString("video.uri", uriStr)
                                    video.setArguments(bundle)
                                    fragmentTransaction.add(2131428555, video, "video_player").addToBackStack("play video").commitAllowingStateLoss()
                                } else {
                                    val attachmentVideoContainer: View? = tempAttachment.v.d
                                    if (attachmentVideoContainer?.visibility != View.VISIBLE) {
                                        tempAttachment.v.d?.visibility = View.VISIBLE
                                    }

                                    if (tempAttachment.v.e != null && tempAttachment.v.e?.visibility == View.VISIBLE) {
                                        tempAttachment.v.e?.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The remaining two ids share this path: the same pending/processing guard,
                    // then a step preview or an annotation screen for the attachment image.
                    val view: View = value as View
                    val builder = tempAttachment.h

                    if (builder != null && !(builder as AttachmentOwner).pendingAttachments.contains(attachment) && !attachment.isProcessing) {
                        tempAttachment.w()

                        if (attachment.localPath != null) {
                            val imageView: ImageView? = view.findViewById(2131428558)

                            if (imageView != null) {
                                // With preview enabled, the title comes from the report owner when
                                // present, otherwise from the image view's content description.
                                // For example, with no owner and a description "Home", the title
                                // is "Home".
                                if (VisualStepsSettings.isPreviewEnabled()) {
                                    val description: String = imageView.contentDescription.toString()
                                    val uriStrImage: String = attachment.localPath as String
                                    val builder1 = tempAttachment.h

                                    val title: String =
                                        if (builder1 != null) {
                                            (builder1 as AttachmentOwner).reportTitle()
                                        } else {
                                            description
                                        }

                                    val activity = tempAttachment.x

                                    // Without the hosting activity, no preview is shown.
                                    if (activity != null) {
                                        val reportingActivity: ReportingContainerActivity = activity as ReportingContainerActivity
                                        reportingActivity.x()

                                        val fragmentManager: FragmentManager = reportingActivity.getSupportFragmentManager()
                                        val stepsPreview: Fragment = com.instabug.bug.view.visualusersteps.steppreview.c()
                                        val args = Bundle()
                                        args.putString("title", title)
                                        args.putString("screen_name", description)
                                        args.putString("uri", uriStrImage)
                                        stepsPreview.setArguments(args)
                                        // The preview receives the title, the screen name taken
                                        // from the content description, and the local path as
                                        // "uri".
                                        FragmentHelper.showFragment(fragmentManager, stepsPreview, "visual_user_step_preview", true)
                                    }
                                } else {
                                    val builder2 = tempAttachment.h

                                    if (builder2 != null) {
                                        val title: String = (builder2 as AttachmentOwner).reportTitle()
                                        if (attachment.localPath != null) {
                                            tempAttachment.s(false)

                                            var fragmentTransaction: FragmentTransaction? = null
                                            if (tempAttachment.fragmentManager != null) {
                                                fragmentTransaction = tempAttachment.fragmentManager!!.beginTransaction()
                                            }

                                            // The annotation screen gets a file URI built from
                                            // localPath, not the raw path string.
                                            val uri: Uri = Uri.fromFile(File(attachment.localPath))

                                            val transitionName: String? = ViewCompat.getTransitionName(imageView)

                                            // The image view is registered as a shared element
                                            // only when it has a transition name and a transaction
                                            // was started.
                                            if (transitionName != null && fragmentTransaction != null) {
                                                fragmentTransaction.addSharedElement(imageView, transitionName)
                                            }

                                            // The annotation fragment is committed only when the
                                            // image view already shows a drawable and a
                                            // transaction exists; otherwise nothing is opened.
                                            if (imageView.drawable as BitmapDrawable? != null && fragmentTransaction != null) {
                                                val name: String? = attachment.name
                                                val annotation: Fragment = com.instabug.bug.view.annotation.c()
                                                val args = Bundle()
                                                args.putString("title", title)
                                                args.putParcelable("image_uri", uri)
                                                args.putString("name", name)
                                                annotation.setArguments(args)
                                                fragmentTransaction.replace(2131428555, annotation, "annotation").addToBackStack("annotation").commitAllowingStateLoss()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after every id path. The runnable stored in D is removed from the handler
                // in E, and D is cleared even when E is null.
                val handler: Handler? = tempAttachment.E

                if (handler != null) {
                    val runnable: Runnable? = tempAttachment.D

                    if (runnable != null) {
                        handler.removeCallbacks(runnable)
                    }
                }
                tempAttachment.D = null
            }
            else -> {
                // Fields are read with the service constructor's mapping: value holds the job
                // parameters, extra the logger, target the Intent and index the start id.
                val jobParameters: PlaceholderArgs = value as PlaceholderArgs
                val serviceLogger: ServiceLogger = extra as ServiceLogger
                val intent: Intent = target as Intent
                val service: Service = jobParameters.service as Service
                val vm: qan = service as qan
                val startId: Int = index
                // Only when vm.zzc accepts the start id are the messages logged and vm.a called
                // with the intent; otherwise run does nothing.
                if (vm.zzc(startId)) {
                    serviceLogger.verbose.logWithValue(startId, "Local AppMeasurementService processed last upload request. StartId")
                    // Log lines after the first go through the logger taken from s7n.o for this
                    // service, not through the constructor's serviceLogger.
                    val logger: ServiceLogger = s7n.o(service, null, null).p
                    s7n.i(logger)
                    logger.verbose.log("Completed wakeful intent.")
                    vm.a(intent)
                }
            }
        }
    }
}
