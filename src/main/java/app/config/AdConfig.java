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

public final class AdConfig extends GeneratedMessageLite<AdConfig, AdConfig.AdConfigBuilder> implements MessageLiteOrBuilder {

    public static final int BANNER_ID_FIELD_NUMBER = 2;
    public static final int ENABLED_FIELD_NUMBER = 1;
    public static final int INTERSTITIAL_ID_FIELD_NUMBER = 3;
    public static final int INTERSTITIAL_SHOW_INTERVAL_FIELD_NUMBER = 4;
    public static final int INTERSTITIAL_VALID_FOR_FIELD_NUMBER = 5;
    private static final AdConfig DEFAULT_INSTANCE;
    private static volatile Parser<AdConfig> PARSER;
    private String bannerId_;
    private boolean enabled_;
    private String interstitialId_;
    private String interstitialShowInterval_;
    private String interstitialValidFor_;

    static {
        AdConfig adConfig = new AdConfig();
        DEFAULT_INSTANCE = adConfig;
        GeneratedMessageLite.registerDefaultInstance(AdConfig.class, adConfig);
    }

    private AdConfig() {
        this.bannerId_ = "";
        this.interstitialId_ = "";
        this.interstitialShowInterval_ = "";
        this.interstitialValidFor_ = "";
    }

    // Static accessors through which the builder reaches the private mutators.
    public static void accessClearBannerId(AdConfig adConfig) {
        adConfig.clearBannerId();
    }

    public static void accessClearEnabled(AdConfig adConfig) {
        adConfig.clearEnabled();
    }

    public static void accessClearInterstitialId(AdConfig adConfig) {
        adConfig.clearInterstitialId();
    }

    private void clearBannerId() {
        this.bannerId_ = getDefaultInstance().getBannerId();
    }

    private void clearEnabled() {
        this.enabled_ = false;
    }

    private void clearInterstitialId() {
        this.interstitialId_ = getDefaultInstance().getInterstitialId();
    }

    private void clearInterstitialShowInterval() {
        this.interstitialShowInterval_ = getDefaultInstance().getInterstitialShowInterval();
    }

    private void clearInterstitialValidFor() {
        this.interstitialValidFor_ = getDefaultInstance().getInterstitialValidFor();
    }

    public static void accessClearInterstitialShowInterval(AdConfig adConfig) {
        adConfig.clearInterstitialShowInterval();
    }

    public static void accessClearInterstitialValidFor(AdConfig adConfig) {
        adConfig.clearInterstitialValidFor();
    }

    public static void accessSetBannerId(AdConfig adConfig, String str) {
        adConfig.setBannerId(str);
    }

    public static void accessSetBannerIdBytes(AdConfig adConfig, ByteString byteString) {
        adConfig.setBannerIdBytes(byteString);
    }

    public static AdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void accessSetEnabled(AdConfig adConfig, boolean z) {
        adConfig.setEnabled(z);
    }

    public static void accessSetInterstitialId(AdConfig adConfig, String str) {
        adConfig.setInterstitialId(str);
    }

    public static void accessSetInterstitialIdBytes(AdConfig adConfig, ByteString byteString) {
        adConfig.setInterstitialIdBytes(byteString);
    }

    public static void accessSetInterstitialShowInterval(AdConfig adConfig, String str) {
        adConfig.setInterstitialShowInterval(str);
    }

    public static void accessSetInterstitialShowIntervalBytes(AdConfig adConfig, ByteString byteString) {
        adConfig.setInterstitialShowIntervalBytes(byteString);
    }

    public static void accessSetInterstitialValidFor(AdConfig adConfig, String str) {
        adConfig.setInterstitialValidFor(str);
    }

    public static void accessSetInterstitialValidForBytes(AdConfig adConfig, ByteString byteString) {
        adConfig.setInterstitialValidForBytes(byteString);
    }

    public static AdConfigBuilder newBuilder() {
        return ((AdConfigBuilder) DEFAULT_INSTANCE.createBuilder());
    }

    public static AdConfig accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AdConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AdConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBannerId(String str) {
        str.getClass();
        this.bannerId_ = str;
    }

