package app.proto;

import com.google.protobuf.AbstractMessageLite;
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

public final class CollectionItem extends GeneratedMessageLite<CollectionItem, CollectionItem.Builder> implements MessageLiteOrBuilder {
    public static final int ADDED_AT_FIELD_NUMBER = 3;
    public static final int COLLECTION_ID_FIELD_NUMBER = 1;
    public static final int ITEM_ID_FIELD_NUMBER = 2;

    private static final CollectionItem DEFAULT_INSTANCE = new CollectionItem();
    private static volatile Parser<CollectionItem> PARSER;
    private long addedAt_;
    private String collectionId_ = "";
    private String itemId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CollectionItem.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CollectionItem, Builder> implements MessageLiteOrBuilder {
        public Builder(int unused) {
            this();
        }

        public Builder clearAddedAt() {
            copyOnWrite();
            CollectionItem.clearAddedAt2((CollectionItem) this.instance);
            return this;
        }

        public Builder clearCollectionId() {
            copyOnWrite();
            CollectionItem.clearCollectionId2((CollectionItem) this.instance);
            return this;
        }

        public Builder clearItemId() {
            copyOnWrite();
            CollectionItem.clearItemId2((CollectionItem) this.instance);
            return this;
        }

        public long getAddedAt() {
            return ((CollectionItem) this.instance).getAddedAt();
        }

        public String getCollectionId() {
            return ((CollectionItem) this.instance).getCollectionId();
        }

        public ByteString getCollectionIdBytes() {
            return ((CollectionItem) this.instance).getCollectionIdBytes();
        }

        public String getItemId() {
            return ((CollectionItem) this.instance).getItemId();
        }

        public ByteString getItemIdBytes() {
            return ((CollectionItem) this.instance).getItemIdBytes();
        }

        public Builder setAddedAt(long value) {
            copyOnWrite();
            CollectionItem.setAddedAt2((CollectionItem) this.instance, value);
            return this;
        }

        public Builder setCollectionId(String value) {
            copyOnWrite();
            CollectionItem.setCollectionId2((CollectionItem) this.instance, value);
            return this;
        }

        public Builder setCollectionIdBytes(ByteString value) {
            copyOnWrite();
            CollectionItem.setCollectionIdBytes2((CollectionItem) this.instance, value);
            return this;
        }

        public Builder setItemId(String value) {
            copyOnWrite();
            CollectionItem.setItemId2((CollectionItem) this.instance, value);
            return this;
        }

        public Builder setItemIdBytes(ByteString value) {
            copyOnWrite();
            CollectionItem.setItemIdBytes2((CollectionItem) this.instance, value);
            return this;
        }

        private Builder() {
            super(CollectionItem.defaultInstance());
        }
    }

    private CollectionItem() {
    }

    public static void clearAddedAt2(CollectionItem collectionItem) {
        collectionItem.clearAddedAt();
    }

    public static void clearCollectionId2(CollectionItem collectionItem) {
        collectionItem.clearCollectionId();
    }

    public static void clearItemId2(CollectionItem collectionItem) {
        collectionItem.clearItemId();
    }

    private void clearAddedAt() {
        this.addedAt_ = 0;
    }

    private void clearCollectionId() {
        this.collectionId_ = getDefaultInstance().getCollectionId();
    }

    private void clearItemId() {
        this.itemId_ = getDefaultInstance().getItemId();
    }

    public static void setAddedAt2(CollectionItem collectionItem, long j) {
        collectionItem.setAddedAt(j);
    }

    public static void setCollectionId2(CollectionItem collectionItem, String str) {
        collectionItem.setCollectionId(str);
    }

    public static void setCollectionIdBytes2(CollectionItem collectionItem, ByteString byteString) {
        collectionItem.setCollectionIdBytes(byteString);
    }

    public static void setItemId2(CollectionItem collectionItem, String str) {
        collectionItem.setItemId(str);
    }

    public static CollectionItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setItemIdBytes2(CollectionItem collectionItem, ByteString byteString) {
        collectionItem.setItemIdBytes(byteString);
    }

    public static CollectionItem defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CollectionItem parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CollectionItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CollectionItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CollectionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CollectionItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddedAt(long j) {
        this.addedAt_ = j;
    }

    private void setCollectionId(String str) {
        str.getClass();
        this.collectionId_ = str;
    }

    private void setCollectionIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.collectionId_ = byteString.toStringUtf8();
    }

    private void setItemId(String str) {
        str.getClass();
        this.itemId_ = str;
    }

    private void setItemIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.itemId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CollectionItem();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0002", new Object[]{"collectionId_", "itemId_", "addedAt_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CollectionItem> parser = PARSER;
                if (parser == null) {
                    synchronized (CollectionItem.class) {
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

    public long getAddedAt() {
        return this.addedAt_;
    }

    public String getCollectionId() {
        return this.collectionId_;
    }

    public ByteString getCollectionIdBytes() {
        return ByteString.copyFromUtf8(this.collectionId_);
    }

    public String getItemId() {
        return this.itemId_;
    }

    public ByteString getItemIdBytes() {
        return ByteString.copyFromUtf8(this.itemId_);
    }

    public static Builder newBuilder(CollectionItem collectionItem) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(collectionItem);
    }

    public static CollectionItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CollectionItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CollectionItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CollectionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CollectionItem parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CollectionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CollectionItem parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CollectionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CollectionItem parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CollectionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CollectionItem parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (CollectionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CollectionItem parseFrom(InputStream inputStream) throws IOException {
        return (CollectionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CollectionItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CollectionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CollectionItem parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (CollectionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CollectionItem parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (CollectionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
