package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VideoSourceInfo extends GeneratedMessageLite<VideoSourceInfo, VideoSourceInfo.VideoSourceInfoBuilder> implements WebConfigOrBuilder
{
    public static final int ALIAS_FIELD_NUMBER = 1;
    public static final int VIDEO_URL_FIELD_NUMBER = 2;
    public static final int REFERER_FIELD_NUMBER = 3;
    private static final VideoSourceInfo DEFAULT_INSTANCE;
    private static volatile Parser<VideoSourceInfo> PARSER;
    private String alias_ = "";
    private String videoUrl_ = "";
    private String referer_ = "";

    private VideoSourceInfo() {
    }

    public String getAlias() {
        return this.alias_;
    }

    public ByteString getAliasBytes() {
        return ByteString.copyFromUtf8(this.alias_);
    }

    private void clearAlias() {
        this.alias_ = getDefaultInstance().getAlias();
    }

    private void setAlias(final String value) {
        value.getClass();
        this.alias_ = value;
    }

    private void setAliasBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        this.alias_ = value.toStringUtf8();
    }

    public String getVideoUrl() {
        return this.videoUrl_;
    }

    public ByteString getVideoUrlBytes() {
        return ByteString.copyFromUtf8(this.videoUrl_);
    }

    private void clearVideoUrl() {
        this.videoUrl_ = getDefaultInstance().getVideoUrl();
    }

    private void setVideoUrl(final String value) {
        value.getClass();
        this.videoUrl_ = value;
    }

    private void setVideoUrlBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        this.videoUrl_ = value.toStringUtf8();
    }

    public String getReferer() {
        return this.referer_;
    }

    public ByteString getRefererBytes() {
        return ByteString.copyFromUtf8(this.referer_);
    }

    private void clearReferer() {
        this.referer_ = getDefaultInstance().getReferer();
    }

    private void setReferer(final String value) {
        value.getClass();
        this.referer_ = value;
    }

    private void setRefererBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        this.referer_ = value.toStringUtf8();
    }

    public static VideoSourceInfo getDefaultInstance() {
        return VideoSourceInfo.DEFAULT_INSTANCE;
    }

    public static VideoSourceInfoBuilder newBuilder() {
        return (VideoSourceInfoBuilder)VideoSourceInfo.DEFAULT_INSTANCE.createBuilder();
    }

    public static VideoSourceInfoBuilder newBuilder(final VideoSourceInfo prototype) {
        return (VideoSourceInfoBuilder)VideoSourceInfo.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VideoSourceInfo getSharedDefaultInstance() {
        return VideoSourceInfo.DEFAULT_INSTANCE;
    }

    public static void resetAlias(final VideoSourceInfo message) {
        message.clearAlias();
    }

    public static void setAliasOn(final VideoSourceInfo message, final String value) {
        message.setAlias(value);
    }

    public static void setAliasBytesOn(final VideoSourceInfo message, final ByteString value) {
        message.setAliasBytes(value);
    }

    public static void resetVideoUrl(final VideoSourceInfo message) {
        message.clearVideoUrl();
    }

    public static void setVideoUrlOn(final VideoSourceInfo message, final String value) {
        message.setVideoUrl(value);
    }

    public static void setVideoUrlBytesOn(final VideoSourceInfo message, final ByteString value) {
        message.setVideoUrlBytes(value);
    }

    public static void resetReferer(final VideoSourceInfo message) {
        message.clearReferer();
    }

    public static void setRefererOn(final VideoSourceInfo message, final String value) {
        message.setReferer(value);
    }

    public static void setRefererBytesOn(final VideoSourceInfo message, final ByteString value) {
        message.setRefererBytes(value);
    }

    public static Parser<VideoSourceInfo> parser() {
        return VideoSourceInfo.DEFAULT_INSTANCE.getParserForType();
    }

    public static VideoSourceInfo parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return (VideoSourceInfo)parseFrom(VideoSourceInfo.DEFAULT_INSTANCE, data);
    }

    public static VideoSourceInfo parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VideoSourceInfo)parseFrom(VideoSourceInfo.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoSourceInfo parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return (VideoSourceInfo)parseFrom(VideoSourceInfo.DEFAULT_INSTANCE, data);
    }

    public static VideoSourceInfo parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VideoSourceInfo)parseFrom(VideoSourceInfo.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VideoSourceInfo parseFrom(final InputStream input) throws IOException {
        return (VideoSourceInfo)parseFrom(VideoSourceInfo.DEFAULT_INSTANCE, input);
    }

    public static VideoSourceInfo parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VideoSourceInfo)parseFrom(VideoSourceInfo.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoSourceInfo parseFrom(final CodedInputStream input) throws IOException {
        return (VideoSourceInfo)parseFrom(VideoSourceInfo.DEFAULT_INSTANCE, input);
    }

    public static VideoSourceInfo parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return (VideoSourceInfo)parseFrom(VideoSourceInfo.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VideoSourceInfo parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VideoSourceInfo.DEFAULT_INSTANCE, byteBuffer);
    }

    public static VideoSourceInfo parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(VideoSourceInfo.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static VideoSourceInfo parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(VideoSourceInfo.DEFAULT_INSTANCE, input);
    }

    public static VideoSourceInfo parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(VideoSourceInfo.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object extraArgument) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VideoSourceInfo();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = {"alias_", "videoUrl_", "referer_"};
                // Encoded layout of the three UTF-8 string fields
                final String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ";
                return newMessageInfo(VideoSourceInfo.DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return VideoSourceInfo.DEFAULT_INSTANCE;
            }
            case NEW_BUILDER: {
                return new VideoSourceInfoBuilder();
            }
            case GET_PARSER: {
                Parser<VideoSourceInfo> parser = VideoSourceInfo.PARSER;
                if (parser == null) {
                    synchronized(VideoSourceInfo.class) {
                        parser = VideoSourceInfo.PARSER;
                        if (parser == null) {
                            VideoSourceInfo.PARSER = (parser = new DefaultInstanceBasedParser<VideoSourceInfo>(VideoSourceInfo.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new VideoSourceInfo();
        GeneratedMessageLite.registerDefaultInstance(VideoSourceInfo.class, VideoSourceInfo.DEFAULT_INSTANCE);
    }

    public static final class VideoSourceInfoBuilder extends GeneratedMessageLite.Builder<VideoSourceInfo, VideoSourceInfoBuilder> implements WebConfigOrBuilder
    {
        // The parameter is ignored; delegates to the no-argument constructor
        public VideoSourceInfoBuilder(final int ignored) {
            this();
        }

        private VideoSourceInfoBuilder() {
            super(VideoSourceInfo.getSharedDefaultInstance());
        }

        public String getAlias() {
            return this.instance.getAlias();
        }

        public ByteString getAliasBytes() {
            return this.instance.getAliasBytes();
        }

        public VideoSourceInfoBuilder clearAlias() {
            this.copyOnWrite();
            VideoSourceInfo.resetAlias((VideoSourceInfo)this.instance);
            return this;
        }

        public VideoSourceInfoBuilder setAlias(final String value) {
            this.copyOnWrite();
            VideoSourceInfo.setAliasOn((VideoSourceInfo)this.instance, value);
            return this;
        }

        public VideoSourceInfoBuilder setAliasBytes(final ByteString value) {
            this.copyOnWrite();
            VideoSourceInfo.setAliasBytesOn((VideoSourceInfo)this.instance, value);
            return this;
        }

        public String getVideoUrl() {
            return this.instance.getVideoUrl();
        }

        public ByteString getVideoUrlBytes() {
            return this.instance.getVideoUrlBytes();
        }

        public VideoSourceInfoBuilder clearVideoUrl() {
            this.copyOnWrite();
            VideoSourceInfo.resetVideoUrl((VideoSourceInfo)this.instance);
            return this;
        }

        public VideoSourceInfoBuilder setVideoUrl(final String value) {
            this.copyOnWrite();
            VideoSourceInfo.setVideoUrlOn((VideoSourceInfo)this.instance, value);
            return this;
        }

        public VideoSourceInfoBuilder setVideoUrlBytes(final ByteString value) {
            this.copyOnWrite();
            VideoSourceInfo.setVideoUrlBytesOn((VideoSourceInfo)this.instance, value);
            return this;
        }

        public String getReferer() {
            return this.instance.getReferer();
        }

        public ByteString getRefererBytes() {
            return this.instance.getRefererBytes();
        }

        public VideoSourceInfoBuilder clearReferer() {
            this.copyOnWrite();
            VideoSourceInfo.resetReferer((VideoSourceInfo)this.instance);
            return this;
        }

        public VideoSourceInfoBuilder setReferer(final String value) {
            this.copyOnWrite();
            VideoSourceInfo.setRefererOn((VideoSourceInfo)this.instance, value);
            return this;
        }

        public VideoSourceInfoBuilder setRefererBytes(final ByteString value) {
            this.copyOnWrite();
            VideoSourceInfo.setRefererBytesOn((VideoSourceInfo)this.instance, value);
            return this;
        }
    }
}
