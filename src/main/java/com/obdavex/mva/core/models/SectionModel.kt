/*
 * Holds one section's content, links, size, timing and display settings as a mutable data class
 * that can travel in an Android Parcel. Every property has a default, so an instance can be built
 * with no arguments and filled in later.
 */
package com.obdavex.mva.core.models

import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.obdavex.mva.core.R
import kotlinx.parcelize.Parcelize
import unnamed.SdkHelpers

/**
 * Parcelize writes the Parcel code from the constructor properties. The backgroundColor default is
 * worked out at each construction that omits it, so its value depends on SdkHelpers.contextRef at
 * that moment.
 */
@Parcelize
data class SectionModel(var sectionId: Int = 0,
                        var sectionTitle: String = "",
                        var assetUrl: String = "",
                        var primaryUrl: String = "",
                        var sectionBody: String = "",
                        var sectionDuration: Float = 0f,
                        var fileSize: Long = 0,
                        var type: String = "",
                        var contentType: String = "",
                        var imageMode: String = "align-center",
                        // Falls back to -1 (opaque white) when no context is held
                        var backgroundColor: Int = SdkHelpers.contextRef?.get()
                          ?.let { context -> ContextCompat.getColor(context, R.color.white) } ?: -1,
                        var isSetPadding: Boolean = false,
                        var authorName: String = "",
                        var description: String = ""): Parcelable
