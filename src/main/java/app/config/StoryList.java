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

public final class StoryList extends GeneratedMessageLite<StoryList, StoryList.Builder> implements MessageLiteOrBuilder {
    private static final StoryList DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser<StoryList> PARSER;
    private Internal.ProtobufList<Series> items_ = emptyProtobufList();

    private StoryList() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StoryList, Builder> implements MessageLiteOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(StoryList.DEFAULT_INSTANCE);
        }

        public List<Series> getItemsList() {
            return Collections.unmodifiableList(((StoryList) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((StoryList) this.instance).getItemsCount();
        }

        public Series getItems(int index) {
            return ((StoryList) this.instance).getItems(index);
        }

        public Builder setItems(int index, Series value) {
            copyOnWrite();
            StoryList.setItemAt((StoryList) this.instance, index, value);
            return this;
        }

        public Builder setItems(int index, Series.SeriesBuilder builderForValue) {
            copyOnWrite();
            StoryList.setItemAt((StoryList) this.instance, index, (Series) builderForValue.build());
            return this;
        }

        public Builder addItems(Series value) {
            copyOnWrite();
            StoryList.addItemTo((StoryList) this.instance, value);
            return this;
        }

        public Builder addItems(int index, Series value) {
            copyOnWrite();
            StoryList.addItemAt((StoryList) this.instance, index, value);
            return this;
        }

        public Builder addItems(Series.SeriesBuilder builderForValue) {
            copyOnWrite();
            StoryList.addItemTo((StoryList) this.instance, (Series) builderForValue.build());
            return this;
        }

        public Builder addItems(int index, Series.SeriesBuilder builderForValue) {
            copyOnWrite();
            StoryList.addItemAt((StoryList) this.instance, index, (Series) builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends Series> values) {
            copyOnWrite();
            StoryList.addAllItemsTo((StoryList) this.instance, values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            StoryList.clearItemList((StoryList) this.instance);
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            StoryList.removeItemAt((StoryList) this.instance, index);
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
                return new StoryList();
            case NEW_BUILDER:
                return new Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StoryList> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (StoryList.class) {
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
        StoryList defaultInstance = new StoryList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StoryList.class, defaultInstance);
    }

    public static StoryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoryList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addAllItemsTo(StoryList list, Iterable values) {
        list.addAllItems(values);
    }

    public static void addItemAt(StoryList list, int index, Series value) {
        list.addItems(index, value);
    }

    public static void addItemTo(StoryList list, Series value) {
        list.addItems(value);
    }

    public static void clearItemList(StoryList list) {
        list.clearItems();
    }

    public static void removeItemAt(StoryList list, int index) {
        list.removeItems(index);
    }

    public static void setItemAt(StoryList list, int index, Series value) {
        list.setItems(index, value);
    }

    public List<Series> getItemsList() {
        return this.items_;
    }

    public List<? extends SeriesOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public Series getItems(int index) {
        return this.items_.get(index);
    }

    public SeriesOrBuilder getItemsOrBuilder(int index) {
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

    public static StoryList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (StoryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StoryList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StoryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoryList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (StoryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StoryList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StoryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoryList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (StoryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StoryList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StoryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StoryList parseFrom(InputStream input) throws IOException {
        return (StoryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StoryList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StoryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StoryList parseDelimitedFrom(InputStream input) throws IOException {
        return (StoryList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StoryList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StoryList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StoryList parseFrom(CodedInputStream input) throws IOException {
        return (StoryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StoryList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StoryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StoryList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<StoryList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
