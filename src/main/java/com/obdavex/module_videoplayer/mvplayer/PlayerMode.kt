/*
 * A marker annotation kept only in source, with no members.
 */
package com.obdavex.module_videoplayer.mvplayer

/**
 * Source retention means reflection cannot see this annotation at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PlayerMode
