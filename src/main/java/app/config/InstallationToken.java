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

public final class InstallationToken extends GeneratedMessageLite<InstallationToken, InstallationToken.Builder> implements
    MessageLiteOrBuilder {
  private InstallationToken() {
    installationId_ = "";
    token_ = "";
  }
  public static final int INSTALLATION_ID_FIELD_NUMBER = 1;
  private String installationId_;
  public String getInstallationId() {
    return installationId_;
  }
  public ByteString getInstallationIdBytes() {
    return ByteString.copyFromUtf8(installationId_);
  }
  private void setInstallationId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
    }
    
    installationId_ = value;
  }
  private void clearInstallationId() {
    
    installationId_ = getDefaultInstance().getInstallationId();
  }
  private void setInstallationIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    installationId_ = value.toStringUtf8();
    
  }

  public static final int TOKEN_FIELD_NUMBER = 2;
  private String token_;
  public String getToken() {
    return token_;
  }
  public ByteString getTokenBytes() {
    return ByteString.copyFromUtf8(token_);
  }
  private void setToken(
      String value) {
    if (value == null) {
    throw new NullPointerException();
    }
    
    token_ = value;
  }
  private void clearToken() {
    
    token_ = getDefaultInstance().getToken();
  }
  private void setTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();
    
  }

  public static InstallationToken parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InstallationToken parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InstallationToken parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InstallationToken parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InstallationToken parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static InstallationToken parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InstallationToken parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InstallationToken parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InstallationToken parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InstallationToken parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InstallationToken parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static InstallationToken parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(InstallationToken prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Parser<InstallationToken> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        InstallationToken, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getInstallationId() {
      return instance.getInstallationId();
    }
    public ByteString getInstallationIdBytes() {
      return instance.getInstallationIdBytes();
    }
    public Builder setInstallationId(
        String value) {
      copyOnWrite();
      instance.setInstallationId(value);
      return this;
    }
    public Builder clearInstallationId() {
      copyOnWrite();
      instance.clearInstallationId();
      return this;
    }
    public Builder setInstallationIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setInstallationIdBytes(value);
      return this;
    }

    public String getToken() {
      return instance.getToken();
    }
    public ByteString getTokenBytes() {
      return instance.getTokenBytes();
    }
    public Builder setToken(
        String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    public Builder setTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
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
        return new InstallationToken();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "installationId_",
            "token_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<InstallationToken> parser = PARSER;
        if (parser == null) {
          synchronized (InstallationToken.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<InstallationToken>(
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


  private static final InstallationToken DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InstallationToken();
    GeneratedMessageLite.registerDefaultInstance(InstallationToken.class, DEFAULT_INSTANCE);
  }

  public static InstallationToken getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<InstallationToken> PARSER;

}
