/*
 * Holds the audio player's settings, fixed at build time: how the notification looks, debug and
 * logging choices, a switch for the revamped module, the media session's launch intent and
 * activity, a playback service and custom command actions. Instances come only from the nested
 * Builder, because the constructor is private. Each builder setter stores one value and returns
 * the builder for chaining, and build copies every stored value into a new config.
 * buildNotification then turns the notification settings into a NotificationCompat builder for a
 * given channel.
 */
package com.obdavex.audiomodulev2.core.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.obdavex.audiomodulev2.core.playback.BasePlayBackService
import kotlin.reflect.KClass

class MVAudioPlayerConfig private constructor(
    val context: Context,
    @DrawableRes private val smallIcon:Int?= null,
    private val contentTitle:String ="",
    private val contentText:String="",
    private val autoCancel :Boolean = false,
    val isDebuggable:Boolean=false,
    val logger: MVAudioPlayerLogger? =null,
    private val enableNewAudioModule:Boolean=false,
    private val mediaSessionIntent: PendingIntent?=null,
    val playbackService: BasePlayBackService? =null,
    val customCommandActions: List<String>? = emptyList(),
    private var mediaSessionActivity: KClass<out Activity>? =null
) {


    /**
     * Returns an unbuilt NotificationCompat.Builder, so callers can still add actions or change
     * fields before they call build on it.
     */
    fun buildNotification(notificationChannelId:String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, notificationChannelId).apply {
            // With no icon set, the platform's built-in play icon is used, so the notification
            // always has a small icon.
            setSmallIcon(smallIcon?:android.R.drawable.ic_media_play)
            setContentTitle(contentTitle)
            // The text goes into a BigTextStyle, so long content can expand instead of being cut
            // to a single line.
            setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            priority=NotificationCompat.PRIORITY_DEFAULT
            setAutoCancel(autoCancel)
            // A content intent is attached only when a media session intent was given; otherwise
            // the notification has no content intent.
            pendingIntent?.let {
                setContentIntent(it)
            }
        }
    }


    /**
     * These getters expose private constructor values, read-only, under different names.
     */
    val pendingIntent get() = mediaSessionIntent

    val revampedAudioModule :Boolean get() = enableNewAudioModule

    val sessionActivity get() = mediaSessionActivity

    class Builder(private val context: Context) {

        private var smallIcon:Int?= null
        private var contentTitle:String =""
        private var contentText:String=""
        private var autoCancel :Boolean = false
        private var isDebuggable:Boolean=false
        private var logger: MVAudioPlayerLogger? =null
        private var enableNewAudioModule:Boolean=false
        private var mediaSessionIntent: PendingIntent?=null
        private var playbackService: BasePlayBackService? =null
        /**
         * This starts as null, unlike the constructor's empty-list default. Because build passes
         * it through, a config from a builder that never set it has null custom commands.
         */
        private var customCommandActions: List<String>? = null
        private var mediaSessionActivity: KClass<out Activity>? =null


        fun setSmallIcon(@DrawableRes iconResId:Int):Builder{
            smallIcon=iconResId
            return this
        }

        fun setContentTitle(title:String):Builder{
            contentTitle=title
            return this
        }

        fun setContentText(text:String):Builder{
            contentText=text
            return this
        }

        fun setAutoCancel(autoCancel :Boolean):Builder{
            this.autoCancel =autoCancel
            return this
        }

        fun setDebuggable(isdebug: Boolean):Builder{
            isDebuggable=isdebug
            return this
        }

        fun setEnableRevampedAudioModule(enable: Boolean):Builder{
            enableNewAudioModule =enable
            return this
        }

        fun setLogger(logger: MVAudioPlayerLogger?):Builder{
            this.logger=logger
            return this
        }

        fun setMediaSessionIntent(mediaSessionIntent: PendingIntent):Builder{
            this.mediaSessionIntent=mediaSessionIntent
            return this
        }

        fun setPlayBackService(playbackService: BasePlayBackService):Builder{
            this.playbackService=playbackService
            return this
        }

        fun setCustomCommands(customCommand: List<String>?):Builder{
            this.customCommandActions=customCommand
            return this
        }

        fun setSessionActivity(sessionActivity: KClass<out Activity>): Builder {
            this.mediaSessionActivity=sessionActivity
            return this
        }

        /**
         * Every field is passed explicitly, so the constructor's own defaults never apply to a
         * built config; any field left unset keeps the builder's initial value.
         */
        fun build():MVAudioPlayerConfig{
            return MVAudioPlayerConfig(
                context = context,
                smallIcon = smallIcon,
                contentTitle = contentTitle,
                autoCancel = autoCancel,
                contentText = contentText,
                isDebuggable = isDebuggable,
                logger = logger,
                enableNewAudioModule = enableNewAudioModule,
                mediaSessionIntent = mediaSessionIntent,
                playbackService = playbackService,
                customCommandActions = customCommandActions,
                mediaSessionActivity = mediaSessionActivity
            )
        }

    }
}
