package app.config;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageInfo extends GeneratedMessageLite<ImageInfo, ImageInfo.Builder> implements ImageInfoOrBuilder {
  private static final ImageInfo DEFAULT_INSTANCE;
  public static final int IMAGE_URL_FIELD_NUMBER = 1;
  private static volatile Parser<ImageInfo> PARSER = null;
  public static final int INDEX_FIELD_NUMBER = 2;
  private String imageUrl_ = "";
  private int index_;

  public static final class Builder extends GeneratedMessageLite.Builder<ImageInfo, Builder> implements ImageInfoOrBuilder {
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(ImageInfo.defaultInstance());
    }

    public String getImageUrl() {
      return ((ImageInfo) this.instance).getImageUrl();
    }

    public ByteString getImageUrlBytes() {
      return ((ImageInfo) this.instance).getImageUrlBytes();
    }

    public Builder setImageUrl(String value) {
      copyOnWrite();
      ImageInfo.setImageUrlOf((ImageInfo) this.instance, value);
      return this;
    }

    public Builder clearImageUrl() {
      copyOnWrite();
      ImageInfo.clearImageUrlOf((ImageInfo) this.instance);
      return this;
    }

    public Builder setImageUrlBytes(ByteString value) {
      copyOnWrite();
      ImageInfo.setImageUrlBytesOf((ImageInfo) this.instance, value);
      return this;
    }

    public int getIndex() {
      return ((ImageInfo) this.instance).getIndex();
    }

    public Builder setIndex(int value) {
      copyOnWrite();
      ImageInfo.setIndexOf(value, (ImageInfo) this.instance);
      return this;
    }

    public Builder clearIndex() {
      copyOnWrite();
      ImageInfo.clearIndexOf((ImageInfo) this.instance);
      return this;
    }
  }

  public static ImageInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ImageInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ImageInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private ImageInfo() {
  }

  public String getImageUrl() {
    return this.imageUrl_;
  }

  public ByteString getImageUrlBytes() {
    return ByteString.copyFromUtf8(this.imageUrl_);
  }

  public static void setImageUrlOf(ImageInfo imageInfo, String str) {
    imageInfo.setImageUrl(str);
  }

  private void setImageUrl(String value) {
    value.getClass();
    this.imageUrl_ = value;
  }

  public static void clearImageUrlOf(ImageInfo imageInfo) {
    imageInfo.clearImageUrl();
  }

  private void clearImageUrl() {
    this.imageUrl_ = getDefaultInstance().getImageUrl();
  }

  public static void setImageUrlBytesOf(ImageInfo imageInfo, ByteString byteString) {
    imageInfo.setImageUrlBytes(byteString);
  }

  private void setImageUrlBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.imageUrl_ = value.toStringUtf8();
  }

  public int getIndex() {
    return this.index_;
  }

  public static void setIndexOf(int i, ImageInfo imageInfo) {
    imageInfo.setIndex(i);
  }

  private void setIndex(int value) {
    this.index_ = value;
  }

  public static void clearIndexOf(ImageInfo imageInfo) {
    imageInfo.clearIndex();
  }

  private void clearIndex() {
    this.index_ = 0;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                      case NEW_MUTABLE_INSTANCE:
                            return new ImageInfo();
                      case NEW_BUILDER:
                            return new Builder(0);
                      case BUILD_MESSAGE_INFO:
                            return GeneratedMessageLite.newMessageInfo(ImageInfo.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004", new Object[]{"imageUrl_", "index_"});
                      case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                      case GET_PARSER:
                            Parser<ImageInfo> tmpPs = PARSER;
                            Parser<ImageInfo> tmpDIBP;
                            if (tmpPs == null) {
                            synchronized (ImageInfo.class) {
                                    tmpPs = PARSER;
                              if (tmpPs == null) {
                                          tmpDIBP = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                          tmpPs = tmpDIBP;
                                          PARSER = tmpDIBP;
                                    }
                              }
                            }
                            return tmpPs;
                      case GET_MEMOIZED_IS_INITIALIZED:
                            return (byte) 1;
                      case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                break;
        }
        throw null;
  }

  static {
    ImageInfo defaultInstance = new ImageInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ImageInfo.class, defaultInstance);
  }

  public static ImageInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (ImageInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ImageInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ImageInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ImageInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (ImageInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ImageInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ImageInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ImageInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (ImageInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ImageInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ImageInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ImageInfo parseFrom(InputStream input) throws IOException {
    return (ImageInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ImageInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (ImageInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ImageInfo parseDelimitedFrom(InputStream input) throws IOException {
    return (ImageInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ImageInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (ImageInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ImageInfo parseFrom(CodedInputStream input) throws IOException {
    return (ImageInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ImageInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (ImageInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ImageInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
}
