/*
 * Builds four lazily created kotlinx.serialization Json instances. Each pairs a SerializersModule
 * of hand-written serializers with the same settings: defaults are written, unknown keys are
 * skipped on reading, and polymorphic values carry their subclass name under a "jvmType" key.
 * Contextual registrations supply a serializer for a type looked up by its exact class.
 * Polymorphic registrations list the concrete classes a value declared as a base type may hold.
 * The event instance is by far the largest, and it uses registerSubclass to enter one concrete
 * class under several base types at once, because polymorphic lookup matches the declared base
 * type exactly.
 */
package com.bitmovin.player.core.serialization

import android.graphics.Bitmap
import android.net.Uri

import com.bitmovin.player.api.BandwidthEstimationMode
import com.bitmovin.player.api.BandwidthMeterType
import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.HlsConfig
import com.bitmovin.player.api.LicensingConfig
import com.bitmovin.player.api.LoadErrorFallbackConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdBreakConfig
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.LinearAd
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import com.bitmovin.player.api.advertising.OverlayAd
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import com.bitmovin.player.api.advertising.ima.ImaAdTagConfig
import com.bitmovin.player.api.advertising.interstitials.InterstitialsConfig
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import com.bitmovin.player.api.advertising.vast.VastAdData
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.decoder.DecoderConfig
import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.event.data.AnalyticsLicenseData
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.api.live.SourceLiveConfig
import com.bitmovin.player.api.live.SynchronizationConfigEntry
import com.bitmovin.player.api.live.TargetSynchronizationConfig
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.bitmovin.player.api.metadata.id3.ApicFrame
import com.bitmovin.player.api.metadata.id3.BinaryFrame
import com.bitmovin.player.api.metadata.id3.ChapterFrame
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame
import com.bitmovin.player.api.metadata.id3.CommentFrame
import com.bitmovin.player.api.metadata.id3.GeobFrame
import com.bitmovin.player.api.metadata.id3.Id3Frame
import com.bitmovin.player.api.metadata.id3.PrivFrame
import com.bitmovin.player.api.metadata.id3.TextInformationFrame
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame
import com.bitmovin.player.api.metadata.scte.ScteMessage
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceAdaptationConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceNetworkConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.casting.data.caf.CafSourceOptions
import com.bitmovin.player.core.ads3.AdBreakStatus
import com.bitmovin.player.core.ads3.DefaultAdBreak
import com.bitmovin.player.core.ads3.DefaultLinearAd
import com.bitmovin.player.core.ads3.DefaultOverlayAd
import com.bitmovin.player.core.ads.LinearAdBase
import com.bitmovin.player.core.advertising.AdBreakData
import com.bitmovin.player.core.ads2.DefaultBitmovinAdData
import com.bitmovin.player.core.ima.DefaultImaAdBreak
import com.bitmovin.player.core.ads4.DefaultImaAdBreakConfig
import com.bitmovin.player.core.ima.DefaultImaAdData
import com.bitmovin.player.core.interstitial.InterstitialLinearAd
import com.bitmovin.player.core.serializers.*
import com.bitmovin.player.core.source.DefaultSource
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.offline.OfflineContent

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic

/**
 * Cached [Json] instance for source configurations.
 */
val sourceJson: Json by lazy { createSourceJson() }

/**
 * Cached [Json] instance for offline content.
 */
val offlineJson: Json by lazy { createOfflineJson() }

/**
 * Cached [Json] instance for player and source events.
 */
val eventJson: Json by lazy { createEventJson() }

/**
 * Cached [Json] instance for cast source options.
 */
val cafJson: Json by lazy { createCafJson() }

/**
 * Builds the configuration for source configs. SourceConfig and the config, track and VR types
 * registered below get contextual serializers. A value declared as SourceConfig may also be an
 * OfflineSourceConfig, which is told apart on reading by the jvmType key.
 */
private fun createSourceJson(): Json = Json {
    // Contextual entries are matched by exact class. They apply to a property marked @Contextual
    // and to a serializer lookup for a class without a generated serializer. A subclass that is
    // not listed here gets no contextual entry from its parent's registration.
    serializersModule = SerializersModule {
        contextual(SourceConfig::class, SourceConfigSerializer)
        contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
        contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
        contextual(VrConfig::class, VrConfigSerializer)
        contextual(SourceLiveConfig::class, SourceLiveConfigSerializer)
        contextual(TargetSynchronizationConfig::class, TargetSynchronizationConfigSerializer)
        contextual(SourceNetworkConfig::class, SourceNetworkConfigSerializer)
        contextual(SourceAdaptationConfig::class, SourceAdaptationConfigSerializer)
        contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)
        contextual(SubtitleTrack::class, SubtitleTrackSerializer)
        // Only OfflineSourceConfig is entered under SourceConfig. When a value is written through
        // the polymorphic serializer for SourceConfig and its runtime class is not registered,
        // encoding throws a SerializationException. Reading throws the same way for a jvmType name
        // it cannot match.
        polymorphic(SourceConfig::class) {
            subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
        }
    }
    // Writes every property even when it still holds its declared default. The stored JSON
    // therefore carries the actual values, and a reader does not have to apply the same defaults
    // to get them back.
    encodeDefaults = true
    // Polymorphic values are written as a JSON object that holds a "jvmType" entry with the
    // subclass's serial name. Reading looks that name up among the subclasses registered for the
    // declared base type, and a name that is not found makes decoding throw.
    classDiscriminator = "jvmType"
    // Keys that the structured decoder does not expect are skipped instead of making decoding
    // throw. JSON carrying extra fields therefore still loads; with this set to false, the same
    // input would fail.
    ignoreUnknownKeys = true
}

