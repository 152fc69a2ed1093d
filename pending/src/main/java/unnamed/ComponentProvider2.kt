/*
 * Acts as a no-argument supplier whose result depends on kind, applied to one untyped target. Most
 * cases do one of two things. Some cast target to a fragment and return it. Others cast it to
 * another provider (ComponentProvider2, FragmentProducer or NotificationsFragmentProvider) and
 * return that provider's result, so instances can forward through a chain. The remaining cases
 * build an attachment adapter, show a loading view, wrap a scope and suspend lambda in an
 * ActionHolder, format log text, build a sized background image URL, or build a query. A target of
 * the wrong type fails with ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.res.Resources
import android.view.ViewGroup
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyBaseFragment
import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment
import com.obdavex.mva.news.container.presentation.NewsContainerFragment
import com.obdavex.mva.ui.compose.reminder.ui.presentation.QuestCalendarBottomSheetDialogFragment
import com.obdevik.promotion.Action
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.media.internal.MediaAttachmentFragment

class ComponentProvider2(
    private val target: Any?,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> kotlin.run {
                val target = this.target as MediaAttachmentFragment

                // The bound method reference lets the adapter call updateMediaAttachment on this
                // same fragment instance.
                return AttachmentAdapter(target.style, target::updateMediaAttachment)
            }
            1 -> kotlin.run {
                val target = this.target as View2

                // Visibility 0 is View.VISIBLE; the case returns Unit once the loading view is
                // shown.
                return Unit.apply { target.binding.loadImage.setVisibility(0) }
            }
            2 -> kotlin.run {
                return this.target as MemberListingFragment
            }
            3 -> kotlin.run {
                // The forwarded provider's own kind decides what comes back, so this result may be
                // a fragment, a string or Unit.
                return (this.target as ComponentProvider2).invoke()
            }
            4 -> kotlin.run {
                return (this.target as FragmentProducer).invoke()
            }
            5 -> kotlin.run {
                return (this.target as FragmentProducer).invoke()
            }
            6 -> kotlin.run {
                return (this.target as FragmentProducer).invoke()
            }
            7 -> kotlin.run {
                val target = this.target as ChannelRepository2

                val scope = target.scope
                val action = MultiTaskSuspendLambda(10, target, null)

                return ActionHolder(scope, action)
            }
            8 -> kotlin.run {
                return this.target as MyEventsFragment
            }
            9 -> kotlin.run {
                return (this.target as ComponentProvider2).invoke()
            }
            10 -> kotlin.run {
                return this.target as NetworkLiveCallsFragment
            }
            11 -> kotlin.run {
                return (this.target as ComponentProvider2).invoke()
            }
            12 -> kotlin.run {
                return this.target as NetworksContainerFragment
            }
            13 -> kotlin.run {
                return (this.target as ComponentProvider2).invoke()
            }
            14 -> kotlin.run {
                return this.target as NetworksListFragment
            }
            15 -> kotlin.run {
                return (this.target as ComponentProvider2).invoke()
            }
            16 -> kotlin.run {
                return this.target as NewsContainerFragment
            }
            17 -> kotlin.run {
                return (this.target as ComponentProvider2).invoke()
            }
            18 -> kotlin.run {
                return (this.target as NotificationsFragmentProvider).invoke()
            }
            19 -> kotlin.run {
                return (this.target as NotificationsFragmentProvider).invoke()
            }
            20 -> kotlin.run {
                // The Activity cast allows null, and string concatenation then prints "null".
                return "NudgeViewManager#onActivityChanged() " + (this.target as Activity?)
            }
            21 -> kotlin.run {
                // isAttachedToWindow is read at invoke time, so the message shows attachment
                // status when the supplier runs.
                return "NudgeViewManager#mount() adding compose view to rootView " + (this.target as ViewGroup).isAttachedToWindow()
            }
            22 -> kotlin.run {
                return this.target as PeopleFragment
            }
            23 -> kotlin.run {
                return (this.target as ComponentProvider2).invoke()
            }
            24 -> kotlin.run {
                return this.target as PeopleNearbyBaseFragment
            }
            25 -> kotlin.run {
                return (this.target as ComponentProvider2).invoke()
            }
            26 -> kotlin.run {
                val action: Action? = (this.target as TodayRequest).action

                // TV and tablet each get their own composite image; other devices pick the phone
                // image in portrait and the tablet image otherwise. A null action gives null
                // throughout.
                var image: String? = when (DeviceTypes.current()) {
                    DeviceType.tv -> action?.rf_settings_bg_image_android_os_fire_tv_composite
                    DeviceType.tablet -> action?.rf_settings_bg_image_android_os_tablet_composite
                    // orientation 1 is portrait
                    else -> if (Resources.getSystem().configuration.orientation == 1) {
                        action?.rf_settings_bg_image_android_os_phone_composite
                    } else {
                        action?.rf_settings_bg_image_android_os_tablet_composite
                    }
                }
                // A null or empty device image falls back to the generic image, which is used
                // as-is even if empty.
                if (image.isNullOrEmpty()) {
                    image = action?.rf_settings_bg_image
                }
                var url: String? = null
                if (image != null) {
                    // The cached size is capped at screenSize(); for example, a cached 2000 with a
                    // maximum of 1440 sends 1440.
                    var size = (ScreenMetrics.cachedScreenSize.value as Number).toInt()
                    val maxSize = ScreenMetrics.screenSize()
                    if (size > maxSize) {
                        size = maxSize
                    }
                    // An image that already has a query string gets "&screen_size=", and otherwise
                    // "?screen_size=", so the URL keeps one "?".
                    url = if (image.contains("?")) {
                        image + "&screen_size=" + ScreenSizeFormatter.format(size)
                    } else {
                        image + "?screen_size=" + ScreenSizeFormatter.format(size)
                    }
                }
                // With no image at all the supplier returns an empty string, never null.
                return url ?: ""
            }
            27 -> kotlin.run {
                val target = this.target as ConsentQueryHolder

                val builder = target.queryBuilder
                // When the holder has no query builder, an AttachmentQueryBuilder(6) is built on
                // the spot to process the params.
                return (builder ?: AttachmentQueryBuilder(6)).build(target.params)
            }
            28 -> kotlin.run {
                return (this.target as QuestCalendarBottomSheetDialogFragment)
            }
            else -> {
                // Covers kind 29 and above and any negative kind.
                return (this.target as ComponentProvider2).invoke()
            }
        }
    }
}
