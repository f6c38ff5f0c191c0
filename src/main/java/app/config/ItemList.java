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

public final class ItemList extends GeneratedMessageLite<ItemList, ItemList.ItemListBuilder> implements MessageLiteOrBuilder {
  private static final ItemList DEFAULT_INSTANCE = new ItemList();
  public static final int ITEMS_FIELD_NUMBER = 1;
  private static volatile Parser<ItemList> PARSER;
  private Internal.ProtobufList<Block> items_ = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
  }

  private ItemList() {
  }

  public static void applyAddAllItems(ItemList itemList, Iterable iterable) {
    itemList.addAllItems(iterable);
  }

  private void addAllItems(Iterable<? extends Block> iterable) {
    ensureItemsIsMutable();
    AbstractMessageLite.addAll(iterable, this.items_);
  }

  private void addItems(Block block) {
    block.getClass();
    ensureItemsIsMutable();
    this.items_.add(block);
  }

  public static void applyAddItemAt(ItemList itemList, int index, Block block) {
    itemList.addItems(index, block);
  }

  public static void applyAddItem(ItemList itemList, Block block) {
    itemList.addItems(block);
  }

  private void clearItems() {
    this.items_ = emptyProtobufList();
  }

  public static void resetItems(ItemList itemList) {
    itemList.clearItems();
  }

  public static void applyRemoveItem(ItemList itemList, int index) {
    itemList.removeItems(index);
  }

  private void ensureItemsIsMutable() {
    Internal.ProtobufList<Block> protobufList = this.items_;
    if (!protobufList.isModifiable()) {
      this.items_ = GeneratedMessageLite.mutableCopy(protobufList);
    }
  }

  public static void applySetItem(ItemList itemList, int index, Block block) {
    itemList.setItems(index, block);
  }

  public static ItemList sharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ItemListBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static ItemList parseDelimitedFrom(InputStream inputStream) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ItemList parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static Parser<ItemList> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void removeItems(int index) {
    ensureItemsIsMutable();
    this.items_.remove(index);
  }

  private void setItems(int index, Block block) {
    block.getClass();
    ensureItemsIsMutable();
    this.items_.set(index, block);
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new ItemList();
      case NEW_BUILDER:
        return new ItemListBuilder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = {"items_", Block.class};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<ItemList> parser = PARSER;
        if (parser == null) {
          synchronized (ItemList.class) {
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

  public Block getItems(int index) {
    return this.items_.get(index);
  }

  public int getItemsCount() {
    return this.items_.size();
  }

  public List<Block> getItemsList() {
    return this.items_;
  }

  public BlockOrBuilder getItemsOrBuilder(int index) {
    return this.items_.get(index);
  }

  public List<? extends BlockOrBuilder> getItemsOrBuilderList() {
    return this.items_;
  }

  public static ItemListBuilder newBuilder(ItemList itemList) {
    return DEFAULT_INSTANCE.createBuilder(itemList);
  }

  public static ItemList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static ItemList parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistryLite);
  }

  private void addItems(int index, Block block) {
    block.getClass();
    ensureItemsIsMutable();
    this.items_.add(index, block);
  }

  public static ItemList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static ItemList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static ItemList parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ItemList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
  }

  public static ItemList parseFrom(InputStream inputStream) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ItemList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static ItemList parseFrom(CodedInputStream codedInputStream) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static ItemList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static final class ItemListBuilder extends GeneratedMessageLite.Builder<ItemList, ItemListBuilder> implements MessageLiteOrBuilder {
    public ItemListBuilder(int i) {
      this();
    }

    private ItemListBuilder() {
      super(ItemList.sharedDefaultInstance());
    }

    public ItemListBuilder addAllItems(Iterable<? extends Block> iterable) {
      copyOnWrite();
      ItemList.applyAddAllItems(this.instance, iterable);
      return this;
    }

    public ItemListBuilder addItems(Block block) {
      copyOnWrite();
      ItemList.applyAddItem(this.instance, block);
      return this;
    }

    public ItemListBuilder clearItems() {
      copyOnWrite();
      ItemList.resetItems(this.instance);
      return this;
    }

    public Block getItems(int index) {
      return ((ItemList) this.instance).getItems(index);
    }

    public int getItemsCount() {
      return ((ItemList) this.instance).getItemsCount();
    }

    public List<Block> getItemsList() {
      return Collections.unmodifiableList(((ItemList) this.instance).getItemsList());
    }

    public ItemListBuilder removeItems(int index) {
      copyOnWrite();
      ItemList.applyRemoveItem(this.instance, index);
      return this;
    }

    public ItemListBuilder setItems(int index, Block block) {
      copyOnWrite();
      ItemList.applySetItem(this.instance, index, block);
      return this;
    }

    public ItemListBuilder addItems(int index, Block block) {
      copyOnWrite();
      ItemList.applyAddItemAt(this.instance, index, block);
      return this;
    }

    public ItemListBuilder setItems(int index, Block.BlockBuilder blockBuilder) {
      copyOnWrite();
      ItemList.applySetItem(this.instance, index, (Block)blockBuilder.build());
      return this;
    }

    public ItemListBuilder addItems(Block.BlockBuilder blockBuilder) {
      copyOnWrite();
      ItemList.applyAddItem(this.instance, (Block)blockBuilder.build());
      return this;
    }

    public ItemListBuilder addItems(int index, Block.BlockBuilder blockBuilder) {
      copyOnWrite();
      ItemList.applyAddItemAt(this.instance, index, (Block)blockBuilder.build());
      return this;
    }
  }
}
