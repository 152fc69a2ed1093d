/*
 * Applies the phone portrait and both tablet preview sets at once.
 */
package com.obdavex.mva.core.compose.utils

@Retention(AnnotationRetention.RUNTIME)
@MobilePortraitPreview
@TabletLandscapePreview
@TabletPortraitPreview
annotation class AllPreviews
