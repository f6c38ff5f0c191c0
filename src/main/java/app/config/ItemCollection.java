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

public final class ItemCollection extends GeneratedMessageLite<ItemCollection, ItemCollection.Builder> implements MessageLiteOrBuilder {
  private static final ItemCollection DEFAULT_INSTANCE;
  public static final int ITEMS_FIELD_NUMBER = 1;
  private static volatile Parser<ItemCollection> PARSER = null;
  public static final int TYPE_FIELD_NUMBER = 2;
  private Internal.ProtobufList<Article> items_ = GeneratedMessageLite.emptyProtobufList();
  private int type_;

  public static final class Builder extends GeneratedMessageLite.Builder<ItemCollection, Builder> implements MessageLiteOrBuilder {
    public Builder(int i) {
      this();
    }

    private Builder() {
      super(ItemCollection.defaultInstance());
    }

    public List<Article> getItemsList() {
      return Collections.unmodifiableList(((ItemCollection) this.instance).getItemsList());
    }

    public int getItemsCount() {
      return ((ItemCollection) this.instance).getItemsCount();
    }

    public Article getItems(int index) {
      return ((ItemCollection) this.instance).getItems(index);
    }

    public Builder setItems(int index, Article value) {
      copyOnWrite();
      ItemCollection.setItemAt((ItemCollection) this.instance, index, value);
      return this;
    }

    public Builder setItems(int index, Article.Builder builderForValue) {
      copyOnWrite();
      ItemCollection.setItemAt((ItemCollection) this.instance, index, (Article)builderForValue.build());
      return this;
    }

    public Builder addItems(Article value) {
      copyOnWrite();
      ItemCollection.addItemTo((ItemCollection) this.instance, value);
      return this;
    }

    public Builder addItems(int index, Article value) {
      copyOnWrite();
      ItemCollection.addItemAt((ItemCollection) this.instance, index, value);
      return this;
    }

    public Builder addItems(Article.Builder builderForValue) {
      copyOnWrite();
      ItemCollection.addItemTo((ItemCollection) this.instance, (Article)builderForValue.build());
      return this;
    }

    public Builder addItems(int index, Article.Builder builderForValue) {
      copyOnWrite();
      ItemCollection.addItemAt((ItemCollection) this.instance, index, (Article)builderForValue.build());
      return this;
    }

    public Builder addAllItems(Iterable<? extends Article> values) {
      copyOnWrite();
      ItemCollection.addAllItemsTo((ItemCollection) this.instance, values);
      return this;
    }

    public Builder clearItems() {
      copyOnWrite();
      ItemCollection.clearItemsOf((ItemCollection) this.instance);
      return this;
    }

    public Builder removeItems(int index) {
      copyOnWrite();
      ItemCollection.removeItemAt((ItemCollection) this.instance, index);
      return this;
    }

    public int getTypeValue() {
      return ((ItemCollection) this.instance).getTypeValue();
    }

    public Builder setTypeValue(int value) {
      copyOnWrite();
      ItemCollection.setTypeValueOf((ItemCollection) this.instance, value);
      return this;
    }

    public ItemType getType() {
      return ((ItemCollection) this.instance).getType();
    }

    public Builder setType(ItemType value) {
      copyOnWrite();
      ItemCollection.setTypeOf((ItemCollection) this.instance, value);
      return this;
    }

    public Builder clearType() {
      copyOnWrite();
      ItemCollection.clearTypeOf((ItemCollection) this.instance);
      return this;
    }
  }

  public static ItemCollection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemCollection defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ItemCollection> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private ItemCollection() {
  }

  public static void setItemAt(ItemCollection collection, int i, Article item) {
    collection.setItems(i, item);
  }

  public List<Article> getItemsList() {
    return this.items_;
  }

  public List<? extends ItemOrBuilder> getItemsOrBuilderList() {
    return this.items_;
  }

