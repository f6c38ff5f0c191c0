package app.config;

import java.util.Collections;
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

public final class ItemPage extends GeneratedMessageLite<ItemPage, ItemPage.Builder>
  implements MessageLiteOrBuilder {
  private ItemPage() {
    items_ = emptyProtobufList();
    nextPageToken_ = "";
  }
  private int bitField0_;
  public static final int ITEMS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<app.config.Series> items_;
  /**
   * <code>repeated .app.config.Series items = 1;</code>
   */
  public java.util.List<app.config.Series> getItemsList() {
    return items_;
  }
  /**
   * <code>repeated .app.config.Series items = 1;</code>
   */
  public java.util.List<? extends app.config.SeriesOrBuilder> 
      getItemsOrBuilderList() {
    return items_;
  }
  /**
   * <code>repeated .app.config.Series items = 1;</code>
   */
  public int getItemsCount() {
    return items_.size();
  }
  /**
   * <code>repeated .app.config.Series items = 1;</code>
   */
  public app.config.Series getItems(int index) {
    return items_.get(index);
  }
  /**
   * <code>repeated .app.config.Series items = 1;</code>
   */
  public app.config.SeriesOrBuilder getItemsOrBuilder(
      int index) {
    return items_.get(index);
  }
  private void ensureItemsIsMutable() {
    Internal.ProtobufList<app.config.Series> tmp = items_;
    if (!tmp.isModifiable()) {
      items_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setItems(
      int index, app.config.Series value) {
    value.getClass();
  ensureItemsIsMutable();
    items_.set(index, value);
  }
  private void addItems(app.config.Series value) {
    value.getClass();
  ensureItemsIsMutable();
    items_.add(value);
  }
  private void addItems(
      int index, app.config.Series value) {
    value.getClass();
  ensureItemsIsMutable();
    items_.add(index, value);
  }
  private void addAllItems(
      Iterable<? extends app.config.Series> values) {
    ensureItemsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, items_);
  }
  private void clearItems() {
    items_ = emptyProtobufList();
  }
  private void removeItems(int index) {
    ensureItemsIsMutable();
    items_.remove(index);
  }
  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
  private String nextPageToken_;
  /**
   * <code>optional string next_page_token = 2;</code>
   * @return Whether the nextPageToken field is set.
   */
  public boolean hasNextPageToken() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string next_page_token = 2;</code>
   * @return The nextPageToken.
   */
  public String getNextPageToken() {
    return nextPageToken_;
  }
  /**
   * <code>optional string next_page_token = 2;</code>
   * @return The bytes for nextPageToken.
   */
  public ByteString
      getNextPageTokenBytes() {
    return ByteString.copyFromUtf8(nextPageToken_);
  }
  /**
   * <code>optional string next_page_token = 2;</code>
   * @param value The nextPageToken to set.
   */
  private void setNextPageToken(
      String value) {
    value.getClass();
    bitField0_ |= 0x00000001;
    nextPageToken_ = value;
  }
  private void clearNextPageToken() {
    bitField0_ = (bitField0_ & ~0x00000001);
    nextPageToken_ = getDefaultInstance().getNextPageToken();
  }
  /**
   * <code>optional string next_page_token = 2;</code>
   * @param value The bytes for nextPageToken to set.
   */
  private void setNextPageTokenBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    nextPageToken_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static app.config.ItemPage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static app.config.ItemPage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.config.ItemPage parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static app.config.ItemPage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.config.ItemPage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static app.config.ItemPage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static app.config.ItemPage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static app.config.ItemPage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static app.config.ItemPage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static app.config.ItemPage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static app.config.ItemPage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static app.config.ItemPage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(app.config.ItemPage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code app.config.ItemPage}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        app.config.ItemPage, Builder> implements
      // @@protoc_insertion_point(builder_implements:app.config.ItemPage)
      MessageLiteOrBuilder {
    // Construct using app.config.ItemPage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .app.config.Series items = 1;</code>
     */
    public java.util.List<app.config.Series> getItemsList() {
      return java.util.Collections.unmodifiableList(
          instance.getItemsList());
    }
    /**
     * <code>repeated .app.config.Series items = 1;</code>
     */
    public int getItemsCount() {
      return instance.getItemsCount();
    }/**
     * <code>repeated .app.config.Series items = 1;</code>
     */
    public app.config.Series getItems(int index) {
      return instance.getItems(index);
    }
    /**
     * <code>repeated .app.config.Series items = 1;</code>
     */
    public Builder setItems(
        int index, app.config.Series value) {
      copyOnWrite();
      instance.setItems(index, value);
      return this;
    }
    /**
     * <code>repeated .app.config.Series items = 1;</code>
     */
    public Builder setItems(
        int index, app.config.Series.SeriesBuilder builderForValue) {
      copyOnWrite();
      instance.setItems(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .app.config.Series items = 1;</code>
     */
    public Builder addItems(app.config.Series value) {
      copyOnWrite();
      instance.addItems(value);
      return this;
    }
    /**
     * <code>repeated .app.config.Series items = 1;</code>
     */
    public Builder addItems(
        int index, app.config.Series value) {
      copyOnWrite();
      instance.addItems(index, value);
      return this;
    }
    /**
     * <code>repeated .app.config.Series items = 1;</code>
     */
    public Builder addItems(
        app.config.Series.SeriesBuilder builderForValue) {
      copyOnWrite();
      instance.addItems(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .app.config.Series items = 1;</code>
     */
    public Builder addItems(
        int index, app.config.Series.SeriesBuilder builderForValue) {
      copyOnWrite();
      instance.addItems(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .app.config.Series items = 1;</code>
     */
    public Builder addAllItems(
        Iterable<? extends app.config.Series> values) {
      copyOnWrite();
      instance.addAllItems(values);
      return this;
    }
    /**
     * <code>repeated .app.config.Series items = 1;</code>
     */
    public Builder clearItems() {
      copyOnWrite();
      instance.clearItems();
      return this;
    }
    /**
     * <code>repeated .app.config.Series items = 1;</code>
     */
    public Builder removeItems(int index) {
      copyOnWrite();
      instance.removeItems(index);
      return this;
    }

    /**
     * <code>optional string next_page_token = 2;</code>
     * @return Whether the nextPageToken field is set.
     */
    public boolean hasNextPageToken() {
      return instance.hasNextPageToken();
    }
    /**
     * <code>optional string next_page_token = 2;</code>
     * @return The nextPageToken.
     */
    public String getNextPageToken() {
      return instance.getNextPageToken();
    }
    /**
     * <code>optional string next_page_token = 2;</code>
     * @return The bytes for nextPageToken.
     */
    public ByteString
        getNextPageTokenBytes() {
      return instance.getNextPageTokenBytes();
    }
    /**
     * <code>optional string next_page_token = 2;</code>
     * @param value The nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageToken(
        String value) {
      copyOnWrite();
      instance.setNextPageToken(value);
      return this;
    }
    /**
     * <code>optional string next_page_token = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearNextPageToken() {
      copyOnWrite();
      instance.clearNextPageToken();
      return this;
    }
    /**
     * <code>optional string next_page_token = 2;</code>
     * @param value The bytes for nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNextPageTokenBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:app.config.ItemPage)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new app.config.ItemPage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "items_",
            app.config.Series.class,
            "nextPageToken_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1208" +
              "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<app.config.ItemPage> parser = PARSER;
        if (parser == null) {
          synchronized (app.config.ItemPage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<app.config.ItemPage>(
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


  // @@protoc_insertion_point(class_scope:app.config.ItemPage)
  private static final app.config.ItemPage DEFAULT_INSTANCE;
  static {
    ItemPage defaultInstance = new ItemPage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ItemPage.class, defaultInstance);
  }

  public static app.config.ItemPage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ItemPage> PARSER;

  public static Parser<ItemPage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
