package com.obdavex.module_videoplayer.controller;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/**
 * Helper class that enables, disables and overrides the tracks of a renderer
 * on a {@link DefaultTrackSelector}
 */
public final class TrackSelectionHelper {

  private final DefaultTrackSelector trackSelector;
  private final AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory;
  private MappingTrackSelector.MappedTrackInfo trackInfo;
  private TrackGroupArray trackGroups;
  private boolean[] trackGroupsAdaptive;
  private int rendererIndex;
  private DefaultTrackSelector.SelectionOverride override;
  private boolean isDisabled;

  /**
   * Constructs an Instance
   *
   * @param trackSelector - Instance of {@link DefaultTrackSelector}
   * @param adaptiveTrackSelectionFactory - Instance of {@link AdaptiveTrackSelection.Factory}
   */
  public TrackSelectionHelper(DefaultTrackSelector trackSelector,
      AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory) {
    this.trackSelector = trackSelector;
    this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
  }

  /**
   * Stores the {@link MappingTrackSelector.MappedTrackInfo} and the {@link TrackGroupArray}
   * of the given renderer
   *
   * @param trackInfo - Instance of {@link MappingTrackSelector.MappedTrackInfo}
   * @param rendererIndex - Index of the renderer
   */
  private void getTrackGroups(MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex) {
    this.trackInfo = trackInfo;
    this.rendererIndex = rendererIndex;
    if (trackInfo == null) {
      return;
    }
    trackGroups = trackInfo.getTrackGroups(rendererIndex);
    if (trackGroups == null) {
      return;
    }
    trackGroupsAdaptive = new boolean[trackGroups.length];
    for (int i = 0; i < trackGroups.length; i++) {
      // A group counts as adaptive only if a factory exists, the renderer reports adaptive support
      // without counting over-capability tracks, and the group holds more than one track.
      trackGroupsAdaptive[i] = adaptiveTrackSelectionFactory != null
          && trackInfo.getAdaptiveSupport(rendererIndex, i, /* includeCapabilitiesExceededTracks= */ false)
          != 0
          && trackGroups.get(i).length > 1;
    }
  }

  /**
   * Applies the current disabled state and selection override to the track selector
   */
  private void renderVideoOnSelectedBitRate() {
    DefaultTrackSelector.Parameters.Builder builder = trackSelector.buildUponParameters();
    // Writes both the disabled flag and the override or clear on every call, so each call replaces
    // the renderer's earlier settings.
    builder.setRendererDisabled(rendererIndex, isDisabled);
    if (override != null) {
      // The override is keyed to trackGroups as last stored by getTrackGroups.
      builder.setSelectionOverride(rendererIndex, trackGroups, override);
    } else {
      builder.clearSelectionOverrides(rendererIndex);
    }
    // The selector does not change until the built parameters are set here.
    trackSelector.setParameters(builder);
  }

  /**
   * Enables the renderer and selects the given track
   *
   * @param trackInfo - Instance of {@link MappingTrackSelector.MappedTrackInfo}
   * @param rendererIndex - index of the renderer
   * @param groupIndex - index of the track group
   * @param trackIndex - index of the track within the group
   */
  public void changeSubtitle(MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex,
      int groupIndex, int trackIndex) {
    // Renderer index 0 and negative indices are ignored. Only indices above zero are applied.
    if (rendererIndex > 0) {
      getTrackGroups(trackInfo, rendererIndex);
      isDisabled = false;
      // Selects one track inside groupIndex. Neither index is range-checked here.
      override = new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex);
      renderVideoOnSelectedBitRate();
    }
  }

  /**
   * Disables the renderer and clears its selection override
   *
   * @param trackInfo - Instance of {@link MappingTrackSelector.MappedTrackInfo}
   * @param rendererIndex - index of the renderer
   */
  public void disableSubtitle(MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex) {
    if (rendererIndex > 0) {
      getTrackGroups(trackInfo, rendererIndex);
      isDisabled = true;
      override = null;
      renderVideoOnSelectedBitRate();
    }
  }

  /**
   * Disables the renderer and clears its selection override
   *
   * @param trackInfo - Instance of {@link MappingTrackSelector.MappedTrackInfo}
   * @param rendererIndex - index of the renderer
   */
  public void disableTrack(MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex) {
    // Has the same effect as disableSubtitle: the renderer is disabled and its override cleared.
    if (rendererIndex > 0) {
      getTrackGroups(trackInfo, rendererIndex);
      isDisabled = true;
      override = null;
      renderVideoOnSelectedBitRate();
    }
  }

  /**
   * Enables the renderer and clears its selection override
   *
   * @param trackInfo - Instance of {@link MappingTrackSelector.MappedTrackInfo}
   * @param rendererIndex - index of the renderer
   */
  public void enableTrack(MappingTrackSelector.MappedTrackInfo trackInfo, int rendererIndex) {
    // Re-enables the renderer without an override, so the selector's own choice applies.
    if (rendererIndex > 0) {
      getTrackGroups(trackInfo, rendererIndex);
      isDisabled = false;
      override = null;
      renderVideoOnSelectedBitRate();
    }
  }
}
