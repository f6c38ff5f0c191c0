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

/**
 * The synced record of one collection (namespace "collections"): id=1, title=2, pinned_at=3,
 * created_at=4, updated_at=5 (epoch milliseconds; pinned_at 0 means not pinned).
 */
public final class Collection extends GeneratedMessageLite<Collection, Collection.Builder> implements MessageLiteOrBuilder {
    private static final Collection DEFAULT_INSTANCE;
    private static volatile Parser<Collection> PARSER = null;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int PINNED_AT_FIELD_NUMBER = 3;
    public static final int CREATED_AT_FIELD_NUMBER = 4;
    public static final int UPDATED_AT_FIELD_NUMBER = 5;
    private String id_ = "";
    private String title_ = "";
    private long pinnedAt_;
    private long createdAt_;
    private long updatedAt_;

    private Collection() {
    }

    public static Collection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String str) {
        str.getClass();
        this.title_ = str;
    }

    private void setTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toStringUtf8();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    public long getPinnedAt() {
        return this.pinnedAt_;
    }

    private void setPinnedAt(long value) {
        this.pinnedAt_ = value;
    }

    private void clearPinnedAt() {
        this.pinnedAt_ = 0L;
    }

    public long getCreatedAt() {
        return this.createdAt_;
    }

    private void setCreatedAt(long value) {
        this.createdAt_ = value;
    }

    private void clearCreatedAt() {
        this.createdAt_ = 0L;
    }

    public long getUpdatedAt() {
        return this.updatedAt_;
    }

    private void setUpdatedAt(long value) {
        this.updatedAt_ = value;
    }

    private void clearUpdatedAt() {
        this.updatedAt_ = 0L;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Collection();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0002\u0005\u0002", new Object[]{"id_", "title_", "pinnedAt_", "createdAt_", "updatedAt_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Collection> parser = PARSER;
                if (parser == null) {
                    synchronized (Collection.class) {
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Collection collection) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(collection);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Collection, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getId() {
            return ((Collection) this.instance).getId();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((Collection) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Collection) this.instance).clearId();
            return this;
        }

        public String getTitle() {
            return ((Collection) this.instance).getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((Collection) this.instance).setTitle(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((Collection) this.instance).clearTitle();
            return this;
        }

        public long getPinnedAt() {
            return ((Collection) this.instance).getPinnedAt();
        }

        public Builder setPinnedAt(long value) {
            copyOnWrite();
            ((Collection) this.instance).setPinnedAt(value);
            return this;
        }

        public Builder clearPinnedAt() {
            copyOnWrite();
            ((Collection) this.instance).clearPinnedAt();
            return this;
        }

        public long getCreatedAt() {
            return ((Collection) this.instance).getCreatedAt();
        }

        public Builder setCreatedAt(long value) {
            copyOnWrite();
            ((Collection) this.instance).setCreatedAt(value);
            return this;
        }

        public Builder clearCreatedAt() {
            copyOnWrite();
            ((Collection) this.instance).clearCreatedAt();
            return this;
        }

        public long getUpdatedAt() {
            return ((Collection) this.instance).getUpdatedAt();
        }

        public Builder setUpdatedAt(long value) {
            copyOnWrite();
            ((Collection) this.instance).setUpdatedAt(value);
            return this;
        }

        public Builder clearUpdatedAt() {
            copyOnWrite();
            ((Collection) this.instance).clearUpdatedAt();
            return this;
        }

    }

    public static Parser<Collection> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Collection parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Collection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Collection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (Collection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Collection parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Collection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Collection parseFrom(InputStream inputStream) throws IOException {
        return (Collection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Collection parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Collection) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    static {
        Collection collection = new Collection();
        DEFAULT_INSTANCE = collection;
        GeneratedMessageLite.registerDefaultInstance(Collection.class, collection);
    }
}
