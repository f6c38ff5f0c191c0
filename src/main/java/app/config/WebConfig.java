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

public final class WebConfig extends GeneratedMessageLite<WebConfig, WebConfig.Builder> implements
    MessageLiteOrBuilder {
  private WebConfig() {
    baseUrl_ = "";
    data_ = "";
    allowedDomainRegex_ = "";
  }
  // Bit 0 records whether allowedDomainRegex has been set.
  private int bitField0_;
  public static final int BASE_URL_FIELD_NUMBER = 1;
  private String baseUrl_;
  public String getBaseUrl() {
    return baseUrl_;
  }
  public ByteString getBaseUrlBytes() {
    return ByteString.copyFromUtf8(baseUrl_);
  }
  private void setBaseUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
    }
    
    baseUrl_ = value;
  }
  private void clearBaseUrl() {
    
    baseUrl_ = getDefaultInstance().getBaseUrl();
  }
  private void setBaseUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    baseUrl_ = value.toStringUtf8();
    
  }

  public static final int DATA_FIELD_NUMBER = 2;
  private String data_;
  public String getData() {
    return data_;
  }
  public ByteString getDataBytes() {
    return ByteString.copyFromUtf8(data_);
  }
  private void setData(
      String value) {
    if (value == null) {
    throw new NullPointerException();
    }
    
    data_ = value;
  }
  private void clearData() {
    
    data_ = getDefaultInstance().getData();
  }
  private void setDataBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    data_ = value.toStringUtf8();
    
  }

  public static final int ALLOWED_DOMAIN_REGEX_FIELD_NUMBER = 3;
  private String allowedDomainRegex_;
  public boolean hasAllowedDomainRegex() {
    return ((bitField0_ & 1) != 0);
  }
  public String getAllowedDomainRegex() {
    return allowedDomainRegex_;
  }
  public ByteString getAllowedDomainRegexBytes() {
    return ByteString.copyFromUtf8(allowedDomainRegex_);
  }
  private void setAllowedDomainRegex(
      String value) {
    if (value == null) {
    throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    allowedDomainRegex_ = value;
  }
  private void clearAllowedDomainRegex() {
    bitField0_ = (bitField0_ & ~0x00000001);
    allowedDomainRegex_ = getDefaultInstance().getAllowedDomainRegex();
  }
  private void setAllowedDomainRegexBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    allowedDomainRegex_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static WebConfig parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WebConfig parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WebConfig parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WebConfig parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WebConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WebConfig parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WebConfig parseFrom(InputStream input) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WebConfig parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WebConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WebConfig parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WebConfig parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WebConfig parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(WebConfig prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static WebConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<WebConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WebConfig, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getBaseUrl() {
      return instance.getBaseUrl();
    }
    public ByteString getBaseUrlBytes() {
      return instance.getBaseUrlBytes();
    }
    public Builder setBaseUrl(
        String value) {
      copyOnWrite();
      instance.setBaseUrl(value);
      return this;
    }
    public Builder clearBaseUrl() {
      copyOnWrite();
      instance.clearBaseUrl();
      return this;
    }
    public Builder setBaseUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBaseUrlBytes(value);
      return this;
    }

    public String getData() {
      return instance.getData();
    }
    public ByteString getDataBytes() {
      return instance.getDataBytes();
    }
    public Builder setData(
        String value) {
      copyOnWrite();
      instance.setData(value);
      return this;
    }
    public Builder clearData() {
      copyOnWrite();
      instance.clearData();
      return this;
    }
    public Builder setDataBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDataBytes(value);
      return this;
    }

    public boolean hasAllowedDomainRegex() {
      return instance.hasAllowedDomainRegex();
    }
    public String getAllowedDomainRegex() {
      return instance.getAllowedDomainRegex();
    }
    public ByteString getAllowedDomainRegexBytes() {
      return instance.getAllowedDomainRegexBytes();
    }
    public Builder setAllowedDomainRegex(
        String value) {
      copyOnWrite();
      instance.setAllowedDomainRegex(value);
      return this;
    }
    public Builder clearAllowedDomainRegex() {
      copyOnWrite();
      instance.clearAllowedDomainRegex();
      return this;
    }
    public Builder setAllowedDomainRegexBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAllowedDomainRegexBytes(value);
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
        return new WebConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "baseUrl_",
            "data_",
            "allowedDomainRegex_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1208" +
              "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<WebConfig> parser = PARSER;
        if (parser == null) {
          synchronized (WebConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WebConfig>(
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


  private static final WebConfig DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new WebConfig();
    GeneratedMessageLite.registerDefaultInstance(WebConfig.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<WebConfig> PARSER;

}
