package com.obdavex.mva.video.mvplayer.model

// The player's media models live in module_videoplayer.mvplayer.model; callers in the app name them
// from this package.
typealias MVMedia = com.obdavex.module_videoplayer.mvplayer.model.MVMedia
typealias Track = com.obdavex.module_videoplayer.mvplayer.model.Track
typealias VideoMarker = com.obdavex.module_videoplayer.mvplayer.model.VideoMarker
typealias SubtitleState = com.obdavex.module_videoplayer.mvplayer.model.SubtitleState
