package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

@SuppressWarnings("all")
public final class Block extends
        GeneratedMessageLite<Block, Block.BlockBuilder> implements
        BlockOrBuilder {
    private Block() {
    }

    private int valueCase_ = 0;
    private Object value_;
    @SuppressWarnings("unused")
    public static void clearBannerOf(Block instance) {
        instance.clearBanner();
    }

    @SuppressWarnings("unused")
    public static void clearCollectionOf(Block instance) {
        instance.clearCollection();
    }

    @SuppressWarnings("unused")
    public static void clearValueOf(Block instance) {
        instance.clearValue();
    }

    private void clearBanner() {
        if (valueCase_ == 1) {
            valueCase_ = 0;
            value_ = null;
        }
    }

    private void clearCollection() {
        if (valueCase_ == 3) {
            valueCase_ = 0;
            value_ = null;
        }
    }

    private void clearValue() {
        valueCase_ = 0;
        value_ = null;
    }

    public static final int BANNER_FIELD_NUMBER = 1;
    @SuppressWarnings("unused")
    public static void mergeBannerOf(Block instance, Series value) {
        instance.mergeBanner(value);
    }

    @SuppressWarnings("unused")
    public static void setBannerOf(Block instance, Series value) {
        instance.setBanner(value);
    }

    public static Block getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @SuppressWarnings("unused")
    public static Block getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @SuppressWarnings("unused")
    private void mergeBanner(Series value) {
        value.getClass();
        if (valueCase_ == 1
                && value_ != Series.getDefaultInstance()) {
            value_ = ((Series.SeriesBuilder) Series.newBuilder((Series) value_)
                    .mergeFrom(value)).buildPartial();
        } else {
            value_ = value;
        }
        valueCase_ = 1;
    }

    @SuppressWarnings("unused")
    private void setBanner(Series value) {
        value.getClass();
        value_ = value;
        valueCase_ = 1;
    }

    public static final int COLLECTION_FIELD_NUMBER = 3;
    @SuppressWarnings("unused")
    public static void mergeCollectionOf(Block instance, Collection value) {
        instance.mergeCollection(value);
    }

    @SuppressWarnings("unused")
    public static void setCollectionOf(Block instance, Collection value) {
        instance.setCollection(value);
    }

    @SuppressWarnings("unused")
    private void mergeCollection(Collection value) {
        value.getClass();
        if (valueCase_ == 3
                && value_ != Collection.getDefaultInstance()) {
            value_ = ((Collection.CollectionBuilder) Collection.newBuilder((Collection) value_)
                    .mergeFrom(value)).buildPartial();
        } else {
            value_ = value;
        }
        valueCase_ = 3;
    }

    @SuppressWarnings("unused")
    private void setCollection(Collection value) {
        value.getClass();
        value_ = value;
        valueCase_ = 3;
    }
    public static Block parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Block parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Block parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Block parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Block parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Block parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Block parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Block parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Block parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Block parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Block parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Block parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static BlockBuilder newBuilder() {
        return (BlockBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static BlockBuilder newBuilder(Block prototype) {
        return (BlockBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Block();
            }
            case NEW_BUILDER: {
                return new BlockBuilder(0);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "value_",
                        "valueCase_",
                        Series.class,
                        Collection.class,
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\u0000\u0002\u0001\u0000\u0001\u0003\u0002\u0000\u0000\u0000" +
                                "\u0001<\u0000\u0003<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Block> parser = PARSER;
                if (parser == null) {
                    synchronized (Block.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<Block>(DEFAULT_INSTANCE);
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


    private static final Block DEFAULT_INSTANCE;
    static {
        Block defaultInstance = new Block();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Block.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<Block> PARSER;

    public Series getBanner() {
        if (valueCase_ == 1) {
            return (Series) value_;
        }
        return Series.getDefaultInstance();
    }

    public Collection getCollection() {
        if (valueCase_ == 3) {
            return (Collection) value_;
        }
        return Collection.getDefaultInstance();
    }

    public BlockCase getValueCase() {
        switch (valueCase_) {
            case 0: return BlockCase.VALUE_NOT_SET;
            case 1: return BlockCase.BANNER;
            case 3: return BlockCase.COLLECTION;
            default: return null;
        }
    }

    public boolean hasBanner() {
        return valueCase_ == 1;
    }

    public boolean hasCollection() {
        return valueCase_ == 3;
    }

    public static final class BlockBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Block, BlockBuilder> implements
            BlockOrBuilder {
        public BlockBuilder(int i) {
            this();
        }

        private BlockBuilder() {
            super(Block.getDefaultInstanceForBuilder());
        }


        public BlockCase
        getValueCase() {
            return instance.getValueCase();
        }

        public BlockBuilder clearBanner() {
            copyOnWrite();
            Block.clearBannerOf(instance);
            return this;
        }


        public Series getBanner() {
            return instance.getBanner();
        }

        public BlockBuilder setBanner(Series value) {
            copyOnWrite();
            Block.setBannerOf(instance, value);
            return this;
        }
        public BlockBuilder setBanner(
                Series.SeriesBuilder builderForValue) {
            copyOnWrite();
            Block.setBannerOf(instance, builderForValue.build());
            return this;
        }
        public BlockBuilder mergeBanner(Series value) {
            copyOnWrite();
            Block.mergeBannerOf(instance, value);
            return this;
        }

        public boolean hasBanner() {
            return instance.hasBanner();
        }

        public BlockBuilder clearCollection() {
            copyOnWrite();
            Block.clearCollectionOf(instance);
            return this;
        }


        public Collection getCollection() {
            return instance.getCollection();
        }

        public BlockBuilder setCollection(Collection value) {
            copyOnWrite();
            Block.setCollectionOf(instance, value);
            return this;
        }
        public BlockBuilder setCollection(
                Collection.CollectionBuilder builderForValue) {
            copyOnWrite();
            Block.setCollectionOf(instance, builderForValue.build());
            return this;
        }
        public BlockBuilder mergeCollection(Collection value) {
            copyOnWrite();
            Block.mergeCollectionOf(instance, value);
            return this;
        }

        public boolean hasCollection() {
            return instance.hasCollection();
        }

        public BlockBuilder clearValue() {
            copyOnWrite();
            Block.clearValueOf(instance);
            return this;
        }
    }

    public static Parser<Block> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
