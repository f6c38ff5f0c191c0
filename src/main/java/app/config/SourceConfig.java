package app.config;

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

public final class SourceConfig extends GeneratedMessageLite<SourceConfig, SourceConfig.SourceConfigBuilder> implements MessageLiteOrBuilder
{
    public static final int DEFAULT_SOURCE_ALIAS_FIELD_NUMBER = 1;
    public static final int HOST_WHITELIST_FIELD_NUMBER = 2;
    private static final SourceConfig DEFAULT_INSTANCE;
    private static volatile Parser<SourceConfig> PARSER;
    private String defaultSourceAlias_ = "";
    private String hostWhitelist_ = "";

    private SourceConfig() {
    }

    public String getDefaultSourceAlias() {
        return this.defaultSourceAlias_;
    }

    public ByteString getDefaultSourceAliasBytes() {
        return ByteString.copyFromUtf8(this.defaultSourceAlias_);
    }

    private void clearDefaultSourceAlias() {
        this.defaultSourceAlias_ = getDefaultInstance().getDefaultSourceAlias();
    }

    private void setDefaultSourceAlias(final String value) {
        value.getClass();
        this.defaultSourceAlias_ = value;
    }

    private void setDefaultSourceAliasBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        this.defaultSourceAlias_ = value.toStringUtf8();
    }

    public String getHostWhitelist() {
        return this.hostWhitelist_;
    }

    public ByteString getHostWhitelistBytes() {
        return ByteString.copyFromUtf8(this.hostWhitelist_);
    }

    private void clearHostWhitelist() {
        this.hostWhitelist_ = getDefaultInstance().getHostWhitelist();
    }

    private void setHostWhitelist(final String value) {
        value.getClass();
        this.hostWhitelist_ = value;
    }

    private void setHostWhitelistBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        this.hostWhitelist_ = value.toStringUtf8();
    }

    public static SourceConfig getDefaultInstance() {
        return SourceConfig.DEFAULT_INSTANCE;
    }

    public static SourceConfigBuilder newBuilder() {
        return (SourceConfigBuilder)SourceConfig.DEFAULT_INSTANCE.createBuilder();
    }

    public static SourceConfigBuilder newBuilder(final SourceConfig prototype) {
        return (SourceConfigBuilder)SourceConfig.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SourceConfig getSharedDefaultInstance() {
        return SourceConfig.DEFAULT_INSTANCE;
    }

    public static void resetDefaultSourceAlias(final SourceConfig message) {
        message.clearDefaultSourceAlias();
    }

    public static void setDefaultSourceAliasOn(final SourceConfig message, final String value) {
        message.setDefaultSourceAlias(value);
    }

    public static void setDefaultSourceAliasBytesOn(final SourceConfig message, final ByteString value) {
        message.setDefaultSourceAliasBytes(value);
    }

    public static void resetHostWhitelist(final SourceConfig message) {
        message.clearHostWhitelist();
    }

    public static void setHostWhitelistOn(final SourceConfig message, final String value) {
        message.setHostWhitelist(value);
    }

    public static void setHostWhitelistBytesOn(final SourceConfig message, final ByteString value) {
        message.setHostWhitelistBytes(value);
    }

    public static Parser<SourceConfig> parser() {
        return SourceConfig.DEFAULT_INSTANCE.getParserForType();
    }

    public static SourceConfig parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return (SourceConfig)parseFrom(SourceConfig.DEFAULT_INSTANCE, data);
    }

    public static SourceConfig parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SourceConfig)parseFrom(SourceConfig.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SourceConfig parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return (SourceConfig)parseFrom(SourceConfig.DEFAULT_INSTANCE, data);
    }

    public static SourceConfig parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SourceConfig)parseFrom(SourceConfig.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SourceConfig parseFrom(final InputStream input) throws IOException {
        return (SourceConfig)parseFrom(SourceConfig.DEFAULT_INSTANCE, input);
    }

    public static SourceConfig parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SourceConfig)parseFrom(SourceConfig.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SourceConfig parseFrom(final CodedInputStream input) throws IOException {
        return (SourceConfig)parseFrom(SourceConfig.DEFAULT_INSTANCE, input);
    }

    public static SourceConfig parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return (SourceConfig)parseFrom(SourceConfig.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SourceConfig parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SourceConfig.DEFAULT_INSTANCE, byteBuffer);
    }

    public static SourceConfig parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SourceConfig.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SourceConfig parseDelimitedFrom(final InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(SourceConfig.DEFAULT_INSTANCE, input);
    }

    public static SourceConfig parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(SourceConfig.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object argument, final Object extraArgument) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SourceConfig();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = {"defaultSourceAlias_", "hostWhitelist_"};
                // Encoded layout of the two UTF-8 string fields
                final String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ";
                return newMessageInfo(SourceConfig.DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return SourceConfig.DEFAULT_INSTANCE;
            }
            case NEW_BUILDER: {
                return new SourceConfigBuilder();
            }
            case GET_PARSER: {
                Parser<SourceConfig> parser = SourceConfig.PARSER;
                if (parser == null) {
                    synchronized(SourceConfig.class) {
                        parser = SourceConfig.PARSER;
                        if (parser == null) {
                            SourceConfig.PARSER = (parser = new DefaultInstanceBasedParser<SourceConfig>(SourceConfig.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new SourceConfig();
        GeneratedMessageLite.registerDefaultInstance(SourceConfig.class, SourceConfig.DEFAULT_INSTANCE);
    }

    public static final class SourceConfigBuilder extends GeneratedMessageLite.Builder<SourceConfig, SourceConfigBuilder> implements MessageLiteOrBuilder
    {
        // The parameter is ignored; delegates to the no-argument constructor
        public SourceConfigBuilder(final int ignored) {
            this();
        }

        private SourceConfigBuilder() {
            super(SourceConfig.getSharedDefaultInstance());
        }

        public String getDefaultSourceAlias() {
            return this.instance.getDefaultSourceAlias();
        }

        public ByteString getDefaultSourceAliasBytes() {
            return this.instance.getDefaultSourceAliasBytes();
        }

        public SourceConfigBuilder clearDefaultSourceAlias() {
            this.copyOnWrite();
            SourceConfig.resetDefaultSourceAlias((SourceConfig)this.instance);
            return this;
        }

        public SourceConfigBuilder setDefaultSourceAlias(final String value) {
            this.copyOnWrite();
            SourceConfig.setDefaultSourceAliasOn((SourceConfig)this.instance, value);
            return this;
        }

        public SourceConfigBuilder setDefaultSourceAliasBytes(final ByteString value) {
            this.copyOnWrite();
            SourceConfig.setDefaultSourceAliasBytesOn((SourceConfig)this.instance, value);
            return this;
        }

        public String getHostWhitelist() {
            return this.instance.getHostWhitelist();
        }

        public ByteString getHostWhitelistBytes() {
            return this.instance.getHostWhitelistBytes();
        }

        public SourceConfigBuilder clearHostWhitelist() {
            this.copyOnWrite();
            SourceConfig.resetHostWhitelist((SourceConfig)this.instance);
            return this;
        }

        public SourceConfigBuilder setHostWhitelist(final String value) {
            this.copyOnWrite();
            SourceConfig.setHostWhitelistOn((SourceConfig)this.instance, value);
            return this;
        }

        public SourceConfigBuilder setHostWhitelistBytes(final ByteString value) {
            this.copyOnWrite();
            SourceConfig.setHostWhitelistBytesOn((SourceConfig)this.instance, value);
            return this;
        }
    }
}