/**
 * Uses the same three settings as the source instance but a smaller module. It adds OfflineContent
 * and drops the live, synchronization, network, adaptation and subtitle entries, so contextual
 * lookups for those types find no entry when they go through offlineJson.
 */
private fun createOfflineJson(): Json = Json {
    serializersModule = SerializersModule {
        // OfflineContent is registered only in this instance among the four, so encoding or
        // decoding it by contextual lookup through sourceJson, eventJson or cafJson finds no
        // serializer.
        contextual(OfflineContent::class, OfflineContentSerializer)
        contextual(SourceConfig::class, SourceConfigSerializer)
        contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
        contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
        contextual(VrConfig::class, VrConfigSerializer)
        contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)
        // As in the source instance, OfflineSourceConfig is the only subclass listed under
        // SourceConfig here. It is matched by its jvmType name on reading.
        polymorphic(SourceConfig::class) {
            subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
        }
    }
    // Same flags as the other three instances. JSON written by one instance uses the same key and
    // default handling that the others expect.
    encodeDefaults = true
    classDiscriminator = "jvmType"
    ignoreUnknownKeys = true
}

/**
 * Builds the instance for player and source events. Besides every event class, it registers the
 * player and source configs, tracks, qualities, ads, metadata frames and the Android Uri and
 * Bitmap types. Each class is given a serializer both by exact class and, where it is listed
 * below, under its base types.
 */
