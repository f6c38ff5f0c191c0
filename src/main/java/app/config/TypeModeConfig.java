package app.config;

import java.util.Collections;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class TypeModeConfig extends GeneratedMessageLite<TypeModeConfig, TypeModeConfig.Builder> implements MessageLiteOrBuilder {
    public static final int DEFAULT_MODE_BY_TYPE_FIELD_NUMBER = 6;
    private static final TypeModeConfig DEFAULT_INSTANCE;
    private static volatile Parser<TypeModeConfig> PARSER;
    private static final Internal.MapAdapter.Converter<Integer, Mode> defaultModeByTypeValueConverter = Internal.MapAdapter.newEnumConverter(Mode.internalValueMap, Mode.UNRECOGNIZED);
    private MapFieldLite<Integer, Integer> defaultModeByType_ = MapFieldLite.emptyMapField();

    private TypeModeConfig() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TypeModeConfig, Builder> implements MessageLiteOrBuilder {
        public Builder(int unused) {
            this();
        }

        private Builder() {
            super(TypeModeConfig.DEFAULT_INSTANCE);
        }

        @Deprecated
        public Map<Integer, Mode> getDefaultModeByType() {
            return getDefaultModeByTypeMap();
        }

        public int getDefaultModeByTypeCount() {
            return ((TypeModeConfig) this.instance).getDefaultModeByTypeMap().size();
        }

        public boolean containsDefaultModeByType(int key) {
            return ((TypeModeConfig) this.instance).getDefaultModeByTypeMap().containsKey(Integer.valueOf(key));
        }

        public Builder clearDefaultModeByType() {
            copyOnWrite();
            TypeModeConfig.mutableDefaultModeMap((TypeModeConfig) this.instance).clear();
            return this;
        }

        public Map<Integer, Mode> getDefaultModeByTypeMap() {
            return Collections.unmodifiableMap(((TypeModeConfig) this.instance).getDefaultModeByTypeMap());
        }

        public Mode getDefaultModeByTypeOrDefault(int key, Mode defaultValue) {
            Map<Integer, Mode> map = ((TypeModeConfig) this.instance).getDefaultModeByTypeMap();
            return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)) : defaultValue;
        }

        public Mode getDefaultModeByTypeOrThrow(int key) {
            Map<Integer, Mode> map = ((TypeModeConfig) this.instance).getDefaultModeByTypeMap();
            if (map.containsKey(Integer.valueOf(key))) {
                return map.get(Integer.valueOf(key));
            }
            throw new IllegalArgumentException();
        }

        public Builder removeDefaultModeByType(int key) {
            copyOnWrite();
            TypeModeConfig.mutableDefaultModeMap((TypeModeConfig) this.instance).remove(Integer.valueOf(key));
            return this;
        }

        @Deprecated
        public Map<Integer, Integer> getDefaultModeByTypeValue() {
            return getDefaultModeByTypeValueMap();
        }

        public Map<Integer, Integer> getDefaultModeByTypeValueMap() {
            return Collections.unmodifiableMap(((TypeModeConfig) this.instance).getDefaultModeByTypeValueMap());
        }

        public int getDefaultModeByTypeValueOrDefault(int key, int defaultValue) {
            Map<Integer, Integer> map = ((TypeModeConfig) this.instance).getDefaultModeByTypeValueMap();
            return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)).intValue() : defaultValue;
        }

        public int getDefaultModeByTypeValueOrThrow(int key) {
            Map<Integer, Integer> map = ((TypeModeConfig) this.instance).getDefaultModeByTypeValueMap();
            if (map.containsKey(Integer.valueOf(key))) {
                return map.get(Integer.valueOf(key)).intValue();
            }
            throw new IllegalArgumentException();
        }

        public Builder putDefaultModeByTypeValue(int key, int value) {
            copyOnWrite();
            TypeModeConfig.mutableDefaultModeValueMap((TypeModeConfig) this.instance).put(Integer.valueOf(key), Integer.valueOf(value));
            return this;
        }

        public Builder putDefaultModeByType(int key, Mode value) {
            value.getClass();
            copyOnWrite();
            TypeModeConfig.mutableDefaultModeMap((TypeModeConfig) this.instance).put(Integer.valueOf(key), value);
            return this;
        }

        public Builder putAllDefaultModeByTypeValue(Map<Integer, Integer> values) {
            copyOnWrite();
            TypeModeConfig.mutableDefaultModeValueMap((TypeModeConfig) this.instance).putAll(values);
            return this;
        }

        public Builder putAllDefaultModeByType(Map<Integer, Mode> values) {
            copyOnWrite();
            TypeModeConfig.mutableDefaultModeMap((TypeModeConfig) this.instance).putAll(values);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"defaultModeByType_", ModeEntryDefaults.defaultEntry};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0006\u0006\u0001\u0001\u0000\u0000\u00062", objects);
            case NEW_MUTABLE_INSTANCE:
                return new TypeModeConfig();
            case NEW_BUILDER:
                return new Builder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TypeModeConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (TypeModeConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        TypeModeConfig defaultInstance = new TypeModeConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TypeModeConfig.class, defaultInstance);
    }

    public static TypeModeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TypeModeConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Map mutableDefaultModeValueMap(TypeModeConfig instance) {
        return instance.getMutableDefaultModeByTypeValueMap();
    }

    public static Map mutableDefaultModeMap(TypeModeConfig instance) {
        return instance.getMutableDefaultModeByTypeMap();
    }

    private Map<Integer, Integer> getMutableDefaultModeByTypeValueMap() {
        return internalGetMutableDefaultModeByType();
    }

    private Map<Integer, Mode> getMutableDefaultModeByTypeMap() {
        return new Internal.MapAdapter(internalGetMutableDefaultModeByType(), defaultModeByTypeValueConverter);
    }

    private MapFieldLite<Integer, Integer> internalGetDefaultModeByType() {
        return this.defaultModeByType_;
    }

    private MapFieldLite<Integer, Integer> internalGetMutableDefaultModeByType() {
        if (!this.defaultModeByType_.isMutable()) {
            this.defaultModeByType_ = this.defaultModeByType_.mutableCopy();
        }
        return this.defaultModeByType_;
    }

    public boolean containsDefaultModeByType(int key) {
        return internalGetDefaultModeByType().containsKey(Integer.valueOf(key));
    }

    @Deprecated
    public Map<Integer, Mode> getDefaultModeByType() {
        return getDefaultModeByTypeMap();
    }

    public int getDefaultModeByTypeCount() {
        return internalGetDefaultModeByType().size();
    }

    public Map<Integer, Mode> getDefaultModeByTypeMap() {
        return Collections.unmodifiableMap(new Internal.MapAdapter(internalGetDefaultModeByType(), defaultModeByTypeValueConverter));
    }

    public Mode getDefaultModeByTypeOrDefault(int key, Mode defaultValue) {
        MapFieldLite<Integer, Integer> map = internalGetDefaultModeByType();
        if (map.containsKey(Integer.valueOf(key))) {
            return defaultModeByTypeValueConverter.doForward(map.get(Integer.valueOf(key)));
        }
        return defaultValue;
    }

    public Mode getDefaultModeByTypeOrThrow(int key) {
        MapFieldLite<Integer, Integer> map = internalGetDefaultModeByType();
        if (map.containsKey(Integer.valueOf(key))) {
            return defaultModeByTypeValueConverter.doForward(map.get(Integer.valueOf(key)));
        }
        throw new IllegalArgumentException();
    }

    @Deprecated
    public Map<Integer, Integer> getDefaultModeByTypeValue() {
        return getDefaultModeByTypeValueMap();
    }

    public Map<Integer, Integer> getDefaultModeByTypeValueMap() {
        return Collections.unmodifiableMap(internalGetDefaultModeByType());
    }

    public int getDefaultModeByTypeValueOrDefault(int key, int defaultValue) {
        MapFieldLite<Integer, Integer> map = internalGetDefaultModeByType();
        return map.containsKey(Integer.valueOf(key)) ? map.get(Integer.valueOf(key)).intValue() : defaultValue;
    }

    public int getDefaultModeByTypeValueOrThrow(int key) {
        MapFieldLite<Integer, Integer> map = internalGetDefaultModeByType();
        if (map.containsKey(Integer.valueOf(key))) {
            return map.get(Integer.valueOf(key)).intValue();
        }
        throw new IllegalArgumentException();
    }

    public static TypeModeConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TypeModeConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TypeModeConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TypeModeConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypeModeConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TypeModeConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TypeModeConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TypeModeConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypeModeConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TypeModeConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TypeModeConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TypeModeConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypeModeConfig parseFrom(InputStream input) throws IOException {
        return (TypeModeConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TypeModeConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TypeModeConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TypeModeConfig parseDelimitedFrom(InputStream input) throws IOException {
        return (TypeModeConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TypeModeConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TypeModeConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TypeModeConfig parseFrom(CodedInputStream input) throws IOException {
        return (TypeModeConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TypeModeConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TypeModeConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TypeModeConfig prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TypeModeConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
