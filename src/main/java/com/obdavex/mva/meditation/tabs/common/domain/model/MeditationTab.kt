/*
 * Lists the meditation tabs with their title, optional header text, banner and icon resources, and
 * whether each one is a modality. fromValue maps a filter key back to a tab through toFilterKey
 * and falls back to ALL.
 */
package com.obdavex.mva.meditation.tabs.common.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obdavex.mva.core.R

/**
 * modality is true only for the last four tabs, and ALL is the only tab with null desc, cover and
 * icon.
 */
enum class MeditationTab(
  val modality: Boolean,
  @StringRes val title: Int,
  @StringRes val desc: Int?,
  @DrawableRes val cover: Int?,
  @DrawableRes val icon : Int?,
) {
  ALL(
    modality = false,
    title = R.string.all,
    desc = null,
    cover = null,
    icon = null
  ),
  MEDITATION(
    modality = false,
    title = R.string.meditation,
    desc = R.string.meditations_tab_header_desc,
    cover = R.drawable.bg_banner_meditation,
    icon = R.drawable.ic_eve_hypno
  ),
  SOUND_SCAPE(
    modality = false,
    title = R.string.soundscape,
    desc = R.string.sounds_tab_header_desc,
    cover = R.drawable.bg_banner_sounds,
    icon = R.drawable.ic_waves
  ),
  SOUNDS_HEALING(
    modality = true,
    title = R.string.sound_healing,
    desc = R.string.sound_healing_tab_header_desc,
    cover = R.drawable.bg_banner_sound_healing,
    icon = R.drawable.ic_activity
  ),
  HYPNOTHERAPY(
    modality = true,
    title = R.string.hypnotherapy,
    desc = R.string.hypnotherapy_tab_header_desc,
    cover = R.drawable.bg_banner_hypnotherapy,
    icon = R.drawable.ic_pulse
  ),
  VISUALIZATION(
    modality = true,
    title = R.string.visualization,
    desc = R.string.visualization_tab_header_desc,
    cover = R.drawable.bg_banner_visualization,
    icon = R.drawable.ic_eye
  ),
  BREATHWORK(
    modality = true,
    title = R.string.breathwork,
    desc = R.string.breathwork_tab_header_desc,
    cover = R.drawable.bg_banner_breathwork,
    icon = R.drawable.ic_wind
  );

  companion object {
    /**
     * The match ignores case, so "BreathWork" gives BREATHWORK. ALL's filter key is null, so a
     * null value matches ALL, and any unknown string also falls back to ALL.
     */
    fun fromValue(value: String?): MeditationTab =
      entries.find { it.toFilterKey().equals(value, ignoreCase = true) } ?: ALL
  }
}
