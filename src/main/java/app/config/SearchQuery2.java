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
import java.util.List;
import java.util.Objects;

// Protobuf lite message with a search term, filter ids, size, sort settings and an after id.
public final class SearchQuery2 extends
        GeneratedMessageLite<SearchQuery2,
        SearchQuery2.Builder> implements
                MessageLiteOrBuilder {
    private SearchQuery2() {
        term_ = "";
        filterIds_ = emptyIntList();
        afterId_ = "";
    }

    public static SearchQuery2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchQuery2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchQuery2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SearchQuery2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static void addAllFilterIdsTo(SearchQuery2 message, Iterable values) {
        message.addAllFilterIds(values);
    }

    public static void addFilterIdsTo(SearchQuery2 message, int value) {
        message.addFilterIds(value);
    }

    public static void clearAfterIdOf(SearchQuery2 message) {
        message.clearAfterId();
    }

    public static void clearFilterIdsOf(SearchQuery2 message) {
        message.clearFilterIds();
    }

    public static void clearSizeOf(SearchQuery2 message) {
        message.clearSize();
    }

    public static void clearSortAscendingOf(SearchQuery2 message) {
        message.clearSortAscending();
    }

    public static void clearSortIdOf(SearchQuery2 message) {
        message.clearSortId();
    }

    public static void clearTermOf(SearchQuery2 message) {
        message.clearTerm();
    }

    public static void setAfterIdOf(SearchQuery2 message, String value) {
        message.setAfterId(value);
    }

    public static void setAfterIdBytesOf(SearchQuery2 message, ByteString value) {
        message.setAfterIdBytes(value);
    }

    public static void setFilterIdsOf(SearchQuery2 message, int index, int value) {
        message.setFilterIds(index, value);
    }

    public static void setSizeOf(SearchQuery2 message, int value) {
        message.setSize(value);
    }

    public static void setSortAscendingOf(SearchQuery2 message, boolean value) {
        message.setSortAscending(value);
    }

    public static void setSortIdOf(SearchQuery2 message, int value) {
        message.setSortId(value);
    }

    public static void setTermOf(SearchQuery2 message, String value) {
        message.setTerm(value);
    }

    public static void setTermBytesOf(SearchQuery2 message, ByteString value) {
        message.setTermBytes(value);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SearchQuery2();
            }
            case NEW_BUILDER: {
                return new Builder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "term_",
                        "filterIds_",
                        "size_",
                        "sortId_",
                        "sortAscending_",
                        "afterId_",
                };
                String info =
                        "" +
                                "\u0000" +
                                "\u0006" +
                                "\u0000" +
                                "\u0001" +
                                "\u0001" +
                                "\u0006" +
                                "\u0006" +
                                "\u0000" +
                                "\u0001" +
                                "\u0000" +
                                "\u0001" +
                                "\u1208" +
                                "\u0000" +
                                "\u0002'" +
                                "\u0003" +
                                "\u1004" +
                                "\u0001" +
                                "\u0004" +
                                "\u1004" +
                                "\u0002" +
                                "\u0005" +
                                "\u1007" +
                                "\u0003" +
                                "\u0006" +
                                "\u1208" +
                                "\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SearchQuery2> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchQuery2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SearchQuery2>(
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
            default:
                throw null;
        }
    }

    public String getAfterId() {
        return afterId_;
    }

    private void setAfterId(String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 16;
        afterId_ = value;
    }

    private void clearAfterId() {
        bitField0_ = (bitField0_ & ~16);
        afterId_ = getDefaultInstance().getAfterId();
    }

    public ByteString getAfterIdBytes() {
        return ByteString.copyFromUtf8(afterId_);
    }

    private void setAfterIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        afterId_ = value.toStringUtf8();
        bitField0_ |= 16;
    }

    public int getFilterIds(int index) {
        return filterIds_.getInt(index);
    }

    public int getFilterIdsCount() {
        return filterIds_.size();
    }

    public List<Integer> getFilterIdsList() {
        return filterIds_;
    }

    private void setFilterIds(
            int index, int value) {
        ensureFilterIdsIsMutable();
        filterIds_.setInt(index, value);
    }

    private void addFilterIds(int value) {
        ensureFilterIdsIsMutable();
        filterIds_.addInt(value);
    }

    private void addAllFilterIds(
            Iterable<? extends Integer> values) {
        ensureFilterIdsIsMutable();
        addAll(values, filterIds_);
    }

    private void clearFilterIds() {
        filterIds_ = emptyIntList();
    }

    public int getSize() {
        return size_;
    }

    public boolean hasSize() {
        return ((bitField0_ & 2) != 0);
    }

    private void setSize(int value) {
        bitField0_ |= 2;
        size_ = value;
    }

    private void clearSize() {
        bitField0_ = (bitField0_ & ~2);
        size_ = 0;
    }

    public int getSortId() {
        return sortId_;
    }

    public boolean hasSortId() {
        return ((bitField0_ & 4) != 0);
    }

    private void setSortId(int value) {
        bitField0_ |= 4;
        sortId_ = value;
    }

    private void clearSortId() {
        bitField0_ = (bitField0_ & ~4);
        sortId_ = 0;
    }

    public boolean getSortAscending() {
        return sortAscending_;
    }

    public boolean hasSortAscending() {
        return ((bitField0_ & 8) != 0);
    }

    private void setSortAscending(boolean value) {
        bitField0_ |= 8;
        sortAscending_ = value;
    }

    private void clearSortAscending() {
        bitField0_ = (bitField0_ & ~8);
        sortAscending_ = false;
    }

    public String getTerm() {
        return term_;
    }

    public boolean hasTerm() {
        return ((bitField0_ & 1) != 0);
    }

    private void setTerm(String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 1;
        term_ = value;
    }

    private void clearTerm() {
        bitField0_ = (bitField0_ & ~1);
        term_ = getDefaultInstance().getTerm();
    }

    public ByteString getTermBytes() {
        return ByteString.copyFromUtf8(term_);
    }

    public boolean hasAfterId() {
        return ((bitField0_ & 16) != 0);
    }

    private void setTermBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        term_ = value.toStringUtf8();
        bitField0_ |= 1;
    }

    private void ensureFilterIdsIsMutable() {
        Internal.IntList tmp = filterIds_;
        if (!tmp.isModifiable()) {
            filterIds_ =
                    mutableCopy(tmp);
        }

    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SearchQuery2, Builder>
            implements
                    MessageLiteOrBuilder {
        private Builder() {
            super(SearchQuery2.defaultInstance());
        }


        public Builder addAllFilterIds(
                Iterable<? extends Integer> values) {
            copyOnWrite();
            SearchQuery2.addAllFilterIdsTo(
                    instance, values);
            return this;
        }

        public Builder addFilterIds(int value) {
            copyOnWrite();
            SearchQuery2.addFilterIdsTo(
                    instance, value);
            return this;
        }

        public Builder clearAfterId() {
            copyOnWrite();
            SearchQuery2.clearAfterIdOf(instance);
            return this;
        }

        public Builder clearFilterIds() {
            copyOnWrite();
            SearchQuery2.clearFilterIdsOf(instance);
            return this;
        }

        public Builder clearSize() {
            copyOnWrite();
            SearchQuery2.clearSizeOf(instance);
            return this;
        }

        public Builder clearSortAscending() {
            copyOnWrite();
            SearchQuery2.clearSortAscendingOf(instance);
            return this;
        }

        public Builder clearSortId() {
            copyOnWrite();
            SearchQuery2.clearSortIdOf(instance);
            return this;
        }

        public Builder clearTerm() {
            copyOnWrite();
            SearchQuery2.clearTermOf(instance);
            return this;
        }

        public String getAfterId() {
            return instance.getAfterId();
        }

        public ByteString getAfterIdBytes() {
            return instance.getAfterIdBytes();
        }

        public int getFilterIds(int index) {
            return instance.getFilterIds(index);
        }

        public int getFilterIdsCount() {
            return instance.getFilterIdsCount();
        }

        public List<Integer> getFilterIdsList() {
            return Collections.unmodifiableList(instance.getFilterIdsList());
        }

        public int getSize() {
            return instance.getSize();
        }

        public boolean getSortAscending() {
            return instance.getSortAscending();
        }

        public int getSortId() {
            return instance.getSortId();
        }

        public String getTerm() {
            return instance.getTerm();
        }

        public ByteString getTermBytes() {
            return instance.getTermBytes();
        }

        public boolean hasAfterId() {
            return instance.hasAfterId();
        }

        public boolean hasSize() {
            return instance.hasSize();
        }

        public boolean hasSortAscending() {
            return instance.hasSortAscending();
        }

        public boolean hasSortId() {
            return instance.hasSortId();
        }

        public boolean hasTerm() {
            return instance.hasTerm();
        }

        public Builder setAfterId(String value) {
            copyOnWrite();
            SearchQuery2.setAfterIdOf(instance, value);
            return this;
        }

        public Builder setAfterIdBytes(ByteString value) {
            copyOnWrite();
            SearchQuery2.setAfterIdBytesOf(instance, value);
            return this;
        }

        public Builder setFilterIds(int index, int value) {
            copyOnWrite();
            SearchQuery2.setFilterIdsOf(
                    instance, index, value);
            return this;
        }

        public Builder setSize(int value) {
            copyOnWrite();
            SearchQuery2.setSizeOf(instance, value);
            return this;
        }

        public Builder setSortAscending(boolean value) {
            copyOnWrite();
            SearchQuery2.setSortAscendingOf(instance, value);
            return this;
        }

        public Builder setSortId(int value) {
            copyOnWrite();
            SearchQuery2.setSortIdOf(instance, value);
            return this;
        }

        public Builder setTerm(String value) {
            copyOnWrite();
            SearchQuery2.setTermOf(instance, value);
            return this;
        }

        public Builder setTermBytes(ByteString value) {
            copyOnWrite();
            SearchQuery2.setTermBytesOf(instance, value);
            return this;
        }

        public Builder(int unused) {
            this();
        }
    }


    public static final int TERM_FIELD_NUMBER = 1;

    private int bitField0_;

    public static final int FILTER_IDS_FIELD_NUMBER = 2;

    public static final int SIZE_FIELD_NUMBER = 3;

    public static final int SORT_ID_FIELD_NUMBER = 4;

    public static final int SORT_ASCENDING_FIELD_NUMBER = 5;

    public static final int AFTER_ID_FIELD_NUMBER = 6;

    private static final SearchQuery2 DEFAULT_INSTANCE;

    private static volatile Parser<SearchQuery2> PARSER;

    public static SearchQuery2 parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchQuery2 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchQuery2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchQuery2 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchQuery2 parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchQuery2 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchQuery2 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchQuery2 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchQuery2 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchQuery2 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchQuery2 parseFrom(
            CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchQuery2 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private String term_;

    private Internal.IntList filterIds_;

    private int filterIdsMemoizedSerializedSize = -1;

    private int size_;

    private int sortId_;

    private boolean sortAscending_;

    private String afterId_;


    static {
        SearchQuery2 defaultInstance = new SearchQuery2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SearchQuery2.class, defaultInstance);
    }
}
