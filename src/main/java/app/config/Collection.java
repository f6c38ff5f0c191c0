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

@SuppressWarnings("all")
public final class Collection extends
        GeneratedMessageLite<Collection, Collection.CollectionBuilder> implements
        MessageLiteOrBuilder {
    private Collection() {
        stories_ = emptyProtobufList();
    }
    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_ = "";
    @SuppressWarnings("unused")
    public static void setTitleOf(Collection instance, String value) {
        instance.setTitle(value);
    }

    @SuppressWarnings("unused")
    public static void clearTitleOf(Collection instance) {
        instance.clearTitle();
    }

    @SuppressWarnings("unused")
    public static void setTitleBytesOf(Collection instance, com.google.protobuf.ByteString value) {
        instance.setTitleBytes(value);
    }

    @SuppressWarnings("unused")
    private void setTitle(String value) {
        value.getClass();
        title_ = value;
    }

    @SuppressWarnings("unused")
    private void clearTitle() {
        title_ = getDefaultInstance().getTitle();
    }

    @SuppressWarnings("unused")
    private void setTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
    }

    public static final int STORIES_FIELD_NUMBER = 2;
    private Internal.
            ProtobufList<Series> stories_;
    @SuppressWarnings("unused")
    public static void addStoriesAtOf(Collection instance, int index, Series value) {
        instance.addStories(index, value);
    }

    @SuppressWarnings("unused")
    public static void setStoriesOf(Collection instance, int index, Series value) {
        instance.setStories(index, value);
    }

    public static Collection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    @SuppressWarnings("unused")
    public static void addStoriesOf(Collection instance, Series value) {
        instance.addStories(value);
    }

    @SuppressWarnings("unused")
    public static void addAllStoriesOf(
            Collection instance,
            Iterable<? extends Series> values) {
        instance.addAllStories(values);
    }

    @SuppressWarnings("unused")
    public static void clearStoriesOf(Collection instance) {
        instance.clearStories();
    }

    @SuppressWarnings("unused")
    public static void removeStoriesAtOf(Collection instance, int index) {
        instance.removeStories(index);
    }
    public static Collection getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void ensureStoriesIsMutable() {
        Internal.ProtobufList<Series> tmp = stories_;
        if (!tmp.isModifiable()) {
            stories_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @SuppressWarnings("unused")
    private void setStories(
            int index, Series value) {
        value.getClass();
        ensureStoriesIsMutable();
        stories_.set(index, value);
    }

    @SuppressWarnings("unused")
    private void addStories(Series value) {
        value.getClass();
        ensureStoriesIsMutable();
        stories_.add(value);
    }

    @SuppressWarnings("unused")
    private void addStories(
            int index, Series value) {
        value.getClass();
        ensureStoriesIsMutable();
        stories_.add(index, value);
    }

    @SuppressWarnings("unused")
    private void addAllStories(
            Iterable<? extends Series> values) {
        ensureStoriesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, stories_);
    }

    @SuppressWarnings("unused")
    private void clearStories() {
        stories_ = emptyProtobufList();
    }

    @SuppressWarnings("unused")
    private void removeStories(int index) {
        ensureStoriesIsMutable();
        stories_.remove(index);
    }
    public static CollectionBuilder newBuilder() {
        return (CollectionBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Collection parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Collection parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Collection parseFrom(
            CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Collection parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CollectionBuilder newBuilder(Collection prototype) {
        return (CollectionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static Collection parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Collection parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Collection parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Collection parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Collection parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Collection parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Collection parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Collection parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Collection();
            }
            case NEW_BUILDER: {
                return new CollectionBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "title_",
                        "stories_",
                        Series.class,
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000" +
                                "\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Collection> parser = PARSER;
                if (parser == null) {
                    synchronized (Collection.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<Collection>(DEFAULT_INSTANCE);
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


    private static final Collection DEFAULT_INSTANCE;
    static {
        Collection defaultInstance = new Collection();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Collection.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<Collection> PARSER;

    public String getTitle() {
        return title_;
    }
    public com.google.protobuf.ByteString
    getTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
    }

    public List<Series> getStoriesList() {
        return stories_;
    }
    public List<? extends ItemOrBuilder>
    getStoriesOrBuilderList() {
        return stories_;
    }
    public int getStoriesCount() {
        return stories_.size();
    }
    public Series getStories(int index) {
        return stories_.get(index);
    }
    public ItemOrBuilder getStoriesOrBuilder(
            int index) {
        return stories_.get(index);
    }

    public static final class CollectionBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Collection, CollectionBuilder> implements
            MessageLiteOrBuilder {
        public CollectionBuilder(int i) {
            this();
        }

        private CollectionBuilder() {
            super(Collection.getDefaultInstanceForBuilder());
        }


        public String getTitle() {
            return instance.getTitle();
        }
        public com.google.protobuf.ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }
        public CollectionBuilder setTitle(
                String value) {
            copyOnWrite();
            Collection.setTitleOf(instance, value);
            return this;
        }
        public CollectionBuilder clearTitle() {
            copyOnWrite();
            Collection.clearTitleOf(instance);
            return this;
        }
        public CollectionBuilder setTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            Collection.setTitleBytesOf(instance, value);
            return this;
        }

        public List<Series> getStoriesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getStoriesList());
        }
        public int getStoriesCount() {
            return instance.getStoriesCount();
        }
        public Series getStories(int index) {
            return instance.getStories(index);
        }
        public CollectionBuilder setStories(
                int index, Series value) {
            copyOnWrite();
            Collection.setStoriesOf(instance, index, value);
            return this;
        }
        public CollectionBuilder setStories(
                int index, Series.SeriesBuilder builderForValue) {
            copyOnWrite();
            Collection.setStoriesOf(instance, index,
                    builderForValue.build());
            return this;
        }
        public CollectionBuilder addStories(Series value) {
            copyOnWrite();
            Collection.addStoriesOf(instance, value);
            return this;
        }
        public CollectionBuilder addStories(
                int index, Series value) {
            copyOnWrite();
            Collection.addStoriesAtOf(instance, index, value);
            return this;
        }
        public CollectionBuilder addStories(
                Series.SeriesBuilder builderForValue) {
            copyOnWrite();
            Collection.addStoriesOf(instance,
                    builderForValue.build());
            return this;
        }
        public CollectionBuilder addStories(
                int index, Series.SeriesBuilder builderForValue) {
            copyOnWrite();
            Collection.addStoriesAtOf(instance, index,
                    builderForValue.build());
            return this;
        }
        public CollectionBuilder addAllStories(
                Iterable<? extends Series> values) {
            copyOnWrite();
            Collection.addAllStoriesOf(instance, values);
            return this;
        }
        public CollectionBuilder clearStories() {
            copyOnWrite();
            Collection.clearStoriesOf(instance);
            return this;
        }
        public CollectionBuilder removeStories(int index) {
            copyOnWrite();
            Collection.removeStoriesAtOf(instance, index);
            return this;
        }
    }

    public static Parser<Collection> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
