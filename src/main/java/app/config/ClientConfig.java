package app.config;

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

public final class ClientConfig extends
        GeneratedMessageLite<ClientConfig, ClientConfig.Builder> implements
        MessageLiteOrBuilder {
    private int bitField0_;
    public static final int APP_VERSIONS_FIELD_NUMBER = 1;
    private AppVersion appVersions_;
    public static final int FEATURE_FLAGS_FIELD_NUMBER = 3;
    private FeatureFlags featureFlags_;
    public static final int AD_CONFIG_FIELD_NUMBER = 4;
    private AdConfig adConfig_;
    public static final int SHOW_ONBOARDING_FIELD_NUMBER = 7;
    private boolean showOnboarding_;
    public static final int READER_CONFIG_FIELD_NUMBER = 8;
    private TypeModeConfig readerConfig_;
    public static final int PLAYER_CONFIG_FIELD_NUMBER = 9;
    private SourceConfig playerConfig_;
    public static final int SYNC_CONFIG_FIELD_NUMBER = 10;
    private AuthConfig syncConfig_;
    public static final int DEVICE_ID_FIELD_NUMBER = 11;
    private String deviceId_ = "";
    private static final ClientConfig DEFAULT_INSTANCE;

    static {
        ClientConfig defaultInstance = new ClientConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientConfig.class, defaultInstance);
    }

    private ClientConfig() {}

    private void clearAdConfig() {
        this.adConfig_ = null;
        this.bitField0_ &= ~4;
    }

    public static void clearAdConfigOf(ClientConfig clientConfig) {
        clientConfig.clearAdConfig();
    }

    private void clearAppVersions() {
        this.appVersions_ = null;
        this.bitField0_ &= ~1;
    }

    public static void clearAppVersionsOf(ClientConfig clientConfig) {
        clientConfig.clearAppVersions();
    }

    private void clearDeviceId() {
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    public static void clearDeviceIdOf(ClientConfig clientConfig) {
        clientConfig.clearDeviceId();
    }

    private void clearFeatureFlags() {
        this.featureFlags_ = null;
        this.bitField0_ &= ~2;
    }

    public static void clearFeatureFlagsOf(ClientConfig clientConfig) {
        clientConfig.clearFeatureFlags();
    }

    private void clearPlayerConfig() {
        this.playerConfig_ = null;
        this.bitField0_ &= ~16;
    }

    public static void clearPlayerConfigOf(ClientConfig clientConfig) {
        clientConfig.clearPlayerConfig();
    }

    private void clearReaderConfig() {
        this.readerConfig_ = null;
        this.bitField0_ &= ~8;
    }

    public static void clearReaderConfigOf(ClientConfig clientConfig) {
        clientConfig.clearReaderConfig();
    }

    private void clearShowOnboarding() {
        this.showOnboarding_ = false;
    }

    public static void clearShowOnboardingOf(ClientConfig clientConfig) {
        clientConfig.clearShowOnboarding();
    }

    private void clearSyncConfig() {
        this.syncConfig_ = null;
        this.bitField0_ &= ~32;
    }

    public static void clearSyncConfigOf(ClientConfig clientConfig) {
        clientConfig.clearSyncConfig();
    }

    public static ClientConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAdConfig(AdConfig adConfig) {
        adConfig.getClass();
        AdConfig adConfig2 = this.adConfig_;
        if (adConfig2 != null && adConfig2 != AdConfig.getDefaultInstance()) {
            this.adConfig_ = AdConfig.newBuilder(this.adConfig_).mergeFrom(adConfig).buildPartial();
        } else {
            this.adConfig_ = adConfig;
        }
        this.bitField0_ |= 4;
    }

    public static void mergeAdConfigOf(ClientConfig clientConfig, AdConfig adConfig) {
        clientConfig.mergeAdConfig(adConfig);
    }

    private void mergeAppVersions(AppVersion appVersion) {
        appVersion.getClass();
        AppVersion appVersion2 = this.appVersions_;
        if (appVersion2 != null && appVersion2 != AppVersion.getDefaultInstance()) {
            this.appVersions_ = AppVersion.newBuilder(this.appVersions_).mergeFrom(appVersion).buildPartial();
        } else {
            this.appVersions_ = appVersion;
        }
        this.bitField0_ |= 1;
    }

    public static void mergeAppVersionsOf(ClientConfig clientConfig, AppVersion appVersion) {
        clientConfig.mergeAppVersions(appVersion);
    }

    private void mergeFeatureFlags(FeatureFlags featureFlags) {
        featureFlags.getClass();
        FeatureFlags featureFlags2 = this.featureFlags_;
        if (featureFlags2 != null && featureFlags2 != FeatureFlags.getDefaultInstance()) {
            this.featureFlags_ = FeatureFlags.newBuilder(this.featureFlags_).mergeFrom(featureFlags).buildPartial();
        } else {
            this.featureFlags_ = featureFlags;
        }
        this.bitField0_ |= 2;
    }

    public static void mergeFeatureFlagsOf(ClientConfig clientConfig, FeatureFlags featureFlags) {
        clientConfig.mergeFeatureFlags(featureFlags);
    }

    private void mergePlayerConfig(SourceConfig sourceConfig) {
        sourceConfig.getClass();
        SourceConfig sourceConfig2 = this.playerConfig_;
        if (sourceConfig2 != null && sourceConfig2 != SourceConfig.getDefaultInstance()) {
            this.playerConfig_ = SourceConfig.newBuilder(this.playerConfig_).mergeFrom(sourceConfig).buildPartial();
        } else {
            this.playerConfig_ = sourceConfig;
        }
        this.bitField0_ |= 16;
    }

    public static void mergePlayerConfigOf(ClientConfig clientConfig, SourceConfig sourceConfig) {
        clientConfig.mergePlayerConfig(sourceConfig);
    }

    private void mergeReaderConfig(TypeModeConfig typeModeConfig) {
        typeModeConfig.getClass();
        TypeModeConfig typeModeConfig2 = this.readerConfig_;
        if (typeModeConfig2 != null && typeModeConfig2 != TypeModeConfig.getDefaultInstance()) {
            this.readerConfig_ = TypeModeConfig.newBuilder(this.readerConfig_).mergeFrom(typeModeConfig).buildPartial();
        } else {
            this.readerConfig_ = typeModeConfig;
        }
        this.bitField0_ |= 8;
    }

    public static void mergeReaderConfigOf(ClientConfig clientConfig, TypeModeConfig typeModeConfig) {
        clientConfig.mergeReaderConfig(typeModeConfig);
    }

    private void mergeSyncConfig(AuthConfig authConfig) {
        authConfig.getClass();
        AuthConfig authConfig2 = this.syncConfig_;
        if (authConfig2 != null && authConfig2 != AuthConfig.getDefaultInstance()) {
            this.syncConfig_ = AuthConfig.newBuilder(this.syncConfig_).mergeFrom(authConfig).buildPartial();
        } else {
            this.syncConfig_ = authConfig;
        }
        this.bitField0_ |= 32;
    }

    public static void mergeSyncConfigOf(ClientConfig clientConfig, AuthConfig authConfig) {
        clientConfig.mergeSyncConfig(authConfig);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAdConfigOf(ClientConfig clientConfig, AdConfig adConfig) {
        clientConfig.setAdConfig(adConfig);
    }

    public static void setAppVersionsOf(ClientConfig clientConfig, AppVersion appVersion) {
        clientConfig.setAppVersions(appVersion);
    }

    public static ClientConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ClientConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClientConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ClientConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ClientConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAdConfig(AdConfig adConfig) {
        adConfig.getClass();
        this.adConfig_ = adConfig;
        this.bitField0_ |= 4;
    }

    private void setAppVersions(AppVersion appVersion) {
        appVersion.getClass();
        this.appVersions_ = appVersion;
        this.bitField0_ |= 1;
    }

    private void setDeviceId(String str) {
        str.getClass();
        this.deviceId_ = str;
    }

    public static void setDeviceIdOf(ClientConfig clientConfig, String str) {
        clientConfig.setDeviceId(str);
    }

    private void setDeviceIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.deviceId_ = byteString.toStringUtf8();
    }

    public static void setDeviceIdBytesOf(ClientConfig clientConfig, ByteString byteString) {
        clientConfig.setDeviceIdBytes(byteString);
    }

    private void setFeatureFlags(FeatureFlags featureFlags) {
        featureFlags.getClass();
        this.featureFlags_ = featureFlags;
        this.bitField0_ |= 2;
    }

    public static void setFeatureFlagsOf(ClientConfig clientConfig, FeatureFlags featureFlags) {
        clientConfig.setFeatureFlags(featureFlags);
    }

    private void setPlayerConfig(SourceConfig sourceConfig) {
        sourceConfig.getClass();
        this.playerConfig_ = sourceConfig;
        this.bitField0_ |= 16;
    }

    public static void setPlayerConfigOf(ClientConfig clientConfig, SourceConfig sourceConfig) {
        clientConfig.setPlayerConfig(sourceConfig);
    }

    private void setReaderConfig(TypeModeConfig typeModeConfig) {
        typeModeConfig.getClass();
        this.readerConfig_ = typeModeConfig;
        this.bitField0_ |= 8;
    }

    public static void setReaderConfigOf(ClientConfig clientConfig, TypeModeConfig typeModeConfig) {
        clientConfig.setReaderConfig(typeModeConfig);
    }

    private void setShowOnboarding(boolean z) {
        this.showOnboarding_ = z;
    }

    public static void setShowOnboardingOf(ClientConfig clientConfig, boolean z) {
        clientConfig.setShowOnboarding(z);
    }

    private void setSyncConfig(AuthConfig authConfig) {
        authConfig.getClass();
        this.syncConfig_ = authConfig;
        this.bitField0_ |= 32;
    }

    public static void setSyncConfigOf(ClientConfig clientConfig, AuthConfig authConfig) {
        clientConfig.setSyncConfig(authConfig);
    }

    public static ClientConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ClientConfig) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ClientConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ClientConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ClientConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ClientConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ClientConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ClientConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ClientConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (ClientConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public AdConfig getAdConfig() {
        AdConfig adConfig2 = this.adConfig_;
        return adConfig2 != null ? adConfig2 : AdConfig.getDefaultInstance();
    }

    public AppVersion getAppVersions() {
        AppVersion appVersion = this.appVersions_;
        return appVersion != null ? appVersion : AppVersion.getDefaultInstance();
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    public FeatureFlags getFeatureFlags() {
        FeatureFlags featureFlags2 = this.featureFlags_;
        return featureFlags2 != null ? featureFlags2 : FeatureFlags.getDefaultInstance();
    }

    public SourceConfig getPlayerConfig() {
        SourceConfig sourceConfig = this.playerConfig_;
        return sourceConfig != null ? sourceConfig : SourceConfig.getDefaultInstance();
    }

    public TypeModeConfig getReaderConfig() {
        TypeModeConfig typeModeConfig = this.readerConfig_;
        return typeModeConfig != null ? typeModeConfig : TypeModeConfig.getDefaultInstance();
    }

    public boolean getShowOnboarding() {
        return this.showOnboarding_;
    }

    public AuthConfig getSyncConfig() {
        AuthConfig authConfig = this.syncConfig_;
        return authConfig != null ? authConfig : AuthConfig.getDefaultInstance();
    }

    public boolean hasAdConfig() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasAppVersions() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasFeatureFlags() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasPlayerConfig() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasReaderConfig() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasSyncConfig() {
        return (this.bitField0_ & 32) != 0;
    }

    public static Builder newBuilder(ClientConfig clientConfig) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(clientConfig);
    }

    public static ClientConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ClientConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ClientConfig parseFrom(InputStream inputStream) throws IOException {
        return (ClientConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClientConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ClientConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ClientConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ClientConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ClientConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (ClientConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientConfig();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\u000b\b\u0000\u0000\u0000\u0001\u1009\u0000\u0003\u1009\u0001\u0004\u1009\u0002\u0007\u0007\b\u1009\u0003\t\u1009\u0004\n\u1009\u0005\u000b\u0208", new Object[]{"bitField0_", "appVersions_", "featureFlags_", "adConfig_", "showOnboarding_", "readerConfig_", "playerConfig_", "syncConfig_", "deviceId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ClientConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientConfig.class) {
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

    private static volatile Parser<ClientConfig> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<ClientConfig, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(ClientConfig.defaultInstance());
        }

        public Builder clearAdConfig() {
            copyOnWrite();
            ClientConfig.clearAdConfigOf((ClientConfig) this.instance);
            return this;
        }

        public Builder clearAppVersions() {
            copyOnWrite();
            ClientConfig.clearAppVersionsOf((ClientConfig) this.instance);
            return this;
        }

        public Builder clearDeviceId() {
            copyOnWrite();
            ClientConfig.clearDeviceIdOf((ClientConfig) this.instance);
            return this;
        }

        public Builder clearFeatureFlags() {
            copyOnWrite();
            ClientConfig.clearFeatureFlagsOf((ClientConfig) this.instance);
            return this;
        }

        public Builder clearPlayerConfig() {
            copyOnWrite();
            ClientConfig.clearPlayerConfigOf((ClientConfig) this.instance);
            return this;
        }

        public Builder clearReaderConfig() {
            copyOnWrite();
            ClientConfig.clearReaderConfigOf((ClientConfig) this.instance);
            return this;
        }

        public Builder clearShowOnboarding() {
            copyOnWrite();
            ClientConfig.clearShowOnboardingOf((ClientConfig) this.instance);
            return this;
        }

        public Builder clearSyncConfig() {
            copyOnWrite();
            ClientConfig.clearSyncConfigOf((ClientConfig) this.instance);
            return this;
        }

        public AdConfig getAdConfig() {
            return ((ClientConfig) this.instance).getAdConfig();
        }

        public AppVersion getAppVersions() {
            return ((ClientConfig) this.instance).getAppVersions();
        }

        public String getDeviceId() {
            return ((ClientConfig) this.instance).getDeviceId();
        }

        public ByteString getDeviceIdBytes() {
            return ((ClientConfig) this.instance).getDeviceIdBytes();
        }

        public FeatureFlags getFeatureFlags() {
            return ((ClientConfig) this.instance).getFeatureFlags();
        }

        public SourceConfig getPlayerConfig() {
            return ((ClientConfig) this.instance).getPlayerConfig();
        }

        public TypeModeConfig getReaderConfig() {
            return ((ClientConfig) this.instance).getReaderConfig();
        }

        public boolean getShowOnboarding() {
            return ((ClientConfig) this.instance).getShowOnboarding();
        }

        public AuthConfig getSyncConfig() {
            return ((ClientConfig) this.instance).getSyncConfig();
        }

        public boolean hasAdConfig() {
            return ((ClientConfig) this.instance).hasAdConfig();
        }

        public boolean hasAppVersions() {
            return ((ClientConfig) this.instance).hasAppVersions();
        }

        public boolean hasFeatureFlags() {
            return ((ClientConfig) this.instance).hasFeatureFlags();
        }

        public boolean hasPlayerConfig() {
            return ((ClientConfig) this.instance).hasPlayerConfig();
        }

        public boolean hasReaderConfig() {
            return ((ClientConfig) this.instance).hasReaderConfig();
        }

        public boolean hasSyncConfig() {
            return ((ClientConfig) this.instance).hasSyncConfig();
        }

        public Builder mergeAdConfig(AdConfig adConfig) {
            copyOnWrite();
            ClientConfig.mergeAdConfigOf((ClientConfig) this.instance, adConfig);
            return this;
        }

        public Builder mergeAppVersions(AppVersion appVersion) {
            copyOnWrite();
            ClientConfig.mergeAppVersionsOf((ClientConfig) this.instance, appVersion);
            return this;
        }

        public Builder mergeFeatureFlags(FeatureFlags featureFlags) {
            copyOnWrite();
            ClientConfig.mergeFeatureFlagsOf((ClientConfig) this.instance, featureFlags);
            return this;
        }

        public Builder mergePlayerConfig(SourceConfig sourceConfig) {
            copyOnWrite();
            ClientConfig.mergePlayerConfigOf((ClientConfig) this.instance, sourceConfig);
            return this;
        }

        public Builder mergeReaderConfig(TypeModeConfig typeModeConfig) {
            copyOnWrite();
            ClientConfig.mergeReaderConfigOf((ClientConfig) this.instance, typeModeConfig);
            return this;
        }

        public Builder mergeSyncConfig(AuthConfig authConfig) {
            copyOnWrite();
            ClientConfig.mergeSyncConfigOf((ClientConfig) this.instance, authConfig);
            return this;
        }

        public Builder setAdConfig(AdConfig adConfig) {
            copyOnWrite();
            ClientConfig.setAdConfigOf((ClientConfig) this.instance, adConfig);
            return this;
        }

        public Builder setAppVersions(AppVersion appVersion) {
            copyOnWrite();
            ClientConfig.setAppVersionsOf((ClientConfig) this.instance, appVersion);
            return this;
        }

        public Builder setDeviceId(String str) {
            copyOnWrite();
            ClientConfig.setDeviceIdOf((ClientConfig) this.instance, str);
            return this;
        }

        public Builder setDeviceIdBytes(ByteString byteString) {
            copyOnWrite();
            ClientConfig.setDeviceIdBytesOf((ClientConfig) this.instance, byteString);
            return this;
        }

        public Builder setFeatureFlags(FeatureFlags featureFlags) {
            copyOnWrite();
            ClientConfig.setFeatureFlagsOf((ClientConfig) this.instance, featureFlags);
            return this;
        }

        public Builder setPlayerConfig(SourceConfig sourceConfig) {
            copyOnWrite();
            ClientConfig.setPlayerConfigOf((ClientConfig) this.instance, sourceConfig);
            return this;
        }

        public Builder setReaderConfig(TypeModeConfig typeModeConfig) {
            copyOnWrite();
            ClientConfig.setReaderConfigOf((ClientConfig) this.instance, typeModeConfig);
            return this;
        }

        public Builder setShowOnboarding(boolean z) {
            copyOnWrite();
            ClientConfig.setShowOnboardingOf((ClientConfig) this.instance, z);
            return this;
        }

        public Builder setSyncConfig(AuthConfig authConfig) {
            copyOnWrite();
            ClientConfig.setSyncConfigOf((ClientConfig) this.instance, authConfig);
            return this;
        }

        public Builder(int i) {
            this();
        }

        public Builder setAdConfig(AdConfig.Builder builder) {
            copyOnWrite();
            ClientConfig.setAdConfigOf((ClientConfig) this.instance, (AdConfig) builder.build());
            return this;
        }

        public Builder setAppVersions(AppVersion.Builder builder) {
            copyOnWrite();
            ClientConfig.setAppVersionsOf((ClientConfig) this.instance, (AppVersion) builder.build());
            return this;
        }

        public Builder setFeatureFlags(FeatureFlags.Builder builder) {
            copyOnWrite();
            ClientConfig.setFeatureFlagsOf((ClientConfig) this.instance, (FeatureFlags) builder.build());
            return this;
        }

        public Builder setPlayerConfig(SourceConfig.Builder builder) {
            copyOnWrite();
            ClientConfig.setPlayerConfigOf((ClientConfig) this.instance, (SourceConfig) builder.build());
            return this;
        }

        public Builder setReaderConfig(TypeModeConfig.Builder builder) {
            copyOnWrite();
            ClientConfig.setReaderConfigOf((ClientConfig) this.instance, (TypeModeConfig) builder.build());
            return this;
        }

        public Builder setSyncConfig(AuthConfig.Builder builder) {
            copyOnWrite();
            ClientConfig.setSyncConfigOf((ClientConfig) this.instance, (AuthConfig) builder.build());
            return this;
        }
    }

}
