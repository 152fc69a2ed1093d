package com.obdavex.audiomodulev2.core.playback

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.obdavex.audiomodulev2.MVAudioMediaItem
import java.io.InputStream
import java.io.OutputStream

/**
 * Stores one MVAudioMediaItem protobuf message in DataStore, using the message's default instance
 * when nothing has been stored yet.
 */
public object MVAudioMediaItemSerializer : Serializer<MVAudioMediaItem> {
    override val defaultValue: MVAudioMediaItem = MVAudioMediaItem.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): MVAudioMediaItem =
        try {
            MVAudioMediaItem.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Wrapping the parse error as CorruptionException lets DataStore apply its corruption
            // handling.
            throw CorruptionException("Cannot read proto.", e)
        }

    override suspend fun writeTo(t: MVAudioMediaItem, output: OutputStream) = t.writeTo(output)
}
