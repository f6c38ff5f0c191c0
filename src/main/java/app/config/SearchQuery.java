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

public final class SearchQuery extends GeneratedMessageLite<SearchQuery, SearchQuery.SearchQueryBuilder> implements MessageLiteOrBuilder {
    public static final int FILTERS_FIELD_NUMBER = 1;
    public static final int SORTS_FIELD_NUMBER = 2;
    private static final SearchQuery DEFAULT_INSTANCE;
    private static volatile Parser<SearchQuery> PARSER;
    private Internal.ProtobufList<SearchFilter> filters_ = emptyProtobufList();
    private Internal.ProtobufList<SortSpec> sorts_ = emptyProtobufList();

    private SearchQuery() {
    }

    private void addAllFilters(Iterable<? extends SearchFilter> iterable) {
        ensureFiltersIsMutable();
        addAll(iterable, this.filters_);
    }

    private void addAllSorts(Iterable<? extends SortSpec> iterable) {
        ensureSortsIsMutable();
        addAll(iterable, this.sorts_);
    }

    private void addFilters(SearchFilter searchFilter) {
        searchFilter.getClass();
        ensureFiltersIsMutable();
        this.filters_.add(searchFilter);
    }

    private void addFilters(int i, SearchFilter searchFilter) {
        searchFilter.getClass();
        ensureFiltersIsMutable();
        this.filters_.add(i, searchFilter);
    }

    private void addSorts(SortSpec sortSpec) {
        sortSpec.getClass();
        ensureSortsIsMutable();
        this.sorts_.add(sortSpec);
    }

    private void addSorts(int i, SortSpec sortSpec) {
        sortSpec.getClass();
        ensureSortsIsMutable();
        this.sorts_.add(i, sortSpec);
    }

    private void clearFilters() {
        this.filters_ = emptyProtobufList();
    }

    private void clearSorts() {
        this.sorts_ = emptyProtobufList();
    }