    private void setBannerIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.bannerId_ = byteString.toStringUtf8();
    }

    private void setEnabled(boolean z) {
        this.enabled_ = z;
    }

    private void setInterstitialId(String str) {
        str.getClass();
        this.interstitialId_ = str;
    }

    private void setInterstitialIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.interstitialId_ = byteString.toStringUtf8();
    }

    private void setInterstitialShowInterval(String str) {
        str.getClass();
        this.interstitialShowInterval_ = str;
    }

    private void setInterstitialShowIntervalBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.interstitialShowInterval_ = byteString.toStringUtf8();
    }

    private void setInterstitialValidFor(String str) {
        str.getClass();
        this.interstitialValidFor_ = str;
    }

    private void setInterstitialValidForBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.interstitialValidFor_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdConfig();
            case NEW_BUILDER:
                return new AdConfigBuilder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0007\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"enabled_", "bannerId_", "interstitialId_", "interstitialShowInterval_", "interstitialValidFor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AdConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (AdConfig.class) {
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

    public String getBannerId() {
        return this.bannerId_;
    }

    public ByteString getBannerIdBytes() {
        return ByteString.copyFromUtf8(this.bannerId_);
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    public String getInterstitialId() {
        return this.interstitialId_;
    }

    public ByteString getInterstitialIdBytes() {
        return ByteString.copyFromUtf8(this.interstitialId_);
    }

    public String getInterstitialShowInterval() {
        return this.interstitialShowInterval_;
    }

    public ByteString getInterstitialShowIntervalBytes() {
        return ByteString.copyFromUtf8(this.interstitialShowInterval_);
    }

    public String getInterstitialValidFor() {
        return this.interstitialValidFor_;
    }

    public ByteString getInterstitialValidForBytes() {
        return ByteString.copyFromUtf8(this.interstitialValidFor_);
    }

    public static AdConfigBuilder newBuilder(AdConfig adConfig) {
        return ((AdConfigBuilder) DEFAULT_INSTANCE.createBuilder(adConfig));
    }

    public static AdConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AdConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AdConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AdConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AdConfig parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AdConfig parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AdConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AdConfig parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AdConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AdConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class AdConfigBuilder extends GeneratedMessageLite.Builder<AdConfig, AdConfigBuilder> implements MessageLiteOrBuilder {
        public AdConfigBuilder(int i) {
            this();
        }

        public AdConfigBuilder clearBannerId() {
            copyOnWrite();
            AdConfig.accessClearBannerId((AdConfig) this.instance);
            return this;
        }

        public AdConfigBuilder clearEnabled() {
            copyOnWrite();
            AdConfig.accessClearEnabled((AdConfig) this.instance);
            return this;
        }

        public AdConfigBuilder clearInterstitialId() {
            copyOnWrite();
            AdConfig.accessClearInterstitialId((AdConfig) this.instance);
            return this;
        }

        public AdConfigBuilder clearInterstitialShowInterval() {
            copyOnWrite();
            AdConfig.accessClearInterstitialShowInterval((AdConfig) this.instance);
            return this;
        }

        public AdConfigBuilder clearInterstitialValidFor() {
            copyOnWrite();
            AdConfig.accessClearInterstitialValidFor((AdConfig) this.instance);
            return this;
        }

        public String getBannerId() {
            return ((AdConfig) this.instance).getBannerId();
        }

        public ByteString getBannerIdBytes() {
            return ((AdConfig) this.instance).getBannerIdBytes();
        }

        public boolean getEnabled() {
            return ((AdConfig) this.instance).getEnabled();
        }

        public String getInterstitialId() {
            return ((AdConfig) this.instance).getInterstitialId();
        }

        public ByteString getInterstitialIdBytes() {
            return ((AdConfig) this.instance).getInterstitialIdBytes();
        }

        public String getInterstitialShowInterval() {
            return ((AdConfig) this.instance).getInterstitialShowInterval();
        }

        public ByteString getInterstitialShowIntervalBytes() {
            return ((AdConfig) this.instance).getInterstitialShowIntervalBytes();
        }

        public String getInterstitialValidFor() {
            return ((AdConfig) this.instance).getInterstitialValidFor();
        }

        public ByteString getInterstitialValidForBytes() {
            return ((AdConfig) this.instance).getInterstitialValidForBytes();
        }

        public AdConfigBuilder setBannerId(String str) {
            copyOnWrite();
            AdConfig.accessSetBannerId((AdConfig) this.instance, str);
            return this;
        }

        public AdConfigBuilder setBannerIdBytes(ByteString byteString) {
            copyOnWrite();
            AdConfig.accessSetBannerIdBytes((AdConfig) this.instance, byteString);
            return this;
        }

        public AdConfigBuilder setEnabled(boolean z) {
            copyOnWrite();
            AdConfig.accessSetEnabled((AdConfig) this.instance, z);
            return this;
        }

        public AdConfigBuilder setInterstitialId(String str) {
            copyOnWrite();
            AdConfig.accessSetInterstitialId((AdConfig) this.instance, str);
            return this;
        }

        public AdConfigBuilder setInterstitialIdBytes(ByteString byteString) {
            copyOnWrite();
            AdConfig.accessSetInterstitialIdBytes((AdConfig) this.instance, byteString);
            return this;
        }

        public AdConfigBuilder setInterstitialShowInterval(String str) {
            copyOnWrite();
            AdConfig.accessSetInterstitialShowInterval((AdConfig) this.instance, str);
            return this;
        }

        public AdConfigBuilder setInterstitialShowIntervalBytes(ByteString byteString) {
            copyOnWrite();
            AdConfig.accessSetInterstitialShowIntervalBytes((AdConfig) this.instance, byteString);
            return this;
        }

        public AdConfigBuilder setInterstitialValidFor(String str) {
            copyOnWrite();
            AdConfig.accessSetInterstitialValidFor((AdConfig) this.instance, str);
            return this;
        }

        public AdConfigBuilder setInterstitialValidForBytes(ByteString byteString) {
            copyOnWrite();
            AdConfig.accessSetInterstitialValidForBytes((AdConfig) this.instance, byteString);
            return this;
        }

        private AdConfigBuilder() {
            super(AdConfig.accessDefaultInstance());
        }
    }
}
