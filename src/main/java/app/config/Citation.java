package app.config;

import java.util.Collections;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Citation extends GeneratedMessageLite<Citation, Citation.Builder> implements MessageLiteOrBuilder {
    public static final int NUMBER_FIELD_NUMBER = 3;
    public static final int SOURCES_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;

    private static final Citation DEFAULT_INSTANCE;
    private static volatile Parser<Citation> PARSER;
    private String number_ = "";
    private Internal.ProtobufList<VideoSourceInfo> sources_ = emptyProtobufList();
    private String title_ = "";

    private Citation() {
    }

    public static Citation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Citation citation) {
        return DEFAULT_INSTANCE.createBuilder(citation);
    }

    private void addAllSources(Iterable<? extends VideoSourceInfo> iterable) {
        ensureSourcesIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, (List) this.sources_);
    }

    private void addSources(int i, VideoSourceInfo videoSourceInfo) {
        videoSourceInfo.getClass();
        ensureSourcesIsMutable();
        this.sources_.add(i, videoSourceInfo);
    }

    private void clearNumber() {
        this.number_ = getDefaultInstance().getNumber();
    }

    private void clearSources() {
        this.sources_ = emptyProtobufList();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void ensureSourcesIsMutable() {
        Internal.ProtobufList<VideoSourceInfo> protobufList = this.sources_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.sources_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static Citation parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Citation) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void removeSources(int i) {
        ensureSourcesIsMutable();
        this.sources_.remove(i);
    }

    private void setNumber(String str) {
        str.getClass();
        this.number_ = str;
    }

    private void setNumberBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.number_ = byteString.toStringUtf8();
    }

    private void setSources(int i, VideoSourceInfo videoSourceInfo) {
        videoSourceInfo.getClass();
        ensureSourcesIsMutable();
        this.sources_.set(i, videoSourceInfo);
    }

    private void setTitle(String str) {
        str.getClass();
        this.title_ = str;
    }

    private void setTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toStringUtf8();
    }

    public final String getNumber() {
        return this.number_;
    }

    public final ByteString getNumberBytes() {
        return ByteString.copyFromUtf8(this.number_);
    }

    public final VideoSourceInfo getSources(int i) {
        return this.sources_.get(i);
    }

    public final int getSourcesCount() {
        return this.sources_.size();
    }

    public final List<VideoSourceInfo> getSourcesList() {
        return this.sources_;
    }

    public final WebConfigOrBuilder getSourcesOrBuilder(int i) {
        return this.sources_.get(i);
    }

    public final List<? extends WebConfigOrBuilder> getSourcesOrBuilderList() {
        return this.sources_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    static {
        Citation citation = new Citation();
        DEFAULT_INSTANCE = citation;
        GeneratedMessageLite.registerDefaultInstance(Citation.class, citation);
    }

    public static Citation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Citation) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Citation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Citation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Citation parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Citation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Citation parseFrom(InputStream inputStream) throws IOException {
        return (Citation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Citation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Citation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<Citation> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Citation();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0002\u0004\u0003\0\u0001\0\u0002\u0208\u0003\u0208\u0004\u001b", new Object[]{"title_", "number_", "sources_", VideoSourceInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Citation> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (Citation.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static Citation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Citation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Citation parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Citation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Citation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (Citation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Citation parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (Citation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Citation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Citation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Citation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Citation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Citation, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Citation.defaultInstance());
        }

        public final Builder addAllSources(Iterable<? extends VideoSourceInfo> iterable) {
            copyOnWrite();
            Citation.addAllSourcesTo((Citation) this.instance, iterable);
            return this;
        }

        public final Builder addSources(int i, VideoSourceInfo videoSourceInfo) {
            copyOnWrite();
            Citation.addSourceAt((Citation) this.instance, i, videoSourceInfo);
            return this;
        }

        public final Builder clearNumber() {
            copyOnWrite();
            Citation.clearNumberOf((Citation) this.instance);
            return this;
        }

        public final Builder clearSources() {
            copyOnWrite();
            Citation.clearSourcesOf((Citation) this.instance);
            return this;
        }

        public final Builder clearTitle() {
            copyOnWrite();
            Citation.clearTitleOf((Citation) this.instance);
            return this;
        }

        public final String getNumber() {
            return ((Citation) this.instance).getNumber();
        }

        public final ByteString getNumberBytes() {
            return ((Citation) this.instance).getNumberBytes();
        }

        public final VideoSourceInfo getSources(int i) {
            return ((Citation) this.instance).getSources(i);
        }

        public final int getSourcesCount() {
            return ((Citation) this.instance).getSourcesCount();
        }

        public final List<VideoSourceInfo> getSourcesList() {
            return Collections.unmodifiableList(((Citation) this.instance).getSourcesList());
        }

        public final String getTitle() {
            return ((Citation) this.instance).getTitle();
        }

        public final ByteString getTitleBytes() {
            return ((Citation) this.instance).getTitleBytes();
        }

        public final Builder removeSources(int i) {
            copyOnWrite();
            Citation.removeSourceAt((Citation) this.instance, i);
            return this;
        }

        public final Builder setNumber(String str) {
            copyOnWrite();
            Citation.setNumberOf((Citation) this.instance, str);
            return this;
        }

        public final Builder setNumberBytes(ByteString byteString) {
            copyOnWrite();
            Citation.setNumberBytesOf((Citation) this.instance, byteString);
            return this;
        }

        public final Builder setSources(int i, VideoSourceInfo videoSourceInfo) {
            copyOnWrite();
            Citation.setSourceAt((Citation) this.instance, i, videoSourceInfo);
            return this;
        }

        public final Builder setTitle(String str) {
            copyOnWrite();
            Citation.setTitleOf((Citation) this.instance, str);
            return this;
        }

        public final Builder setTitleBytes(ByteString byteString) {
            copyOnWrite();
            Citation.setTitleBytesOf((Citation) this.instance, byteString);
            return this;
        }

        public final Builder addSources(int i, VideoSourceInfo.VideoSourceInfoBuilder videoSourceInfoBuilder) {
            copyOnWrite();
            Citation.addSourceAt((Citation) this.instance, i, (VideoSourceInfo) videoSourceInfoBuilder.build());
            return this;
        }

        public final Builder setSources(int i, VideoSourceInfo.VideoSourceInfoBuilder videoSourceInfoBuilder) {
            copyOnWrite();
            Citation.setSourceAt((Citation) this.instance, i, (VideoSourceInfo) videoSourceInfoBuilder.build());
            return this;
        }

        public final Builder addSources(VideoSourceInfo.VideoSourceInfoBuilder videoSourceInfoBuilder) {
            copyOnWrite();
            Citation.addSourceTo((Citation) this.instance, (VideoSourceInfo) videoSourceInfoBuilder.build());
            return this;
        }

        public Builder(int i) {
            this();
        }

        public final Builder addSources(VideoSourceInfo videoSourceInfo) {
            copyOnWrite();
            Citation.addSourceTo((Citation) this.instance, videoSourceInfo);
            return this;
        }
    }

    // Static entry points through which the builder mutates its instance
    public static void addAllSourcesTo(Citation citation, Iterable iterable) {
        citation.addAllSources(iterable);
    }

    public static void addSourceAt(Citation citation, int i, VideoSourceInfo videoSourceInfo) {
        citation.addSources(i, videoSourceInfo);
    }

    public static void addSourceTo(Citation citation, VideoSourceInfo videoSourceInfo) {
        citation.addSources(videoSourceInfo);
    }

    public static void clearNumberOf(Citation citation) {
        citation.clearNumber();
    }

    public static void clearSourcesOf(Citation citation) {
        citation.clearSources();
    }

    public static void clearTitleOf(Citation citation) {
        citation.clearTitle();
    }

    public static void removeSourceAt(Citation citation, int i) {
        citation.removeSources(i);
    }

    public static void setNumberOf(Citation citation, String str) {
        citation.setNumber(str);
    }

    public static void setNumberBytesOf(Citation citation, ByteString byteString) {
        citation.setNumberBytes(byteString);
    }

    public static void setSourceAt(Citation citation, int i, VideoSourceInfo videoSourceInfo) {
        citation.setSources(i, videoSourceInfo);
    }

    public static void setTitleOf(Citation citation, String str) {
        citation.setTitle(str);
    }

    public static void setTitleBytesOf(Citation citation, ByteString byteString) {
        citation.setTitleBytes(byteString);
    }

    public static Citation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Citation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void addSources(VideoSourceInfo videoSourceInfo) {
        videoSourceInfo.getClass();
        ensureSourcesIsMutable();
        this.sources_.add(videoSourceInfo);
    }
}
