/*
 * Declares an empty internal interface for the media data API.
 */
package com.obdavex.mva.media.data.api

internal interface MediaAPI
