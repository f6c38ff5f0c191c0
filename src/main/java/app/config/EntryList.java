package app.config;

import java.util.Collections;
import app.config.Series.Tag;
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

public final class EntryList extends GeneratedMessageLite<EntryList, EntryList.Builder> implements MessageLiteOrBuilder {
    public static final int ENTRIES_FIELD_NUMBER = 1;

    private static final EntryList DEFAULT_INSTANCE;
    private static volatile Parser<EntryList> PARSER;
    private Internal.ProtobufList<Tag> entries_ = emptyProtobufList();

    private EntryList() {
    }

    public static EntryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EntryList entryList) {
        return DEFAULT_INSTANCE.createBuilder(entryList);
    }

    private void addAllEntries(Iterable<? extends Tag> iterable) {
        ensureEntriesIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, (List) this.entries_);
    }

    private void addEntries(int i, Tag tag) {
        tag.getClass();
        ensureEntriesIsMutable();
        this.entries_.add(i, tag);
    }

    private void clearEntries() {
        this.entries_ = emptyProtobufList();
    }

    private void ensureEntriesIsMutable() {
        Internal.ProtobufList<Tag> protobufList = this.entries_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.entries_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static EntryList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (EntryList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    private void removeEntries(int i) {
        ensureEntriesIsMutable();
        this.entries_.remove(i);
    }

    private void setEntries(int i, Tag tag) {
        tag.getClass();
        ensureEntriesIsMutable();
        this.entries_.set(i, tag);
    }

    public final Tag getEntries(int i) {
        return this.entries_.get(i);
    }

    public final int getEntriesCount() {
        return this.entries_.size();
    }

    public final List<Tag> getEntriesList() {
        return this.entries_;
    }

    public final ConfigOrBuilder getEntriesOrBuilder(int i) {
        return this.entries_.get(i);
    }

    public final List<? extends ConfigOrBuilder> getEntriesOrBuilderList() {
        return this.entries_;
    }

    static {
        EntryList entryList = new EntryList();
        DEFAULT_INSTANCE = entryList;
        GeneratedMessageLite.registerDefaultInstance(EntryList.class, entryList);
    }

    public static EntryList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EntryList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EntryList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EntryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EntryList parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EntryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EntryList parseFrom(InputStream inputStream) throws IOException {
        return (EntryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EntryList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EntryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<EntryList> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EntryList();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"entries_", Tag.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EntryList> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (EntryList.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static EntryList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EntryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EntryList parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (EntryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EntryList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (EntryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EntryList parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (EntryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EntryList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EntryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EntryList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EntryList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EntryList, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(EntryList.defaultInstance());
        }

        public final Builder addAllEntries(Iterable<? extends Tag> iterable) {
            copyOnWrite();
            EntryList.addAllEntriesTo((EntryList) this.instance, iterable);
            return this;
        }

        public final Builder addEntries(Tag tag) {
            copyOnWrite();
            EntryList.addEntryTo((EntryList) this.instance, tag);
            return this;
        }

        public final Builder clearEntries() {
            copyOnWrite();
            EntryList.clearEntriesOf((EntryList) this.instance);
            return this;
        }

        public final Tag getEntries(int i) {
            return ((EntryList) this.instance).getEntries(i);
        }

        public final int getEntriesCount() {
            return ((EntryList) this.instance).getEntriesCount();
        }

        public final List<Tag> getEntriesList() {
            return Collections.unmodifiableList(((EntryList) this.instance).getEntriesList());
        }

        public final Builder removeEntries(int i) {
            copyOnWrite();
            EntryList.removeEntryAt((EntryList) this.instance, i);
            return this;
        }

        public final Builder setEntries(int i, Tag tag) {
            copyOnWrite();
            EntryList.setEntryAt((EntryList) this.instance, i, tag);
            return this;
        }

        public final Builder addEntries(int i, Tag.TagBuilder tagBuilder) {
            copyOnWrite();
            EntryList.addEntryAt((EntryList) this.instance, i, (Tag) tagBuilder.build());
            return this;
        }

        public final Builder setEntries(int i, Tag.TagBuilder tagBuilder) {
            copyOnWrite();
            EntryList.setEntryAt((EntryList) this.instance, i, (Tag) tagBuilder.build());
            return this;
        }

        public final Builder addEntries(Tag.TagBuilder tagBuilder) {
            copyOnWrite();
            EntryList.addEntryTo((EntryList) this.instance, (Tag) tagBuilder.build());
            return this;
        }

        public Builder(int i) {
            this();
        }

        public final Builder addEntries(int i, Tag tag) {
            copyOnWrite();
            EntryList.addEntryAt((EntryList) this.instance, i, tag);
            return this;
        }
    }

    // Static entry points through which the builder mutates its instance
    public static void addAllEntriesTo(EntryList entryList, Iterable iterable) {
        entryList.addAllEntries(iterable);
    }

    public static void addEntryAt(EntryList entryList, int i, Tag tag) {
        entryList.addEntries(i, tag);
    }

    public static void addEntryTo(EntryList entryList, Tag tag) {
        entryList.addEntries(tag);
    }

    public static void clearEntriesOf(EntryList entryList) {
        entryList.clearEntries();
    }

    public static void removeEntryAt(EntryList entryList, int i) {
        entryList.removeEntries(i);
    }

    public static void setEntryAt(EntryList entryList, int i, Tag tag) {
        entryList.setEntries(i, tag);
    }

    public static EntryList defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EntryList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void addEntries(Tag tag) {
        tag.getClass();
        ensureEntriesIsMutable();
        this.entries_.add(tag);
    }
}
