/*
 * Static helpers of unrelated kinds share one companion: hash functions for arrays and sets,
 * setters that inject dependencies into screens, argument checks that throw ValidationException,
 * guarded image loading, mappers for guests, network details and chat messages, Compose helpers
 * for card styles and a throttle debug section, and launchers for audio, video, store and review
 * screens. Almost every function is stateless and works only from its arguments. A few read global
 * holders such as AppContextHolder, ActivityTracker and ThemeColors. Image loading runs from the
 * load*IfAttached wrappers through loadImage and applyPlaceholder to an enqueued request. The
 * message mappers take suspend lookups from the caller, so each referenced user or reply id is
 * resolved outside this class.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.connections.features.community.networks.presentation.view.discoverseeall.DiscoverNetworkListFragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.agegender.presentation.view.fragment.CaptureAgeFragment
import com.obdavex.mva.audio.presentation.ui.MVAudioPlayerActivity
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.models.AudioResourceDetailsModel
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity
import com.obdavex.mva.database.entities.cxn.entities.network.CommunityEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity
import com.obdavex.mva.profile.profession.presentation.ui.ProfessionActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.LessonCompletionActivity
import com.obdavex.mva.video.mvplayer.model.MVMedia
import fragment.NetworkDetailsFragmentGQL
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ChannelInfo
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.MessageAwaitingAttachments
import io.getstream.chat.android.models.MessageModerationFailed
import io.getstream.chat.android.models.MessageSyncContent
import io.getstream.chat.android.models.MessageSyncDescription
import io.getstream.chat.android.models.MessageSyncNone
import io.getstream.chat.android.models.ModerationViolation
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import io.getstream.chat.android.offline.repository.domain.message.internal.MessageAwaitingAttachmentsEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.MessageModerationFailedEntity
import io.getstream.chat.android.offline.repository.domain.message.internal.MessageSyncNoneEntity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.util.Arrays
import java.util.Locale
import java.util.SortedSet
import java.util.concurrent.ScheduledExecutorService
import org.jsoup.helper.ValidationException

abstract class CardSizeHelper : UtilityContract {

    companion object {

        /**
         * One shared zero-length array. Sharing it is harmless because an empty array has no
         * elements to write.
         */
        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        /**
         * One shared empty EncodedItem array, for callers that need an empty result without
         * allocating.
         */
        @JvmField
        val EMPTY_ITEMS = emptyArray<EncodedItem>()

        /**
         * The hash starts at length + 1 and walks from the last element to the first, multiplying
         * by 257 and XOR-ing only the low 8 bits of each short, so shorts that differ only in
         * their high byte add the same. Null gives 0 and an empty array gives 1. For [1, 2]: start
         * 3, then 3*257=771 xor 2 = 769, then 769*257=197633 xor 1 = 197632.
         */
        @JvmStatic
        fun hashShortArray(shorts: ShortArray?): Int {
            if (shorts == null) {
                return 0
            }
            var index = shorts.size
            var result = index + 1
            while (--index >= 0) {
                result = (result * 257) xor (shorts[index].toInt() and 0xff)
            }
            return result
        }

        @JvmStatic
        fun hashShortArray2D(array: Array<ShortArray?>): Int {
            var result = 0
            for (i in array.indices) {
                result = result * 257 + hashShortArray(array[i])
            }
            return result
        }

        @JvmStatic
        fun hashSet(set: Set<*>): Int {
            // Element hashes are summed, with null counting as 0, so iteration order cannot change
            // the result and two equal sets always hash alike. The sum wraps on Int overflow.
            var response = 0
            for (obj in set) {
                response += (obj?.hashCode() ?: 0)
            }
            return response
        }

        @JvmStatic
        fun injectLessonCompletionAnalytics(activity: LessonCompletionActivity, analytics: AnalyticsHelper) {
            // This and the inject* helpers that follow only assign one field on the given screen.
            // They do no null check and no copy, so the screen sees the exact instance passed in.
            activity.analytics = analytics
        }

        @JvmStatic
        fun injectDiscoverNetworkListViewModelFactory(
            fragment: DiscoverNetworkListFragment,
            discoverNetworkListViewModelFactory: DiscoverNetworkListViewModelFactory
        ) {
            fragment.discoverNetworkListViewModelFactory = discoverNetworkListViewModelFactory
        }

        @JvmStatic
        fun injectFullScreenFeatureEnabledUseCase(
            screen: MVPlayerFullScreen,
            isFeatureEnabledUseCase: IsFeatureEnabledUseCase
        ) {
            screen.isFeatureEnabledUseCase = isFeatureEnabledUseCase
        }

        @JvmStatic
        fun injectFullScreenLoginModule(screen: MVPlayerFullScreen, loginModule: LoginModule) {
            screen.loginModule = loginModule
        }

        @JvmStatic
        fun injectFullScreenAnalyticsHelper(screen: MVPlayerFullScreen, mvAnalyticsHelper: AnalyticsHelper) {
            screen.mvAnalyticsHelper = mvAnalyticsHelper
        }

        @JvmStatic
        fun injectProfessionViewModelFactory(
            activity: ProfessionActivity,
            professionViewModelFactory: ProfessionViewModelFactory
        ) {
            activity.professionViewModelFactory = professionViewModelFactory
        }

        @JvmStatic
        fun injectCaptureAgeUpdateProfileViewModelFactory(
            fragment: CaptureAgeFragment,
            updateProfileViewModelFactory: UpdateProfileViewModelFactory
        ) {
            fragment.updateProfileViewModelFactory = updateProfileViewModelFactory
        }

        @JvmStatic
        fun injectCaptureAgeViewModelFactory(fragment: CaptureAgeFragment, viewModelFactory: AgeViewModelFactory) {
            fragment.viewModelFactory = viewModelFactory
        }

        @JvmStatic
        fun getCardHeight(size: EveCardStyle): Float {
            // Only MINI gets the mini height. Every other EveCardStyle falls through to the
            // standard cardHeight.
            if (size == EveCardStyle.MINI) {
                return EveCardDimens.miniCardHeight
            }
            return EveCardDimens.cardHeight
        }

        @JvmStatic
        fun unionOf(set1: ElementSet, set2: ElementSet): CombinedSetView {
            // Both sets are checked for null before the view is built, so a null argument fails
            // here and not later inside CombinedSetView.
            Checks.checkNotNull(set1, "set1")
            Checks.checkNotNull(set2, "set2")
            return CombinedSetView(set1, set2, 1)
        }

        @JvmStatic
        fun isNotMini(size: EveCardStyle): Boolean {
            // This is the negation of the MINI test used by getCardHeight, so the two always agree
            // on which style is small.
            return size != EveCardStyle.MINI
        }

        @JvmStatic
        fun checkState(value: String?, expression: Boolean) {
            // The message comes first and the condition second, the reverse of common checkState
            // signatures. Callers must pass them in this order. A null message is handed to
            // ValidationException as is.
            if (!expression) {
                throw ValidationException(value)
            }
        }

        @JvmStatic
        fun isTrue(expression: Boolean) {
            if (!expression) {
                throw ValidationException("Must be true")
            }
        }

        @JvmStatic
        fun loadImageIfAttached(view: ImageView, url: String?, placeholderRes: Int?) {
            try {
                if (ActivityUtils.isAlive(ActivityUtils.findActivity(view.context))) {
                    loadImage(view, url, placeholderRes, true)
                }
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        @JvmStatic
        fun loadShapeableImageIfAttached(view: ShapeableImageView, url: String?) {
            try {
                if (ActivityUtils.isAlive(ActivityUtils.findActivity(view.context)) && url != null) {
                    loadImage(view, url, null, true)
                }
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        @JvmStatic
        fun loadPlainImageIfAttached(view: ImageView, url: String?, placeholderRes: Int?) {
            try {
                if (ActivityUtils.isAlive(ActivityUtils.findActivity(view.context)) && url != null) {
                    loadImage(view, url, placeholderRes, false)
                }
            } catch (e: Exception) {
                ErrorLogger.report(e)
            }
        }

        @JvmStatic
        fun toGuest(entity: GuestEntity): Guest {
            // The fields are copied one to one in constructor order. Reordering either constructor
            // would silently swap same-typed values such as firstName and lastName.
            return Guest(
                entity.id,
                entity.auth0Id,
                entity.firstName,
                entity.lastName,
                entity.avatar,
                entity.isHost,
                entity.primaryStatus,
                entity.profession
            )
        }

        @JvmStatic
        fun toGuestEntity(guest: NetworkGuest): GuestEntity {
            // isHost is always written as false here, whatever the source guest holds. Only this
            // argument is not copied from the input.
            return GuestEntity(
                guest.id,
                guest.auth0Id,
                guest.firstName,
                guest.lastName,
                guest.avatar,
                false,
                guest.primaryStatus,
                guest.profession
            )
        }

        /**
         * The GraphQL fragment is flattened into the database entity. Nested objects become plain
         * columns, and missing optional parts become null, false or empty strings as described
         * below.
         */
        @JvmStatic
        fun toNetworkDetailsEntity(network: NetworkDetailsFragmentGQL): NetworkDetailsEntity {
            val id = network.id
            val name = network.name
            val privacy = network.privacy
            // The privacy level is stored by its enum name, so a renamed enum constant changes the
            // stored string.
            val privacyLevel = privacy.level.name
            val privacyLabel = privacy.label
            // The URL is null when the cover, its image, or the image URL is missing.
            val coverUrl = network.cover?.image?.url
            val description = network.description
            val about = network.about
            val tags = network.tags
            val eventsCount = network.eventsCount
            val isMember = network.isMember
            val isAdmin = network.isAdmin
            val membersCount = network.membersCount
            val permissions = network.permissions
            // A missing permissions object counts as having neither right. Both canPost and
            // canInvite are then false, not null.
            val canPost = permissions != null && permissions.canPost
            val canInvite = permissions != null && permissions.canInvite
            val postsCount = network.postsCount
            val communityInfo = network.community
            // A present community keeps non-null columns by turning each missing field into "". A
            // missing community stays null, so the entity tells "no community" apart from
            // "community with blank fields".
            val community = if (communityInfo != null) {
                CommunityEntity(
                    communityInfo.id ?: "",
                    communityInfo.name ?: "",
                    communityInfo.slug ?: "",
                    communityInfo.imageUrl ?: ""
                )
            } else {
                null
            }
            // The type is stored through toString(), so its stored form depends on that type's
            // string representation.
            val type = network.type.toString()
            // Positional arguments must match the NetworkDetailsEntity constructor order exactly.
            // community is passed by name, and any parameters before it that are not listed take
            // their defaults.
            return NetworkDetailsEntity(
                id,
                name,
                type,
                privacyLevel,
                privacyLabel,
                coverUrl,
                description,
                about,
                membersCount,
                postsCount,
                tags,
                eventsCount,
                isMember,
                isAdmin,
                canPost,
                canInvite,
                community = community
            )
        }

        @JvmStatic
        fun checkNotEmpty(value: String?) {
            // Both null and "" fail. A whitespace-only string such as "  " passes, because only
            // length is checked.
            if (value == null || value.isEmpty()) {
                throw ValidationException("String must not be empty")
            }
        }

        @JvmStatic
        fun notEmpty(value: String?, message: String?) {
            // Same test as checkNotEmpty, but the caller supplies the exception message, which may
            // itself be null.
            if (value == null || value.isEmpty()) {
                throw ValidationException(message)
            }
        }

        @JvmStatic
        fun notEmptyParam(value: String?, paramName: String?) {
            // The parameter name is put into the message as given. A null name prints as "null".
            if (value == null || value.isEmpty()) {
                throw ValidationException("The '$paramName' parameter must not be empty.")
            }
        }

        @JvmStatic
        fun checkNotNull(obj: Any?) {
            // Only null fails. Any non-null value passes, including empty strings and collections.
            if (obj == null) {
                throw ValidationException("Object must not be null")
            }
        }

        @JvmStatic
        fun contentItemsSection(onContentItemClick: Function2<Any?, Any?, Unit>): ComposableSection {
            // The click callback is wrapped in ContentItemsContent and held by a composable lambda
            // instance with a fixed key and tracking enabled, so the section can be composed later
            // with a stable identity.
            return ComposableSection(
                SectionType.CONTENT_ITEMS,
                SectionSpacing.DEFAULT,
                composableLambdaInstance(1228704494, true, ContentItemsContent(onContentItemClick))
            )
        }

        @JvmStatic
        fun notNullParam(obj: Any?, paramName: String?) {
            // Like checkNotNull, but the message names the offending parameter.
            if (obj == null) {
                throw ValidationException("The parameter '$paramName' must not be null.")
            }
        }

        @JvmStatic
        fun throttleView(
            debugState: EngagementDebugState?,
            throttleState: ThrottleState?,
            engagement: EngagementSdk,
            forceEnabled: Boolean,
            composer: Composer,
            changed: Int
        ) {
            // The body follows the restartable-composable pattern. It opens a restart group,
            // composes the section, then closes the group and registers how to re-run itself if it
            // is invalidated.
            val restartComposer = composer.startRestartGroup(1244411030)
            // Trace events are emitted only while a trace is being recorded, so normal composition
            // pays just the isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventStart(
                    1244411030,
                    changed,
                    -1,
                    "com.amplitude.android.engagement.ui.debug.ThrottleView (ThrottleView.kt:66)"
                )
            }
            // A null throttle state counts as not eligible.
            val isEligible = throttleState?.isEligible ?: false
            // The expanded flag is created once, on first composition, when the slot still holds
            // Composer.Empty. Later recompositions read the same MutableState, so a user's expand
            // or collapse survives recomposition.
            var remembered = restartComposer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf(false)
                restartComposer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val expanded = remembered as MutableState<Boolean>
            // Null state gives ERROR. A state that is not eligible, not bypassed and not forced
            // gives WARNING. Anything else gives SUCCESS. For example, isEligible=false with
            // isBypassed=true gives SUCCESS, and isEligible=false, isBypassed=false,
            // forceEnabled=false gives WARNING.
            val status = if (throttleState == null) {
                DebugStatus.ERROR
            } else if (!isEligible && !throttleState.isBypassed && !forceEnabled) {
                DebugStatus.WARNING
            } else {
                DebugStatus.SUCCESS
            }
            // The section body is a composable lambda keyed against the restart composer. It
            // captures the status, both states, the expanded flag, the eligibility and the SDK, so
            // the details panel shows the same values the status was computed from.
            DebugSections.section(
                "Throttle",
                status,
                composableLambda(
                    restartComposer,
                    29405206,
                    true,
                    ThrottleDetailsContent(status, debugState, throttleState, expanded, isEligible, engagement)
                ),
                restartComposer,
                3078
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // endRestartGroup returns null when nothing in the group can be invalidated, and then
            // there is nothing to register. Otherwise the scope re-runs throttleView with the same
            // arguments and the low bit of the changed mask set.
            val scope = restartComposer.endRestartGroup() ?: return
            scope.updateScope { nextComposer, _ ->
                throttleView(debugState, throttleState, engagement, forceEnabled, nextComposer, changed or 1)
            }
        }

        @JvmStatic
        fun openAudioPlayer(model: SectionModel, context: Context, useUniversalPlayer: Boolean) {
            if (!useUniversalPlayer) {
                // The legacy player receives the section title as both title and subtitle of the
                // media item, plus a separate details parcelable carrying author and description.
                val audioDetails = AudioResourceDetailsModel(model.sectionTitle, model.authorName, model.description)
                val mediaItem = MVMediaItem(
                    model.sectionId.toString(),
                    model.primaryUrl,
                    model.assetUrl,
                    title = model.sectionTitle,
                    subtitle = model.sectionTitle
                )
                val intent = Intent(context, MVAudioPlayerActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("MV_MEDIA_ITEM", mediaItem)
                bundle.putParcelable("MV_MEDIA_DETAILS", audioDetails)
                intent.putExtras(bundle)
                context.startActivity(intent)
                return
            }
            // With a non-empty primary URL, the universal player is driven by offline extras.
            // Empty title, cover, author and description strings are turned into null so their
            // keys are left out of the bundle, not stored as "".
            if (model.primaryUrl.length > 0) {
                var sectionTitle: String? = model.sectionTitle
                if (sectionTitle!!.length == 0) {
                    sectionTitle = null
                }
                val primaryUrl = model.primaryUrl
                var assetUrl: String? = model.assetUrl
                if (assetUrl!!.length == 0) {
                    assetUrl = null
                }
                var authorName: String? = model.authorName
                if (authorName!!.length == 0) {
                    authorName = null
                }
                val description = model.description
                var offlineDescription: String? = null
                if (description.length != 0) {
                    offlineDescription = description
                }
                val intent = Intent(context, MVUniversalAudioPlayerActivity::class.java)
                val bundle = Bundle()
                // Media id 0 with the inline flag set and the notification flag cleared marks this
                // as an inline offline play, not a lookup by id.
                bundle.putLong("AUDIO_PLAYER_MEDIA_ID", 0L)
                bundle.putBoolean("IS_FROM_NOTIFICATION", false)
                bundle.putBoolean("EXTRA_IS_INLINE_AUDIO", true)
                bundle.putString("EXTRA_OFFLINE_MEDIA_URL", primaryUrl)
                if (sectionTitle != null) {
                    bundle.putString("EXTRA_OFFLINE_MEDIA_TITLE", sectionTitle)
                }
                if (assetUrl != null) {
                    bundle.putString("EXTRA_OFFLINE_COVER_URL", assetUrl)
                }
                if (authorName != null) {
                    bundle.putString("EXTRA_OFFLINE_AUTHOR_NAME", authorName)
                }
                if (offlineDescription != null) {
                    bundle.putString("EXTRA_OFFLINE_DESCRIPTION", offlineDescription)
                }
                intent.putExtras(bundle)
                context.startActivity(intent)
                return
            }
            // With no URL, a non-zero section id lets the universal player load the media itself.
            // Bundle.EMPTY is passed because no extras are needed.
            if (model.sectionId.toLong() != 0L) {
                MVUniversalAudioPlayerActivity.start(context, model.sectionId.toLong(), Bundle.EMPTY)
                return
            }
            // With section id 0 and an empty URL there is nothing to play. The only effect is a
            // warning naming the section title.
            AppLogger.tree.w(
                "openAudioPlayer: no-op \u2014 sectionId=0 and primaryUrl is empty for section '" +
                    model.sectionTitle + "'"
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toBase64(bitmap: Bitmap): String? {
            // A recycled bitmap cannot be compressed, so null is returned instead of letting
            // compress fail.
            if (bitmap.isRecycled) {
                return null
            }
            // The buffer is pre-sized to the bitmap's allocation size, and use() closes it after
            // encoding. From API 30 the explicit WEBP_LOSSY format replaces the deprecated WEBP
            // constant. Both use quality 50. NO_WRAP yields a single Base64 line with no newline
            // characters.
            return ByteArrayOutputStream(bitmap.allocationByteCount).use { stream ->
                if (Build.VERSION.SDK_INT >= 30) {
                    bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 50, stream)
                } else {
                    @Suppress("DEPRECATION")
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 50, stream)
                }
                Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
            }
        }

        @JvmStatic
        fun openFullScreenPlayer(media: MVMedia, context: Context) {
            // The player options are nested in their own bundle stored under a key built from the
            // full-screen class name. playback_fragment is put directly on the intent, so the
            // screen reads the two from different places.
            val intent = Intent(context, MVPlayerFullScreen::class.java)
            val bundle = Bundle()
            bundle.putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
            bundle.putInt("player_MODE", 1)
            bundle.putInt("player_type", 1)
            bundle.putParcelable("MV_MEDIA", media)
            intent.putExtra("com.obdavex.mva.common.mvplayer.MVPlayerFullScreen.bundle", bundle)
            intent.putExtra("playback_fragment", 8)
            context.startActivity(intent)
        }

        /**
         * Network-stack frames are always ignored; other frames only when they match an entry
         * whose non-null parts all equal the frame's.
         */
        @JvmStatic
        fun isIgnoredCall(call: CallSite?, ignoredCalls: HashSet<CallSite>?): Boolean {
            // A null call or a call without a class name is never ignored.
            if (call != null) {
                val className = call.className
                if (className != null) {
                    if (!className.startsWith("java.net") && !className.startsWith("javax.net") &&
                        !className.startsWith("com.instabug.library.networkv2")
                    ) {
                        if (ignoredCalls != null) {
                            for (candidate in ignoredCalls) {
                                val signature = candidate.signature
                                val methodName = candidate.methodName
                                val fileName = candidate.fileName
                                val candidateClass = candidate.className
                                // A candidate with a null class never matches, whereas null
                                // method, signature or file act as wildcards. For example, a
                                // candidate with class "a.B" and only a method name "run" matches
                                // any call in a.B named run, whatever its signature and file.
                                val classMatches = candidateClass != null && candidateClass == call.className
                                val methodMatches = methodName == null || methodName == call.methodName
                                val signatureMatches = signature == null || signature == call.signature
                                val fileMatches = fileName == null || fileName == call.fileName
                                if (classMatches && methodMatches && signatureMatches && fileMatches) {
                                    return true
                                }
                            }
                            return false
                        }
                        return false
                    }
                    return true
                }
            }
            return false
        }

        /** Opens the store app listing, falling back to the web listing. */
        @JvmStatic
        fun openPlayStore(activity: Activity, packageName: String?) {
            // The market: URI is tried first. ActivityNotFoundException on it falls back to the
            // https listing, and if that also fails only an error is logged, so the caller is
            // never thrown at.
            val marketUri = Uri.parse(String.format("market://details?id=%s", packageName))
            val marketIntent = Intent("android.intent.action.VIEW", marketUri)
            val webUri = Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", packageName))
            val webIntent = Intent("android.intent.action.VIEW", webUri)
            try {
                activity.startActivity(marketIntent)
                EngagementSdk.logger.debug("PlayStoreHandler: Play Store listing opened via " + marketIntent.data + ".")
            } catch (e: ActivityNotFoundException) {
                try {
                    activity.startActivity(webIntent)
                    EngagementSdk.logger.debug("PlayStoreHandler:Play Store listing opened via " + webIntent.data + ".")
                } catch (e1: ActivityNotFoundException) {
                    EngagementSdk.logger.error("PlayStoreHandler: Failed to open Play Store for package: $packageName.")
                }
            }
        }

        @JvmStatic
        fun applyPlaceholder(builder: LoadRequestBuilder, placeholderRes: Int?, circleCrop: Boolean) {
            // The circle transformation is added before any placeholder, so it also applies to the
            // loaded image whichever placeholder path follows.
            if (circleCrop) {
                RequestTransformations.apply(builder, CircleTransformation())
            }
            // Without a placeholder resource, a solid-color image stands in for placeholder, error
            // and fallback alike. Its color comes from a color resource when an application
            // context is held, and is -1 otherwise.
            if (placeholderRes == null) {
                val context = AppContextHolder.contextRef?.get()
                val color = if (context != null) {
                    ContextCompat.getColor(context, 2131099703)
                } else {
                    -1
                }
                val image = SolidColorImage(color)
                builder.placeholder(image)
                builder.errorFactory = ImageFactory(image, 0)
                builder.fallbackFactory = ImageFactory(image, 0)
                return
            }
            // The drawable is loaded only when a context reference exists and still holds a
            // context. If there is no context or the drawable cannot be resolved, the builder
            // keeps no placeholder, error or fallback image at all.
            val contextRef = AppContextHolder.contextRef
            var drawable: Drawable? = null
            if (contextRef != null && contextRef.get() != null) {
                val context = AppContextHolder.contextRef?.get()
                drawable = AppCompatResources.getDrawable(context!!, placeholderRes)
            }
            if (drawable != null) {
                // The same converted image is reused for placeholder, error and fallback, so a
                // failed or empty load looks the same as one still in progress.
                val image = DrawableImages.toImage(drawable)
                builder.placeholder(image)
                builder.errorFactory = ImageFactory(image, 0)
                builder.fallbackFactory = ImageFactory(image, 0)
            }
        }

        @JvmStatic
        fun toBigDecimalChecked(value: String): BigDecimal {
            // The length is checked before parsing, so very long strings are rejected without
            // building a BigDecimal. Then any scale of 10000 or more in either direction is
            // rejected. "1E-10000" has scale 10000 and throws, while "1E-9999" passes.
            checkNumberLength(value)
            val decimal = BigDecimal(value)
            if (Math.abs(decimal.scale().toLong()) >= 10000L) {
                throw NumberFormatException("Number has unsupported scale: $value")
            }
            return decimal
        }

        @JvmStatic
        fun startPeriodicTask(
            executor: ScheduledExecutorService,
            config: PeriodicTaskConfig,
            function: TaskAction
        ): PeriodicTask {
            // The started flag is tested and set under task.lock before scheduling, so only the
            // first start on a given task calls schedule. The task starts with first argument 0
            // and second 500L, and the same task is returned either way.
            val task = PeriodicTask(config, executor)
            synchronized(task.lock) {
                if (!task.started) {
                    task.started = true
                    task.schedule(0, 500L, function)
                    return task
                }
            }
            return task
        }

        @JvmStatic
        fun toBigIntegerChecked(value: String): BigInteger {
            // The same length cap applies, but there is no scale check, since BigInteger has no
            // scale.
            checkNumberLength(value)
            return BigInteger(value)
        }

        @JvmStatic
        fun canShowMeta(style: EveCardStyle, composer: Composer, changed: Int): Boolean {
            if (isTraceInProgress()) {
                traceEventStart(
                    -361779775,
                    changed,
                    -1,
                    "com.obdavex.mva.eve.presentation.sharedcomponents.card.canShowMeta (EveCardStyle.kt:18)"
                )
            }
            // Non-MINI styles always show meta. MINI shows it only when the window is not compact.
            // Each branch opens its own replace group with a distinct key, so slots from the two
            // branches never mix when the style changes.
            var result = true
            if (style != EveCardStyle.MINI) {
                composer.startReplaceGroup(-1708296619)
            } else {
                composer.startReplaceGroup(221989202)
                result = !WindowSizes.isCompact(composer)
            }
            // One endReplaceGroup closes whichever group the branch opened.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return result
        }

        @JvmStatic
        fun removeAllFromSet(elements: Collection<Any?>, set: MutableSet<Any?>): Boolean {
            var source = elements
            // A multi-element collection is reduced to its distinct elements first, so duplicates
            // do not cause repeated removals.
            if (source is MultiCollection) {
                source = source.distinctElements()
            }
            var changed = false
            // When the source is a Set larger than the target, it is cheaper to walk the target
            // and query the source. For example, a target of 3 and a source set of 100 costs 3
            // lookups, not 100 removals. Otherwise each source element is removed from the target.
            // The result is true when any element was removed.
            if (source is Set<*> && source.size > set.size) {
                val iterator = set.iterator()
                while (iterator.hasNext()) {
                    if (source.contains(iterator.next())) {
                        iterator.remove()
                        changed = true
                    }
                }
                return changed
            }
            for (element in source) {
                changed = changed or set.remove(element)
            }
            return changed
        }

        @JvmStatic
        fun checkNumberLength(value: String) {
            // Only strings over 10000 characters are rejected, so substring(0, 30) is always in
            // range. The message shows only the first 30 characters, to keep it short.
            if (value.length > 10000) {
                throw NumberFormatException("Number string too large: " + value.substring(0, 30) + "...")
            }
        }

        @JvmStatic
        fun lazyFor(owner: Any, key: String?): Lazy<Any?> {
            // A Kotlin lazy built from a KeyedInitializer over the key. Kotlin's default lazy mode
            // is synchronized, so the initializer runs at most once even across threads.
            return lazy(KeyedInitializer(key, 2))
        }

        @JvmStatic
        fun toCharChecked(value: Long): Char {
            // The value is narrowed to a 16-bit char and then checked by round trip. 65 gives 'A'
            // and passes. 65536 becomes char 0, whose code is not 65536, so it fails. Any negative
            // value fails as well.
            val result = value.toInt().toChar()
            Checks.checkArgument("Out of range: %s", value, result.code.toLong() == value)
            return result
        }

        @JvmStatic
        fun titleMaxLines(style: EveCardStyle, composer: Composer, changed: Int): Int {
            if (isTraceInProgress()) {
                traceEventStart(
                    1421989947,
                    changed,
                    -1,
                    "com.obdavex.mva.eve.presentation.sharedcomponents.card.titleMaxLines (EveCardStyle.kt:21)"
                )
            }
            val compact: Boolean
            // Only a MINI card on a compact window is limited to 1 line. Every other combination
            // allows 2. The non-MINI branch still opens and closes its own group so the slot table
            // stays consistent between branches.
            if (style == EveCardStyle.MINI) {
                composer.startReplaceGroup(732741131)
                compact = WindowSizes.isCompact(composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1240139818)
                composer.endReplaceGroup()
                compact = false
            }
            val maxLines = if (compact) 1 else 2
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return maxLines
        }

        @JvmStatic
        fun cloneBytes(bytes: ByteArray?): ByteArray? {
            // Null stays null. Otherwise the result is a new array with the same bytes, so writes
            // to it do not reach the caller's array.
            if (bytes == null) {
                return null
            }
            return bytes.clone()
        }

        @JvmStatic
        suspend fun toMessage(
            record: MessageRecord,
            getUser: suspend (String) -> User,
            getReply: suspend (String) -> Message?
        ): Message {
            // The stored record is rebuilt into a chat Message. Each user id is resolved through
            // getUser and the quoted message through getReply, in the order the fields are read,
            // so a slow lookup delays the whole mapping.
            val data = record.message
            val id = data.id
            val cid = data.cid
            val user = getUser(data.userId)
            val text = data.text
            val html = data.html
            val attachments = record.attachments
                .map { AttachmentRecordMapper.toAttachment(it) }
                .toMutableList()
            val type = data.type
            val replyCount = data.replyCount
            val createdAt = data.createdAt
            val createdLocallyAt = data.createdLocallyAt
            val updatedAt = data.updatedAt
            val updatedLocallyAt = data.updatedLocallyAt
            val deletedAt = data.deletedAt
            val parentId = data.parentId
            val command = data.command
            // The maps are copied into mutable maps, so the returned Message does not share them
            // with the record.
            val extraData = data.extraData.toMutableMap()
            val reactionCounts = data.reactionCounts.toMutableMap()
            val reactionScores = data.reactionScores.toMutableMap()
            val syncStatus = data.syncStatus
            val syncType = record.message.syncType
            val syncContent = record.message.syncContent
            // A sync description exists only when both type and content are stored. If either is
            // missing it is null.
            val syncDescription = if (syncType != null && syncContent != null) {
                // The when has no else branch, so it must cover every subtype of the stored
                // content type. Adding a new entity subtype stops this from compiling until it is
                // mapped here.
                val content: MessageSyncContent = when (syncContent) {
                    is MessageSyncNoneEntity -> MessageSyncNone
                    is MessageModerationFailedEntity -> MessageModerationFailed(
                        syncContent.violations.map { ModerationViolation(it.code, it.messages) }
                    )
                    is MessageAwaitingAttachmentsEntity -> MessageAwaitingAttachments
                }
                MessageSyncDescription(syncType, content)
            } else {
                null
            }
            val shadowed = data.shadowed
            val latestReactions = record.latestReactions
                .map { ReactionRecordMapper.toReaction(it, getUser) }
                .toMutableList()
            val ownReactions = record.ownReactions
                .map { ReactionRecordMapper.toReaction(it, getUser) }
                .toMutableList()
            // Mentioned users are resolved from the local id list, while mentionedUsersIds is
            // copied from the separate remote id list, so the two can differ.
            val mentionedUsers = data.mentionedUserIds.map { getUser(it) }.toMutableList()
            val mentionedUsersIds = data.remoteMentionedUserIds.toMutableList()
            val replyToId = data.replyToId
            // The reply is fetched only when an id is stored. replyMessageId keeps the raw id even
            // when getReply returns null.
            val replyTo = if (replyToId != null) getReply(replyToId) else null
            val replyMessageId = data.replyToId
            val threadParticipants = data.threadParticipantsIds.map { getUser(it) }
            val showInChannel = data.showInChannel
            val silent = data.silent
            val channelInfoRecord = data.channelInfo
            // A missing member count becomes 0. A missing channel info stays null.
            val channelInfo = if (channelInfoRecord != null) {
                ChannelInfo(
                    channelInfoRecord.cid,
                    channelInfoRecord.id,
                    channelInfoRecord.type,
                    channelInfoRecord.memberCount ?: 0,
                    channelInfoRecord.name
                )
            } else {
                null
            }
            val pinned = data.pinned
            val pinnedAt = data.pinnedAt
            val pinExpires = data.pinExpires
            val pinnedByUserId = data.pinnedByUserId
            val pinnedBy = if (pinnedByUserId != null) getUser(pinnedByUserId) else null
            return Message(
                id = id,
                cid = cid,
                text = text,
                html = html,
                parentId = parentId,
                command = command,
                attachments = attachments,
                mentionedUsersIds = mentionedUsersIds,
                mentionedUsers = mentionedUsers,
                replyCount = replyCount,
                reactionCounts = reactionCounts,
                reactionScores = reactionScores,
                syncStatus = syncStatus,
                syncDescription = syncDescription,
                type = type,
                latestReactions = latestReactions,
                ownReactions = ownReactions,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                updatedLocallyAt = updatedLocallyAt,
                createdLocallyAt = createdLocallyAt,
                user = user,
                extraData = extraData,
                silent = silent,
                shadowed = shadowed,
                showInChannel = showInChannel,
                channelInfo = channelInfo,
                replyTo = replyTo,
                replyMessageId = replyMessageId,
                pinned = pinned,
                pinnedAt = pinnedAt,
                pinExpires = pinExpires,
                pinnedBy = pinnedBy,
                threadParticipants = threadParticipants,
                skipPushNotification = data.skipPushNotification,
                skipEnrichUrl = data.skipEnrichUrl
            )
        }

        @JvmStatic
        fun cloneShorts(shorts: ShortArray?): ShortArray? {
            // Same contract as cloneBytes: null in gives null out, otherwise an independent copy.
            if (shorts == null) {
                return null
            }
            return shorts.clone()
        }

        @JvmStatic
        suspend fun toDraftMessage(record: DraftMessageRecord, getUser: suspend (String) -> User): Message {
            val data = record.message
            val id = data.id
            val cid = data.cid
            val user = getUser(data.userId)
            val text = data.text
            val html = data.html
            val attachments = record.attachments.map { attachment ->
                val uploadPath = attachment.uploadFilePath
                // A stored upload path is turned into a File for the attachment. A second File for
                // the same path goes to the upload state, which is mapped only when one is stored.
                val upload = if (uploadPath != null) File(uploadPath) else null
                val uploadStateRecord = attachment.uploadState
                val uploadState = if (uploadStateRecord != null) {
                    AttachmentRecordMapper.toUploadState(
                        uploadStateRecord,
                        if (uploadPath != null) File(uploadPath) else null
                    )
                } else {
                    null
                }
                Attachment(
                    attachment.authorName,
                    attachment.authorLink,
                    attachment.titleLink,
                    attachment.thumbUrl,
                    attachment.imageUrl,
                    attachment.assetUrl,
                    attachment.ogUrl,
                    attachment.mimeType,
                    attachment.fileSize,
                    attachment.title,
                    attachment.text,
                    attachment.type,
                    attachment.image,
                    attachment.url,
                    attachment.name,
                    attachment.fallback,
                    attachment.originalHeight,
                    attachment.originalWidth,
                    upload,
                    uploadState,
                    attachment.extraData
                )
            }.toMutableList()
            val type = data.type
            val replyCount = data.replyCount
            val createdAt = data.createdAt
            val createdLocallyAt = data.createdLocallyAt
            val updatedAt = data.updatedAt
            val updatedLocallyAt = data.updatedLocallyAt
            val deletedAt = data.deletedAt
            val parentId = data.parentId
            val command = data.command
            val syncStatus = data.syncStatus
            val shadowed = data.shadowed
            val latestReactions = ArrayList<Reaction>()
            val ownReactions = ArrayList<Reaction>()
            val mentionedUsers = data.mentionedUserIds.map { getUser(it) }.toMutableList()
            val mentionedUsersIds = data.remoteMentionedUserIds.toMutableList()
            val threadParticipants = data.threadParticipantsIds.map { getUser(it) }
            val showInChannel = data.showInChannel
            val silent = data.silent
            val pinned = data.pinned
            val pinnedAt = data.pinnedAt
            val pinExpires = data.pinExpires
            val pinnedByUserId = data.pinnedByUserId
            val pinnedBy = if (pinnedByUserId != null) getUser(pinnedByUserId) else null
            return Message(
                id = id,
                cid = cid,
                text = text,
                html = html,
                parentId = parentId,
                command = command,
                attachments = attachments,
                mentionedUsersIds = mentionedUsersIds,
                mentionedUsers = mentionedUsers,
                replyCount = replyCount,
                syncStatus = syncStatus,
                type = type,
                latestReactions = latestReactions,
                ownReactions = ownReactions,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                updatedLocallyAt = updatedLocallyAt,
                createdLocallyAt = createdLocallyAt,
                user = user,
                silent = silent,
                shadowed = shadowed,
                showInChannel = showInChannel,
                replyTo = null,
                replyMessageId = null,
                pinned = pinned,
                pinnedAt = pinnedAt,
                pinExpires = pinExpires,
                pinnedBy = pinnedBy,
                threadParticipants = threadParticipants
            )
        }

        @JvmStatic
        fun containsChar(chars: CharArray, value: Char): Boolean {
            // A linear scan that stops at the first equal char. An empty array gives false.
            for (candidate in chars) {
                if (candidate == value) {
                    return true
                }
            }
            return false
        }

        /** Replaces each user with the matching entry of [usersById], when there is one. */
        @JvmStatic
        fun replaceUsers(users: Collection<User>, usersById: Map<String, User>): ArrayList<User> {
            // The output keeps the input order and size. Users missing from the map are kept as
            // they are.
            val result = ArrayList<User>(users.size)
            for (user in users) {
                val replacement = usersById[user.id]
                result.add(replacement ?: user)
            }
            return result
        }

        @JvmStatic
        fun formatFileSize(bytes: Long): String {
            // Zero and negative sizes print "0 B". Sizes under 1024 print as whole bytes.
            if (bytes <= 0L) {
                return "0 B"
            }
            if (bytes < 1024L) {
                return "$bytes B"
            }
            val size = bytes.toDouble()
            // The exponent is floor(log base 1024) and picks the unit letter from "KMGTPE". 1536
            // gives exponent 1, value 1.5 and "1.5 KB". 1048576 gives exponent 2 and "1 MB". The
            // pattern keeps at most two decimals, and the separator follows the default locale.
            val exponent = (Math.log(size) / Math.log(1024.0)).toInt()
            val unit = "KMGTPE"[exponent - 1].toString()
            return DecimalFormat("###.##").format(size / Math.pow(1024.0, exponent.toDouble())) + " " + unit + "B"
        }

        @JvmStatic
        fun formatDuration(totalSeconds: Long): String {
            val locale = Locale.getDefault()
            // Zero or negative durations print the dashed placeholder, not 00:00:00.
            if (totalSeconds <= 0L) {
                return "--:--:--"
            }
            // Hours are not wrapped at 24. 3725 gives "01:02:05" and 90000 gives "25:00:00".
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            return String.format(locale, "%02d:%02d:%02d", hours, minutes, seconds)
        }

        @JvmStatic
        fun copyRange(from: Int, to: Int, source: ByteArray): ByteArray {
            // A negative length throws with the message "from > to". The copy has length to -
            // from, and only bytes that exist in the source are copied, so the rest stays zero.
            // For source size 5, from 3 and to 8, the copy has length 5, with 2 bytes copied and 3
            // left as zero.
            val newLength = to - from
            if (newLength < 0) {
                val buffer = StringBuffer(from.toString()).append(" > ").append(to)
                throw IllegalArgumentException(buffer.toString())
            }
            val copy = ByteArray(newLength)
            System.arraycopy(source, from, copy, 0, Math.min(source.size - from, newLength))
            return copy
        }

        @JvmStatic
        fun createReviewManager(context: Context): com.google.android.play.core.review.b {
            // The application context is preferred when present, so the connector does not hold on
            // to a short-lived activity. The given context is used only when the application
            // context is null.
            val applicationContext = context.applicationContext
            val reviewContext = applicationContext ?: context
            return com.google.android.play.core.review.b(ReviewServiceConnector(reviewContext))
        }

        @JvmStatic
        fun createImageTarget(view: ImageView): ViewImageTarget {
            return ViewImageTarget(view)
        }

        @JvmStatic
        fun loadImage(view: ImageView, data: String?, placeholderRes: Int?, circleCrop: Boolean): LoadDisposable {
            // The request targets the view, gets its placeholder and crop settings from
            // applyPlaceholder, and is enqueued on the context's loader. The returned disposable
            // lets callers cancel it.
            val imageLoader = ImageLoaders.get(view.context)
            val builder = LoadRequestBuilder(view.context)
            builder.data = data
            RequestTargets.into(builder, view)
            applyPlaceholder(builder, placeholderRes, circleCrop)
            val request = builder.build()
            return imageLoader.enqueue(request)
        }

        @JvmStatic
        fun setEquals(set: Set<Any?>, other: Any?): Boolean {
            // Identity is true. Anything that is not a Set is false. Otherwise the sets must have
            // equal size and this set must contain all of the other. NullPointerException or
            // ClassCastException from containsAll, raised by sets that reject null or foreign
            // types, counts as not equal.
            if (set !== other) {
                if (other is Set<*>) {
                    try {
                        if (set.size == other.size && set.containsAll(other)) {
                            return true
                        }
                    } catch (e: NullPointerException) {
                    } catch (e: ClassCastException) {
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun filter(set: Set<Any?>, predicate: ElementPredicate): FilteringSet {
            // Filtering an already filtered set does not stack views. Its predicate is joined with
            // the new one in an AllOfPredicate over the unfiltered base, so each lookup runs
            // through one combined check. Sorted inputs stay sorted views.
            if (set is SortedSet<*>) {
                if (set is FilteringSet) {
                    val current: ElementPredicate = set.predicate
                    val combined = AllOfPredicate(Arrays.asList(current, predicate))
                    return FilteringSortedSet(set.unfiltered as SortedSet<*>, combined)
                }
                return FilteringSortedSet(set, predicate)
            }
            if (set is FilteringSet) {
                val current: ElementPredicate = set.predicate
                val combined = AllOfPredicate(Arrays.asList(current, predicate))
                return FilteringSet(set.unfiltered as Set<*>, combined)
            }
            return FilteringSet(set, predicate)
        }

        @JvmStatic
        fun charFromBytes(high: Byte, low: Byte): Char {
            return ((high.toInt() shl 8) or (low.toInt() and 0xff)).toChar()
        }

        @JvmStatic
        fun getExtendedAttributes(logRecordData: LogRecordInfo): LogAttributes {
            // Only extended records carry extended attributes. Any other record throws instead of
            // returning empty attributes.
            if (logRecordData !is ExtendedLogRecordInfo) {
                throw IllegalArgumentException("logRecordData must be ExtendedLogRecordData")
            }
            return logRecordData.extendedAttributes
        }

        @JvmStatic
        fun tintDrawable(drawable: Drawable) {
            val color = ThemeColors.accentColor()
            // Any earlier filter is cleared, then SRC_IN paints the accent color only where the
            // drawable is opaque. The shape is kept and the color replaced.
            drawable.clearColorFilter()
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        @JvmStatic
        fun requestReview(packageName: String?) {
            // Review needs a live activity. Without one, only an error is logged and no review
            // flow starts.
            val activity = ActivityTracker.instance.currentActivity()
            if (activity == null) {
                EngagementSdk.logger.error("PlayStoreHandler: No current activity available for app review.")
                return
            }
            val manager = createReviewManager(activity)
            // The completion callback receives the manager, the activity and the package name, so
            // it can act once the flow request finishes. The trailing false and 14 are passed as
            // is.
            manager.requestReviewFlow()
                .addOnCompleteListener(TaskCompletionCallback(manager, activity, packageName, false, 14))
        }

        @JvmStatic
        fun hashByteArray(bytes: ByteArray?): Int {
            // Same scheme as hashShortArray, but each byte is sign-extended and not masked. Null
            // gives 0 and empty gives 1. For [1]: start 2, then 2*257=514 xor 1 = 515.
            if (bytes == null) {
                return 0
            }
            var index = bytes.size
            var result = index + 1
            while (--index >= 0) {
                result = result * 257 xor bytes[index].toInt()
            }
            return result
        }

        @JvmStatic
        fun hashIntArray(ints: IntArray?): Int {
            // Same scheme, using each full int value. Null gives 0 and empty gives 1. For [3]:
            // start 2, then 514 xor 3 = 513.
            if (ints == null) {
                return 0
            }
            var index = ints.size
            var result = index + 1
            while (--index >= 0) {
                result = result * 257 xor ints[index]
            }
            return result
        }
    }
}