private fun createEventJson(): Json = Json {
    // The contextual and polymorphic tables are separate. The contextual entries answer lookups by
    // exact class, while the registerSubclass calls further down let a value declared as Event,
    // PlayerEvent or SourceEvent be written and read. A class may appear in several registrations
    // only with the same serializer object each time; a different serializer makes module building
    // throw on the first read of eventJson. Because lazy keeps no failed result, every later read
    // would throw again.
    serializersModule = SerializersModule {
        // Each PlayerEvent class listed here must also be entered at its registerSubclass call
        // further down. The contextual entry alone does not make it usable where Event or
        // PlayerEvent is the declared type.
        contextual(PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer)
        contextual(PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer)
        contextual(PlayerEvent.AdError::class, AdErrorSerializer)
        contextual(PlayerEvent.AdStarted::class, AdStartedSerializer)
        contextual(PlayerEvent.AdClicked::class, AdClickedSerializer)
        contextual(PlayerEvent.AdFinished::class, AdFinishedSerializer)
        contextual(PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer)
        contextual(PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer)
        contextual(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer)
        contextual(PlayerEvent.AdQuartile::class, AdQuartileSerializer)
        contextual(PlayerEvent.AdScheduled::class, AdScheduledSerializer)
        contextual(PlayerEvent.AdSkipped::class, AdSkippedSerializer)
        contextual(PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer)
        contextual(PlayerEvent.CastAvailable::class, CastAvailableSerializer)
        contextual(PlayerEvent.CastPaused::class, CastPausedSerializer)
        contextual(PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer)
        contextual(PlayerEvent.CastPlaying::class, CastPlayingSerializer)
        contextual(PlayerEvent.CastStarted::class, CastStartedSerializer)
        contextual(PlayerEvent.CastStart::class, CastStartSerializer)
        contextual(PlayerEvent.CastStopped::class, CastStoppedSerializer)
        contextual(PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer)
        contextual(PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer)
        contextual(PlayerEvent.CueEnter::class, CueEnterSerializer)
        contextual(PlayerEvent.CueExit::class, CueExitSerializer)
        contextual(PlayerEvent.Destroy::class, DestroyEventSerializer)
        contextual(PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer)
        contextual(PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededSerializer)
        contextual(PlayerEvent.Error::class, ErrorEventSerializer)
        contextual(PlayerEvent.Warning::class, WarningEventSerializer)
        contextual(PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer)
        contextual(PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer)
        contextual(PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer)
        contextual(PlayerEvent.FullscreenExit::class, FullscreenExitSerializer)
        contextual(PlayerEvent.Impression::class, ImpressionSerializer)
        contextual(PlayerEvent.LicenseValidated::class, LicenseValidatedEventSerializer)
        contextual(PlayerEvent.Metadata::class, MetadataEventSerializer)
        contextual(PlayerEvent.Muted::class, MutedEventSerializer)
        contextual(PlayerEvent.PictureInPictureAvailabilityChanged::class, PictureInPictureAvailabilityChangedSerializer)
        contextual(PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer)
        contextual(PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer)
        contextual(PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer)
        contextual(PlayerEvent.Active::class, ActiveEventSerializer)
        contextual(PlayerEvent.Inactive::class, InactiveSerializer)
        contextual(PlayerEvent.SourceAdded::class, SourceAddedSerializer)
        contextual(PlayerEvent.SourceRemoved::class, SourceRemovedEventSerializer)
        contextual(PlayerEvent.Play::class, PlaySerializer)
        contextual(PlayerEvent.Playing::class, PlayingSerializer)
        contextual(PlayerEvent.Paused::class, PausedEventSerializer)
        contextual(PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer)
        contextual(PlayerEvent.Ready::class, ReadySerializer)
        contextual(PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer)
        contextual(PlayerEvent.Seek::class, SeekSerializer)
        contextual(PlayerEvent.Seeked::class, SeekedEventSerializer)
        contextual(PlayerEvent.StallEnded::class, StallEndedSerializer)
        contextual(PlayerEvent.StallStarted::class, StallStartedSerializer)
        contextual(PlayerEvent.TimeChanged::class, TimeChangedSerializer)
        contextual(PlayerEvent.TimeShift::class, TimeShiftSerializer)
        contextual(PlayerEvent.TimeShifted::class, TimeShiftedSerializer)
        contextual(PlayerEvent.Unmuted::class, UnmutedSerializer)
        contextual(PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer)
        contextual(PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer)
        contextual(PlayerEvent.VrStereoChanged::class, VrStereoChangedEventSerializer)
        contextual(PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedSerializer)
        contextual(PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer)
        contextual(PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer)
        // The SourceEvent classes follow the same pattern: a contextual entry here and a
        // registerSubclass entry under Event and SourceEvent further down.
        contextual(SourceEvent.AudioAdded::class, AudioAddedEventSerializer)
        contextual(SourceEvent.AudioTrackAdded::class, AudioTrackAddedSerializer)
        contextual(SourceEvent.AudioTrackChanged::class, AudioTrackChangedEventSerializer)
        contextual(SourceEvent.AudioChanged::class, AudioChangedSerializer)
        contextual(SourceEvent.AudioTracksChanged::class, AudioTracksChangedSerializer)
        contextual(SourceEvent.AudioDownloadQualityChanged::class, AudioDownloadQualityChangedSerializer)
        contextual(SourceEvent.AudioQualityChanged::class, AudioQualityChangedSerializer)
        contextual(SourceEvent.AudioQualityAdded::class, AudioQualityAddedEventSerializer)
        contextual(SourceEvent.AudioQualityRemoved::class, AudioQualityRemovedSerializer)
        contextual(SourceEvent.AudioQualitiesChanged::class, AudioQualitiesChangedSerializer)
        contextual(SourceEvent.AudioRemoved::class, AudioRemovedSerializer)
        contextual(SourceEvent.AudioTrackRemoved::class, AudioTrackRemovedSerializer)
        contextual(SourceEvent.DownloadFinished::class, DownloadFinishedSerializer)
        contextual(SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer)
        contextual(SourceEvent.DurationChanged::class, DurationChangedSerializer)
        contextual(SourceEvent.Error::class, SourceErrorEventSerializer)
        contextual(SourceEvent.Warning::class, SourceWarningSerializer)
        contextual(SourceEvent.Load::class, SourceLoadEventSerializer)
        contextual(SourceEvent.Loaded::class, SourceLoadedSerializer)
        contextual(SourceEvent.Unloaded::class, SourceEventUnloadedSerializer)
        contextual(SourceEvent.MetadataParsed::class, MetadataParsedEventSerializer)
        contextual(SourceEvent.SubtitleTrackAdded::class, SubtitleTrackAddedSerializer)
        contextual(SourceEvent.SubtitleAdded::class, SubtitleAddedEventSerializer)
        contextual(SourceEvent.SubtitleTrackChanged::class, SubtitleTrackChangedSerializer)
        contextual(SourceEvent.SubtitleChanged::class, SubtitleChangedSerializer)
        contextual(SourceEvent.SubtitleTrackRemoved::class, SubtitleTrackRemovedSerializer)
        contextual(SourceEvent.SubtitleRemoved::class, SubtitleRemovedSerializer)
        contextual(SourceEvent.SubtitleTracksChanged::class, SubtitleTracksChangedSerializer)
        contextual(SourceEvent.VideoDownloadQualityChanged::class, VideoDownloadQualityChangedSerializer)
        contextual(SourceEvent.VideoQualityChanged::class, VideoQualityChangedSerializer)
        contextual(SourceEvent.VideoQualityAdded::class, VideoQualityAddedEventSerializer)
        contextual(SourceEvent.VideoQualityRemoved::class, VideoQualityRemovedSerializer)
        contextual(SourceEvent.VideoQualitiesChanged::class, VideoQualitiesChangedSerializer)
        // Contextual lookups for the three event base types resolve to open polymorphic
        // serializers, which choose the concrete serializer from the registerSubclass entries
        // below. For example, a PlayerEvent.Paused held as Event is found under the Event base. It
        // is written by PausedEventSerializer with that serializer's serial name in jvmType, and
        // read back by matching the name under Event again.
        contextual(Event::class, PolymorphicSerializer(Event::class))
        contextual(PlayerEvent::class, PolymorphicSerializer(PlayerEvent::class))
        contextual(SourceEvent::class, PolymorphicSerializer(SourceEvent::class))
        // DefaultSource is also entered further down as a subclass of InternalSource and Source,
        // so a value declared as either interface, whose runtime class is DefaultSource, can be
        // written polymorphically.
        contextual(DefaultSource::class, DefaultSourceSerializer)
        contextual(SubtitleTrack::class, SubtitleTrackSerializer)
        contextual(MediaTrackRole::class, MediaTrackRoleSerializer)
        contextual(VideoQuality::class, VideoQualitySerializer)
        contextual(AudioTrack::class, AudioTrackSerializer)
        contextual(Thumbnail::class, ThumbnailSerializer)
        contextual(ViewingDirection::class, ViewingDirectionSerializer)
        contextual(PlayerConfig::class, PlayerConfigSerializer)
        contextual(HlsConfig::class, HlsConfigSerializer)
        contextual(InterstitialsConfig::class, InterstitialsConfigSerializer)
        contextual(SourceConfig::class, SourceConfigSerializer)
        contextual(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
        contextual(AudioQuality::class, AudioQualitySerializer)
        // Android's Uri has no generated serializer, so lookups by its type fall back to this
        // contextual entry. Without it, encoding a Uri through eventJson would throw a
        // SerializationException.
        contextual(Uri::class, UriSerializer)
        contextual(StyleConfig::class, StyleConfigSerializer)
        contextual(PlaybackConfig::class, PlaybackConfigSerializer)
        contextual(LicensingConfig::class, LicensingConfigSerializer)
        contextual(DecoderConfig::class, DecoderConfigSerializer)
        contextual(AdvertisingConfig::class, AdvertisingConfigSerializer)
        contextual(RemoteControlConfig::class, RemoteControlConfigSerializer)
        contextual(AdaptationConfig::class, AdaptationConfigSerializer)
        contextual(LiveConfig::class, LiveConfigSerializer)
        contextual(TweaksConfig::class, TweaksConfigSerializer)
        contextual(BufferConfig::class, BufferConfigSerializer)
        contextual(ThumbnailTrack::class, ThumbnailTrackSerializer)
        contextual(VrConfig::class, VrConfigSerializer)
        contextual(SourceLiveConfig::class, SourceLiveConfigSerializer)
        contextual(TargetSynchronizationConfig::class, TargetSynchronizationConfigSerializer)
        contextual(SourceNetworkConfig::class, SourceNetworkConfigSerializer)
        contextual(SourceAdaptationConfig::class, SourceAdaptationConfigSerializer)
        contextual(AdItem::class, AdItemSerializer)
        contextual(LowLatencyConfig::class, LowLatencyConfigSerializer)
        contextual(SynchronizationConfigEntry::class, SynchronizationConfigEntrySerializer)
        contextual(DeviceDescription.ModelName::class, ModelNameSerializer)
        contextual(DeviceDescription.DeviceName::class, DeviceNameSerializer)
        // The base type maps to a PolymorphicSerializer, and each subclass also gets its own
        // contextual entry. A value declared as the base is resolved through the
        // LoadErrorFallbackConfig block further down and carries a jvmType tag. A value declared
        // as a subclass uses its concrete serializer directly, without the tag.
        contextual(LoadErrorFallbackConfig::class, PolymorphicSerializer(LoadErrorFallbackConfig::class))
        contextual(LoadErrorFallbackConfig.HttpStatusCode::class, HttpStatusCodeSerializer)
        contextual(LoadErrorFallbackConfig.Custom::class, LoadErrorFallbackConfigCustomSerializer)
        // Same arrangement as LoadErrorFallbackConfig: the base goes to polymorphic lookup, and
        // its subclasses are listed in the BandwidthMeterType block further down.
        contextual(BandwidthMeterType::class, PolymorphicSerializer(BandwidthMeterType::class))
        contextual(BandwidthMeterType.Default::class, BandwidthDefaultSerializer)
        contextual(BandwidthMeterType.Experimental::class, BandwidthMeterTypeExperimentalSerializer)
        // Same arrangement again. SlidingPercentile and ExponentialWeightedAverage are the two
        // subclasses the polymorphic block for BandwidthEstimationMode accepts.
        contextual(BandwidthEstimationMode::class, PolymorphicSerializer(BandwidthEstimationMode::class))
        contextual(BandwidthEstimationMode.SlidingPercentile::class, SlidingPercentileSerializer)
        contextual(BandwidthEstimationMode.ExponentialWeightedAverage::class, ExponentialWeightedAverageSerializer)
        contextual(BufferMediaTypeConfig::class, BufferMediaTypeConfigSerializer)
        contextual(VrViewingWindowConfig::class, VrViewingWindowConfigSerializer)
        contextual(AdSource::class, AdSourceSerializer)
        contextual(LowLatencySynchronizationConfig::class, LowLatencySynchronizationConfigSerializer)
        // Bitmap, like Uri, is an Android class with no generated serializer, so it is reachable
        // only through this contextual entry.
        contextual(Bitmap::class, BitmapSerializer)
        contextual(SeekPosition::class, SeekPositionSerializer)
        contextual(DefaultAdBreak::class, DefaultAdBreakSerializer)
        contextual(DefaultImaAdBreak::class, DefaultImaAdBreakSerializer)
        contextual(AdBreakData::class, AdBreakDataSerializer)
        contextual(AdTag::class, AdTagSerializer)
        // AdBreakStatus is paired with DefaultAdConfigSerializer here and again where it is
        // entered under AdConfig below. Both places must name the same serializer object, or
        // module building throws.
        contextual(AdBreakStatus::class, DefaultAdConfigSerializer)
        contextual(DefaultImaAdBreakConfig::class, DefaultImaAdBreakConfigSerializer)
        contextual(DefaultImaAdData::class, DefaultImaAdDataSerializer)
        contextual(DefaultLinearAd::class, DefaultLinearAdSerializer)
        contextual(InterstitialLinearAd::class, InterstitialLinearAdSerializer)
        contextual(DefaultOverlayAd::class, DefaultOverlayAdSerializer)
        contextual(AdSystem::class, AdSystemSerializer)
        contextual(Advertiser::class, AdvertiserSerializer)
        contextual(AdvertisingConfig::class, AdvertisingConfigSerializer)
        contextual(Creative::class, CreativeSerializer)
        contextual(UniversalAdId::class, UniversalAdIdSerializer)
        contextual(AdSurvey::class, AdSurveySerializer)
        contextual(AnalyticsLicenseData::class, AnalyticsLicenseDataSerializer)
        contextual(DrmData::class, DrmDataSerializer)
        contextual(ApicFrame::class, ApicFrameSerializer)
        contextual(BinaryFrame::class, BinaryFrameSerializer)
        contextual(ChapterFrame::class, ChapterFrameSerializer)
        contextual(ChapterTocFrame::class, ChapterTocFrameSerializer)
        contextual(CommentFrame::class, CommentFrameSerializer)
        contextual(DateRangeMetadata::class, DateRangeMetadataSerializer)
        contextual(EventMessage::class, EventMessageSerializer)
        contextual(GeobFrame::class, GeobFrameSerializer)
        contextual(PrivFrame::class, PrivFrameSerializer)
        contextual(ScteMessage::class, ScteMessageSerializer)
        // Values declared as Metadata.Entry do not use this entry. They are resolved through the
        // Metadata.Entry polymorphic block and the ID3 registerSubclass calls that follow.
        contextual(Metadata::class, MetadataSerializer)
        contextual(CastPayload::class, CastPayloadSerializer)
        contextual(LinearAdUiConfig::class, LinearAdUiConfigSerializer)
        // These three entry classes are registered only under Metadata.Entry. The ID3 frames are
        // entered below through registerSubclass, so that each frame also lands under Id3Frame.
        polymorphic(Metadata.Entry::class) {
            subclass(DateRangeMetadata::class, DateRangeMetadataSerializer)
            subclass(EventMessage::class, EventMessageSerializer)
            subclass(ScteMessage::class, ScteMessageSerializer)
        }
        // Each ID3 frame class is entered under both Metadata.Entry and Id3Frame, because
        // polymorphic lookup matches the declared base exactly: a frame held as Id3Frame is not
        // found in the Metadata.Entry table. TextInformationFrame and UrlLinkFrame have no
        // contextual entry above, so they are reached only through these two polymorphic tables.
        registerSubclass(ApicFrame::class, ApicFrameSerializer, Metadata.Entry::class, Id3Frame::class)
        registerSubclass(BinaryFrame::class, BinaryFrameSerializer, Metadata.Entry::class, Id3Frame::class)
        registerSubclass(ChapterFrame::class, ChapterFrameSerializer, Metadata.Entry::class, Id3Frame::class)
        registerSubclass(ChapterTocFrame::class, ChapterTocFrameSerializer, Metadata.Entry::class, Id3Frame::class)
        registerSubclass(CommentFrame::class, CommentFrameSerializer, Metadata.Entry::class, Id3Frame::class)
        registerSubclass(GeobFrame::class, GeobFrameSerializer, Metadata.Entry::class, Id3Frame::class)
        registerSubclass(PrivFrame::class, PrivFrameSerializer, Metadata.Entry::class, Id3Frame::class)
        registerSubclass(TextInformationFrame::class, TextInformationFrameSerializer, Metadata.Entry::class, Id3Frame::class)
        registerSubclass(UrlLinkFrame::class, UrlLinkFrameSerializer, Metadata.Entry::class, Id3Frame::class)
        // Both device-description kinds are written with a jvmType tag when the declared type is
        // DeviceDescription. On reading, the tag picks ModelName or DeviceName.
        polymorphic(DeviceDescription::class) {
            subclass(DeviceDescription.ModelName::class, ModelNameSerializer)
            subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer)
        }
        // Overlay ads are entered under Ad and OverlayAd, so a value declared as either type
        // resolves to DefaultOverlayAdSerializer.
        registerSubclass(DefaultOverlayAd::class, DefaultOverlayAdSerializer, Ad::class, OverlayAd::class)
        // Linear ads need three bases. For example, a DefaultLinearAd held in a LinearAd property
        // is found only because LinearAd is listed here; leaving LinearAd out would make that
        // encode throw even though Ad is still listed.
        registerSubclass(DefaultLinearAd::class, DefaultLinearAdSerializer, Ad::class, LinearAd::class, LinearAdBase::class)
        // InterstitialLinearAd shares the same three bases as DefaultLinearAd. Within one base,
        // every subclass needs a distinct serial name, because decoding picks the class by the
        // jvmType value and the builder rejects two classes with the same name.
        registerSubclass(InterstitialLinearAd::class, InterstitialLinearAdSerializer, Ad::class, LinearAd::class, LinearAdBase::class)
        // Both ad break classes go under AdBreak and AdConfig, so a value declared with either
        // interface can be a DefaultAdBreak or an AdBreakData.
        registerSubclass(DefaultAdBreak::class, DefaultAdBreakSerializer, AdBreak::class, AdConfig::class)
        registerSubclass(AdBreakData::class, AdBreakDataSerializer, AdBreak::class, AdConfig::class)
        // DefaultImaAdBreak is entered under every type this list names, including the class
        // DefaultImaAdBreakConfig, so a value declared as any of them may be a DefaultImaAdBreak.
        // Adding a new interface to the class means adding it here too.
        registerSubclass(
            DefaultImaAdBreak::class,
            DefaultImaAdBreakSerializer,
            AdConfig::class,
            AdBreak::class,
            AdTagConfig::class,
            AdBreakConfig::class,
            ImaAdTagConfig::class,
            ImaAdBreakConfig::class,
            ImaAdBreak::class,
            DefaultImaAdBreakConfig::class,
        )
        // AdBreakStatus is entered only under AdConfig. A value declared as AdBreak or another ad
        // type cannot hold it polymorphically.
        registerSubclass(AdBreakStatus::class, DefaultAdConfigSerializer, AdConfig::class)
        // DefaultImaAdBreakConfig is listed both as the subclass and among its own bases. When
        // written through the polymorphic serializer for DefaultImaAdBreakConfig, a value can
        // therefore be this class or a DefaultImaAdBreak, which is entered under it above.
        registerSubclass(
            DefaultImaAdBreakConfig::class,
            DefaultImaAdBreakConfigSerializer,
            AdConfig::class,
            AdTagConfig::class,
            AdBreakConfig::class,
            ImaAdTagConfig::class,
            ImaAdBreakConfig::class,
            DefaultImaAdBreakConfig::class,
        )
        // DefaultImaAdData is entered under AdData here and under VastAdData in the next block, so
        // it resolves through either declared type.
        polymorphic(AdData::class) {
            subclass(DefaultImaAdData::class, DefaultImaAdDataSerializer)
        }
        polymorphic(VastAdData::class) {
            subclass(DefaultImaAdData::class, DefaultImaAdDataSerializer)
        }
        // A second block for AdData adds to the same subclass table rather than replacing it.
        // AdData values may therefore be DefaultImaAdData or DefaultBitmovinAdData, and the two
        // must have different serial names.
        polymorphic(AdData::class) {
            subclass(DefaultBitmovinAdData::class, DefaultBitmovinAdDataSerializer)
        }
        // Source-typed and InternalSource-typed values resolve to DefaultSourceSerializer.
        // DefaultSource is the only class entered under either base.
        registerSubclass(DefaultSource::class, DefaultSourceSerializer, InternalSource::class, Source::class)
        // OfflineSourceConfig is entered under SourceConfig, as in the other two instances. The
        // source configs found inside events then use the same jvmType names as stored source
        // JSON.
        polymorphic(SourceConfig::class) {
            subclass(OfflineSourceConfig::class, OfflineSourceConfigSerializer)
        }
        // A value declared as Quality is tagged with jvmType and read back as AudioQuality or
        // VideoQuality. The contextual entries above handle properties declared with the concrete
        // type, and those carry no tag.
        polymorphic(Quality::class) {
            subclass(AudioQuality::class, AudioQualitySerializer)
            subclass(VideoQuality::class, VideoQualitySerializer)
        }
        // Repeats the DeviceDescription pairs entered above. Identical pairs are accepted again,
        // while a different serializer for either class would make module building throw.
        polymorphic(DeviceDescription::class) {
            subclass(DeviceDescription.ModelName::class, ModelNameSerializer)
            subclass(DeviceDescription.DeviceName::class, DeviceNameSerializer)
        }
        // This block completes the contextual PolymorphicSerializer registered for
        // LoadErrorFallbackConfig above. Without it, that serializer would reject both
        // HttpStatusCode and Custom values.
        polymorphic(LoadErrorFallbackConfig::class) {
            subclass(LoadErrorFallbackConfig.HttpStatusCode::class, HttpStatusCodeSerializer)
            subclass(LoadErrorFallbackConfig.Custom::class, LoadErrorFallbackConfigCustomSerializer)
        }
        // Completes the BandwidthMeterType polymorphic entry above with its Default and
        // Experimental subclasses.
        polymorphic(BandwidthMeterType::class) {
            subclass(BandwidthMeterType.Default::class, BandwidthDefaultSerializer)
            subclass(BandwidthMeterType.Experimental::class, BandwidthMeterTypeExperimentalSerializer)
        }
        // Completes the BandwidthEstimationMode polymorphic entry above with its two estimation
        // modes.
        polymorphic(BandwidthEstimationMode::class) {
            subclass(BandwidthEstimationMode.SlidingPercentile::class, SlidingPercentileSerializer)
            subclass(BandwidthEstimationMode.ExponentialWeightedAverage::class, ExponentialWeightedAverageSerializer)
        }
        // Every PlayerEvent class is entered under both Event and PlayerEvent. A class listed
        // under only one of them could be written through that declared type but would throw when
        // held as the other.
        registerSubclass(PlayerEvent.AdBreakStarted::class, AdBreakStartedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.AdBreakFinished::class, AdBreakFinishedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.AdError::class, AdErrorSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.AdStarted::class, AdStartedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.AdClicked::class, AdClickedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.AdFinished::class, AdFinishedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.AdLinearityChanged::class, AdLinearityChangedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.AdManifestLoad::class, AdManifestLoadSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.AdQuartile::class, AdQuartileSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.AdScheduled::class, AdScheduledSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.AdSkipped::class, AdSkippedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.AudioPlaybackQualityChanged::class, AudioPlaybackQualityChangedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.CastAvailable::class, CastAvailableSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.CastPaused::class, CastPausedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.CastPlaybackFinished::class, CastPlaybackFinishedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.CastPlaying::class, CastPlayingSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.CastStarted::class, CastStartedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.CastStart::class, CastStartSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.CastStopped::class, CastStoppedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.CastTimeUpdated::class, CastTimeUpdatedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.CastWaitingForDevice::class, CastWaitingForDeviceSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.CueEnter::class, CueEnterSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.CueExit::class, CueExitSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Destroy::class, DestroyEventSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.DroppedVideoFrames::class, DroppedVideoFramesSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.DvrWindowExceeded::class, DvrWindowExceededSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Error::class, ErrorEventSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Warning::class, WarningEventSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.FullscreenEnabled::class, FullscreenEnabledSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.FullscreenDisabled::class, FullscreenDisabledSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.FullscreenEnter::class, FullscreenEnterSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.FullscreenExit::class, FullscreenExitSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Impression::class, ImpressionSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.LicenseValidated::class, LicenseValidatedEventSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Metadata::class, MetadataEventSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Muted::class, MutedEventSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.PictureInPictureAvailabilityChanged::class, PictureInPictureAvailabilityChangedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.PictureInPictureEnter::class, PictureInPictureEnterSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.PictureInPictureExit::class, PictureInPictureExitSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.PlaybackFinished::class, PlaybackFinishedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Active::class, ActiveEventSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Inactive::class, InactiveSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.SourceAdded::class, SourceAddedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.SourceRemoved::class, SourceRemovedEventSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Play::class, PlaySerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Playing::class, PlayingSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Paused::class, PausedEventSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.PlaylistTransition::class, PlaylistTransitionSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Ready::class, ReadySerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.RenderFirstFrame::class, RenderFirstFrameSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Seek::class, SeekSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Seeked::class, SeekedEventSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.StallEnded::class, StallEndedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.StallStarted::class, StallStartedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.TimeChanged::class, TimeChangedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.TimeShift::class, TimeShiftSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.TimeShifted::class, TimeShiftedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.Unmuted::class, UnmutedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.VideoPlaybackQualityChanged::class, VideoPlaybackQualityChangedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.VideoSizeChanged::class, VideoSizeChangedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.VrStereoChanged::class, VrStereoChangedEventSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.VrViewingDirectionChanged::class, VrViewingDirectionChangedSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.VrViewingDirectionChange::class, VrViewingDirectionChangeSerializer, Event::class, PlayerEvent::class)
        registerSubclass(PlayerEvent.ScalingModeChanged::class, ScalingModeChangedSerializer, Event::class, PlayerEvent::class)
        // SourceEvent classes go under Event and SourceEvent, never under PlayerEvent. A
        // SourceEvent placed in a value declared as PlayerEvent is therefore rejected on encoding.
        registerSubclass(SourceEvent.AudioAdded::class, AudioAddedEventSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.AudioTrackAdded::class, AudioTrackAddedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.AudioTrackChanged::class, AudioTrackChangedEventSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.AudioChanged::class, AudioChangedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.AudioTracksChanged::class, AudioTracksChangedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.AudioDownloadQualityChanged::class, AudioDownloadQualityChangedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.AudioQualityChanged::class, AudioQualityChangedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.AudioQualityAdded::class, AudioQualityAddedEventSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.AudioQualityRemoved::class, AudioQualityRemovedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.AudioQualitiesChanged::class, AudioQualitiesChangedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.AudioRemoved::class, AudioRemovedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.AudioTrackRemoved::class, AudioTrackRemovedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.DownloadFinished::class, DownloadFinishedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.DrmDataParsed::class, DrmDataParsedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.DurationChanged::class, DurationChangedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.Error::class, SourceErrorEventSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.Warning::class, SourceWarningSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.Load::class, SourceLoadEventSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.Loaded::class, SourceLoadedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.Unloaded::class, SourceEventUnloadedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.MetadataParsed::class, MetadataParsedEventSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.SubtitleTrackAdded::class, SubtitleTrackAddedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.SubtitleAdded::class, SubtitleAddedEventSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.SubtitleTrackChanged::class, SubtitleTrackChangedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.SubtitleChanged::class, SubtitleChangedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.SubtitleTrackRemoved::class, SubtitleTrackRemovedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.SubtitleRemoved::class, SubtitleRemovedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.SubtitleTracksChanged::class, SubtitleTracksChangedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.VideoDownloadQualityChanged::class, VideoDownloadQualityChangedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.VideoQualityChanged::class, VideoQualityChangedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.VideoQualityAdded::class, VideoQualityAddedEventSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.VideoQualityRemoved::class, VideoQualityRemovedSerializer, Event::class, SourceEvent::class)
        registerSubclass(SourceEvent.VideoQualitiesChanged::class, VideoQualitiesChangedSerializer, Event::class, SourceEvent::class)
    }
    // Same flags as the source and offline instances, so event JSON follows the same jvmType and
    // default-value rules.
    encodeDefaults = true
    classDiscriminator = "jvmType"
    ignoreUnknownKeys = true
}

