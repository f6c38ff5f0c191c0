package app.config;

import java.util.Collections;
import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;
import java.util.Map;

public final class Chapter extends GeneratedMessageLite<Chapter, Chapter.ChapterBuilder> implements MessageLiteOrBuilder {
  private static final Chapter DEFAULT_INSTANCE;
  public static final int HEADERS_FIELD_NUMBER = 4;
  public static final int INDEX_FIELD_NUMBER = 6;
  public static final int NUMBER_FIELD_NUMBER = 3;
  public static final int PAGES_FIELD_NUMBER = 5;
  private static volatile Parser<Chapter> PARSER = null;
  public static final int TITLE_FIELD_NUMBER = 2;
  private int index_;
  private MapFieldLite<String, String> headers_ = MapFieldLite.emptyMapField();
  private Internal.ProtobufList<ImageInfo> pages_ = emptyProtobufList();
  private String number_ = "";
  private String title_ = "";

  private Chapter() {
  }

  public static final class ChapterBuilder extends GeneratedMessageLite.Builder<Chapter, ChapterBuilder> implements MessageLiteOrBuilder {
    private ChapterBuilder() {
      super(Chapter.defaultInstance());
    }

    public ChapterBuilder(int i6) {
      this();
    }

    public boolean containsHeaders(String str) {
      str.getClass();
      return ((Chapter) this.instance).getHeadersMap().containsKey(str);
    }

    @Deprecated
    public Map<String, String> getHeaders() {
      return getHeadersMap();
    }

    public int getHeadersCount() {
      return ((Chapter) this.instance).getHeadersMap().size();
    }

    public Map<String, String> getHeadersMap() {
      return Collections.unmodifiableMap(((Chapter) this.instance).getHeadersMap());
    }

    public String getHeadersOrDefault(String str, String str2) {
      str.getClass();
      Map<String, String> headersMap = ((Chapter) this.instance).getHeadersMap();
      return headersMap.containsKey(str) ? headersMap.get(str) : str2;
    }

    public String getHeadersOrThrow(String str) {
      str.getClass();
      Map<String, String> headersMap = ((Chapter) this.instance).getHeadersMap();
      if (headersMap.containsKey(str)) {
        return headersMap.get(str);
      }
      throw new IllegalArgumentException();
    }

    public int getIndex() {
      return ((Chapter) this.instance).getIndex();
    }

    public String getNumber() {
      return ((Chapter) this.instance).getNumber();
    }

    public ByteString getNumberBytes() {
      return ((Chapter) this.instance).getNumberBytes();
    }

    public ImageInfo getPages(int i6) {
      return ((Chapter) this.instance).getPages(i6);
    }

    public int getPagesCount() {
      return ((Chapter) this.instance).getPagesCount();
    }

    public List<ImageInfo> getPagesList() {
      return Collections.unmodifiableList(((Chapter) this.instance).getPagesList());
    }

    public String getTitle() {
      return ((Chapter) this.instance).getTitle();
    }

    public ByteString getTitleBytes() {
      return ((Chapter) this.instance).getTitleBytes();
    }

    public ChapterBuilder addAllPages(Iterable<? extends ImageInfo> iterable) {
      copyOnWrite();
      Chapter.addAllPagesInto(instance, iterable);
      return this;
    }

    public ChapterBuilder addPages(ImageInfo.Builder builder) {
      copyOnWrite();
      Chapter.appendPageInto(instance, builder.build());
      return this;
    }

    public ChapterBuilder clearHeaders() {
      copyOnWrite();
      Chapter.mutableHeadersOf(instance).clear();
      return this;
    }

    public ChapterBuilder clearIndex() {
      copyOnWrite();
      Chapter.resetIndex(instance);
      return this;
    }

    public ChapterBuilder clearNumber() {
      copyOnWrite();
      Chapter.resetNumber(instance);
      return this;
    }

    public ChapterBuilder clearPages() {
      copyOnWrite();
      Chapter.resetPages(instance);
      return this;
    }

    public ChapterBuilder clearTitle() {
      copyOnWrite();
      Chapter.resetTitle(instance);
      return this;
    }

    public ChapterBuilder putAllHeaders(Map<String, String> map) {
      copyOnWrite();
      Chapter.mutableHeadersOf(instance).putAll(map);
      return this;
    }

    public ChapterBuilder putHeaders(String str, String str2) {
      str.getClass();
      str2.getClass();
      copyOnWrite();
      Chapter.mutableHeadersOf(instance).put(str, str2);
      return this;
    }

    public ChapterBuilder removeHeaders(String str) {
      str.getClass();
      copyOnWrite();
      Chapter.mutableHeadersOf(instance).remove(str);
      return this;
    }

    public ChapterBuilder removePages(int i6) {
      copyOnWrite();
      Chapter.removePageFrom(instance, i6);
      return this;
    }

