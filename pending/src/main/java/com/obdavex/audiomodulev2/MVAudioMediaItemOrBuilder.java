package com.obdavex.audiomodulev2;

import unnamed.MessageLite;
import unnamed.ValuesBaseInterface;
import unnamed.Snapshot3;

/**
 * Shared by the message and its Builder, so reads work on either; each Bytes getter returns its
 * string's UTF-8 encoding.
 */
public interface MVAudioMediaItemOrBuilder extends ValuesBaseInterface {
    String getAlbumName();

    Snapshot3 getAlbumNameBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean getIsPlaying();

    String getMediaId();

    Snapshot3 getMediaIdBytes();

    String getMediaUrl();

    Snapshot3 getMediaUrlBytes();

    String getThumbnailUrl();

    Snapshot3 getThumbnailUrlBytes();

    @Override
    boolean isInitialized();
}