/**
 * The cast instance holds only CafSourceOptions. Any other type looked up contextually through
 * cafJson finds no entry.
 */
private fun createCafJson(): Json = Json {
    serializersModule = SerializersModule {
        contextual(CafSourceOptions::class, CafSourceOptionsSerializer)
    }
    // The same three settings as the other instances apply, even though this module registers no
    // polymorphic classes.
    encodeDefaults = true
    classDiscriminator = "jvmType"
    ignoreUnknownKeys = true
}

/**
 * Registers [subClassSerializer] for [subClass] as a polymorphic subclass of each of the given [baseClasses].
 */
@Suppress("UNCHECKED_CAST")
private fun SerializersModuleBuilder.registerSubclass(
    subClass: KClass<*>,
    subClassSerializer: KSerializer<*>,
    vararg baseClasses: KClass<*>,
) {
    // Opens one polymorphic block per base class, and blocks for a base that already has
    // subclasses merge into its existing table. With no base classes given, the loop is empty and
    // nothing is registered; the matching contextual entry is always added separately by the
    // caller.
    for (baseClass in baseClasses) {
        // The casts to KClass<Any> and KSerializer<Any> let one helper accept unrelated class
        // hierarchies. They drop the compile-time check that subClass extends each base and that
        // the serializer matches subClass, so those pairings rest on each call site.
        polymorphic(baseClass as KClass<Any>) {
            // Each registration goes only into the table of this base. Registering the same
            // subclass under the same base again with another serializer, or a second class with
            // the same serial name, makes module building throw.
            subclass(subClass as KClass<Any>, subClassSerializer as KSerializer<Any>)
        }
    }
}