    public ChapterBuilder setIndex(int i6) {
      copyOnWrite();
      Chapter.setIndexOf(instance, i6);
      return this;
    }

    public ChapterBuilder setNumber(String str) {
      copyOnWrite();
      Chapter.setNumberOf(instance, str);
      return this;
    }

    public ChapterBuilder setNumberBytes(ByteString byteString) {
      copyOnWrite();
      Chapter.setNumberBytesOf(instance, byteString);
      return this;
    }

    public ChapterBuilder setPages(int i6, ImageInfo.Builder builder) {
      copyOnWrite();
      Chapter.setPageIn(instance, i6, builder.build());
      return this;
    }

    public ChapterBuilder setTitle(String str) {
      copyOnWrite();
      Chapter.setTitleOf(instance, str);
      return this;
    }

    public ChapterBuilder setTitleBytes(ByteString byteString) {
      copyOnWrite();
      Chapter.setTitleBytesOf(instance, byteString);
      return this;
    }

    public ChapterBuilder addPages(int i6, ImageInfo.Builder builder) {
      copyOnWrite();
      Chapter.addPageAtInto(instance, i6, builder.build());
      return this;
    }

    public ChapterBuilder addPages(ImageInfo imageInfo) {
      copyOnWrite();
      Chapter.appendPageInto(instance, imageInfo);
      return this;
    }

    public ChapterBuilder setPages(int i6, ImageInfo imageInfo) {
      copyOnWrite();
      Chapter.setPageIn(instance, i6, imageInfo);
      return this;
    }

    public ChapterBuilder addPages(int i6, ImageInfo imageInfo) {
      copyOnWrite();
      Chapter.addPageAtInto(instance, i6, imageInfo);
      return this;
    }
  }

  // Static accessors through which the builder mutates its instance.
  public static void addAllPagesInto(Chapter chapter, Iterable iterable) {
    chapter.addAllPages(iterable);
  }

  public static void addPageAtInto(Chapter chapter, int i6, ImageInfo imageInfo) {
    chapter.addPages(i6, imageInfo);
  }

  public static void appendPageInto(Chapter chapter, ImageInfo imageInfo) {
    chapter.addPages(imageInfo);
  }

  private void clearIndex() {
    this.index_ = 0;
  }

  private void clearNumber() {
    this.number_ = getDefaultInstance().getNumber();
  }

  private void clearPages() {
    this.pages_ = emptyProtobufList();
  }

  private void clearTitle() {
    this.title_ = getDefaultInstance().getTitle();
  }

  public static Chapter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Chapter defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Map<String, String> mutableHeadersOf(Chapter chapter) {
    return chapter.getMutableHeadersMap();
  }

  private Map<String, String> getMutableHeadersMap() {
    return internalGetMutableHeaders();
  }

