package com.obdavex.audiomodulev2;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;



import com.google.protobuf.ByteString;

import com.google.protobuf.CodedInputStream;

public final class MVAudioMediaItem extends GeneratedMessageLite<MVAudioMediaItem, MVAudioMediaItem.Builder> implements MVAudioMediaItemOrBuilder {
    public static final int ALBUM_NAME_FIELD_NUMBER = 3;
    private static final MVAudioMediaItem DEFAULT_INSTANCE;
    public static final int IS_PLAYING_FIELD_NUMBER = 2;
    public static final int MEDIA_ID_FIELD_NUMBER = 1;
    public static final int MEDIA_URL_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
    public static final int THUMBNAIL_URL_FIELD_NUMBER = 4;
    private String albumName_ = "";
    private boolean isPlaying_;
    private String mediaId_ = "";
    private String mediaUrl_ = "";
    private String thumbnailUrl_ = "";

    static {
        MVAudioMediaItem item = new MVAudioMediaItem();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(MVAudioMediaItem.class, item);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MVAudioMediaItem, Builder> implements MVAudioMediaItemOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(MVAudioMediaItem.defaultInstance());
        }

        public Builder setIsPlaying(boolean value) {
            copyOnWrite();
            MVAudioMediaItem.setIsPlayingOf((MVAudioMediaItem) this.instance, value);
            return this;
        }

        @Override
        public boolean getIsPlaying() {
            return ((MVAudioMediaItem) this.instance).getIsPlaying();
        }

        public Builder clearIsPlaying() {
            copyOnWrite();
            MVAudioMediaItem.clearIsPlayingOf((MVAudioMediaItem) this.instance);
            return this;
        }

        public Builder setMediaId(String value) {
            copyOnWrite();
            MVAudioMediaItem.setMediaIdOf((MVAudioMediaItem) this.instance, value);
            return this;
        }

        @Override
        public String getMediaId() {
            return ((MVAudioMediaItem) this.instance).getMediaId();
        }

        public Builder setMediaIdBytes(ByteString value) {
            copyOnWrite();
            MVAudioMediaItem.setMediaIdBytesOf((MVAudioMediaItem) this.instance, value);
            return this;
        }

        public Builder clearMediaId() {
            copyOnWrite();
            MVAudioMediaItem.clearMediaIdOf((MVAudioMediaItem) this.instance);
            return this;
        }

        @Override
        public ByteString getMediaIdBytes() {
            return ((MVAudioMediaItem) this.instance).getMediaIdBytes();
        }

        public Builder setAlbumName(String value) {
            copyOnWrite();
            MVAudioMediaItem.setAlbumNameOf((MVAudioMediaItem) this.instance, value);
            return this;
        }

        @Override
        public String getAlbumName() {
            return ((MVAudioMediaItem) this.instance).getAlbumName();
        }

        public Builder setAlbumNameBytes(ByteString value) {
            copyOnWrite();
            MVAudioMediaItem.setAlbumNameBytesOf((MVAudioMediaItem) this.instance, value);
            return this;
        }

        public Builder clearAlbumName() {
            copyOnWrite();
            MVAudioMediaItem.clearAlbumNameOf((MVAudioMediaItem) this.instance);
            return this;
        }

        @Override
        public ByteString getAlbumNameBytes() {
            return ((MVAudioMediaItem) this.instance).getAlbumNameBytes();
        }

        public Builder setThumbnailUrl(String value) {
            copyOnWrite();
            MVAudioMediaItem.setThumbnailUrlOf((MVAudioMediaItem) this.instance, value);
            return this;
        }

        @Override
        public String getThumbnailUrl() {
            return ((MVAudioMediaItem) this.instance).getThumbnailUrl();
        }

        public Builder setThumbnailUrlBytes(ByteString value) {
            copyOnWrite();
            MVAudioMediaItem.setThumbnailUrlBytesOf((MVAudioMediaItem) this.instance, value);
            return this;
        }

        public Builder clearThumbnailUrl() {
            copyOnWrite();
            MVAudioMediaItem.clearThumbnailUrlOf((MVAudioMediaItem) this.instance);
            return this;
        }

        @Override
        public ByteString getThumbnailUrlBytes() {
            return ((MVAudioMediaItem) this.instance).getThumbnailUrlBytes();
        }

        public Builder setMediaUrl(String value) {
            copyOnWrite();
            MVAudioMediaItem.setMediaUrlOf((MVAudioMediaItem) this.instance, value);
            return this;
        }

        @Override
        public String getMediaUrl() {
            return ((MVAudioMediaItem) this.instance).getMediaUrl();
        }

        public Builder setMediaUrlBytes(ByteString value) {
            copyOnWrite();
            MVAudioMediaItem.setMediaUrlBytesOf((MVAudioMediaItem) this.instance, value);
            return this;
        }

        public Builder clearMediaUrl() {
            copyOnWrite();
            MVAudioMediaItem.clearMediaUrlOf((MVAudioMediaItem) this.instance);
            return this;
        }

