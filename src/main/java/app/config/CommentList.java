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

public final class CommentList extends GeneratedMessageLite<CommentList, CommentList.ItemPageBuilder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser<CommentList> PARSER;
    private static final CommentList DEFAULT_INSTANCE = new CommentList();
    private int bitField0_;
    private Internal.ProtobufList<Comment> items_;
    private String nextPageToken_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CommentList.class, DEFAULT_INSTANCE);
    }

    private CommentList() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
        this.nextPageToken_ = "";
    }

    public static void addAllItemsTo(CommentList itemPage2, Iterable values) {
        itemPage2.addAllItems(values);
    }

    private void addAllItems(Iterable<? extends Comment> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, this.items_);
    }

    private void addItems(Comment value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    public static void addItemAt(CommentList itemPage2, int i3, Comment value) {
        itemPage2.addItems(i3, value);
    }

    public static void addItemTo(CommentList itemPage2, Comment value) {
        itemPage2.addItems(value);
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNextPageToken() {
        this.bitField0_ &= -2;
        this.nextPageToken_ = getDefaultInstance().getNextPageToken();
    }

    public static void clearItemsOf(CommentList itemPage2) {
        itemPage2.clearItems();
    }

    public static void clearNextPageTokenOf(CommentList itemPage2) {
        itemPage2.clearNextPageToken();
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<Comment> protobufList = this.items_;
        if (!protobufList.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static void removeItemAt(CommentList itemPage2, int i3) {
        itemPage2.removeItems(i3);
    }

    public static void setItemAt(CommentList itemPage2, int i3, Comment value) {
        itemPage2.setItems(i3, value);
    }

    public static CommentList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNextPageTokenOf(CommentList itemPage2, String value) {
        itemPage2.setNextPageToken(value);
    }

    public static void setNextPageTokenBytesOf(CommentList itemPage2, ByteString value) {
        itemPage2.setNextPageTokenBytes(value);
    }

    public static CommentList getDefaultForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static ItemPageBuilder newBuilder() {
        return (ItemPageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CommentList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CommentList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommentList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CommentList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CommentList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItems(int i3) {
        ensureItemsIsMutable();
        this.items_.remove(i3);
    }

    private void setItems(int i3, Comment value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(i3, value);
    }

    private void setNextPageToken(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.nextPageToken_ = value;
    }

    private void setNextPageTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nextPageToken_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CommentList();
            case NEW_BUILDER:
                return new ItemPageBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "items_", Comment.class, "nextPageToken_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1208\0", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CommentList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public Comment getItems(int i3) {
        return (Comment) this.items_.get(i3);
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public List<Comment> getItemsList() {
        return this.items_;
    }

    public CommentOrBuilder getItemsOrBuilder(int i3) {
        return (CommentOrBuilder) this.items_.get(i3);
    }

    public List<? extends CommentOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    public String getNextPageToken() {
        return this.nextPageToken_;
    }

    public ByteString getNextPageTokenBytes() {
        return ByteString.copyFromUtf8(this.nextPageToken_);
    }

    public boolean hasNextPageToken() {
        return (this.bitField0_ & 1) != 0;
    }

    public static ItemPageBuilder newBuilder(CommentList prototype) {
        return (ItemPageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CommentList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CommentList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CommentList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CommentList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CommentList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CommentList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addItems(int i3, Comment value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(i3, value);
    }

    public static CommentList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CommentList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CommentList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CommentList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CommentList parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CommentList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CommentList parseFrom(InputStream inputStream) throws IOException {
        return (CommentList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CommentList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CommentList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CommentList parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (CommentList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CommentList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CommentList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class ItemPageBuilder extends GeneratedMessageLite.Builder<CommentList, ItemPageBuilder> implements MessageLiteOrBuilder {
        public ItemPageBuilder(int i) {
            this();
        }

        private ItemPageBuilder() {
            super(CommentList.getDefaultForBuilder());
        }

        public ItemPageBuilder addAllItems(Iterable<? extends Comment> values) {
            copyOnWrite();
            CommentList.addAllItemsTo((CommentList) this.instance, values);
            return this;
        }

        public ItemPageBuilder addItems(Comment value) {
            copyOnWrite();
            CommentList.addItemTo((CommentList) this.instance, value);
            return this;
        }

        public ItemPageBuilder clearItems() {
            copyOnWrite();
            CommentList.clearItemsOf((CommentList) this.instance);
            return this;
        }

        public ItemPageBuilder clearNextPageToken() {
            copyOnWrite();
            CommentList.clearNextPageTokenOf((CommentList) this.instance);
            return this;
        }

        public Comment getItems(int i3) {
            return ((CommentList) this.instance).getItems(i3);
        }

        public int getItemsCount() {
            return ((CommentList) this.instance).getItemsCount();
        }

        public List<Comment> getItemsList() {
            return Collections.unmodifiableList(((CommentList) this.instance).getItemsList());
        }

        public String getNextPageToken() {
            return ((CommentList) this.instance).getNextPageToken();
        }

        public ByteString getNextPageTokenBytes() {
            return ((CommentList) this.instance).getNextPageTokenBytes();
        }

        public boolean hasNextPageToken() {
            return ((CommentList) this.instance).hasNextPageToken();
        }

        public ItemPageBuilder removeItems(int i3) {
            copyOnWrite();
            CommentList.removeItemAt((CommentList) this.instance, i3);
            return this;
        }

        public ItemPageBuilder setItems(int i3, Comment value) {
            copyOnWrite();
            CommentList.setItemAt((CommentList) this.instance, i3, value);
            return this;
        }

        public ItemPageBuilder setNextPageToken(String value) {
            copyOnWrite();
            CommentList.setNextPageTokenOf((CommentList) this.instance, value);
            return this;
        }

        public ItemPageBuilder setNextPageTokenBytes(ByteString value) {
            copyOnWrite();
            CommentList.setNextPageTokenBytesOf((CommentList) this.instance, value);
            return this;
        }

        public ItemPageBuilder addItems(int i3, Comment value) {
            copyOnWrite();
            CommentList.addItemAt((CommentList) this.instance, i3, value);
            return this;
        }

        public ItemPageBuilder setItems(int i3, Comment.Builder builderForValue) {
            copyOnWrite();
            CommentList.setItemAt((CommentList) this.instance, i3, (Comment) builderForValue.build());
            return this;
        }

        public ItemPageBuilder addItems(Comment.Builder builderForValue) {
            copyOnWrite();
            CommentList.addItemTo((CommentList) this.instance, (Comment) builderForValue.build());
            return this;
        }

        public ItemPageBuilder addItems(int i3, Comment.Builder builderForValue) {
            copyOnWrite();
            CommentList.addItemAt((CommentList) this.instance, i3, (Comment) builderForValue.build());
            return this;
        }
    }
}
