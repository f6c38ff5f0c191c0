package app.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StoryView extends GeneratedMessageLite<StoryView, StoryView.Builder> implements MessageLiteOrBuilder {
    private static final StoryView DEFAULT_INSTANCE;
    public static final int LAST_VIEWED_AT_FIELD_NUMBER = 2;
    private static volatile Parser<StoryView> PARSER = null;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    private long lastViewedAt_;
    private String storyId_ = "";

    private StoryView() {
    }

    private void clearLastViewedAt() {
        this.lastViewedAt_ = 0L;
    }

    private void clearStoryId() {
        this.storyId_ = getDefaultInstance().getStoryId();
    }

    public static StoryView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setLastViewedAt(long lastViewedAt) {
        this.lastViewedAt_ = lastViewedAt;
    }

    private void setStoryId(String str) {
        str.getClass();
        this.storyId_ = str;
    }

    private void setStoryIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.storyId_ = byteString.toStringUtf8();
    }

    public static StoryView parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (StoryView) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StoryView parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (StoryView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StoryView();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002", new Object[]{"storyId_", "lastViewedAt_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StoryView> parser = PARSER;
                if (parser == null) {
                    synchronized (StoryView.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public long getLastViewedAt() {
        return this.lastViewedAt_;
    }

    public String getStoryId() {
        return this.storyId_;
    }

    public ByteString getStoryIdBytes() {
        return ByteString.copyFromUtf8(this.storyId_);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StoryView, Builder> implements MessageLiteOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder clearLastViewedAt() {
            copyOnWrite();
            StoryView.clearLastViewedAt3((StoryView) this.instance);
            return this;
        }

        public Builder clearStoryId() {
            copyOnWrite();
            StoryView.clearStoryId3((StoryView) this.instance);
            return this;
        }

        public long getLastViewedAt() {
            return ((StoryView) this.instance).getLastViewedAt();
        }

        public String getStoryId() {
            return ((StoryView) this.instance).getStoryId();
        }

        public ByteString getStoryIdBytes() {
            return ((StoryView) this.instance).getStoryIdBytes();
        }

        public Builder setLastViewedAt(long lastViewedAt) {
            copyOnWrite();
            StoryView.setLastViewedAt3((StoryView) this.instance, lastViewedAt);
            return this;
        }

        public Builder setStoryId(String str) {
            copyOnWrite();
            StoryView.setStoryId3((StoryView) this.instance, str);
            return this;
        }

        public Builder setStoryIdBytes(ByteString byteString) {
            copyOnWrite();
            StoryView.setStoryIdBytes3((StoryView) this.instance, byteString);
            return this;
        }

        private Builder() {
            super(StoryView.getBuilderDefaultInstance());
        }
    }

    public static Builder newBuilder(StoryView storyView) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(storyView);
    }

    public static StoryView parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (StoryView) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StoryView parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StoryView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StoryView parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (StoryView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<StoryView> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static StoryView parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StoryView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StoryView parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (StoryView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StoryView parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StoryView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static StoryView parseFrom(InputStream inputStream) throws IOException {
        return (StoryView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StoryView parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (StoryView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StoryView parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (StoryView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StoryView parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (StoryView) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        StoryView storyView = new StoryView();
        DEFAULT_INSTANCE = storyView;
        GeneratedMessageLite.registerDefaultInstance(StoryView.class, storyView);
    }

    // Static entry points through which the Builder mutates its instance.
    public static void clearLastViewedAt3(StoryView storyView) {
        storyView.clearLastViewedAt();
    }

    public static void clearStoryId3(StoryView storyView) {
        storyView.clearStoryId();
    }

    public static void setLastViewedAt3(StoryView storyView, long lastViewedAt) {
        storyView.setLastViewedAt(lastViewedAt);
    }

    public static void setStoryId3(StoryView storyView, String str) {
        storyView.setStoryId(str);
    }

    public static void setStoryIdBytes3(StoryView storyView, ByteString byteString) {
        storyView.setStoryIdBytes(byteString);
    }

    public static StoryView getBuilderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
