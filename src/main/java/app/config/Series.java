package app.config;

import java.util.Collections;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Series extends GeneratedMessageLite<Series, Series.SeriesBuilder> implements SeriesOrBuilder, ItemOrBuilder {
    public static final int ALT_TITLES_FIELD_NUMBER = 4;
    public static final int ART_CATEGORY_FIELD_NUMBER = 10;
    public static final int ART_STYLE_FIELD_NUMBER = 11;
    public static final int CONTENT_TAGS_FIELD_NUMBER = 5;
    public static final int COVER_URL_FIELD_NUMBER = 3;
    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_ADULT_ONLY_FIELD_NUMBER = 15;
    public static final int IS_ONGOING_FIELD_NUMBER = 22;
    public static final int IS_SENSITIVE_CONTENT_FIELD_NUMBER = 14;
    public static final int LAST_UPDATE_DATE_FIELD_NUMBER = 18;
    public static final int NEXT_UPDATE_DATE_FIELD_NUMBER = 19;
    private static volatile Parser<Series> PARSER;
    public static final int PREMIERE_DATE_FIELD_NUMBER = 7;
    public static final int PUB_STATUS_FIELD_NUMBER = 8;
    public static final int RELATED_STORIES_FIELD_NUMBER = 20;
    public static final int RELEASE_TYPE_FIELD_NUMBER = 9;
    public static final int SEGMENT_COUNT_FIELD_NUMBER = 16;
    public static final int SHARE_URL_FIELD_NUMBER = 21;
    public static final int TARGET_DEMOGRAPHIC_FIELD_NUMBER = 12;
    public static final int TITLE_FIELD_NUMBER = 2;
    private static final Series DEFAULT_INSTANCE = new Series();
    private int artCategory_;
    private int bitField0_;
    private boolean isAdultOnly_;
    private boolean isOngoing_;
    private boolean isSensitiveContent_;
    private int segmentCount_;
    private String id_ = "";
    private String title_ = "";
    private String coverUrl_ = "";
    private Internal.ProtobufList<String> altTitles_ = GeneratedMessageLite.emptyProtobufList();
    private String description_ = "";
    private Internal.ProtobufList<Tag> contentTags_ = GeneratedMessageLite.emptyProtobufList();
    private String premiereDate_ = "";
    private Tag pubStatus_;
    private Tag releaseType_;
    private Tag artStyle_;
    private Tag targetDemographic_;
    private String lastUpdateDate_ = "";
    private String nextUpdateDate_ = "";
    private Internal.ProtobufList<RelatedStory> relatedStories_ = GeneratedMessageLite.emptyProtobufList();
    private String shareUrl_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Series.class, DEFAULT_INSTANCE);
    }

    private Series() {
    }

    // Static accessors through which the builder mutates its instance.

    public static void clearShareUrl2(Series series) {
        series.clearShareUrl();
    }

    public static void clearTargetDemographic2(Series series) {
        series.clearTargetDemographic();
    }

    public static void clearTitle2(Series series) {
        series.clearTitle();
    }

    public static void mergeArtStyle2(Series series, Tag tag) {
        series.mergeArtStyle(tag);
    }

    public static void mergePubStatus2(Series series, Tag tag) {
        series.mergePubStatus(tag);
    }

    public static void mergeReleaseType2(Series series, Tag tag) {
        series.mergeReleaseType(tag);
    }

    public static void mergeTargetDemographic2(Series series, Tag tag) {
        series.mergeTargetDemographic(tag);
    }

    public static void removeContentTags2(int i, Series series) {
        series.removeContentTags(i);
    }

    public static void removeRelatedStories2(int i, Series series) {
        series.removeRelatedStories(i);
    }

    public static void setAltTitles2(Series series, int i, String str) {
        series.setAltTitles(i, str);
    }

    public static void setArtCategory2(Series series, ArtCategory artCategory) {
        series.setArtCategory(artCategory);
    }

    public static void setArtCategoryValue2(int i, Series series) {
        series.setArtCategoryValue(i);
    }

    public static void setArtStyle2(Series series, Tag tag) {
        series.setArtStyle(tag);
    }

    public static void setContentTags2(Series series, int i, Tag tag) {
        series.setContentTags(i, tag);
    }

    public static void setCoverUrl2(Series series, String str) {
        series.setCoverUrl(str);
    }

    public static void setCoverUrlBytes2(Series series, ByteString byteString) {
        series.setCoverUrlBytes(byteString);
    }

    public static void setDescription2(Series series, String str) {
        series.setDescription(str);
    }

    public static void setDescriptionBytes2(Series series, ByteString byteString) {
        series.setDescriptionBytes(byteString);
    }

    public static void setId2(Series series, String str) {
        series.setId(str);
    }

    public static void setIdBytes2(Series series, ByteString byteString) {
        series.setIdBytes(byteString);
    }

    public static void setIsAdultOnly2(Series series, boolean z) {
        series.setIsAdultOnly(z);
    }

    public static void setIsOngoing2(Series series, boolean z) {
        series.setIsOngoing(z);
    }

    public static void setIsSensitiveContent2(Series series, boolean z) {
        series.setIsSensitiveContent(z);
    }

    public static void setLastUpdateDate2(Series series, String str) {
        series.setLastUpdateDate(str);
    }

    public static void setLastUpdateDateBytes2(Series series, ByteString byteString) {
        series.setLastUpdateDateBytes(byteString);
    }

    public static void setNextUpdateDate2(Series series, String str) {
        series.setNextUpdateDate(str);
    }

    public static void addAllAltTitles2(Series series, Iterable iterable) {
        series.addAllAltTitles(iterable);
    }

    public static void setNextUpdateDateBytes2(Series series, ByteString byteString) {
        series.setNextUpdateDateBytes(byteString);
    }

    private void addAllAltTitles(Iterable<String> iterable) {
        ensureAltTitlesIsMutable();
        AbstractMessageLite.addAll(iterable, altTitles_);
    }

    private void addAllContentTags(Iterable<? extends Tag> iterable) {
        ensureContentTagsIsMutable();
        AbstractMessageLite.addAll(iterable, contentTags_);
    }

    private void addAllRelatedStories(Iterable<? extends RelatedStory> iterable) {
        ensureRelatedStoriesIsMutable();
        AbstractMessageLite.addAll(iterable, relatedStories_);
    }

    private void addAltTitles(String str) {
        str.getClass();
        ensureAltTitlesIsMutable();
        altTitles_.add(str);
    }

    private void addAltTitlesBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureAltTitlesIsMutable();
        altTitles_.add(byteString.toStringUtf8());
    }

    private void addContentTags(Tag tag) {
        tag.getClass();
        ensureContentTagsIsMutable();
        contentTags_.add(tag);
    }

    private void addRelatedStories(RelatedStory relatedStory) {
        relatedStory.getClass();
        ensureRelatedStoriesIsMutable();
        relatedStories_.add(relatedStory);
    }

    public static void addAllContentTags2(Series series, Iterable iterable) {
        series.addAllContentTags(iterable);
    }

    public static void setPremiereDate2(Series series, String str) {
        series.setPremiereDate(str);
    }

    public static void addAllRelatedStories2(Series series, Iterable iterable) {
        series.addAllRelatedStories(iterable);
    }

    public static void setPremiereDateBytes2(Series series, ByteString byteString) {
        series.setPremiereDateBytes(byteString);
    }

    private void clearAltTitles() {
        altTitles_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearArtCategory() {
        artCategory_ = 0;
    }

    private void clearArtStyle() {
        artStyle_ = null;
        bitField0_ &= -17;
    }

    private void clearContentTags() {
        contentTags_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCoverUrl() {
        coverUrl_ = getDefaultInstance().getCoverUrl();
    }

    private void clearDescription() {
        bitField0_ &= -2;
        description_ = getDefaultInstance().getDescription();
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void clearIsAdultOnly() {
        isAdultOnly_ = false;
    }

    private void clearIsOngoing() {
        isOngoing_ = false;
    }

    private void clearIsSensitiveContent() {
        isSensitiveContent_ = false;
    }

    private void clearLastUpdateDate() {
        lastUpdateDate_ = getDefaultInstance().getLastUpdateDate();
    }

    private void clearNextUpdateDate() {
        bitField0_ &= -3;
        nextUpdateDate_ = getDefaultInstance().getNextUpdateDate();
    }

    private void clearPremiereDate() {
        premiereDate_ = getDefaultInstance().getPremiereDate();
    }

    private void clearPubStatus() {
        pubStatus_ = null;
        bitField0_ &= -5;
    }

    private void clearRelatedStories() {
        relatedStories_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearReleaseType() {
        releaseType_ = null;
        bitField0_ &= -9;
    }

    private void clearSegmentCount() {
        segmentCount_ = 0;
    }

    private void clearShareUrl() {
        shareUrl_ = getDefaultInstance().getShareUrl();
    }

    private void clearTargetDemographic() {
        targetDemographic_ = null;
        bitField0_ &= -33;
    }

    private void clearTitle() {
        title_ = getDefaultInstance().getTitle();
    }

    public static void addAltTitles2(Series series, String str) {
        series.addAltTitles(str);
    }

    public static void setPubStatus2(Series series, Tag tag) {
        series.setPubStatus(tag);
    }

    public static void addAltTitlesBytes2(Series series, ByteString byteString) {
        series.addAltTitlesBytes(byteString);
    }

    public static void setRelatedStories2(Series series, int i, RelatedStory relatedStory) {
        series.setRelatedStories(i, relatedStory);
    }

    private void ensureAltTitlesIsMutable() {
        Internal.ProtobufList<String> protobufList = this.altTitles_;
        if (!protobufList.isModifiable()) {
            this.altTitles_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureContentTagsIsMutable() {
        Internal.ProtobufList<Tag> protobufList = this.contentTags_;
        if (!protobufList.isModifiable()) {
            this.contentTags_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureRelatedStoriesIsMutable() {
        Internal.ProtobufList<RelatedStory> protobufList = this.relatedStories_;
        if (!protobufList.isModifiable()) {
            this.relatedStories_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static void addContentTags3(Series series, int i, Tag tag) {
        series.addContentTags(i, tag);
    }

    public static void setReleaseType2(Series series, Tag tag) {
        series.setReleaseType(tag);
    }

    public static void addContentTags2(Series series, Tag tag) {
        series.addContentTags(tag);
    }

    public static void setSegmentCount2(int i, Series series) {
        series.setSegmentCount(i);
    }

    public static Series getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addRelatedStories3(Series series, int i, RelatedStory relatedStory) {
        series.addRelatedStories(i, relatedStory);
    }

    public static void setShareUrl2(Series series, String str) {
        series.setShareUrl(str);
    }

    public static void addRelatedStories2(Series series, RelatedStory relatedStory) {
        series.addRelatedStories(relatedStory);
    }

    public static void setShareUrlBytes2(Series series, ByteString byteString) {
        series.setShareUrlBytes(byteString);
    }

    public static void clearAltTitles2(Series series) {
        series.clearAltTitles();
    }

    public static void setTargetDemographic2(Series series, Tag tag) {
        series.setTargetDemographic(tag);
    }

    public static void clearArtCategory2(Series series) {
        series.clearArtCategory();
    }

    public static void setTitle2(Series series, String str) {
        series.setTitle(str);
    }

    public static void clearArtStyle2(Series series) {
        series.clearArtStyle();
    }

    public static void setTitleBytes2(Series series, ByteString byteString) {
        series.setTitleBytes(byteString);
    }

    public static void clearContentTags2(Series series) {
        series.clearContentTags();
    }

    public static Series defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeArtStyle(Tag tag) {
        tag.getClass();
        Tag tag2 = this.artStyle_;
        if (tag2 == null || tag2 == Tag.getDefaultInstance()) {
            this.artStyle_ = tag;
        } else {
            this.artStyle_ = (Tag) ((Tag.TagBuilder) Tag.newBuilder(this.artStyle_).mergeFrom(tag)).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void mergePubStatus(Tag tag) {
        tag.getClass();
        Tag tag2 = this.pubStatus_;
        if (tag2 == null || tag2 == Tag.getDefaultInstance()) {
            this.pubStatus_ = tag;
        } else {
            this.pubStatus_ = (Tag) ((Tag.TagBuilder) Tag.newBuilder(this.pubStatus_).mergeFrom(tag)).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeReleaseType(Tag tag) {
        tag.getClass();
        Tag tag2 = this.releaseType_;
        if (tag2 == null || tag2 == Tag.getDefaultInstance()) {
            this.releaseType_ = tag;
        } else {
            this.releaseType_ = (Tag) ((Tag.TagBuilder) Tag.newBuilder(this.releaseType_).mergeFrom(tag)).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeTargetDemographic(Tag tag) {
        tag.getClass();
        Tag tag2 = this.targetDemographic_;
        if (tag2 == null || tag2 == Tag.getDefaultInstance()) {
            this.targetDemographic_ = tag;
        } else {
            this.targetDemographic_ = (Tag) ((Tag.TagBuilder) Tag.newBuilder(this.targetDemographic_).mergeFrom(tag)).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    public static void clearCoverUrl2(Series series) {
        series.clearCoverUrl();
    }

    public static SeriesBuilder newBuilder() {
        return (SeriesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearDescription2(Series series) {
        series.clearDescription();
    }

    public static void clearId2(Series series) {
        series.clearId();
    }

    public static Series parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Series parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Series> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearIsAdultOnly2(Series series) {
        series.clearIsAdultOnly();
    }

    public static void clearIsOngoing2(Series series) {
        series.clearIsOngoing();
    }

    private void removeContentTags(int i) {
        ensureContentTagsIsMutable();
        contentTags_.remove(i);
    }

    private void removeRelatedStories(int i) {
        ensureRelatedStoriesIsMutable();
        relatedStories_.remove(i);
    }

    public static void clearIsSensitiveContent2(Series series) {
        series.clearIsSensitiveContent();
    }

    private void setAltTitles(int i, String str) {
        str.getClass();
        ensureAltTitlesIsMutable();
        altTitles_.set(i, str);
    }

    private void setArtCategory(ArtCategory artCategory) {
        this.artCategory_ = artCategory.getNumber();
    }

    private void setArtCategoryValue(int i) {
        this.artCategory_ = i;
    }

    private void setArtStyle(Tag tag) {
        tag.getClass();
        this.artStyle_ = tag;
        this.bitField0_ |= 16;
    }

    private void setContentTags(int i, Tag tag) {
        tag.getClass();
        ensureContentTagsIsMutable();
        contentTags_.set(i, tag);
    }

    private void setCoverUrl(String str) {
        str.getClass();
        this.coverUrl_ = str;
    }

    private void setCoverUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.coverUrl_ = byteString.toStringUtf8();
    }

    private void setDescription(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.description_ = str;
    }

    private void setDescriptionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.description_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setIsAdultOnly(boolean z) {
        this.isAdultOnly_ = z;
    }

    private void setIsOngoing(boolean z) {
        this.isOngoing_ = z;
    }

    private void setIsSensitiveContent(boolean z) {
        this.isSensitiveContent_ = z;
    }

    private void setLastUpdateDate(String str) {
        str.getClass();
        this.lastUpdateDate_ = str;
    }

    private void setLastUpdateDateBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.lastUpdateDate_ = byteString.toStringUtf8();
    }

    private void setNextUpdateDate(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.nextUpdateDate_ = str;
    }

    private void setNextUpdateDateBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nextUpdateDate_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setPremiereDate(String str) {
        str.getClass();
        this.premiereDate_ = str;
    }

    private void setPremiereDateBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.premiereDate_ = byteString.toStringUtf8();
    }

    private void setPubStatus(Tag tag) {
        tag.getClass();
        this.pubStatus_ = tag;
        this.bitField0_ |= 4;
    }

    private void setRelatedStories(int i, RelatedStory relatedStory) {
        relatedStory.getClass();
        ensureRelatedStoriesIsMutable();
        relatedStories_.set(i, relatedStory);
    }

    private void setReleaseType(Tag tag) {
        tag.getClass();
        this.releaseType_ = tag;
        this.bitField0_ |= 8;
    }

    private void setSegmentCount(int i) {
        this.segmentCount_ = i;
    }

    private void setShareUrl(String str) {
        str.getClass();
        this.shareUrl_ = str;
    }

    private void setShareUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.shareUrl_ = byteString.toStringUtf8();
    }

    private void setTargetDemographic(Tag tag) {
        tag.getClass();
        this.targetDemographic_ = tag;
        this.bitField0_ |= 32;
    }

    private void setTitle(String str) {
        str.getClass();
        this.title_ = str;
    }

    private void setTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toStringUtf8();
    }

    public static void clearLastUpdateDate2(Series series) {
        series.clearLastUpdateDate();
    }

    public static void clearNextUpdateDate2(Series series) {
        series.clearNextUpdateDate();
    }

    public static void clearPremiereDate2(Series series) {
        series.clearPremiereDate();
    }

    public static void clearPubStatus2(Series series) {
        series.clearPubStatus();
    }

    public static void clearRelatedStories2(Series series) {
        series.clearRelatedStories();
    }

    public static void clearReleaseType2(Series series) {
        series.clearReleaseType();
    }

    public static void clearSegmentCount2(Series series) {
        series.clearSegmentCount();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Series();
            case BUILD_MESSAGE_INFO:
                // Field names in the order the encoded schema below refers to them.
                Object[] objArr = new Object[23];
                objArr[0] = "bitField0_";
                objArr[1] = "id_";
                objArr[2] = "title_";
                objArr[3] = "coverUrl_";
                objArr[4] = "altTitles_";
                objArr[5] = "contentTags_";
                objArr[6] = Tag.class;
                objArr[7] = "description_";
                objArr[8] = "premiereDate_";
                objArr[9] = "pubStatus_";
                objArr[10] = "releaseType_";
                objArr[11] = "artCategory_";
                objArr[12] = "artStyle_";
                objArr[13] = "targetDemographic_";
                objArr[14] = "isSensitiveContent_";
                objArr[15] = "isAdultOnly_";
                objArr[16] = "segmentCount_";
                objArr[17] = "lastUpdateDate_";
                objArr[18] = "nextUpdateDate_";
                objArr[19] = "relatedStories_";
                objArr[20] = RelatedStory.class;
                objArr[21] = "shareUrl_";
                objArr[22] = "isOngoing_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0014\0\u0001\u0001\u0016\u0014\0\u0003\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u021a\u0005\u001b\u0006\u1208\0\u0007\u0208\b\u1009\u0002\t\u1009\u0003\n\f\u000b\u1009\u0004\f\u1009\u0005\u000e\u0007\u000f\u0007\u0010\u0004\u0012\u0208\u0013\u1208\u0001\u0014\u001b\u0015\u0208\u0016\u0007",
                        objArr);
            case NEW_BUILDER:
                return new SeriesBuilder(0);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Series> parser = PARSER;
                if (parser == null) {
                    synchronized (Series.class) {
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

    public String getAltTitles(int i) {
        return this.altTitles_.get(i);
    }

    public ByteString getAltTitlesBytes(int i) {
        return ByteString.copyFromUtf8(this.altTitles_.get(i));
    }

    public int getAltTitlesCount() {
        return this.altTitles_.size();
    }

    public List<String> getAltTitlesList() {
        return this.altTitles_;
    }

    public ArtCategory getArtCategory() {
        ArtCategory artCategory;
        int i = this.artCategory_;
        if (i == 0) {
            artCategory = ArtCategory.AudiovisualWorks;
        } else if (i != 1) {
            artCategory = null;
        } else {
            artCategory = ArtCategory.LiteraryWorks;
        }
        return artCategory == null ? ArtCategory.UNRECOGNIZED : artCategory;
    }

    public int getArtCategoryValue() {
        return this.artCategory_;
    }

    public Tag getArtStyle() {
        Tag tag = this.artStyle_;
        return tag == null ? Tag.getDefaultInstance() : tag;
    }

    public Tag getContentTags(int i) {
        return this.contentTags_.get(i);
    }

    public int getContentTagsCount() {
        return this.contentTags_.size();
    }

    public List<Tag> getContentTagsList() {
        return this.contentTags_;
    }

    public ConfigOrBuilder getContentTagsOrBuilder(int i) {
        return this.contentTags_.get(i);
    }

    public List<? extends ConfigOrBuilder> getContentTagsOrBuilderList() {
        return this.contentTags_;
    }

    public String getCoverUrl() {
        return this.coverUrl_;
    }

    public ByteString getCoverUrlBytes() {
        return ByteString.copyFromUtf8(this.coverUrl_);
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public boolean getIsAdultOnly() {
        return this.isAdultOnly_;
    }

    public boolean getIsOngoing() {
        return this.isOngoing_;
    }

    public boolean getIsSensitiveContent() {
        return this.isSensitiveContent_;
    }

    public String getLastUpdateDate() {
        return this.lastUpdateDate_;
    }

    public ByteString getLastUpdateDateBytes() {
        return ByteString.copyFromUtf8(this.lastUpdateDate_);
    }

    public String getNextUpdateDate() {
        return this.nextUpdateDate_;
    }

    public ByteString getNextUpdateDateBytes() {
        return ByteString.copyFromUtf8(this.nextUpdateDate_);
    }

    public String getPremiereDate() {
        return this.premiereDate_;
    }

    public ByteString getPremiereDateBytes() {
        return ByteString.copyFromUtf8(this.premiereDate_);
    }

    public Tag getPubStatus() {
        Tag tag = this.pubStatus_;
        return tag == null ? Tag.getDefaultInstance() : tag;
    }

    public RelatedStory getRelatedStories(int i) {
        return this.relatedStories_.get(i);
    }

    public int getRelatedStoriesCount() {
        return this.relatedStories_.size();
    }

    public List<RelatedStory> getRelatedStoriesList() {
        return this.relatedStories_;
    }

    public ModeOrBuilder getRelatedStoriesOrBuilder(int i) {
        return this.relatedStories_.get(i);
    }

    public List<? extends ModeOrBuilder> getRelatedStoriesOrBuilderList() {
        return this.relatedStories_;
    }

    public Tag getReleaseType() {
        Tag tag = this.releaseType_;
        return tag == null ? Tag.getDefaultInstance() : tag;
    }

    public int getSegmentCount() {
        return this.segmentCount_;
    }

    public String getShareUrl() {
        return this.shareUrl_;
    }

    public ByteString getShareUrlBytes() {
        return ByteString.copyFromUtf8(this.shareUrl_);
    }

    public Tag getTargetDemographic() {
        Tag tag = this.targetDemographic_;
        return tag == null ? Tag.getDefaultInstance() : tag;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public boolean hasArtStyle() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasNextUpdateDate() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasPubStatus() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasReleaseType() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasTargetDemographic() {
        return (this.bitField0_ & 32) != 0;
    }

    public static SeriesBuilder newBuilder(Series series) {
        return (SeriesBuilder) DEFAULT_INSTANCE.createBuilder(series);
    }

    public static Series parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Series parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Series parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addContentTags(int i, Tag tag) {
        tag.getClass();
        ensureContentTagsIsMutable();
        contentTags_.add(i, tag);
    }

    private void addRelatedStories(int i, RelatedStory relatedStory) {
        relatedStory.getClass();
        ensureRelatedStoriesIsMutable();
        relatedStories_.add(i, relatedStory);
    }

    public static Series parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Series parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Series parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Series parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Series parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Series parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Series parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Tag extends GeneratedMessageLite<Tag, Tag.TagBuilder> implements ConfigOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LABEL_FIELD_NUMBER = 2;
        private static final Tag DEFAULT_INSTANCE = new Tag();
        private static volatile Parser<Tag> PARSER;
        private int id_;
        private String label_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Tag.class, DEFAULT_INSTANCE);
        }

        private Tag() {
        }

        public static void clearId4(Tag tag) {
            tag.clearId();
        }

        public static void clearLabel3(Tag tag) {
            tag.clearLabel();
        }

        public static void setId4(int i, Tag tag) {
            tag.setId(i);
        }

        private void clearId() {
            this.id_ = 0;
        }

        private void clearLabel() {
            this.label_ = getDefaultInstance().getLabel();
        }

        public static void setLabel3(Tag tag, String str) {
            tag.setLabel(str);
        }

        public static void setLabelBytes3(Tag tag, ByteString byteString) {
            tag.setLabelBytes(byteString);
        }

        public static Tag defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Tag getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Tag.TagBuilder newBuilder() {
            return (Tag.TagBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Tag parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Tag parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<Tag> parser() {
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
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.label_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Tag();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0208", new Object[]{"id_", "label_"});
                case NEW_BUILDER:
                    return new Tag.TagBuilder(0);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Tag> parser = PARSER;
                    if (parser == null) {
                        synchronized (Tag.class) {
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

        public int getId() {
            return this.id_;
        }

        public String getLabel() {
            return this.label_;
        }

        public ByteString getLabelBytes() {
            return ByteString.copyFromUtf8(this.label_);
        }

        public static Tag.TagBuilder newBuilder(Tag tag) {
            return (Tag.TagBuilder) DEFAULT_INSTANCE.createBuilder(tag);
        }

        public static Tag parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Tag parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Tag parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Tag parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Tag parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Tag parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Tag parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Tag parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Tag parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Tag parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class TagBuilder extends GeneratedMessageLite.Builder<Tag, TagBuilder> implements ConfigOrBuilder {
            public TagBuilder(int i) {
                this();
            }

            private TagBuilder() {
                super(Tag.defaultInstance());
            }

            public Tag.TagBuilder clearId() {
                copyOnWrite();
                Tag.clearId4((Tag) this.instance);
                return this;
            }

            public Tag.TagBuilder clearLabel() {
                copyOnWrite();
                Tag.clearLabel3((Tag) this.instance);
                return this;
            }

            public int getId() {
                return ((Tag) this.instance).getId();
            }

            public String getLabel() {
                return ((Tag) this.instance).getLabel();
            }

            public ByteString getLabelBytes() {
                return ((Tag) this.instance).getLabelBytes();
            }

            public Tag.TagBuilder setId(int i) {
                copyOnWrite();
                Tag.setId4(i, (Tag) this.instance);
                return this;
            }

            public Tag.TagBuilder setLabel(String str) {
                copyOnWrite();
                Tag.setLabel3((Tag) this.instance, str);
                return this;
            }

            public Tag.TagBuilder setLabelBytes(ByteString byteString) {
                copyOnWrite();
                Tag.setLabelBytes3((Tag) this.instance, byteString);
                return this;
            }
        }
    }

    public static final class RelatedStory extends GeneratedMessageLite<RelatedStory, RelatedStory.RelatedStoryBuilder> implements ModeOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LABEL_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 2;
        private static final RelatedStory DEFAULT_INSTANCE = new RelatedStory();
        private static volatile Parser<RelatedStory> PARSER;
        private int bitField0_;
        private String id_ = "";
        private String label_ = "";
        private String title_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(RelatedStory.class, DEFAULT_INSTANCE);
        }

        private RelatedStory() {
        }

        public static void clearId3(RelatedStory relatedStory) {
            relatedStory.clearId();
        }

        public static void clearLabel2(RelatedStory relatedStory) {
            relatedStory.clearLabel();
        }

        public static void clearTitle3(RelatedStory relatedStory) {
            relatedStory.clearTitle();
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearLabel() {
            this.bitField0_ &= -2;
            this.label_ = getDefaultInstance().getLabel();
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        public static void setId3(RelatedStory relatedStory, String str) {
            relatedStory.setId(str);
        }

        public static void setIdBytes3(RelatedStory relatedStory, ByteString byteString) {
            relatedStory.setIdBytes(byteString);
        }

        public static void setLabel2(RelatedStory relatedStory, String str) {
            relatedStory.setLabel(str);
        }

        public static void setLabelBytes2(RelatedStory relatedStory, ByteString byteString) {
            relatedStory.setLabelBytes(byteString);
        }

        public static RelatedStory getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void setTitle3(RelatedStory relatedStory, String str) {
            relatedStory.setTitle(str);
        }

        public static void setTitleBytes3(RelatedStory relatedStory, ByteString byteString) {
            relatedStory.setTitleBytes(byteString);
        }

        public static RelatedStory defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RelatedStoryBuilder newBuilder() {
            return (RelatedStoryBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static RelatedStory parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RelatedStory parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<RelatedStory> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(String str) {
            str.getClass();
            this.id_ = str;
        }

        private void setIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.id_ = byteString.toStringUtf8();
        }

        private void setLabel(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.label_ = str;
        }

        private void setLabelBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.label_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void setTitle(String str) {
            str.getClass();
            this.title_ = str;
        }

        private void setTitleBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.title_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RelatedStory();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u1208\0", new Object[]{"bitField0_", "id_", "title_", "label_"});
                case NEW_BUILDER:
                    return new RelatedStoryBuilder(0);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RelatedStory> parser = PARSER;
                    if (parser == null) {
                        synchronized (RelatedStory.class) {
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

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        public String getLabel() {
            return this.label_;
        }

        public ByteString getLabelBytes() {
            return ByteString.copyFromUtf8(this.label_);
        }

        public String getTitle() {
            return this.title_;
        }

        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        public boolean hasLabel() {
            return (this.bitField0_ & 1) != 0;
        }

        public static RelatedStoryBuilder newBuilder(RelatedStory relatedStory) {
            return (RelatedStoryBuilder) DEFAULT_INSTANCE.createBuilder(relatedStory);
        }

        public static RelatedStory parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RelatedStory parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static RelatedStory parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RelatedStory parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static RelatedStory parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static RelatedStory parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static RelatedStory parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RelatedStory parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RelatedStory parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static RelatedStory parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class RelatedStoryBuilder extends GeneratedMessageLite.Builder<RelatedStory, RelatedStoryBuilder> implements ModeOrBuilder {
            public RelatedStoryBuilder(int i) {
                this();
            }

            private RelatedStoryBuilder() {
                super(RelatedStory.defaultInstance());
            }

            public RelatedStoryBuilder clearId() {
                copyOnWrite();
                RelatedStory.clearId3((RelatedStory) this.instance);
                return this;
            }

            public String getId() {
                return ((RelatedStory) this.instance).getId();
            }

            public ByteString getIdBytes() {
                return ((RelatedStory) this.instance).getIdBytes();
            }

            public RelatedStoryBuilder setId(String str) {
                copyOnWrite();
                RelatedStory.setId3((RelatedStory) this.instance, str);
                return this;
            }

            public RelatedStoryBuilder setIdBytes(ByteString byteString) {
                copyOnWrite();
                RelatedStory.setIdBytes3((RelatedStory) this.instance, byteString);
                return this;
            }

            public RelatedStoryBuilder clearTitle() {
                copyOnWrite();
                RelatedStory.clearTitle3((RelatedStory) this.instance);
                return this;
            }

            public String getTitle() {
                return ((RelatedStory) this.instance).getTitle();
            }

            public ByteString getTitleBytes() {
                return ((RelatedStory) this.instance).getTitleBytes();
            }

            public RelatedStoryBuilder setTitle(String str) {
                copyOnWrite();
                RelatedStory.setTitle3((RelatedStory) this.instance, str);
                return this;
            }

            public RelatedStoryBuilder setTitleBytes(ByteString byteString) {
                copyOnWrite();
                RelatedStory.setTitleBytes3((RelatedStory) this.instance, byteString);
                return this;
            }

            public RelatedStoryBuilder clearLabel() {
                copyOnWrite();
                RelatedStory.clearLabel2((RelatedStory) this.instance);
                return this;
            }

            public boolean hasLabel() {
                return ((RelatedStory) this.instance).hasLabel();
            }

            public String getLabel() {
                return ((RelatedStory) this.instance).getLabel();
            }

            public ByteString getLabelBytes() {
                return ((RelatedStory) this.instance).getLabelBytes();
            }

            public RelatedStoryBuilder setLabel(String str) {
                copyOnWrite();
                RelatedStory.setLabel2((RelatedStory) this.instance, str);
                return this;
            }

            public RelatedStoryBuilder setLabelBytes(ByteString byteString) {
                copyOnWrite();
                RelatedStory.setLabelBytes2((RelatedStory) this.instance, byteString);
                return this;
            }
        }
    }

    public static final class SeriesBuilder extends GeneratedMessageLite.Builder<Series, SeriesBuilder> implements SeriesOrBuilder, ItemOrBuilder {
        public SeriesBuilder(int i) {
            this();
        }

        private SeriesBuilder() {
            super(Series.defaultInstance());
        }

        public List<String> getAltTitlesList() {
            return Collections.unmodifiableList(((Series) this.instance).getAltTitlesList());
        }

        public int getAltTitlesCount() {
            return ((Series) this.instance).getAltTitlesCount();
        }

        public String getAltTitles(int i) {
            return ((Series) this.instance).getAltTitles(i);
        }

        public ByteString getAltTitlesBytes(int i) {
            return ((Series) this.instance).getAltTitlesBytes(i);
        }

        public SeriesBuilder setAltTitles(int i, String str) {
            copyOnWrite();
            Series.setAltTitles2((Series) this.instance, i, str);
            return this;
        }

        public SeriesBuilder addAltTitles(String str) {
            copyOnWrite();
            Series.addAltTitles2((Series) this.instance, str);
            return this;
        }

        public SeriesBuilder addAllAltTitles(Iterable<String> iterable) {
            copyOnWrite();
            Series.addAllAltTitles2((Series) this.instance, iterable);
            return this;
        }

        public SeriesBuilder clearAltTitles() {
            copyOnWrite();
            Series.clearAltTitles2((Series) this.instance);
            return this;
        }

        public SeriesBuilder addAltTitlesBytes(ByteString byteString) {
            copyOnWrite();
            Series.addAltTitlesBytes2((Series) this.instance, byteString);
            return this;
        }

        public String getId() {
            return ((Series) this.instance).getId();
        }

        public ByteString getIdBytes() {
            return ((Series) this.instance).getIdBytes();
        }

        public SeriesBuilder setId(String str) {
            copyOnWrite();
            Series.setId2((Series) this.instance, str);
            return this;
        }

        public SeriesBuilder clearId() {
            copyOnWrite();
            Series.clearId2((Series) this.instance);
            return this;
        }

        public SeriesBuilder setIdBytes(ByteString byteString) {
            copyOnWrite();
            Series.setIdBytes2((Series) this.instance, byteString);
            return this;
        }

        public String getTitle() {
            return ((Series) this.instance).getTitle();
        }

        public ByteString getTitleBytes() {
            return ((Series) this.instance).getTitleBytes();
        }

        public SeriesBuilder setTitle(String str) {
            copyOnWrite();
            Series.setTitle2((Series) this.instance, str);
            return this;
        }

        public SeriesBuilder clearTitle() {
            copyOnWrite();
            Series.clearTitle2((Series) this.instance);
            return this;
        }

        public SeriesBuilder setTitleBytes(ByteString byteString) {
            copyOnWrite();
            Series.setTitleBytes2((Series) this.instance, byteString);
            return this;
        }

        public String getCoverUrl() {
            return ((Series) this.instance).getCoverUrl();
        }

        public ByteString getCoverUrlBytes() {
            return ((Series) this.instance).getCoverUrlBytes();
        }

        public SeriesBuilder setCoverUrl(String str) {
            copyOnWrite();
            Series.setCoverUrl2((Series) this.instance, str);
            return this;
        }

        public SeriesBuilder clearCoverUrl() {
            copyOnWrite();
            Series.clearCoverUrl2((Series) this.instance);
            return this;
        }

        public SeriesBuilder setCoverUrlBytes(ByteString byteString) {
            copyOnWrite();
            Series.setCoverUrlBytes2((Series) this.instance, byteString);
            return this;
        }

        public List<Tag> getContentTagsList() {
            return Collections.unmodifiableList(((Series) this.instance).getContentTagsList());
        }

        public int getContentTagsCount() {
            return ((Series) this.instance).getContentTagsCount();
        }

        public Tag getContentTags(int i) {
            return ((Series) this.instance).getContentTags(i);
        }

        public SeriesBuilder setContentTags(int i, Tag tag) {
            copyOnWrite();
            Series.setContentTags2((Series) this.instance, i, tag);
            return this;
        }

        public SeriesBuilder setContentTags(int i, Tag.TagBuilder tagBuilder) {
            copyOnWrite();
            Series.setContentTags2((Series) this.instance, i, (Tag) tagBuilder.build());
            return this;
        }

        public SeriesBuilder addContentTags(Tag tag) {
            copyOnWrite();
            Series.addContentTags2((Series) this.instance, tag);
            return this;
        }

        public SeriesBuilder addContentTags(int i, Tag tag) {
            copyOnWrite();
            Series.addContentTags3((Series) this.instance, i, tag);
            return this;
        }

        public SeriesBuilder addContentTags(Tag.TagBuilder tagBuilder) {
            copyOnWrite();
            Series.addContentTags2((Series) this.instance, (Tag) tagBuilder.build());
            return this;
        }

        public SeriesBuilder addContentTags(int i, Tag.TagBuilder tagBuilder) {
            copyOnWrite();
            Series.addContentTags3((Series) this.instance, i, (Tag) tagBuilder.build());
            return this;
        }

        public SeriesBuilder addAllContentTags(Iterable<? extends Tag> iterable) {
            copyOnWrite();
            Series.addAllContentTags2((Series) this.instance, iterable);
            return this;
        }

        public SeriesBuilder clearContentTags() {
            copyOnWrite();
            Series.clearContentTags2((Series) this.instance);
            return this;
        }

        public SeriesBuilder removeContentTags(int i) {
            copyOnWrite();
            Series.removeContentTags2(i, (Series) this.instance);
            return this;
        }

        public String getDescription() {
            return ((Series) this.instance).getDescription();
        }

        public ByteString getDescriptionBytes() {
            return ((Series) this.instance).getDescriptionBytes();
        }

        public SeriesBuilder setDescription(String str) {
            copyOnWrite();
            Series.setDescription2((Series) this.instance, str);
            return this;
        }

        public SeriesBuilder clearDescription() {
            copyOnWrite();
            Series.clearDescription2((Series) this.instance);
            return this;
        }

        public SeriesBuilder setDescriptionBytes(ByteString byteString) {
            copyOnWrite();
            Series.setDescriptionBytes2((Series) this.instance, byteString);
            return this;
        }

        public String getPremiereDate() {
            return ((Series) this.instance).getPremiereDate();
        }

        public ByteString getPremiereDateBytes() {
            return ((Series) this.instance).getPremiereDateBytes();
        }

        public SeriesBuilder setPremiereDate(String str) {
            copyOnWrite();
            Series.setPremiereDate2((Series) this.instance, str);
            return this;
        }

        public SeriesBuilder clearPremiereDate() {
            copyOnWrite();
            Series.clearPremiereDate2((Series) this.instance);
            return this;
        }

        public SeriesBuilder setPremiereDateBytes(ByteString byteString) {
            copyOnWrite();
            Series.setPremiereDateBytes2((Series) this.instance, byteString);
            return this;
        }

        public boolean hasPubStatus() {
            return ((Series) this.instance).hasPubStatus();
        }

        public Tag getPubStatus() {
            return ((Series) this.instance).getPubStatus();
        }

        public SeriesBuilder setPubStatus(Tag tag) {
            copyOnWrite();
            Series.setPubStatus2((Series) this.instance, tag);
            return this;
        }

        public SeriesBuilder setPubStatus(Tag.TagBuilder tagBuilder) {
            copyOnWrite();
            Series.setPubStatus2((Series) this.instance, (Tag) tagBuilder.build());
            return this;
        }

        public SeriesBuilder mergePubStatus(Tag tag) {
            copyOnWrite();
            Series.mergePubStatus2((Series) this.instance, tag);
            return this;
        }

        public SeriesBuilder clearPubStatus() {
            copyOnWrite();
            Series.clearPubStatus2((Series) this.instance);
            return this;
        }

        public boolean hasReleaseType() {
            return ((Series) this.instance).hasReleaseType();
        }

        public Tag getReleaseType() {
            return ((Series) this.instance).getReleaseType();
        }

        public SeriesBuilder setReleaseType(Tag tag) {
            copyOnWrite();
            Series.setReleaseType2((Series) this.instance, tag);
            return this;
        }

        public SeriesBuilder setReleaseType(Tag.TagBuilder tagBuilder) {
            copyOnWrite();
            Series.setReleaseType2((Series) this.instance, (Tag) tagBuilder.build());
            return this;
        }

        public SeriesBuilder mergeReleaseType(Tag tag) {
            copyOnWrite();
            Series.mergeReleaseType2((Series) this.instance, tag);
            return this;
        }

        public SeriesBuilder clearReleaseType() {
            copyOnWrite();
            Series.clearReleaseType2((Series) this.instance);
            return this;
        }

        public ArtCategory getArtCategory() {
            return ((Series) this.instance).getArtCategory();
        }

        public int getArtCategoryValue() {
            return ((Series) this.instance).getArtCategoryValue();
        }

        public SeriesBuilder setArtCategory(ArtCategory artCategory) {
            copyOnWrite();
            Series.setArtCategory2((Series) this.instance, artCategory);
            return this;
        }

        public SeriesBuilder setArtCategoryValue(int i) {
            copyOnWrite();
            Series.setArtCategoryValue2(i, (Series) this.instance);
            return this;
        }

        public SeriesBuilder clearArtCategory() {
            copyOnWrite();
            Series.clearArtCategory2((Series) this.instance);
            return this;
        }

        public boolean hasArtStyle() {
            return ((Series) this.instance).hasArtStyle();
        }

        public Tag getArtStyle() {
            return ((Series) this.instance).getArtStyle();
        }

        public SeriesBuilder setArtStyle(Tag tag) {
            copyOnWrite();
            Series.setArtStyle2((Series) this.instance, tag);
            return this;
        }

        public SeriesBuilder setArtStyle(Tag.TagBuilder tagBuilder) {
            copyOnWrite();
            Series.setArtStyle2((Series) this.instance, (Tag) tagBuilder.build());
            return this;
        }

        public SeriesBuilder mergeArtStyle(Tag tag) {
            copyOnWrite();
            Series.mergeArtStyle2((Series) this.instance, tag);
            return this;
        }

        public SeriesBuilder clearArtStyle() {
            copyOnWrite();
            Series.clearArtStyle2((Series) this.instance);
            return this;
        }

        public boolean hasTargetDemographic() {
            return ((Series) this.instance).hasTargetDemographic();
        }

        public Tag getTargetDemographic() {
            return ((Series) this.instance).getTargetDemographic();
        }

        public SeriesBuilder setTargetDemographic(Tag tag) {
            copyOnWrite();
            Series.setTargetDemographic2((Series) this.instance, tag);
            return this;
        }

        public SeriesBuilder setTargetDemographic(Tag.TagBuilder tagBuilder) {
            copyOnWrite();
            Series.setTargetDemographic2((Series) this.instance, (Tag) tagBuilder.build());
            return this;
        }

        public SeriesBuilder mergeTargetDemographic(Tag tag) {
            copyOnWrite();
            Series.mergeTargetDemographic2((Series) this.instance, tag);
            return this;
        }

        public SeriesBuilder clearTargetDemographic() {
            copyOnWrite();
            Series.clearTargetDemographic2((Series) this.instance);
            return this;
        }

        public boolean getIsSensitiveContent() {
            return ((Series) this.instance).getIsSensitiveContent();
        }

        public SeriesBuilder setIsSensitiveContent(boolean z) {
            copyOnWrite();
            Series.setIsSensitiveContent2((Series) this.instance, z);
            return this;
        }

        public SeriesBuilder clearIsSensitiveContent() {
            copyOnWrite();
            Series.clearIsSensitiveContent2((Series) this.instance);
            return this;
        }

        public boolean getIsAdultOnly() {
            return ((Series) this.instance).getIsAdultOnly();
        }

        public SeriesBuilder setIsAdultOnly(boolean z) {
            copyOnWrite();
            Series.setIsAdultOnly2((Series) this.instance, z);
            return this;
        }

        public SeriesBuilder clearIsAdultOnly() {
            copyOnWrite();
            Series.clearIsAdultOnly2((Series) this.instance);
            return this;
        }

        public int getSegmentCount() {
            return ((Series) this.instance).getSegmentCount();
        }

        public SeriesBuilder setSegmentCount(int i) {
            copyOnWrite();
            Series.setSegmentCount2(i, (Series) this.instance);
            return this;
        }

        public SeriesBuilder clearSegmentCount() {
            copyOnWrite();
            Series.clearSegmentCount2((Series) this.instance);
            return this;
        }

        public String getLastUpdateDate() {
            return ((Series) this.instance).getLastUpdateDate();
        }

        public ByteString getLastUpdateDateBytes() {
            return ((Series) this.instance).getLastUpdateDateBytes();
        }

        public SeriesBuilder setLastUpdateDate(String str) {
            copyOnWrite();
            Series.setLastUpdateDate2((Series) this.instance, str);
            return this;
        }

        public SeriesBuilder clearLastUpdateDate() {
            copyOnWrite();
            Series.clearLastUpdateDate2((Series) this.instance);
            return this;
        }

        public SeriesBuilder setLastUpdateDateBytes(ByteString byteString) {
            copyOnWrite();
            Series.setLastUpdateDateBytes2((Series) this.instance, byteString);
            return this;
        }

        public boolean hasNextUpdateDate() {
            return ((Series) this.instance).hasNextUpdateDate();
        }

        public String getNextUpdateDate() {
            return ((Series) this.instance).getNextUpdateDate();
        }

        public ByteString getNextUpdateDateBytes() {
            return ((Series) this.instance).getNextUpdateDateBytes();
        }

        public SeriesBuilder setNextUpdateDate(String str) {
            copyOnWrite();
            Series.setNextUpdateDate2((Series) this.instance, str);
            return this;
        }

        public SeriesBuilder clearNextUpdateDate() {
            copyOnWrite();
            Series.clearNextUpdateDate2((Series) this.instance);
            return this;
        }

        public SeriesBuilder setNextUpdateDateBytes(ByteString byteString) {
            copyOnWrite();
            Series.setNextUpdateDateBytes2((Series) this.instance, byteString);
            return this;
        }

        public List<RelatedStory> getRelatedStoriesList() {
            return Collections.unmodifiableList(((Series) this.instance).getRelatedStoriesList());
        }

        public int getRelatedStoriesCount() {
            return ((Series) this.instance).getRelatedStoriesCount();
        }

        public RelatedStory getRelatedStories(int i) {
            return ((Series) this.instance).getRelatedStories(i);
        }

        public SeriesBuilder setRelatedStories(int i, RelatedStory relatedStory) {
            copyOnWrite();
            Series.setRelatedStories2((Series) this.instance, i, relatedStory);
            return this;
        }

        public SeriesBuilder setRelatedStories(int i, RelatedStory.RelatedStoryBuilder relatedStoryBuilder) {
            copyOnWrite();
            Series.setRelatedStories2((Series) this.instance, i, (RelatedStory) relatedStoryBuilder.build());
            return this;
        }

        public SeriesBuilder addRelatedStories(RelatedStory relatedStory) {
            copyOnWrite();
            Series.addRelatedStories2((Series) this.instance, relatedStory);
            return this;
        }

        public SeriesBuilder addRelatedStories(int i, RelatedStory relatedStory) {
            copyOnWrite();
            Series.addRelatedStories3((Series) this.instance, i, relatedStory);
            return this;
        }

        public SeriesBuilder addRelatedStories(RelatedStory.RelatedStoryBuilder relatedStoryBuilder) {
            copyOnWrite();
            Series.addRelatedStories2((Series) this.instance, (RelatedStory) relatedStoryBuilder.build());
            return this;
        }

        public SeriesBuilder addRelatedStories(int i, RelatedStory.RelatedStoryBuilder relatedStoryBuilder) {
            copyOnWrite();
            Series.addRelatedStories3((Series) this.instance, i, (RelatedStory) relatedStoryBuilder.build());
            return this;
        }

        public SeriesBuilder addAllRelatedStories(Iterable<? extends RelatedStory> iterable) {
            copyOnWrite();
            Series.addAllRelatedStories2((Series) this.instance, iterable);
            return this;
        }

        public SeriesBuilder clearRelatedStories() {
            copyOnWrite();
            Series.clearRelatedStories2((Series) this.instance);
            return this;
        }

        public SeriesBuilder removeRelatedStories(int i) {
            copyOnWrite();
            Series.removeRelatedStories2(i, (Series) this.instance);
            return this;
        }

        public String getShareUrl() {
            return ((Series) this.instance).getShareUrl();
        }

        public ByteString getShareUrlBytes() {
            return ((Series) this.instance).getShareUrlBytes();
        }

        public SeriesBuilder setShareUrl(String str) {
            copyOnWrite();
            Series.setShareUrl2((Series) this.instance, str);
            return this;
        }

        public SeriesBuilder clearShareUrl() {
            copyOnWrite();
            Series.clearShareUrl2((Series) this.instance);
            return this;
        }

        public SeriesBuilder setShareUrlBytes(ByteString byteString) {
            copyOnWrite();
            Series.setShareUrlBytes2((Series) this.instance, byteString);
            return this;
        }

        public boolean getIsOngoing() {
            return ((Series) this.instance).getIsOngoing();
        }

        public SeriesBuilder setIsOngoing(boolean z) {
            copyOnWrite();
            Series.setIsOngoing2((Series) this.instance, z);
            return this;
        }

        public SeriesBuilder clearIsOngoing() {
            copyOnWrite();
            Series.clearIsOngoing2((Series) this.instance);
            return this;
        }
    }
}