        @Override
        public ByteString getMediaUrlBytes() {
            return ((MVAudioMediaItem) this.instance).getMediaUrlBytes();
        }
    }

    private MVAudioMediaItem() {
    }

    @Override
    public boolean getIsPlaying() {
        return this.isPlaying_;
    }

    private void setIsPlaying(boolean value) {
        this.isPlaying_ = value;
    }

    private void clearIsPlaying() {
        this.isPlaying_ = false;
    }

    @Override
    public String getMediaId() {
        return this.mediaId_;
    }

    @Override
    public ByteString getMediaIdBytes() {
        return ByteString.copyFromUtf8(this.mediaId_);
    }

    private void setMediaId(String value) {
        value.getClass();
        this.mediaId_ = value;
    }

    private void setMediaIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.mediaId_ = value.toStringUtf8();
    }

    private void clearMediaId() {
        this.mediaId_ = getDefaultInstance().getMediaId();
    }

    @Override
    public String getAlbumName() {
        return this.albumName_;
    }

    @Override
    public ByteString getAlbumNameBytes() {
        return ByteString.copyFromUtf8(this.albumName_);
    }

    private void setAlbumName(String value) {
        value.getClass();
        this.albumName_ = value;
    }

    private void setAlbumNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.albumName_ = value.toStringUtf8();
    }

    private void clearAlbumName() {
        this.albumName_ = getDefaultInstance().getAlbumName();
    }

    @Override
    public String getThumbnailUrl() {
        return this.thumbnailUrl_;
    }

    @Override
    public ByteString getThumbnailUrlBytes() {
        return ByteString.copyFromUtf8(this.thumbnailUrl_);
    }

    private void setThumbnailUrl(String value) {
        value.getClass();
        this.thumbnailUrl_ = value;
    }

    private void setThumbnailUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.thumbnailUrl_ = value.toStringUtf8();
    }

    private void clearThumbnailUrl() {
        this.thumbnailUrl_ = getDefaultInstance().getThumbnailUrl();
    }

    @Override
    public String getMediaUrl() {
        return this.mediaUrl_;
    }

    @Override
    public ByteString getMediaUrlBytes() {
        return ByteString.copyFromUtf8(this.mediaUrl_);
    }

    private void setMediaUrl(String value) {
        value.getClass();
        this.mediaUrl_ = value;
    }

    private void setMediaUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.mediaUrl_ = value.toStringUtf8();
    }

    private void clearMediaUrl() {
        this.mediaUrl_ = getDefaultInstance().getMediaUrl();
    }

    // Static accessors used by the Builder to mutate the wrapped instance.
    public static void clearAlbumNameOf(MVAudioMediaItem item) {
        item.clearAlbumName();
    }

    public static void clearIsPlayingOf(MVAudioMediaItem item) {
        item.clearIsPlaying();
    }

    public static void clearMediaIdOf(MVAudioMediaItem item) {
        item.clearMediaId();
    }

    public static void clearMediaUrlOf(MVAudioMediaItem item) {
        item.clearMediaUrl();
    }

    public static void clearThumbnailUrlOf(MVAudioMediaItem item) {
        item.clearThumbnailUrl();
    }

    public static void setAlbumNameOf(MVAudioMediaItem item, String value) {
        item.setAlbumName(value);
    }

    public static void setAlbumNameBytesOf(MVAudioMediaItem item, ByteString value) {
        item.setAlbumNameBytes(value);
    }

    public static void setIsPlayingOf(MVAudioMediaItem item, boolean value) {
        item.setIsPlaying(value);
    }

    public static void setMediaIdOf(MVAudioMediaItem item, String value) {
        item.setMediaId(value);
    }

    public static void setMediaIdBytesOf(MVAudioMediaItem item, ByteString value) {
        item.setMediaIdBytes(value);
    }

    public static void setMediaUrlOf(MVAudioMediaItem item, String value) {
        item.setMediaUrl(value);
    }

    public static void setMediaUrlBytesOf(MVAudioMediaItem item, ByteString value) {
        item.setMediaUrlBytes(value);
    }

    public static void setThumbnailUrlOf(MVAudioMediaItem item, String value) {
        item.setThumbnailUrl(value);
    }

    public static void setThumbnailUrlBytesOf(MVAudioMediaItem item, ByteString value) {
        item.setThumbnailUrlBytes(value);
    }

    public static MVAudioMediaItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MVAudioMediaItem parseFrom(ByteBuffer data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MVAudioMediaItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MVAudioMediaItem parseFrom(ByteString data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MVAudioMediaItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MVAudioMediaItem parseFrom(byte[] data) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MVAudioMediaItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MVAudioMediaItem parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MVAudioMediaItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MVAudioMediaItem parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MVAudioMediaItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MVAudioMediaItem parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MVAudioMediaItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MVAudioMediaItem prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0007\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"mediaId_", "isPlaying_", "albumName_", "thumbnailUrl_", "mediaUrl_"});
            case NEW_MUTABLE_INSTANCE:
                return new MVAudioMediaItem();
            case NEW_BUILDER:
                return new Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MVAudioMediaItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<MVAudioMediaItem>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MVAudioMediaItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
