/*
 * Read contract shared by the media-item message and its builder, whose getters read the wrapped
 * message, so either can be passed where values are only read.
 */
package com.obdavex.audiomodulev2;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public interface MVAudioMediaItemOrBuilder extends MessageLiteOrBuilder {
    String getAlbumName();

    /**
     * Returns the UTF-8 encoding of getAlbumName as a new ByteString.
     */
    ByteString getAlbumNameBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean getIsPlaying();

    String getMediaId();

    ByteString getMediaIdBytes();

    String getMediaUrl();

    ByteString getMediaUrlBytes();

    String getThumbnailUrl();

    ByteString getThumbnailUrlBytes();

    @Override
    boolean isInitialized();
}