  public int getItemsCount() {
    return this.items_.size();
  }

  public Article getItems(int index) {
    return (Article) this.items_.get(index);
  }

  public ItemOrBuilder getItemsOrBuilder(int index) {
    return (ItemOrBuilder) this.items_.get(index);
  }

  private void setItems(int index, Article value) {
    value.getClass();
    ensureItemsIsMutable();
    this.items_.set(index, value);
  }

  public static void addItemTo(ItemCollection collection, Article item) {
    collection.addItems(item);
  }

  private void addItems(Article value) {
    value.getClass();
    ensureItemsIsMutable();
    this.items_.add(value);
  }

  public static void addItemAt(ItemCollection collection, int i, Article item) {
    collection.addItems(i, item);
  }

  private void addItems(int index, Article value) {
    value.getClass();
    ensureItemsIsMutable();
    this.items_.add(index, value);
  }

  public static void addAllItemsTo(ItemCollection collection, Iterable iterable) {
    collection.addAllItems(iterable);
  }

  private void addAllItems(Iterable<? extends Article> values) {
    ensureItemsIsMutable();
    AbstractMessageLite.addAll(values, this.items_);
  }

  public static void clearItemsOf(ItemCollection collection) {
    collection.clearItems();
  }

  private void clearItems() {
    this.items_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static void removeItemAt(ItemCollection collection, int i) {
    collection.removeItems(i);
  }

  private void removeItems(int index) {
    ensureItemsIsMutable();
    this.items_.remove(index);
  }

  private void ensureItemsIsMutable() {
    Internal.ProtobufList<Article> tmp = this.items_;
    if (!tmp.isModifiable()) {
      this.items_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static void setTypeValueOf(ItemCollection collection, int i) {
    collection.setTypeValue(i);
  }

  public int getTypeValue() {
    return this.type_;
  }

  private void setTypeValue(int value) {
    this.type_ = value;
  }

  public static void setTypeOf(ItemCollection collection, ItemType catalogItemType) {
    collection.setType(catalogItemType);
  }

  public ItemType getType() {
    ItemType result;
    if (this.type_ == 0) {
      result = ItemType.EPISODE;
    } else if (this.type_ == 1) {
      result = ItemType.CHAPTER;
    } else {
      result = null;
    }
    return result == null ? ItemType.UNRECOGNIZED : result;
  }

  private void setType(ItemType value) {
    this.type_ = value.getNumber();
  }

  public static void clearTypeOf(ItemCollection collection) {
    collection.clearType();
  }

  private void clearType() {
    this.type_ = 0;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                      case NEW_MUTABLE_INSTANCE:
                            return new ItemCollection();
                      case NEW_BUILDER:
                            return new Builder(0);
                      case BUILD_MESSAGE_INFO:
                            return GeneratedMessageLite.newMessageInfo(ItemCollection.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\f", new Object[]{"items_", Article.class, "type_"});
                      case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                      case GET_PARSER:
                            Parser<ItemCollection> tmpPs = PARSER;
                            Parser<ItemCollection> tmpDIBP;
                            if (tmpPs == null) {
                            synchronized (ItemCollection.class) {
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
    ItemCollection defaultInstance = new ItemCollection();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ItemCollection.class, defaultInstance);
  }

  public static ItemCollection parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (ItemCollection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ItemCollection parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ItemCollection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ItemCollection parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (ItemCollection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ItemCollection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ItemCollection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ItemCollection parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (ItemCollection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ItemCollection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ItemCollection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ItemCollection parseFrom(InputStream input) throws IOException {
    return (ItemCollection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ItemCollection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (ItemCollection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ItemCollection parseDelimitedFrom(InputStream input) throws IOException {
    return (ItemCollection) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ItemCollection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (ItemCollection) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ItemCollection parseFrom(CodedInputStream input) throws IOException {
    return (ItemCollection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ItemCollection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (ItemCollection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ItemCollection prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
}
