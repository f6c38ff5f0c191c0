package app.config;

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

/**
 * Boolean toggles for the chapter reader, episode player, Pandora AI chat and comment feeds.
 */
public final class FeatureFlags extends GeneratedMessageLite<FeatureFlags, FeatureFlags.FlagsBuilder> implements MessageLiteOrBuilder {
  public static final int CHAPTER_READER_FIELD_NUMBER = 1;
  public static final int COMMENT_FEEDS_FIELD_NUMBER = 4;
  public static final int EPISODE_PLAYER_FIELD_NUMBER = 2;
  public static final int PANDORA_AI_CHAT_FIELD_NUMBER = 3;
  private static final FeatureFlags DEFAULT_INSTANCE = new FeatureFlags();
  private static volatile Parser<FeatureFlags> PARSER;
  private boolean chapterReader_;
  private boolean commentFeeds_;
  private boolean episodePlayer_;
  private boolean pandoraAiChat_;

  static {
    GeneratedMessageLite.registerDefaultInstance(FeatureFlags.class, DEFAULT_INSTANCE);
  }

  private FeatureFlags() {
  }

  public static void resetChapterReader(FeatureFlags featureFlags) {
    featureFlags.clearChapterReader();
  }

  public static void resetCommentFeeds(FeatureFlags featureFlags) {
    featureFlags.clearCommentFeeds();
  }

  public static void resetEpisodePlayer(FeatureFlags featureFlags) {
    featureFlags.clearEpisodePlayer();
  }

  private void clearChapterReader() {
    this.chapterReader_ = false;
  }

  private void clearCommentFeeds() {
    this.commentFeeds_ = false;
  }

  private void clearEpisodePlayer() {
    this.episodePlayer_ = false;
  }

  private void clearPandoraAiChat() {
    this.pandoraAiChat_ = false;
  }

  public static void resetPandoraAiChat(FeatureFlags featureFlags) {
    featureFlags.clearPandoraAiChat();
  }

  public static void applyChapterReader(FeatureFlags featureFlags, boolean value) {
    featureFlags.setChapterReader(value);
  }

  public static void applyCommentFeeds(FeatureFlags featureFlags, boolean value) {
    featureFlags.setCommentFeeds(value);
  }

  public static void applyEpisodePlayer(FeatureFlags featureFlags, boolean value) {
    featureFlags.setEpisodePlayer(value);
  }

  public static FeatureFlags getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void applyPandoraAiChat(FeatureFlags featureFlags, boolean value) {
    featureFlags.setPandoraAiChat(value);
  }

  public static FeatureFlags sharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static FlagsBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static FeatureFlags parseDelimitedFrom(InputStream inputStream) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static FeatureFlags parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static Parser<FeatureFlags> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setChapterReader(boolean value) {
    this.chapterReader_ = value;
  }

  private void setCommentFeeds(boolean value) {
    this.commentFeeds_ = value;
  }

  private void setEpisodePlayer(boolean value) {
    this.episodePlayer_ = value;
  }

  private void setPandoraAiChat(boolean value) {
    this.pandoraAiChat_ = value;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new FeatureFlags();
      case NEW_BUILDER:
        return new FlagsBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = {"chapterReader_", "episodePlayer_", "pandoraAiChat_", "commentFeeds_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<FeatureFlags> parser = PARSER;
        if (parser == null) {
          synchronized (FeatureFlags.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

  public boolean getChapterReader() {
    return this.chapterReader_;
  }

  public boolean getCommentFeeds() {
    return this.commentFeeds_;
  }

  public boolean getEpisodePlayer() {
    return this.episodePlayer_;
  }

  public boolean getPandoraAiChat() {
    return this.pandoraAiChat_;
  }

  public static FlagsBuilder newBuilder(FeatureFlags featureFlags) {
    return DEFAULT_INSTANCE.createBuilder(featureFlags);
  }

  public static FeatureFlags parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static FeatureFlags parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistryLite);
  }

  public static FeatureFlags parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static FeatureFlags parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static FeatureFlags parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static FeatureFlags parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
  }

  public static FeatureFlags parseFrom(InputStream inputStream) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static FeatureFlags parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static FeatureFlags parseFrom(CodedInputStream codedInputStream) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static FeatureFlags parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static final class FlagsBuilder extends GeneratedMessageLite.Builder<FeatureFlags, FlagsBuilder> implements MessageLiteOrBuilder {
    public FlagsBuilder(int i) {
      this();
    }

    private FlagsBuilder() {
      super(FeatureFlags.sharedDefaultInstance());
    }

    public FlagsBuilder clearChapterReader() {
      copyOnWrite();
      FeatureFlags.resetChapterReader(this.instance);
      return this;
    }

    public FlagsBuilder clearCommentFeeds() {
      copyOnWrite();
      FeatureFlags.resetCommentFeeds(this.instance);
      return this;
    }

    public FlagsBuilder clearEpisodePlayer() {
      copyOnWrite();
      FeatureFlags.resetEpisodePlayer(this.instance);
      return this;
    }

    public FlagsBuilder clearPandoraAiChat() {
      copyOnWrite();
      FeatureFlags.resetPandoraAiChat(this.instance);
      return this;
    }

    public boolean getChapterReader() {
      return ((FeatureFlags) this.instance).getChapterReader();
    }

    public boolean getCommentFeeds() {
      return ((FeatureFlags) this.instance).getCommentFeeds();
    }

    public boolean getEpisodePlayer() {
      return ((FeatureFlags) this.instance).getEpisodePlayer();
    }

    public boolean getPandoraAiChat() {
      return ((FeatureFlags) this.instance).getPandoraAiChat();
    }

    public FlagsBuilder setChapterReader(boolean value) {
      copyOnWrite();
      FeatureFlags.applyChapterReader(this.instance, value);
      return this;
    }

    public FlagsBuilder setCommentFeeds(boolean value) {
      copyOnWrite();
      FeatureFlags.applyCommentFeeds(this.instance, value);
      return this;
    }

    public FlagsBuilder setEpisodePlayer(boolean value) {
      copyOnWrite();
      FeatureFlags.applyEpisodePlayer(this.instance, value);
      return this;
    }

    public FlagsBuilder setPandoraAiChat(boolean value) {
      copyOnWrite();
      FeatureFlags.applyPandoraAiChat(this.instance, value);
      return this;
    }
  }
}
