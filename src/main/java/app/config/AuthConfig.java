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
 * The sync settings of the client config (app.model.SyncConfig): whether sync runs, the id token
 * the sync server takes as the user's bearer token, and the sync interval as a duration string
 * ("15m", like the ad intervals).
 */
public final class AuthConfig extends GeneratedMessageLite<AuthConfig, AuthConfig.Builder> implements
    MessageLiteOrBuilder {
  private AuthConfig() {
    idToken_ = "";
    interval_ = "";
  }
  public static final int ENABLED_FIELD_NUMBER = 1;
  private boolean enabled_;
  public boolean getEnabled() {
    return enabled_;
  }
  private void setEnabled(boolean value) {
    
    enabled_ = value;
  }
  private void clearEnabled() {
    
    enabled_ = false;
  }

  public static final int ID_TOKEN_FIELD_NUMBER = 2;
  private String idToken_;
  public String getIdToken() {
    return idToken_;
  }
  public ByteString getIdTokenBytes() {
    return ByteString.copyFromUtf8(idToken_);
  }
  private void setIdToken(
      String value) {
    if (value == null) {
    throw new NullPointerException();
    }
    
    idToken_ = value;
  }
  private void clearIdToken() {
    
    idToken_ = getDefaultInstance().getIdToken();
  }
  private void setIdTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    idToken_ = value.toStringUtf8();
    
  }

  public static final int INTERVAL_FIELD_NUMBER = 3;
  private String interval_;
  public String getInterval() {
    return interval_;
  }
  public ByteString getIntervalBytes() {
    return ByteString.copyFromUtf8(interval_);
  }
  private void setInterval(
      String value) {
    if (value == null) {
    throw new NullPointerException();
    }
    
    interval_ = value;
  }
  private void clearInterval() {
    
    interval_ = getDefaultInstance().getInterval();
  }
  private void setIntervalBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    interval_ = value.toStringUtf8();
    
  }

  public static AuthConfig parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthConfig parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthConfig parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AuthConfig prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Parser<AuthConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AuthConfig, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public boolean getEnabled() {
      return instance.getEnabled();
    }
    public Builder setEnabled(boolean value) {
      copyOnWrite();
      instance.setEnabled(value);
      return this;
    }
    public Builder clearEnabled() {
      copyOnWrite();
      instance.clearEnabled();
      return this;
    }

    public String getIdToken() {
      return instance.getIdToken();
    }
    public ByteString getIdTokenBytes() {
      return instance.getIdTokenBytes();
    }
    public Builder setIdToken(
        String value) {
      copyOnWrite();
      instance.setIdToken(value);
      return this;
    }
    public Builder clearIdToken() {
      copyOnWrite();
      instance.clearIdToken();
      return this;
    }
    public Builder setIdTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdTokenBytes(value);
      return this;
    }

    public String getInterval() {
      return instance.getInterval();
    }
    public ByteString getIntervalBytes() {
      return instance.getIntervalBytes();
    }
    public Builder setInterval(
        String value) {
      copyOnWrite();
      instance.setInterval(value);
      return this;
    }
    public Builder clearInterval() {
      copyOnWrite();
      instance.clearInterval();
      return this;
    }
    public Builder setIntervalBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIntervalBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuthConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "enabled_",
            "idToken_",
            "interval_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AuthConfig> parser = PARSER;
        if (parser == null) {
          synchronized (AuthConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<AuthConfig>(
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


  private static final AuthConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AuthConfig();
    GeneratedMessageLite.registerDefaultInstance(AuthConfig.class, DEFAULT_INSTANCE);
  }

  public static AuthConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AuthConfig> PARSER;

}