  public static ChapterBuilder newBuilder() {
    return (ChapterBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Chapter parseDelimitedFrom(InputStream inputStream) throws IOException {
    return (Chapter) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Chapter parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return (Chapter) parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static Parser<Chapter> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static void removePageFrom(Chapter chapter, int i6) {
    chapter.removePages(i6);
  }

  public static void resetIndex(Chapter chapter) {
    chapter.clearIndex();
  }

  public static void resetNumber(Chapter chapter) {
    chapter.clearNumber();
  }

  public static void resetPages(Chapter chapter) {
    chapter.clearPages();
  }

  public static void resetTitle(Chapter chapter) {
    chapter.clearTitle();
  }

  public static void setIndexOf(Chapter chapter, int i6) {
    chapter.setIndex(i6);
  }

  public static void setNumberBytesOf(Chapter chapter, ByteString byteString) {
    chapter.setNumberBytes(byteString);
  }

  public static void setNumberOf(Chapter chapter, String str) {
    chapter.setNumber(str);
  }

  public static void setPageIn(Chapter chapter, int i6, ImageInfo imageInfo) {
    chapter.setPages(i6, imageInfo);
  }

  public static void setTitleBytesOf(Chapter chapter, ByteString byteString) {
    chapter.setTitleBytes(byteString);
  }

  public static void setTitleOf(Chapter chapter, String str) {
    chapter.setTitle(str);
  }

  public boolean containsHeaders(String str) {
    str.getClass();
    return internalGetHeaders().containsKey(str);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new Chapter();
      case NEW_BUILDER:
        return new ChapterBuilder(0);
      case BUILD_MESSAGE_INFO:
        // Encoded field layout: title, number, headers map, pages list, index.
        return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0002\u0006\u0005\u0001\u0001\0\u0002\u0208\u0003\u0208\u00042\u0005\u001b\u0006\u0004", new Object[]{"title_", "number_", "headers_", HeadersDefaultEntryHolder.defaultEntry, "pages_", ImageInfo.class, "index_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Chapter> defaultInstanceBasedParser = PARSER;
        if (defaultInstanceBasedParser == null) {
          synchronized (Chapter.class) {
            defaultInstanceBasedParser = PARSER;
            if (defaultInstanceBasedParser == null) {
              defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = defaultInstanceBasedParser;
            }
          }
        }
        return defaultInstanceBasedParser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      default:
        throw null;
    }
  }

  @Deprecated
  public Map<String, String> getHeaders() {
    return getHeadersMap();
  }

  public int getHeadersCount() {
    return internalGetHeaders().size();
  }

  public Map<String, String> getHeadersMap() {
    return Collections.unmodifiableMap(internalGetHeaders());
  }

  public String getHeadersOrDefault(String str, String str2) {
    str.getClass();
    MapFieldLite<String, String> internalGetHeaders = internalGetHeaders();
    return internalGetHeaders.containsKey(str) ? internalGetHeaders.get(str) : str2;
  }

  public String getHeadersOrThrow(String str) {
    str.getClass();
    MapFieldLite<String, String> internalGetHeaders = internalGetHeaders();
    if (internalGetHeaders.containsKey(str)) {
      return internalGetHeaders.get(str);
    }
    throw new IllegalArgumentException();
  }

  public int getIndex() {
    return this.index_;
  }

  public String getNumber() {
    return this.number_;
  }

  public ByteString getNumberBytes() {
    return ByteString.copyFromUtf8(this.number_);
  }

  public ImageInfo getPages(int i6) {
    return this.pages_.get(i6);
  }

  public int getPagesCount() {
    return this.pages_.size();
  }

  public List<ImageInfo> getPagesList() {
    return this.pages_;
  }

  public ImageInfoOrBuilder getPagesOrBuilder(int i6) {
    return this.pages_.get(i6);
  }

  public List<? extends ImageInfoOrBuilder> getPagesOrBuilderList() {
    return this.pages_;
  }

  public String getTitle() {
    return this.title_;
  }

  public ByteString getTitleBytes() {
    return ByteString.copyFromUtf8(this.title_);
  }

  public static ChapterBuilder newBuilder(Chapter chapter) {
    return (ChapterBuilder) DEFAULT_INSTANCE.createBuilder(chapter);
  }

  public static Chapter parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (Chapter) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static Chapter parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (Chapter) parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static Chapter parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return (Chapter) parseFrom(DEFAULT_INSTANCE, byteString);
  }

  private void setIndex(int i6) {
    this.index_ = i6;
  }

  private void setNumberBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.number_ = byteString.toStringUtf8();
  }

  private void setTitleBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.title_ = byteString.toStringUtf8();
  }

  public static Chapter parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (Chapter) parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  private void addAllPages(Iterable<? extends ImageInfo> iterable) {
    ensurePagesIsMutable();
    AbstractMessageLite.addAll(iterable, this.pages_);
  }

  private void addPages(ImageInfo imageInfo) {
    imageInfo.getClass();
    ensurePagesIsMutable();
    this.pages_.add(imageInfo);
  }

  private void removePages(int i6) {
    ensurePagesIsMutable();
    this.pages_.remove(i6);
  }

  private void setNumber(String str) {
    str.getClass();
    this.number_ = str;
  }

  private void setTitle(String str) {
    str.getClass();
    this.title_ = str;
  }

  public static Chapter parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
    return (Chapter) parseFrom(DEFAULT_INSTANCE, bArr);
  }

  private void addPages(int i6, ImageInfo imageInfo) {
    imageInfo.getClass();
    ensurePagesIsMutable();
    this.pages_.add(i6, imageInfo);
  }

  public static Chapter parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (Chapter) parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
  }

  public static Chapter parseFrom(InputStream inputStream) throws IOException {
    return (Chapter) parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Chapter parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (Chapter) parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  private MapFieldLite<String, String> internalGetHeaders() {
    return this.headers_;
  }

  private void ensurePagesIsMutable() {
    Internal.ProtobufList<ImageInfo> protobufList = this.pages_;
    if (protobufList.isModifiable()) {
      return;
    }
    this.pages_ = GeneratedMessageLite.mutableCopy(protobufList);
  }

  private void setPages(int i6, ImageInfo imageInfo) {
    imageInfo.getClass();
    ensurePagesIsMutable();
    this.pages_.set(i6, imageInfo);
  }

  public static Chapter parseFrom(CodedInputStream codedInputStream) throws IOException {
    return (Chapter) parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static Chapter parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (Chapter) parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  private MapFieldLite<String, String> internalGetMutableHeaders() {
    if (!this.headers_.isMutable()) {
      this.headers_ = this.headers_.mutableCopy();
    }
    return this.headers_;
  }

  static {
    Chapter chapter = new Chapter();
    DEFAULT_INSTANCE = chapter;
    GeneratedMessageLite.registerDefaultInstance(Chapter.class, chapter);
  }
}
