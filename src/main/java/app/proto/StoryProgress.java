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

public final class StoryProgress extends GeneratedMessageLite<StoryProgress, StoryProgress.Builder> implements MessageLiteOrBuilder {
    private static final StoryProgress DEFAULT_INSTANCE;
    public static final int LAST_VIEWED_AT_FIELD_NUMBER = 3;
    private static volatile Parser<StoryProgress> PARSER = null;
    public static final int PROGRESS_FIELD_NUMBER = 4;
    public static final int SEGMENT_ID_FIELD_NUMBER = 2;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    private long lastViewedAt_;
    private double progress_;
    private String storyId_ = "";
    private String segmentId_ = "";

    private StoryProgress() {
    }

    private void clearLastViewedAt() {
        this.lastViewedAt_ = 0L;
    }

    private void clearProgress() {
        this.progress_ = 0.0d;
    }

    private void clearSegmentId() {
        this.segmentId_ = getDefaultInstance().getSegmentId();
    }

    private void clearStoryId() {
        this.storyId_ = getDefaultInstance().getStoryId();
    }

    public static StoryProgress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setLastViewedAt(long lastViewedAt) {
        this.lastViewedAt_ = lastViewedAt;
    }

    private void setProgress(double d) {
        this.progress_ = d;
    }

    private void setSegmentId(String str) {
        str.getClass();
        this.segmentId_ = str;
    }

    private void setSegmentIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.segmentId_ = byteString.toStringUtf8();
    }

    private void setStoryId(String str) {
        str.getClass();
        this.storyId_ = str;
    }

    private void setStoryIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.storyId_ = byteString.toStringUtf8();
    }

    public static StoryProgress parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (StoryProgress) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StoryProgress parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (StoryProgress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StoryProgress();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0000", new Object[]{"storyId_", "segmentId_", "lastViewedAt_", "progress_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StoryProgress> parser = PARSER;
                if (parser == null) {
                    synchronized (StoryProgress.class) {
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

    public double getProgress() {
        return this.progress_;
    }

    public String getSegmentId() {
        return this.segmentId_;
    }

    public ByteString getSegmentIdBytes() {
        return ByteString.copyFromUtf8(this.segmentId_);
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

    public static final class Builder extends GeneratedMessageLite.Builder<StoryProgress, Builder> implements MessageLiteOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder clearLastViewedAt() {
            copyOnWrite();
            StoryProgress.clearLastViewedAt2((StoryProgress) this.instance);
            return this;
        }

        public Builder clearProgress() {
            copyOnWrite();
            StoryProgress.clearProgress2((StoryProgress) this.instance);
            return this;
        }

        public Builder clearSegmentId() {
            copyOnWrite();
            StoryProgress.clearSegmentId2((StoryProgress) this.instance);
            return this;
        }

        public Builder clearStoryId() {
            copyOnWrite();
            StoryProgress.clearStoryId2((StoryProgress) this.instance);
            return this;
        }

        public long getLastViewedAt() {
            return ((StoryProgress) this.instance).getLastViewedAt();
        }

        public double getProgress() {
            return ((StoryProgress) this.instance).getProgress();
        }

        public String getSegmentId() {
            return ((StoryProgress) this.instance).getSegmentId();
        }

        public ByteString getSegmentIdBytes() {
            return ((StoryProgress) this.instance).getSegmentIdBytes();
        }

        public String getStoryId() {
            return ((StoryProgress) this.instance).getStoryId();
        }

        public ByteString getStoryIdBytes() {
            return ((StoryProgress) this.instance).getStoryIdBytes();
        }

        public Builder setLastViewedAt(long lastViewedAt) {
            copyOnWrite();
            StoryProgress.setLastViewedAt2((StoryProgress) this.instance, lastViewedAt);
            return this;
        }

        public Builder setProgress(double d) {
            copyOnWrite();
            StoryProgress.setProgress2((StoryProgress) this.instance, d);
            return this;
        }

        public Builder setSegmentId(String str) {
            copyOnWrite();
            StoryProgress.setSegmentId2((StoryProgress) this.instance, str);
            return this;
        }

        public Builder setSegmentIdBytes(ByteString byteString) {
            copyOnWrite();
            StoryProgress.setSegmentIdBytes2((StoryProgress) this.instance, byteString);
            return this;
        }

        public Builder setStoryId(String str) {
            copyOnWrite();
            StoryProgress.setStoryId2((StoryProgress) this.instance, str);
            return this;
        }

        public Builder setStoryIdBytes(ByteString byteString) {
            copyOnWrite();
            StoryProgress.setStoryIdBytes2((StoryProgress) this.instance, byteString);
            return this;
        }

        private Builder() {
            super(StoryProgress.getBuilderDefaultInstance());
        }
    }

    public static Builder newBuilder(StoryProgress storyProgress) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(storyProgress);
    }

    public static StoryProgress parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (StoryProgress) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StoryProgress parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StoryProgress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StoryProgress parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (StoryProgress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Parser<StoryProgress> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static StoryProgress parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StoryProgress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StoryProgress parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (StoryProgress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StoryProgress parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StoryProgress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static StoryProgress parseFrom(InputStream inputStream) throws IOException {
        return (StoryProgress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StoryProgress parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (StoryProgress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StoryProgress parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (StoryProgress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StoryProgress parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (StoryProgress) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        StoryProgress storyProgress = new StoryProgress();
        DEFAULT_INSTANCE = storyProgress;
        GeneratedMessageLite.registerDefaultInstance(StoryProgress.class, storyProgress);
    }

    // Static entry points through which the Builder mutates its instance.
    public static void clearLastViewedAt2(StoryProgress storyProgress) {
        storyProgress.clearLastViewedAt();
    }

    public static void clearProgress2(StoryProgress storyProgress) {
        storyProgress.clearProgress();
    }

    public static void clearSegmentId2(StoryProgress storyProgress) {
        storyProgress.clearSegmentId();
    }

    public static void clearStoryId2(StoryProgress storyProgress) {
        storyProgress.clearStoryId();
    }

    public static void setLastViewedAt2(StoryProgress storyProgress, long lastViewedAt) {
        storyProgress.setLastViewedAt(lastViewedAt);
    }

    public static void setProgress2(StoryProgress storyProgress, double d) {
        storyProgress.setProgress(d);
    }

    public static void setSegmentId2(StoryProgress storyProgress, String str) {
        storyProgress.setSegmentId(str);
    }

    public static void setSegmentIdBytes2(StoryProgress storyProgress, ByteString byteString) {
        storyProgress.setSegmentIdBytes(byteString);
    }

    public static void setStoryId2(StoryProgress storyProgress, String str) {
        storyProgress.setStoryId(str);
    }

    public static void setStoryIdBytes2(StoryProgress storyProgress, ByteString byteString) {
        storyProgress.setStoryIdBytes(byteString);
    }

    public static StoryProgress getBuilderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
