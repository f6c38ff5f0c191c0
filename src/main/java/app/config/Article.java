package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Article extends GeneratedMessageLite<Article, Article.Builder> implements ItemOrBuilder {
    public static final int INDEX_FIELD_NUMBER = 5;
    public static final int NUMBER_FIELD_NUMBER = 3;
    private static volatile Parser<Article> PARSER = null;
    public static final int PUB_DATE_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;
    public static final int VIEW_COUNT_FIELD_NUMBER = 6;
    private static final Article DEFAULT_INSTANCE;
    private int bitField0_;
    private int index_;
    private String number_ = "";
    private String pubDate_ = "";
    private String title_ = "";
    private long viewCount_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Article, Builder> implements ItemOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(Article.builderDefaultInstance());
        }

        public String getTitle() {
            return ((Article) this.instance).getTitle();
        }

        public ByteString getTitleBytes() {
            return ((Article) this.instance).getTitleBytes();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            Article.accessSetTitle((Article) this.instance, value);
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            Article.accessSetTitleBytes((Article) this.instance, value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            Article.accessClearTitle((Article) this.instance);
            return this;
        }

        public String getNumber() {
            return ((Article) this.instance).getNumber();
        }

        public ByteString getNumberBytes() {
            return ((Article) this.instance).getNumberBytes();
        }

        public Builder setNumber(String value) {
            copyOnWrite();
            Article.accessSetNumber((Article) this.instance, value);
            return this;
        }

        public Builder setNumberBytes(ByteString value) {
            copyOnWrite();
            Article.accessSetNumberBytes((Article) this.instance, value);
            return this;
        }

        public Builder clearNumber() {
            copyOnWrite();
            Article.accessClearNumber((Article) this.instance);
            return this;
        }

        public String getPubDate() {
            return ((Article) this.instance).getPubDate();
        }

        public ByteString getPubDateBytes() {
            return ((Article) this.instance).getPubDateBytes();
        }

        public Builder setPubDate(String value) {
            copyOnWrite();
            Article.accessSetPubDate((Article) this.instance, value);
            return this;
        }

        public Builder setPubDateBytes(ByteString value) {
            copyOnWrite();
            Article.accessSetPubDateBytes((Article) this.instance, value);
            return this;
        }

        public Builder clearPubDate() {
            copyOnWrite();
            Article.accessClearPubDate((Article) this.instance);
            return this;
        }

        public int getIndex() {
            return ((Article) this.instance).getIndex();
        }

        public Builder setIndex(int value) {
            copyOnWrite();
            Article.accessSetIndex(value, (Article) this.instance);
            return this;
        }

        public Builder clearIndex() {
            copyOnWrite();
            Article.accessClearIndex((Article) this.instance);
            return this;
        }

        public long getViewCount() {
            return ((Article) this.instance).getViewCount();
        }

        public Builder setViewCount(long value) {
            copyOnWrite();
            Article.accessSetViewCount((Article) this.instance, value);
            return this;
        }

        public Builder clearViewCount() {
            copyOnWrite();
            Article.accessClearViewCount((Article) this.instance);
            return this;
        }

        public boolean hasTitle() {
            return ((Article) this.instance).hasTitle();
        }
    }

    private Article() {
    }

    // Static accessors through which the Builder reaches the private mutators.
    public static void accessClearIndex(Article obj) {
        obj.clearIndex();
    }

    public static void accessClearNumber(Article obj) {
        obj.clearNumber();
    }

    public static void accessClearPubDate(Article obj) {
        obj.clearPubDate();
    }

    public static void accessClearTitle(Article obj) {
        obj.clearTitle();
    }

    public static void accessClearViewCount(Article obj) {
        obj.clearViewCount();
    }

    public static void accessSetIndex(int i, Article obj) {
        obj.setIndex(i);
    }

    public static void accessSetNumber(Article obj, String str) {
        obj.setNumber(str);
    }

    public static void accessSetNumberBytes(Article obj, ByteString byteString) {
        obj.setNumberBytes(byteString);
    }

    public static void accessSetPubDate(Article obj, String str) {
        obj.setPubDate(str);
    }

    public static void accessSetPubDateBytes(Article obj, ByteString byteString) {
        obj.setPubDateBytes(byteString);
    }

    public static void accessSetTitle(Article obj, String str) {
        obj.setTitle(str);
    }

    public static void accessSetTitleBytes(Article obj, ByteString byteString) {
        obj.setTitleBytes(byteString);
    }

    public static void accessSetViewCount(Article obj, long j) {
        obj.setViewCount(j);
    }

    public static Article builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 1) != 0;
    }

    private void setTitle(String str) {
        if (str != null) {
            this.bitField0_ |= 1;
            this.title_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setTitleBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.bitField0_ |= 1;
            this.title_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearTitle() {
        this.bitField0_ &= -2;
        this.title_ = getDefaultInstance().getTitle();
    }

    public String getNumber() {
        return this.number_;
    }

    public ByteString getNumberBytes() {
        return ByteString.copyFromUtf8(this.number_);
    }

    private void setNumber(String str) {
        if (str != null) {
            this.number_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setNumberBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.number_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearNumber() {
        this.number_ = getDefaultInstance().getNumber();
    }

    public String getPubDate() {
        return this.pubDate_;
    }

    public ByteString getPubDateBytes() {
        return ByteString.copyFromUtf8(this.pubDate_);
    }

    private void setPubDate(String str) {
        if (str != null) {
            this.pubDate_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setPubDateBytes(ByteString byteString) {
        if (byteString != null) {
            checkByteStringIsUtf8(byteString);
            this.pubDate_ = byteString.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearPubDate() {
        this.pubDate_ = getDefaultInstance().getPubDate();
    }

    public int getIndex() {
        return this.index_;
    }

    private void setIndex(int i) {
        this.index_ = i;
    }

    private void clearIndex() {
        this.index_ = 0;
    }

    public long getViewCount() {
        return this.viewCount_;
    }

    private void setViewCount(long j) {
        this.viewCount_ = j;
    }

    private void clearViewCount() {
        this.viewCount_ = 0;
    }

    public static Article getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Article prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Article parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static Article parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Article parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Article parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static Article parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Article parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Article parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Article parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Article parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Article parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Article parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static Article parseFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static Parser<Article> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Article();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0002\u0006\u0005\u0000\u0000\u0000\u0002\u1208\u0000\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0002", new Object[]{"bitField0_", "title_", "number_", "pubDate_", "index_", "viewCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Article.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    static {
        Article instance = new Article();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Article.class, instance);
    }
}
