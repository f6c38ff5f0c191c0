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
 * <pre>
 **
 * Application version details.
 * </pre>
 *
 * Protobuf type {@code app.config.AppVersion}
 */
public final class AppVersion extends GeneratedMessageLite<AppVersion, AppVersion.Builder>
  implements MessageLiteOrBuilder {
  private AppVersion() {
    updateUri_ = "";
  }
  public static final int LATEST_FIELD_NUMBER = 1;
  private int latest_;
  /**
   * <pre>
   * The value of the most recent version.
   * </pre>
   *
   * <code>int32 latest = 1;</code>
   * @return The latest.
   */
  public int getLatest() {
    return latest_;
  }
  /**
   * <pre>
   * The value of the most recent version.
   * </pre>
   *
   * <code>int32 latest = 1;</code>
   * @param value The latest to set.
   */
  private void setLatest(int value) {

    latest_ = value;
  }
  /**
   * <pre>
   * The value of the most recent version.
   * </pre>
   *
   * <code>int32 latest = 1;</code>
   */
  private void clearLatest() {

    latest_ = 0;
  }

  public static final int MINIMUM_FIELD_NUMBER = 2;
  private int minimum_;
  /**
   * <pre>
   * The value of the least recent accepted version.
   * </pre>
   *
   * <code>int32 minimum = 2;</code>
   * @return The minimum.
   */
  public int getMinimum() {
    return minimum_;
  }
  /**
   * <pre>
   * The value of the least recent accepted version.
   * </pre>
   *
   * <code>int32 minimum = 2;</code>
   * @param value The minimum to set.
   */
  private void setMinimum(int value) {

    minimum_ = value;
  }
  /**
   * <pre>
   * The value of the least recent accepted version.
   * </pre>
   *
   * <code>int32 minimum = 2;</code>
   */
  private void clearMinimum() {

    minimum_ = 0;
  }

  public static final int UPDATE_URI_FIELD_NUMBER = 3;
  private String updateUri_;
  /**
   * <pre>
   * The URI to retrieve the latest version.
   * </pre>
   *
   * <code>string update_uri = 3;</code>
   * @return The updateUri.
   */
  public String getUpdateUri() {
    return updateUri_;
  }
  /**
   * <pre>
   * The URI to retrieve the latest version.
   * </pre>
   *
   * <code>string update_uri = 3;</code>
   * @return The bytes for updateUri.
   */
  public ByteString
      getUpdateUriBytes() {
    return ByteString.copyFromUtf8(updateUri_);
  }
  /**
   * <pre>
   * The URI to retrieve the latest version.
   * </pre>
   *
   * <code>string update_uri = 3;</code>
   * @param value The updateUri to set.
   */
  private void setUpdateUri(
      String value) {
    value.getClass();
  
    updateUri_ = value;
  }
  /**
   * <pre>
   * The URI to retrieve the latest version.
   * </pre>
   *
   * <code>string update_uri = 3;</code>
   */
  private void clearUpdateUri() {
    

    updateUri_ = getDefaultInstance().getUpdateUri();
  }
  /**
   * <pre>
   * The URI to retrieve the latest version.
   * </pre>
   *
   * <code>string update_uri = 3;</code>
   * @param value The bytes for updateUri to set.
   */
  private void setUpdateUriBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    updateUri_ = value.toStringUtf8();
    
  }

  public static app.config.AppVersion parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static app.config.AppVersion parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.config.AppVersion parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static app.config.AppVersion parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.config.AppVersion parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static app.config.AppVersion parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.config.AppVersion parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static app.config.AppVersion parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static app.config.AppVersion parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static app.config.AppVersion parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static app.config.AppVersion parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static app.config.AppVersion parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(app.config.AppVersion prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   **
   * Application version details.
   * </pre>
   *
   * Protobuf type {@code app.config.AppVersion}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        app.config.AppVersion, Builder> implements
      // @@protoc_insertion_point(builder_implements:app.config.AppVersion)
      MessageLiteOrBuilder {
    // Construct using app.config.AppVersion.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The value of the most recent version.
     * </pre>
     *
     * <code>int32 latest = 1;</code>
     * @return The latest.
     */
    public int getLatest() {
      return instance.getLatest();
    }
    /**
     * <pre>
     * The value of the most recent version.
     * </pre>
     *
     * <code>int32 latest = 1;</code>
     * @param value The latest to set.
     * @return This builder for chaining.
     */
    public Builder setLatest(int value) {
      copyOnWrite();
      instance.setLatest(value);
      return this;
    }
    /**
     * <pre>
     * The value of the most recent version.
     * </pre>
     *
     * <code>int32 latest = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatest() {
      copyOnWrite();
      instance.clearLatest();
      return this;
    }

    /**
     * <pre>
     * The value of the least recent accepted version.
     * </pre>
     *
     * <code>int32 minimum = 2;</code>
     * @return The minimum.
     */
    public int getMinimum() {
      return instance.getMinimum();
    }
    /**
     * <pre>
     * The value of the least recent accepted version.
     * </pre>
     *
     * <code>int32 minimum = 2;</code>
     * @param value The minimum to set.
     * @return This builder for chaining.
     */
    public Builder setMinimum(int value) {
      copyOnWrite();
      instance.setMinimum(value);
      return this;
    }
    /**
     * <pre>
     * The value of the least recent accepted version.
     * </pre>
     *
     * <code>int32 minimum = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMinimum() {
      copyOnWrite();
      instance.clearMinimum();
      return this;
    }

    /**
     * <pre>
     * The URI to retrieve the latest version.
     * </pre>
     *
     * <code>string update_uri = 3;</code>
     * @return The updateUri.
     */
    public String getUpdateUri() {
      return instance.getUpdateUri();
    }
    /**
     * <pre>
     * The URI to retrieve the latest version.
     * </pre>
     *
     * <code>string update_uri = 3;</code>
     * @return The bytes for updateUri.
     */
    public ByteString
        getUpdateUriBytes() {
      return instance.getUpdateUriBytes();
    }
    /**
     * <pre>
     * The URI to retrieve the latest version.
     * </pre>
     *
     * <code>string update_uri = 3;</code>
     * @param value The updateUri to set.
     * @return This builder for chaining.
     */
    public Builder setUpdateUri(
        String value) {
      copyOnWrite();
      instance.setUpdateUri(value);
      return this;
    }
    /**
     * <pre>
     * The URI to retrieve the latest version.
     * </pre>
     *
     * <code>string update_uri = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpdateUri() {
      copyOnWrite();
      instance.clearUpdateUri();
      return this;
    }
    /**
     * <pre>
     * The URI to retrieve the latest version.
     * </pre>
     *
     * <code>string update_uri = 3;</code>
     * @param value The bytes for updateUri to set.
     * @return This builder for chaining.
     */
    public Builder setUpdateUriBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUpdateUriBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:app.config.AppVersion)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.config.AppVersion();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "latest_",
            "minimum_",
            "updateUri_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<app.config.AppVersion> parser = PARSER;
        if (parser == null) {
          synchronized (app.config.AppVersion.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<app.config.AppVersion>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }


  // @@protoc_insertion_point(class_scope:app.config.AppVersion)
  private static final app.config.AppVersion DEFAULT_INSTANCE;
  static {
    AppVersion defaultInstance = new AppVersion();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AppVersion.class, defaultInstance);
  }

  public static app.config.AppVersion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AppVersion> PARSER;

  public static Parser<AppVersion> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
