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

public final class ItemList2 extends GeneratedMessageLite<ItemList2, ItemList2.Builder> implements MessageLiteOrBuilder {
    private static final ItemList2 DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<ItemList2> PARSER;
    private Internal.ProtobufList<Series> items_ = emptyProtobufList();

    private ItemList2() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ItemList2, Builder> implements MessageLiteOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(ItemList2.DEFAULT_INSTANCE);
        }

        public List<Series> getItemsList() {
            return Collections.unmodifiableList(((ItemList2) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((ItemList2) this.instance).getItemsCount();
        }

        public Series getItems(int index) {
            return ((ItemList2) this.instance).getItems(index);
        }

        public Builder setItems(int index, Series value) {
            copyOnWrite();
            ItemList2.setItemAt((ItemList2) this.instance, index, value);
            return this;
        }

        public Builder setItems(int index, Series.SeriesBuilder builderForValue) {
            copyOnWrite();
            ItemList2.setItemAt((ItemList2) this.instance, index, (Series) builderForValue.build());
            return this;
        }

        public Builder addItems(Series value) {
            copyOnWrite();
            ItemList2.addItemTo((ItemList2) this.instance, value);
            return this;
        }

        public Builder addItems(int index, Series value) {
            copyOnWrite();
            ItemList2.addItemAt((ItemList2) this.instance, index, value);
            return this;
        }

        public Builder addItems(Series.SeriesBuilder builderForValue) {
            copyOnWrite();
            ItemList2.addItemTo((ItemList2) this.instance, (Series) builderForValue.build());
            return this;
        }

        public Builder addItems(int index, Series.SeriesBuilder builderForValue) {
            copyOnWrite();
            ItemList2.addItemAt((ItemList2) this.instance, index, (Series) builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends Series> values) {
            copyOnWrite();
            ItemList2.addAllItemsTo((ItemList2) this.instance, values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ItemList2.clearItemList((ItemList2) this.instance);
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ItemList2.removeItemAt((ItemList2) this.instance, index);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"items_", Series.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case NEW_MUTABLE_INSTANCE:
                return new ItemList2();
            case NEW_BUILDER:
                return new Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ItemList2> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (ItemList2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        ItemList2 defaultInstance = new ItemList2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemList2.class, defaultInstance);
    }

    public static ItemList2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemList2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllItemsTo(ItemList2 list, Iterable values) {
        list.addAllItems(values);
    }

    public static void addItemAt(ItemList2 list, int index, Series value) {
        list.addItems(index, value);
    }

    public static void addItemTo(ItemList2 list, Series value) {
        list.addItems(value);
    }

    public static void clearItemList(ItemList2 list) {
        list.clearItems();
    }

    public static void removeItemAt(ItemList2 list, int index) {
        list.removeItems(index);
    }

    public static void setItemAt(ItemList2 list, int index, Series value) {
        list.setItems(index, value);
    }

    public List<Series> getItemsList() {
        return this.items_;
    }

    public List<? extends ItemOrBuilder2> getItemsOrBuilderList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public Series getItems(int index) {
        return this.items_.get(index);
    }

    public ItemOrBuilder2 getItemsOrBuilder(int index) {
        return this.items_.get(index);
    }

    private void setItems(int index, Series value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(Series value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addItems(int index, Series value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(index, value);
    }

    private void addAllItems(Iterable<? extends Series> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll((Iterable) values, (List) this.items_);
    }

    private void clearItems() {
        this.items_ = emptyProtobufList();
    }

    private void removeItems(int index) {
        ensureItemsIsMutable();
        this.items_.remove(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<Series> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static ItemList2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ItemList2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemList2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ItemList2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemList2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ItemList2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemList2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ItemList2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemList2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ItemList2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ItemList2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ItemList2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ItemList2 parseFrom(InputStream input) throws IOException {
        return (ItemList2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemList2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ItemList2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ItemList2 parseDelimitedFrom(InputStream input) throws IOException {
        return (ItemList2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemList2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ItemList2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ItemList2 parseFrom(CodedInputStream input) throws IOException {
        return (ItemList2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ItemList2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ItemList2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ItemList2 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ItemList2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