    private void ensureFiltersIsMutable() {
        Internal.ProtobufList<SearchFilter> protobufList = this.filters_;
        if (!protobufList.isModifiable()) {
            this.filters_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureSortsIsMutable() {
        Internal.ProtobufList<SortSpec> protobufList = this.sorts_;
        if (!protobufList.isModifiable()) {
            this.sorts_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static SearchQuery getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SearchQueryBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SearchQueryBuilder newBuilder(SearchQuery searchQuery) {
        return DEFAULT_INSTANCE.createBuilder(searchQuery);
    }

    public static SearchQuery parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SearchQuery) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchQuery parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SearchQuery) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SearchQuery parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (SearchQuery) parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SearchQuery parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SearchQuery) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static SearchQuery parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (SearchQuery) parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SearchQuery parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SearchQuery) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SearchQuery parseFrom(InputStream inputStream) throws IOException {
        return (SearchQuery) parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SearchQuery parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (SearchQuery) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static SearchQuery parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (SearchQuery) parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SearchQuery parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SearchQuery) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SearchQuery parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (SearchQuery) parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SearchQuery parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SearchQuery) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<SearchQuery> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeFilters(int i) {
        ensureFiltersIsMutable();
        this.filters_.remove(i);
    }

    private void removeSorts(int i) {
        ensureSortsIsMutable();
        this.sorts_.remove(i);
    }

    private void setFilters(int i, SearchFilter searchFilter) {
        searchFilter.getClass();
        ensureFiltersIsMutable();
        this.filters_.set(i, searchFilter);
    }

    private void setSorts(int i, SortSpec sortSpec) {
        sortSpec.getClass();
        ensureSortsIsMutable();
        this.sorts_.set(i, sortSpec);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchQuery();
            case NEW_BUILDER:
                return new SearchQueryBuilder(0);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"filters_", SearchFilter.class, "sorts_", SortSpec.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SearchQuery> parser = PARSER;
                if (parser == null) {
                    synchronized (SearchQuery.class) {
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

    public SearchFilter getFilters(int i) {
        return (SearchFilter) this.filters_.get(i);
    }

    public int getFiltersCount() {
        return this.filters_.size();
    }

    public List<SearchFilter> getFiltersList() {
        return this.filters_;
    }

    public SearchFilterOrBuilder getFiltersOrBuilder(int i) {
        return (SearchFilterOrBuilder) this.filters_.get(i);
    }

    public List<? extends SearchFilterOrBuilder> getFiltersOrBuilderList() {
        return this.filters_;
    }

    public SortSpec getSorts(int i) {
        return (SortSpec) this.sorts_.get(i);
    }

    public int getSortsCount() {
        return this.sorts_.size();
    }

    public List<SortSpec> getSortsList() {
        return this.sorts_;
    }

    public SortSpecOrBuilder getSortsOrBuilder(int i) {
        return (SortSpecOrBuilder) this.sorts_.get(i);
    }

    public List<? extends SortSpecOrBuilder> getSortsOrBuilderList() {
        return this.sorts_;
    }

    static {
        SearchQuery searchQuery = new SearchQuery();
        DEFAULT_INSTANCE = searchQuery;
        GeneratedMessageLite.registerDefaultInstance(SearchQuery.class, searchQuery);
    }

    public static SearchQuery defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void appendFilter(SearchQuery searchQuery, SearchFilter searchFilter) {
        searchQuery.addFilters(searchFilter);
    }

    public static void appendFilters(SearchQuery searchQuery, Iterable iterable) {
        searchQuery.addAllFilters(iterable);
    }

    public static void appendSort(SearchQuery searchQuery, SortSpec sortSpec) {
        searchQuery.addSorts(sortSpec);
    }

    public static void appendSorts(SearchQuery searchQuery, Iterable iterable) {
        searchQuery.addAllSorts(iterable);
    }

    public static void insertFilter(SearchQuery searchQuery, int i, SearchFilter searchFilter) {
        searchQuery.addFilters(i, searchFilter);
    }

    public static void insertSort(SearchQuery searchQuery, int i, SortSpec sortSpec) {
        searchQuery.addSorts(i, sortSpec);
    }

    public static void removeFilterAt(SearchQuery searchQuery, int i) {
        searchQuery.removeFilters(i);
    }

    public static void removeSortAt(SearchQuery searchQuery, int i) {
        searchQuery.removeSorts(i);
    }

    public static void replaceFilter(SearchQuery searchQuery, int i, SearchFilter searchFilter) {
        searchQuery.setFilters(i, searchFilter);
    }

    public static void replaceSort(SearchQuery searchQuery, int i, SortSpec sortSpec) {
        searchQuery.setSorts(i, sortSpec);
    }

    public static void resetFilters(SearchQuery searchQuery) {
        searchQuery.clearFilters();
    }

    public static void resetSorts(SearchQuery searchQuery) {
        searchQuery.clearSorts();
    }

    public static final class SearchFilter extends GeneratedMessageLite<SearchFilter, SearchFilter.SearchFilterBuilder> implements SearchFilterOrBuilder {
        private static final SearchFilter DEFAULT_INSTANCE;
        public static final int LABEL_FIELD_NUMBER = 1;
        public static final int OPTIONS_FIELD_NUMBER = 2;
        private static volatile Parser<SearchFilter> PARSER;
        private String label_ = "";
        private Internal.ProtobufList<FilterOption> options_ = emptyProtobufList();

        private SearchFilter() {
        }

        private void addAllOptions(Iterable<? extends FilterOption> iterable) {
            ensureOptionsIsMutable();
            addAll(iterable, this.options_);
        }

        private void addOptions(FilterOption filterOption) {
            filterOption.getClass();
            ensureOptionsIsMutable();
            this.options_.add(filterOption);
        }

        private void addOptions(int i, FilterOption filterOption) {
            filterOption.getClass();
            ensureOptionsIsMutable();
            this.options_.add(i, filterOption);
        }

        private void clearLabel() {
            this.label_ = getDefaultInstance().getLabel();
        }

        private void clearOptions() {
            this.options_ = emptyProtobufList();
        }

        private void ensureOptionsIsMutable() {
            Internal.ProtobufList<FilterOption> protobufList = this.options_;
            if (!protobufList.isModifiable()) {
                this.options_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static SearchFilter getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SearchFilterBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static SearchFilterBuilder newBuilder(SearchFilter searchFilter) {
            return DEFAULT_INSTANCE.createBuilder(searchFilter);
        }

        public static SearchFilter parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (SearchFilter) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SearchFilter parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SearchFilter) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SearchFilter parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (SearchFilter) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SearchFilter parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SearchFilter) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SearchFilter parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (SearchFilter) parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SearchFilter parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SearchFilter) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static SearchFilter parseFrom(InputStream inputStream) throws IOException {
            return (SearchFilter) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SearchFilter parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SearchFilter) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SearchFilter parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (SearchFilter) parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SearchFilter parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SearchFilter) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static SearchFilter parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (SearchFilter) parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SearchFilter parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SearchFilter) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<SearchFilter> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeOptions(int i) {
            ensureOptionsIsMutable();
            this.options_.remove(i);
        }

        private void setLabel(String str) {
            str.getClass();
            this.label_ = str;
        }

        private void setLabelBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.label_ = byteString.toStringUtf8();
        }

        private void setOptions(int i, FilterOption filterOption) {
            filterOption.getClass();
            ensureOptionsIsMutable();
            this.options_.set(i, filterOption);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SearchFilter();
                case NEW_BUILDER:
                    return new SearchFilterBuilder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"label_", "options_", FilterOption.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001Ȉ\u0002\u001b", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SearchFilter> parser = PARSER;
                    if (parser == null) {
                        synchronized (SearchFilter.class) {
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

        public String getLabel() {
            return this.label_;
        }

        public ByteString getLabelBytes() {
            return ByteString.copyFromUtf8(this.label_);
        }

        public FilterOption getOptions(int i) {
            return (FilterOption) this.options_.get(i);
        }

        public int getOptionsCount() {
            return this.options_.size();
        }

        public List<FilterOption> getOptionsList() {
            return this.options_;
        }

        public FilterOptionOrBuilder getOptionsOrBuilder(int i) {
            return (FilterOptionOrBuilder) this.options_.get(i);
        }

        public List<? extends FilterOptionOrBuilder> getOptionsOrBuilderList() {
            return this.options_;
        }

        public static final class FilterOption extends GeneratedMessageLite<FilterOption, FilterOption.FilterOptionBuilder> implements FilterOptionOrBuilder {
            private static final FilterOption DEFAULT_INSTANCE;
            public static final int ID_FIELD_NUMBER = 1;
            public static final int LABEL_FIELD_NUMBER = 2;
            public static final int MATCH_COUNT_FIELD_NUMBER = 3;
            private static volatile Parser<FilterOption> PARSER;
            private int id_;
            private String label_ = "";
            private int matchCount_;

            private FilterOption() {
            }

            private void clearId() {
                this.id_ = 0;
            }

            private void clearLabel() {
                this.label_ = getDefaultInstance().getLabel();
            }

            private void clearMatchCount() {
                this.matchCount_ = 0;
            }

            public static FilterOption getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static FilterOptionBuilder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static FilterOptionBuilder newBuilder(FilterOption filterOption) {
                return DEFAULT_INSTANCE.createBuilder(filterOption);
            }

            public static FilterOption parseDelimitedFrom(InputStream inputStream) throws IOException {
                return (FilterOption) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static FilterOption parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return (FilterOption) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static FilterOption parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
                return (FilterOption) parseFrom(DEFAULT_INSTANCE, byteString);
            }

            public static FilterOption parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (FilterOption) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
            }

            public static FilterOption parseFrom(CodedInputStream codedInputStream) throws IOException {
                return (FilterOption) parseFrom(DEFAULT_INSTANCE, codedInputStream);
            }

            public static FilterOption parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return (FilterOption) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
            }

            public static FilterOption parseFrom(InputStream inputStream) throws IOException {
                return (FilterOption) parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static FilterOption parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return (FilterOption) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            }

            public static FilterOption parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return (FilterOption) parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static FilterOption parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (FilterOption) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
            }

            public static FilterOption parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
                return (FilterOption) parseFrom(DEFAULT_INSTANCE, bArr);
            }

            public static FilterOption parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return (FilterOption) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
            }

            public static Parser<FilterOption> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setId(int i) {
                this.id_ = i;
            }

            private void setLabel(String str) {
                str.getClass();
                this.label_ = str;
            }

            private void setLabelBytes(ByteString byteString) {
                checkByteStringIsUtf8(byteString);
                this.label_ = byteString.toStringUtf8();
            }

            private void setMatchCount(int i) {
                this.matchCount_ = i;
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
                switch (methodToInvoke) {
                    case NEW_MUTABLE_INSTANCE:
                        return new FilterOption();
                    case NEW_BUILDER:
                        return new FilterOptionBuilder(0);
                    case BUILD_MESSAGE_INFO:
                        Object[] objArr = {"id_", "label_", "matchCount_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002Ȉ\u0003\u0004", objArr);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<FilterOption> parser = PARSER;
                        if (parser == null) {
                            synchronized (FilterOption.class) {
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

            public int getId() {
                return this.id_;
            }

            public String getLabel() {
                return this.label_;
            }

            public ByteString getLabelBytes() {
                return ByteString.copyFromUtf8(this.label_);
            }

            public int getMatchCount() {
                return this.matchCount_;
            }

            static {
                FilterOption filterOption = new FilterOption();
                DEFAULT_INSTANCE = filterOption;
                GeneratedMessageLite.registerDefaultInstance(FilterOption.class, filterOption);
            }

            public static FilterOption defaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void assignId(int i, FilterOption filterOption) {
                filterOption.setId(i);
            }

            public static void assignLabel(FilterOption filterOption, String str) {
                filterOption.setLabel(str);
            }

            public static void assignLabelBytes(FilterOption filterOption, ByteString byteString) {
                filterOption.setLabelBytes(byteString);
            }

            public static void assignMatchCount(int i, FilterOption filterOption) {
                filterOption.setMatchCount(i);
            }

            public static void resetId(FilterOption filterOption) {
                filterOption.clearId();
            }

            public static void resetLabel(FilterOption filterOption) {
                filterOption.clearLabel();
            }

            public static void resetMatchCount(FilterOption filterOption) {
                filterOption.clearMatchCount();
            }

            public static final class FilterOptionBuilder extends GeneratedMessageLite.Builder<FilterOption, FilterOptionBuilder> implements FilterOptionOrBuilder {
                public FilterOptionBuilder(int i) {
                    this();
                }

                public FilterOptionBuilder clearId() {
                    copyOnWrite();
                    FilterOption.resetId((FilterOption) this.instance);
                    return this;
                }

                public FilterOptionBuilder clearLabel() {
                    copyOnWrite();
                    FilterOption.resetLabel((FilterOption) this.instance);
                    return this;
                }

                public FilterOptionBuilder clearMatchCount() {
                    copyOnWrite();
                    FilterOption.resetMatchCount((FilterOption) this.instance);
                    return this;
                }

                public int getId() {
                    return ((FilterOption) this.instance).getId();
                }

                public String getLabel() {
                    return ((FilterOption) this.instance).getLabel();
                }

                public ByteString getLabelBytes() {
                    return ((FilterOption) this.instance).getLabelBytes();
                }

                public int getMatchCount() {
                    return ((FilterOption) this.instance).getMatchCount();
                }

                public FilterOptionBuilder setId(int i) {
                    copyOnWrite();
                    FilterOption.assignId(i, (FilterOption) this.instance);
                    return this;
                }

                public FilterOptionBuilder setLabel(String str) {
                    copyOnWrite();
                    FilterOption.assignLabel((FilterOption) this.instance, str);
                    return this;
                }

                public FilterOptionBuilder setLabelBytes(ByteString byteString) {
                    copyOnWrite();
                    FilterOption.assignLabelBytes((FilterOption) this.instance, byteString);
                    return this;
                }

                public FilterOptionBuilder setMatchCount(int i) {
                    copyOnWrite();
                    FilterOption.assignMatchCount(i, (FilterOption) this.instance);
                    return this;
                }

                private FilterOptionBuilder() {
                    super(FilterOption.defaultInstance());
                }
            }
        }

        static {
            SearchFilter searchFilter = new SearchFilter();
            DEFAULT_INSTANCE = searchFilter;
            GeneratedMessageLite.registerDefaultInstance(SearchFilter.class, searchFilter);
        }

        public static void appendAllOptions(SearchFilter searchFilter, Iterable iterable) {
            searchFilter.addAllOptions(iterable);
        }

        public static void appendOption(SearchFilter searchFilter, FilterOption filterOption) {
            searchFilter.addOptions(filterOption);
        }

        public static void insertOption(SearchFilter searchFilter, int i, FilterOption filterOption) {
            searchFilter.addOptions(i, filterOption);
        }

        public static void removeOptionAt(int i, SearchFilter searchFilter) {
            searchFilter.removeOptions(i);
        }

        public static SearchFilter defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void assignLabel(SearchFilter searchFilter, String str) {
            searchFilter.setLabel(str);
        }

        public static void assignLabelBytes(SearchFilter searchFilter, ByteString byteString) {
            searchFilter.setLabelBytes(byteString);
        }

        public static void resetLabel(SearchFilter searchFilter) {
            searchFilter.clearLabel();
        }

        public static void resetOptions(SearchFilter searchFilter) {
            searchFilter.clearOptions();
        }

        public static void replaceOption(SearchFilter searchFilter, int i, FilterOption filterOption) {
            searchFilter.setOptions(i, filterOption);
        }

        public static final class SearchFilterBuilder extends GeneratedMessageLite.Builder<SearchFilter, SearchFilterBuilder> implements SearchFilterOrBuilder {
            public SearchFilterBuilder(int i) {
                this();
            }

            public SearchFilterBuilder addAllOptions(Iterable<? extends FilterOption> iterable) {
                copyOnWrite();
                SearchFilter.appendAllOptions((SearchFilter) this.instance, iterable);
                return this;
            }

            public SearchFilterBuilder addOptions(FilterOption filterOption) {
                copyOnWrite();
                SearchFilter.appendOption((SearchFilter) this.instance, filterOption);
                return this;
            }

            public SearchFilterBuilder clearLabel() {
                copyOnWrite();
                SearchFilter.resetLabel((SearchFilter) this.instance);
                return this;
            }

            public SearchFilterBuilder clearOptions() {
                copyOnWrite();
                SearchFilter.resetOptions((SearchFilter) this.instance);
                return this;
            }

            public String getLabel() {
                return ((SearchFilter) this.instance).getLabel();
            }

            public ByteString getLabelBytes() {
                return ((SearchFilter) this.instance).getLabelBytes();
            }

            public FilterOption getOptions(int i) {
                return ((SearchFilter) this.instance).getOptions(i);
            }

            public int getOptionsCount() {
                return ((SearchFilter) this.instance).getOptionsCount();
            }

            public List<FilterOption> getOptionsList() {
                return Collections.unmodifiableList(((SearchFilter) this.instance).getOptionsList());
            }

            public SearchFilterBuilder removeOptions(int i) {
                copyOnWrite();
                SearchFilter.removeOptionAt(i, (SearchFilter) this.instance);
                return this;
            }

            public SearchFilterBuilder setLabel(String str) {
                copyOnWrite();
                SearchFilter.assignLabel((SearchFilter) this.instance, str);
                return this;
            }

            public SearchFilterBuilder setLabelBytes(ByteString byteString) {
                copyOnWrite();
                SearchFilter.assignLabelBytes((SearchFilter) this.instance, byteString);
                return this;
            }

            public SearchFilterBuilder setOptions(int i, FilterOption filterOption) {
                copyOnWrite();
                SearchFilter.replaceOption((SearchFilter) this.instance, i, filterOption);
                return this;
            }

            private SearchFilterBuilder() {
                super(SearchFilter.defaultInstance());
            }

            public SearchFilterBuilder addOptions(int i, FilterOption filterOption) {
                copyOnWrite();
                SearchFilter.insertOption((SearchFilter) this.instance, i, filterOption);
                return this;
            }

            public SearchFilterBuilder setOptions(int i, FilterOption.FilterOptionBuilder filterOptionBuilder) {
                copyOnWrite();
                SearchFilter.replaceOption((SearchFilter) this.instance, i, (FilterOption) filterOptionBuilder.build());
                return this;
            }

            public SearchFilterBuilder addOptions(FilterOption.FilterOptionBuilder filterOptionBuilder) {
                copyOnWrite();
                SearchFilter.appendOption((SearchFilter) this.instance, (FilterOption) filterOptionBuilder.build());
                return this;
            }

            public SearchFilterBuilder addOptions(int i, FilterOption.FilterOptionBuilder filterOptionBuilder) {
                copyOnWrite();
                SearchFilter.insertOption((SearchFilter) this.instance, i, (FilterOption) filterOptionBuilder.build());
                return this;
            }
        }
    }

    public static final class SortSpec extends GeneratedMessageLite<SortSpec, SortSpec.SortSpecBuilder> implements SortSpecOrBuilder {
        private static final SortSpec DEFAULT_INSTANCE;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LABEL_FIELD_NUMBER = 2;
        private static volatile Parser<SortSpec> PARSER;
        private int id_;
        private String label_ = "";

        private SortSpec() {
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearLabel() {
            this.label_ = getDefaultInstance().getLabel();
        }

        public static SortSpec getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SortSpecBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static SortSpecBuilder newBuilder(SortSpec sortSpec) {
            return DEFAULT_INSTANCE.createBuilder(sortSpec);
        }

        public static SortSpec parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (SortSpec) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SortSpec parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SortSpec) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SortSpec parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (SortSpec) parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SortSpec parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SortSpec) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SortSpec parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (SortSpec) parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SortSpec parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SortSpec) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static SortSpec parseFrom(InputStream inputStream) throws IOException {
            return (SortSpec) parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SortSpec parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SortSpec) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SortSpec parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (SortSpec) parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SortSpec parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SortSpec) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static SortSpec parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (SortSpec) parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SortSpec parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SortSpec) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<SortSpec> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(int i) {
            this.id_ = i;
        }

        private void setLabel(String str) {
            str.getClass();
            this.label_ = str;
        }

        private void setLabelBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.label_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SortSpec();
                case NEW_BUILDER:
                    return new SortSpecBuilder(0);
                case BUILD_MESSAGE_INFO:
                    Object[] objArr = {"id_", "label_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002Ȉ", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SortSpec> parser = PARSER;
                    if (parser == null) {
                        synchronized (SortSpec.class) {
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

        public int getId() {
            return this.id_;
        }

        public String getLabel() {
            return this.label_;
        }

        public ByteString getLabelBytes() {
            return ByteString.copyFromUtf8(this.label_);
        }

        static {
            SortSpec sortSpec = new SortSpec();
            DEFAULT_INSTANCE = sortSpec;
            GeneratedMessageLite.registerDefaultInstance(SortSpec.class, sortSpec);
        }

        public static SortSpec defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void assignId(int i, SortSpec sortSpec) {
            sortSpec.setId(i);
        }

        public static void assignLabel(SortSpec sortSpec, String str) {
            sortSpec.setLabel(str);
        }

        public static void assignLabelBytes(SortSpec sortSpec, ByteString byteString) {
            sortSpec.setLabelBytes(byteString);
        }

        public static void resetId(SortSpec sortSpec) {
            sortSpec.clearId();
        }

        public static void resetLabel(SortSpec sortSpec) {
            sortSpec.clearLabel();
        }

        public static final class SortSpecBuilder extends GeneratedMessageLite.Builder<SortSpec, SortSpecBuilder> implements SortSpecOrBuilder {
            public SortSpecBuilder(int i) {
                this();
            }

            public SortSpecBuilder clearId() {
                copyOnWrite();
                SortSpec.resetId((SortSpec) this.instance);
                return this;
            }

            public SortSpecBuilder clearLabel() {
                copyOnWrite();
                SortSpec.resetLabel((SortSpec) this.instance);
                return this;
            }

            public int getId() {
                return ((SortSpec) this.instance).getId();
            }

            public String getLabel() {
                return ((SortSpec) this.instance).getLabel();
            }

            public ByteString getLabelBytes() {
                return ((SortSpec) this.instance).getLabelBytes();
            }

            public SortSpecBuilder setId(int i) {
                copyOnWrite();
                SortSpec.assignId(i, (SortSpec) this.instance);
                return this;
            }

            public SortSpecBuilder setLabel(String str) {
                copyOnWrite();
                SortSpec.assignLabel((SortSpec) this.instance, str);
                return this;
            }

            public SortSpecBuilder setLabelBytes(ByteString byteString) {
                copyOnWrite();
                SortSpec.assignLabelBytes((SortSpec) this.instance, byteString);
                return this;
            }

            private SortSpecBuilder() {
                super(SortSpec.defaultInstance());
            }
        }
    }

    public static final class SearchQueryBuilder extends GeneratedMessageLite.Builder<SearchQuery, SearchQueryBuilder> implements MessageLiteOrBuilder {
        public SearchQueryBuilder(int i) {
            this();
        }

        public SearchQueryBuilder addAllFilters(Iterable<? extends SearchFilter> iterable) {
            copyOnWrite();
            SearchQuery.appendFilters((SearchQuery) this.instance, iterable);
            return this;
        }

        public SearchQueryBuilder addAllSorts(Iterable<? extends SortSpec> iterable) {
            copyOnWrite();
            SearchQuery.appendSorts((SearchQuery) this.instance, iterable);
            return this;
        }

        public SearchQueryBuilder addFilters(SearchFilter searchFilter) {
            copyOnWrite();
            SearchQuery.appendFilter((SearchQuery) this.instance, searchFilter);
            return this;
        }

        public SearchQueryBuilder addSorts(SortSpec sortSpec) {
            copyOnWrite();
            SearchQuery.appendSort((SearchQuery) this.instance, sortSpec);
            return this;
        }

        public SearchQueryBuilder clearFilters() {
            copyOnWrite();
            SearchQuery.resetFilters((SearchQuery) this.instance);
            return this;
        }

        public SearchQueryBuilder clearSorts() {
            copyOnWrite();
            SearchQuery.resetSorts((SearchQuery) this.instance);
            return this;
        }

        public SearchFilter getFilters(int i) {
            return ((SearchQuery) this.instance).getFilters(i);
        }

        public int getFiltersCount() {
            return ((SearchQuery) this.instance).getFiltersCount();
        }

        public List<SearchFilter> getFiltersList() {
            return Collections.unmodifiableList(((SearchQuery) this.instance).getFiltersList());
        }

        public SortSpec getSorts(int i) {
            return ((SearchQuery) this.instance).getSorts(i);
        }

        public int getSortsCount() {
            return ((SearchQuery) this.instance).getSortsCount();
        }

        public List<SortSpec> getSortsList() {
            return Collections.unmodifiableList(((SearchQuery) this.instance).getSortsList());
        }

        public SearchQueryBuilder removeFilters(int i) {
            copyOnWrite();
            SearchQuery.removeFilterAt((SearchQuery) this.instance, i);
            return this;
        }

        public SearchQueryBuilder removeSorts(int i) {
            copyOnWrite();
            SearchQuery.removeSortAt((SearchQuery) this.instance, i);
            return this;
        }

        public SearchQueryBuilder setFilters(int i, SearchFilter searchFilter) {
            copyOnWrite();
            SearchQuery.replaceFilter((SearchQuery) this.instance, i, searchFilter);
            return this;
        }

        public SearchQueryBuilder setSorts(int i, SortSpec sortSpec) {
            copyOnWrite();
            SearchQuery.replaceSort((SearchQuery) this.instance, i, sortSpec);
            return this;
        }

        private SearchQueryBuilder() {
            super(SearchQuery.defaultInstance());
        }

        public SearchQueryBuilder addFilters(int i, SearchFilter searchFilter) {
            copyOnWrite();
            SearchQuery.insertFilter((SearchQuery) this.instance, i, searchFilter);
            return this;
        }

        public SearchQueryBuilder addSorts(int i, SortSpec sortSpec) {
            copyOnWrite();
            SearchQuery.insertSort((SearchQuery) this.instance, i, sortSpec);
            return this;
        }

        public SearchQueryBuilder setFilters(int i, SearchFilter.SearchFilterBuilder searchFilterBuilder) {
            copyOnWrite();
            SearchQuery.replaceFilter((SearchQuery) this.instance, i, (SearchFilter) searchFilterBuilder.build());
            return this;
        }

        public SearchQueryBuilder setSorts(int i, SortSpec.SortSpecBuilder sortSpecBuilder) {
            copyOnWrite();
            SearchQuery.replaceSort((SearchQuery) this.instance, i, (SortSpec) sortSpecBuilder.build());
            return this;
        }

        public SearchQueryBuilder addFilters(SearchFilter.SearchFilterBuilder searchFilterBuilder) {
            copyOnWrite();
            SearchQuery.appendFilter((SearchQuery) this.instance, (SearchFilter) searchFilterBuilder.build());
            return this;
        }

        public SearchQueryBuilder addSorts(SortSpec.SortSpecBuilder sortSpecBuilder) {
            copyOnWrite();
            SearchQuery.appendSort((SearchQuery) this.instance, (SortSpec) sortSpecBuilder.build());
            return this;
        }

        public SearchQueryBuilder addFilters(int i, SearchFilter.SearchFilterBuilder searchFilterBuilder) {
            copyOnWrite();
            SearchQuery.insertFilter((SearchQuery) this.instance, i, (SearchFilter) searchFilterBuilder.build());
            return this;
        }

        public SearchQueryBuilder addSorts(int i, SortSpec.SortSpecBuilder sortSpecBuilder) {
            copyOnWrite();
            SearchQuery.insertSort((SearchQuery) this.instance, i, (SortSpec) sortSpecBuilder.build());
            return this;
        }
    }
}
