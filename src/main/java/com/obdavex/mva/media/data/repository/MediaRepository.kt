/*
 * Declares the empty internal repository type that MediaRepositoryImpl implements.
 */
package com.obdavex.mva.media.data.repository

internal interface MediaRepository
