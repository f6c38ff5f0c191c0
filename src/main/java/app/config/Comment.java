package app.config;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Comment extends
        GeneratedMessageLite<
        Comment, Comment.Builder> implements
        CommentOrBuilder {
    private Comment() {
        id_ = "";
        text_ = "";
        postedAt_ = "";
        parentId_ = "";
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */

    public java.lang.String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */

    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */

    private void setId(
            java.lang.String value) {
        value.getClass();
        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */

    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */

    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int AUTHOR_FIELD_NUMBER = 2;
    private Author author_;
    /**
     * <code>Author author = 2;</code>
     * @return Whether the author field is set.
     */

    public boolean hasAuthor() {
        return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * <code>Author author = 2;</code>
     */

    public Author getAuthor() {
        return author_ == null ? Author.getDefaultInstance() : author_;
    }
    /**
     * <code>Author author = 2;</code>
     */

    private void setAuthor(Author value) {
        value.getClass();
        author_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>Author author = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeAuthor(Author value) {
        value.getClass();
        if (author_ != null &&
                author_ != Author.getDefaultInstance()) {
            author_ =
                    Author.newBuilder(author_).mergeFrom(value).buildPartial();
        } else {
            author_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>Author author = 2;</code>
     */
    private void clearAuthor() {  author_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int PARENT_ID_FIELD_NUMBER = 3;
    private java.lang.String parentId_;
    /**
     * <code>string parent_id = 3;</code>
     * @return The parentId.
     */

    public java.lang.String getParentId() {
        return parentId_;
    }
    /**
     * <code>string parent_id = 3;</code>
     * @return The bytes for parentId.
     */

    public com.google.protobuf.ByteString
    getParentIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(parentId_);
    }
    /**
     * <code>string parent_id = 3;</code>
     * @param value The parentId to set.
     */

    private void setParentId(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        parentId_ = value;
    }
    /**
     * <code>string parent_id = 3;</code>
     */

    private void clearParentId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        parentId_ = getDefaultInstance().getParentId();
    }
    /**
     * <code>string parent_id = 3;</code>
     * @return Whether the parentId field is set.
     */

    public boolean hasParentId() {
        return (bitField0_ & 0x00000004) != 0;
    }
    /**
     * <code>string parent_id = 3;</code>
     * @param value The bytes for parentId to set.
     */

    private void setParentIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        parentId_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int IS_LIKED_FIELD_NUMBER = 4;
    private boolean isLiked_;
    /**
     * <code>bool is_liked = 4;</code>
     * @return The isLiked.
     */

    public boolean getIsLiked() {
        return isLiked_;
    }
    /**
     * <code>bool is_liked = 4;</code>
     * @param value The isLiked to set.
     */

    private void setIsLiked(boolean value) {

        isLiked_ = value;
    }
    /**
     * <code>bool is_liked = 4;</code>
     */

    private void clearIsLiked() {

        isLiked_ = false;
    }

    public static final int IS_PINNED_FIELD_NUMBER = 5;
    private boolean isPinned_;
    /**
     * <code>bool is_pinned = 5;</code>
     * @return The isPinned.
     */

    public boolean getIsPinned() {
        return isPinned_;
    }
    /**
     * <code>bool is_pinned = 5;</code>
     * @param value The isPinned to set.
     */

    private void setIsPinned(boolean value) {

        isPinned_ = value;
    }
    /**
     * <code>bool is_pinned = 5;</code>
     */

    private void clearIsPinned() {

        isPinned_ = false;
    }

    public static final int REACTED_COUNT_FIELD_NUMBER = 6;
    private long reactedCount_;
    /**
     * <code>int64 reacted_count = 6;</code>
     * @return The reactedCount.
     */

    public long getReactedCount() {
        return reactedCount_;
    }
    /**
     * <code>int64 reacted_count = 6;</code>
     * @param value The reactedCount to set.
     */

    private void setReactedCount(long value) {

        reactedCount_ = value;
    }
    /**
     * <code>int64 reacted_count = 6;</code>
     */

    private void clearReactedCount() {

        reactedCount_ = 0L;
    }

    public static final int REPLIED_COUNT_FIELD_NUMBER = 7;
    private int repliedCount_;
    /**
     * <code>int32 replied_count = 7;</code>
     * @return The repliedCount.
     */

    public int getRepliedCount() {
        return repliedCount_;
    }
    /**
     * <code>int32 replied_count = 7;</code>
     * @param value The repliedCount to set.
     */

    private void setRepliedCount(int value) {

        repliedCount_ = value;
    }
    /**
     * <code>int32 replied_count = 7;</code>
     */

    private void clearRepliedCount() {

        repliedCount_ = 0;
    }

    public static final int TEXT_FIELD_NUMBER = 8;
    private java.lang.String text_;
    /**
     * <code>string text = 8;</code>
     * @return The text.
     */

    public java.lang.String getText() {
        return text_;
    }
    /**
     * <code>string text = 8;</code>
     * @return The bytes for text.
     */

    public com.google.protobuf.ByteString
    getTextBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(text_);
    }
    /**
     * <code>string text = 8;</code>
     * @param value The text to set.
     */

    private void setText(
            java.lang.String value) {
        value.getClass();
        text_ = value;
    }
    /**
     * <code>string text = 8;</code>
     */

    private void clearText() {

        text_ = getDefaultInstance().getText();
    }
    /**
     * <code>string text = 8;</code>
     * @param value The bytes for text to set.
     */

    private void setTextBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        text_ = value.toStringUtf8();

    }

    public static final int POSTED_AT_FIELD_NUMBER = 9;
    private java.lang.String postedAt_;
    /**
     * <code>string posted_at = 9;</code>
     * @return The postedAt.
     */

    public java.lang.String getPostedAt() {
        return postedAt_;
    }
    /**
     * <code>string posted_at = 9;</code>
     * @return The bytes for postedAt.
     */

    public com.google.protobuf.ByteString
    getPostedAtBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(postedAt_);
    }
    /**
     * <code>string posted_at = 9;</code>
     * @param value The postedAt to set.
     */

    private void setPostedAt(
            java.lang.String value) {
        value.getClass();
        postedAt_ = value;
    }
    /**
     * <code>string posted_at = 9;</code>
     */

    private void clearPostedAt() {

        postedAt_ = getDefaultInstance().getPostedAt();
    }
    /**
     * <code>string posted_at = 9;</code>
     * @param value The bytes for postedAt to set.
     */

    private void setPostedAtBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        postedAt_ = value.toStringUtf8();

    }

    public static final int MENTION_FIELD_NUMBER = 10;
    private Mention mention_;
    /**
     * <code>Mention mention = 10;</code>
     * @return Whether the mention field is set.
     */

    public boolean hasMention() {
        return (bitField0_ & 0x00000002) != 0;
    }
    /**
     * <code>Mention mention = 10;</code>
     */

    public Mention getMention() {
        return mention_ == null ? Mention.getDefaultInstance() : mention_;
    }
    /**
     * <code>Mention mention = 10;</code>
     */

    private void setMention(Mention value) {
        value.getClass();
        mention_ = value;
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>Mention mention = 10;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeMention(Mention value) {
        value.getClass();
        if (mention_ != null &&
                mention_ != Mention.getDefaultInstance()) {
            mention_ =
                    Mention.newBuilder(mention_).mergeFrom(value).buildPartial();
        } else {
            mention_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>Mention mention = 10;</code>
     */
    private void clearMention() {  mention_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static Comment parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Comment parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Comment parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Comment parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Comment parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Comment parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Comment parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Comment parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Comment parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Comment parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Comment parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Comment parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Comment prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link Comment}.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Comment, Builder> implements
            CommentOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string id = 1;</code>
         * @return The id.
         */

        public java.lang.String getId() {
            return instance.getId();
        }
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */

        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <code>string id = 1;</code>
         * @param value The id to set.
         */

        public Builder setId(
                java.lang.String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @return This builder for chaining.
         */

        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */

        public Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <code>Author author = 2;</code>
         * @return Whether the author field is set.
         */

        public boolean hasAuthor() {
            return instance.hasAuthor();
        }
        /**
         * <code>Author author = 2;</code>
         */

        public Author getAuthor() {
            return instance.getAuthor();
        }
        /**
         * <code>Author author = 2;</code>
         */

        public Builder setAuthor(Author value) {
            copyOnWrite();
            instance.setAuthor(value);
            return this;
        }
        /**
         * <code>Author author = 2;</code>
         */

        public Builder setAuthor(
                Author.Builder builderForValue) {
            copyOnWrite();
            instance.setAuthor(builderForValue.build());
            return this;
        }
        /**
         * <code>Author author = 2;</code>
         */

        public Builder mergeAuthor(Author value) {
            copyOnWrite();
            instance.mergeAuthor(value);
            return this;
        }
        /**
         * <code>Author author = 2;</code>
         */

        public Builder clearAuthor() {  copyOnWrite();
            instance.clearAuthor();
            return this;
        }

        /**
         * <code>string parent_id = 3;</code>
         * @return The parentId.
         */

        public java.lang.String getParentId() {
            return instance.getParentId();
        }
        /**
         * <code>string parent_id = 3;</code>
         * @return The bytes for parentId.
         */

        public com.google.protobuf.ByteString
        getParentIdBytes() {
            return instance.getParentIdBytes();
        }
        /**
         * <code>string parent_id = 3;</code>
         * @param value The parentId to set.
         */

        public Builder setParentId(
                java.lang.String value) {
            copyOnWrite();
            instance.setParentId(value);
            return this;
        }
        /**
         * <code>string parent_id = 3;</code>
         * @return This builder for chaining.
         */

        public Builder clearParentId() {
            copyOnWrite();
            instance.clearParentId();
            return this;
        }
        /**
         * <code>string parent_id = 3;</code>
         * @param value The bytes for parentId to set.
         * @return This builder for chaining.
         */

        public Builder setParentIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setParentIdBytes(value);
            return this;
        }
        /**
         * <code>string parent_id = 3;</code>
         * @return Whether the parentId field is set.
         */

        public boolean hasParentId() {
            return instance.hasParentId();
        }

        /**
         * <code>bool is_liked = 4;</code>
         * @return The isLiked.
         */

        public boolean getIsLiked() {
            return instance.getIsLiked();
        }
        /**
         * <code>bool is_liked = 4;</code>
         * @param value The isLiked to set.
         * @return This builder for chaining.
         */

        public Builder setIsLiked(boolean value) {
            copyOnWrite();
            instance.setIsLiked(value);
            return this;
        }
        /**
         * <code>bool is_liked = 4;</code>
         * @return This builder for chaining.
         */

        public Builder clearIsLiked() {
            copyOnWrite();
            instance.clearIsLiked();
            return this;
        }

        /**
         * <code>bool is_pinned = 5;</code>
         * @return The isPinned.
         */

        public boolean getIsPinned() {
            return instance.getIsPinned();
        }
        /**
         * <code>bool is_pinned = 5;</code>
         * @param value The isPinned to set.
         * @return This builder for chaining.
         */

        public Builder setIsPinned(boolean value) {
            copyOnWrite();
            instance.setIsPinned(value);
            return this;
        }
        /**
         * <code>bool is_pinned = 5;</code>
         * @return This builder for chaining.
         */

        public Builder clearIsPinned() {
            copyOnWrite();
            instance.clearIsPinned();
            return this;
        }

        /**
         * <code>int64 reacted_count = 6;</code>
         * @return The reactedCount.
         */

        public long getReactedCount() {
            return instance.getReactedCount();
        }
        /**
         * <code>int64 reacted_count = 6;</code>
         * @param value The reactedCount to set.
         * @return This builder for chaining.
         */

        public Builder setReactedCount(long value) {
            copyOnWrite();
            instance.setReactedCount(value);
            return this;
        }
        /**
         * <code>int64 reacted_count = 6;</code>
         * @return This builder for chaining.
         */

        public Builder clearReactedCount() {
            copyOnWrite();
            instance.clearReactedCount();
            return this;
        }

        /**
         * <code>int32 replied_count = 7;</code>
         * @return The repliedCount.
         */

        public int getRepliedCount() {
            return instance.getRepliedCount();
        }
        /**
         * <code>int32 replied_count = 7;</code>
         * @param value The repliedCount to set.
         * @return This builder for chaining.
         */

        public Builder setRepliedCount(int value) {
            copyOnWrite();
            instance.setRepliedCount(value);
            return this;
        }
        /**
         * <code>int32 replied_count = 7;</code>
         * @return This builder for chaining.
         */

        public Builder clearRepliedCount() {
            copyOnWrite();
            instance.clearRepliedCount();
            return this;
        }

        /**
         * <code>string text = 8;</code>
         * @return The text.
         */

        public java.lang.String getText() {
            return instance.getText();
        }
        /**
         * <code>string text = 8;</code>
         * @return The bytes for text.
         */

        public com.google.protobuf.ByteString
        getTextBytes() {
            return instance.getTextBytes();
        }
        /**
         * <code>string text = 8;</code>
         * @param value The text to set.
         */

        public Builder setText(
                java.lang.String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }
        /**
         * <code>string text = 8;</code>
         * @return This builder for chaining.
         */

        public Builder clearText() {
            copyOnWrite();
            instance.clearText();
            return this;
        }
        /**
         * <code>string text = 8;</code>
         * @param value The bytes for text to set.
         * @return This builder for chaining.
         */

        public Builder setTextBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTextBytes(value);
            return this;
        }

        /**
         * <code>string posted_at = 9;</code>
         * @return The postedAt.
         */

        public java.lang.String getPostedAt() {
            return instance.getPostedAt();
        }
        /**
         * <code>string posted_at = 9;</code>
         * @return The bytes for postedAt.
         */

        public com.google.protobuf.ByteString
        getPostedAtBytes() {
            return instance.getPostedAtBytes();
        }
        /**
         * <code>string posted_at = 9;</code>
         * @param value The postedAt to set.
         */

        public Builder setPostedAt(
                java.lang.String value) {
            copyOnWrite();
            instance.setPostedAt(value);
            return this;
        }
        /**
         * <code>string posted_at = 9;</code>
         * @return This builder for chaining.
         */

        public Builder clearPostedAt() {
            copyOnWrite();
            instance.clearPostedAt();
            return this;
        }
        /**
         * <code>string posted_at = 9;</code>
         * @param value The bytes for postedAt to set.
         * @return This builder for chaining.
         */

        public Builder setPostedAtBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPostedAtBytes(value);
            return this;
        }

        /**
         * <code>Mention mention = 10;</code>
         * @return Whether the mention field is set.
         */

        public boolean hasMention() {
            return instance.hasMention();
        }
        /**
         * <code>Mention mention = 10;</code>
         */

        public Mention getMention() {
            return instance.getMention();
        }
        /**
         * <code>Mention mention = 10;</code>
         */

        public Builder setMention(Mention value) {
            copyOnWrite();
            instance.setMention(value);
            return this;
        }
        /**
         * <code>Mention mention = 10;</code>
         */

        public Builder setMention(
                Mention.Builder builderForValue) {
            copyOnWrite();
            instance.setMention(builderForValue.build());
            return this;
        }
        /**
         * <code>Mention mention = 10;</code>
         */

        public Builder mergeMention(Mention value) {
            copyOnWrite();
            instance.mergeMention(value);
            return this;
        }
        /**
         * <code>Mention mention = 10;</code>
         */

        public Builder clearMention() {  copyOnWrite();
            instance.clearMention();
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")

    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Comment();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "id_",
                        "author_",
                        "parentId_",
                        "isLiked_",
                        "isPinned_",
                        "reactedCount_",
                        "repliedCount_",
                        "text_",
                        "postedAt_",
                        "mention_",
                };
                java.lang.String info =
                        "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000\u0003\u1208" +
                                "\u0002\u0004\u0007\u0005\u0007\u0006\u0002\u0007\u0004\b\u0208\t\u0208\n\u1009" +
                                "\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Comment> parser = PARSER;
                if (parser == null) {
                    synchronized (Comment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Comment>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    private static final Comment DEFAULT_INSTANCE;
    static {
        Comment defaultInstance = new Comment();

        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Comment.class, defaultInstance);
    }

    public static Comment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Comment> PARSER;

    public static com.google.protobuf.Parser<Comment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Author extends
            com.google.protobuf.GeneratedMessageLite<
                    Author, Author.Builder> implements
            MessageLiteOrBuilder {
        private Author() {
            userId_ = "";
            username_ = "";
            fullName_ = "";
            photoUrl_ = "";
        }

        private int bitField0_;
        public static final int USER_ID_FIELD_NUMBER = 1;
        private java.lang.String userId_;
        /**
         * <code>string user_id = 1;</code>
         * @return The userId.
         */

        public java.lang.String getUserId() {
            return userId_;
        }
        /**
         * <code>string user_id = 1;</code>
         * @return The bytes for userId.
         */

        public com.google.protobuf.ByteString
        getUserIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(userId_);
        }
        /**
         * <code>string user_id = 1;</code>
         * @param value The userId to set.
         */

        private void setUserId(
                java.lang.String value) {
            value.getClass();
            userId_ = value;
        }
        /**
         * <code>string user_id = 1;</code>
         */

        private void clearUserId() {

            userId_ = getDefaultInstance().getUserId();
        }
        /**
         * <code>string user_id = 1;</code>
         * @param value The bytes for userId to set.
         */

        private void setUserIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            userId_ = value.toStringUtf8();

        }

        public static final int USERNAME_FIELD_NUMBER = 2;
        private java.lang.String username_;
        /**
         * <code>string username = 2;</code>
         * @return The username.
         */

        public java.lang.String getUsername() {
            return username_;
        }
        /**
         * <code>string username = 2;</code>
         * @return The bytes for username.
         */

        public com.google.protobuf.ByteString
        getUsernameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(username_);
        }
        /**
         * <code>string username = 2;</code>
         * @param value The username to set.
         */

        private void setUsername(
                java.lang.String value) {
            value.getClass();
            username_ = value;
        }
        /**
         * <code>string username = 2;</code>
         */

        private void clearUsername() {

            username_ = getDefaultInstance().getUsername();
        }
        /**
         * <code>string username = 2;</code>
         * @param value The bytes for username to set.
         */

        private void setUsernameBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            username_ = value.toStringUtf8();

        }

        public static final int PHOTO_URL_FIELD_NUMBER = 3;
        private java.lang.String photoUrl_;
        /**
         * <code>string photo_url = 3;</code>
         * @return The photoUrl.
         */

        public java.lang.String getPhotoUrl() {
            return photoUrl_;
        }
        /**
         * <code>string photo_url = 3;</code>
         * @return The bytes for photoUrl.
         */

        public com.google.protobuf.ByteString
        getPhotoUrlBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(photoUrl_);
        }
        /**
         * <code>string photo_url = 3;</code>
         * @param value The photoUrl to set.
         */

        private void setPhotoUrl(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            photoUrl_ = value;
        }
        /**
         * <code>string photo_url = 3;</code>
         */

        private void clearPhotoUrl() {
            bitField0_ = (bitField0_ & ~0x00000002);
            photoUrl_ = getDefaultInstance().getPhotoUrl();
        }
        /**
         * <code>string photo_url = 3;</code>
         * @return Whether the photoUrl field is set.
         */

        public boolean hasPhotoUrl() {
            return (bitField0_ & 0x00000002) != 0;
        }
        /**
         * <code>string photo_url = 3;</code>
         * @param value The bytes for photoUrl to set.
         */

        private void setPhotoUrlBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            photoUrl_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int IS_VERIFIED_FIELD_NUMBER = 4;
        private boolean isVerified_;
        /**
         * <code>bool is_verified = 4;</code>
         * @return The isVerified.
         */

        public boolean getIsVerified() {
            return isVerified_;
        }
        /**
         * <code>bool is_verified = 4;</code>
         * @param value The isVerified to set.
         */

        private void setIsVerified(boolean value) {

            isVerified_ = value;
        }
        /**
         * <code>bool is_verified = 4;</code>
         */

        private void clearIsVerified() {

            isVerified_ = false;
        }

        public static final int FULL_NAME_FIELD_NUMBER = 5;
        private java.lang.String fullName_;
        /**
         * <code>string full_name = 5;</code>
         * @return The fullName.
         */

        public java.lang.String getFullName() {
            return fullName_;
        }
        /**
         * <code>string full_name = 5;</code>
         * @return The bytes for fullName.
         */

        public com.google.protobuf.ByteString
        getFullNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(fullName_);
        }
        /**
         * <code>string full_name = 5;</code>
         * @param value The fullName to set.
         */

        private void setFullName(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            fullName_ = value;
        }
        /**
         * <code>string full_name = 5;</code>
         */

        private void clearFullName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            fullName_ = getDefaultInstance().getFullName();
        }
        /**
         * <code>string full_name = 5;</code>
         * @return Whether the fullName field is set.
         */

        public boolean hasFullName() {
            return (bitField0_ & 0x00000001) != 0;
        }
        /**
         * <code>string full_name = 5;</code>
         * @param value The bytes for fullName to set.
         */

        private void setFullNameBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            fullName_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static Author parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Author parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Author parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Author parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Author parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Author parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Author parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Author parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Author parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Author parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Author parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Author parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Author prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link Author}.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Author, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string user_id = 1;</code>
             * @return The userId.
             */

            public java.lang.String getUserId() {
                return instance.getUserId();
            }
            /**
             * <code>string user_id = 1;</code>
             * @return The bytes for userId.
             */

            public com.google.protobuf.ByteString
            getUserIdBytes() {
                return instance.getUserIdBytes();
            }
            /**
             * <code>string user_id = 1;</code>
             * @param value The userId to set.
             */

            public Builder setUserId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }
            /**
             * <code>string user_id = 1;</code>
             * @return This builder for chaining.
             */

            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }
            /**
             * <code>string user_id = 1;</code>
             * @param value The bytes for userId to set.
             * @return This builder for chaining.
             */

            public Builder setUserIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUserIdBytes(value);
                return this;
            }

            /**
             * <code>string username = 2;</code>
             * @return The username.
             */

            public java.lang.String getUsername() {
                return instance.getUsername();
            }
            /**
             * <code>string username = 2;</code>
             * @return The bytes for username.
             */

            public com.google.protobuf.ByteString
            getUsernameBytes() {
                return instance.getUsernameBytes();
            }
            /**
             * <code>string username = 2;</code>
             * @param value The username to set.
             */

            public Builder setUsername(
                    java.lang.String value) {
                copyOnWrite();
                instance.setUsername(value);
                return this;
            }
            /**
             * <code>string username = 2;</code>
             * @return This builder for chaining.
             */

            public Builder clearUsername() {
                copyOnWrite();
                instance.clearUsername();
                return this;
            }
            /**
             * <code>string username = 2;</code>
             * @param value The bytes for username to set.
             * @return This builder for chaining.
             */

            public Builder setUsernameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUsernameBytes(value);
                return this;
            }

            /**
             * <code>string photo_url = 3;</code>
             * @return The photoUrl.
             */

            public java.lang.String getPhotoUrl() {
                return instance.getPhotoUrl();
            }
            /**
             * <code>string photo_url = 3;</code>
             * @return The bytes for photoUrl.
             */

            public com.google.protobuf.ByteString
            getPhotoUrlBytes() {
                return instance.getPhotoUrlBytes();
            }
            /**
             * <code>string photo_url = 3;</code>
             * @param value The photoUrl to set.
             */

            public Builder setPhotoUrl(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPhotoUrl(value);
                return this;
            }
            /**
             * <code>string photo_url = 3;</code>
             * @return This builder for chaining.
             */

            public Builder clearPhotoUrl() {
                copyOnWrite();
                instance.clearPhotoUrl();
                return this;
            }
            /**
             * <code>string photo_url = 3;</code>
             * @return Whether the photoUrl field is set.
             */

            public boolean hasPhotoUrl() {
                return instance.hasPhotoUrl();
            }
            /**
             * <code>string photo_url = 3;</code>
             * @param value The bytes for photoUrl to set.
             * @return This builder for chaining.
             */

            public Builder setPhotoUrlBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPhotoUrlBytes(value);
                return this;
            }

            /**
             * <code>bool is_verified = 4;</code>
             * @return The isVerified.
             */

            public boolean getIsVerified() {
                return instance.getIsVerified();
            }
            /**
             * <code>bool is_verified = 4;</code>
             * @param value The isVerified to set.
             * @return This builder for chaining.
             */

            public Builder setIsVerified(boolean value) {
                copyOnWrite();
                instance.setIsVerified(value);
                return this;
            }
            /**
             * <code>bool is_verified = 4;</code>
             * @return This builder for chaining.
             */

            public Builder clearIsVerified() {
                copyOnWrite();
                instance.clearIsVerified();
                return this;
            }

            /**
             * <code>string full_name = 5;</code>
             * @return The fullName.
             */

            public java.lang.String getFullName() {
                return instance.getFullName();
            }
            /**
             * <code>string full_name = 5;</code>
             * @return The bytes for fullName.
             */

            public com.google.protobuf.ByteString
            getFullNameBytes() {
                return instance.getFullNameBytes();
            }
            /**
             * <code>string full_name = 5;</code>
             * @param value The fullName to set.
             */

            public Builder setFullName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setFullName(value);
                return this;
            }
            /**
             * <code>string full_name = 5;</code>
             * @return This builder for chaining.
             */

            public Builder clearFullName() {
                copyOnWrite();
                instance.clearFullName();
                return this;
            }
            /**
             * <code>string full_name = 5;</code>
             * @return Whether the fullName field is set.
             */

            public boolean hasFullName() {
                return instance.hasFullName();
            }
            /**
             * <code>string full_name = 5;</code>
             * @param value The bytes for fullName to set.
             * @return This builder for chaining.
             */

            public Builder setFullNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFullNameBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings("unchecked")

        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Author();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "bitField0_",
                            "userId_",
                            "username_",
                            "photoUrl_",
                            "isVerified_",
                            "fullName_",
                    };
                    java.lang.String info =
                            "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                    "\u0208\u0003\u1208\u0001\u0004\u0007\u0005\u1208\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Author> parser = PARSER;
                    if (parser == null) {
                        synchronized (Author.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Author>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                default: {
                    throw null;
                }
            }
        }

        private static final Author DEFAULT_INSTANCE;
        static {
            Author defaultInstance = new Author();

            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    Author.class, defaultInstance);
        }

        public static Author getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Author> PARSER;

        public static com.google.protobuf.Parser<Author> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class Mention extends
            com.google.protobuf.GeneratedMessageLite<
                    Mention, Mention.Builder> implements
            MessageLiteOrBuilder {
        private Mention() {
            userId_ = "";
            username_ = "";
            fullName_ = "";
        }

        public static final int USER_ID_FIELD_NUMBER = 1;
        private java.lang.String userId_;
        /**
         * <code>string user_id = 1;</code>
         * @return The userId.
         */

        public java.lang.String getUserId() {
            return userId_;
        }
        /**
         * <code>string user_id = 1;</code>
         * @return The bytes for userId.
         */

        public com.google.protobuf.ByteString
        getUserIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(userId_);
        }
        /**
         * <code>string user_id = 1;</code>
         * @param value The userId to set.
         */

        private void setUserId(
                java.lang.String value) {
            value.getClass();
            userId_ = value;
        }
        /**
         * <code>string user_id = 1;</code>
         */

        private void clearUserId() {

            userId_ = getDefaultInstance().getUserId();
        }
        /**
         * <code>string user_id = 1;</code>
         * @param value The bytes for userId to set.
         */

        private void setUserIdBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            userId_ = value.toStringUtf8();

        }

        public static final int USERNAME_FIELD_NUMBER = 2;
        private java.lang.String username_;
        /**
         * <code>string username = 2;</code>
         * @return The username.
         */

        public java.lang.String getUsername() {
            return username_;
        }
        /**
         * <code>string username = 2;</code>
         * @return The bytes for username.
         */

        public com.google.protobuf.ByteString
        getUsernameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(username_);
        }
        /**
         * <code>string username = 2;</code>
         * @param value The username to set.
         */

        private void setUsername(
                java.lang.String value) {
            value.getClass();
            username_ = value;
        }
        /**
         * <code>string username = 2;</code>
         */

        private void clearUsername() {

            username_ = getDefaultInstance().getUsername();
        }
        /**
         * <code>string username = 2;</code>
         * @param value The bytes for username to set.
         */

        private void setUsernameBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            username_ = value.toStringUtf8();

        }

        public static final int FULL_NAME_FIELD_NUMBER = 3;
        private java.lang.String fullName_;
        /**
         * <code>string full_name = 3;</code>
         * @return The fullName.
         */

        public java.lang.String getFullName() {
            return fullName_;
        }
        /**
         * <code>string full_name = 3;</code>
         * @return The bytes for fullName.
         */

        public com.google.protobuf.ByteString
        getFullNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(fullName_);
        }
        /**
         * <code>string full_name = 3;</code>
         * @param value The fullName to set.
         */

        private void setFullName(
                java.lang.String value) {
            value.getClass();
            fullName_ = value;
        }
        /**
         * <code>string full_name = 3;</code>
         */

        private void clearFullName() {

            fullName_ = getDefaultInstance().getFullName();
        }
        /**
         * <code>string full_name = 3;</code>
         * @param value The bytes for fullName to set.
         */

        private void setFullNameBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            fullName_ = value.toStringUtf8();

        }

        public static Mention parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Mention parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Mention parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Mention parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Mention parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Mention parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Mention parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Mention parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Mention parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Mention parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Mention parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Mention parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Mention prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Builder for {@link Mention}.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        Mention, Builder> implements
                MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string user_id = 1;</code>
             * @return The userId.
             */

            public java.lang.String getUserId() {
                return instance.getUserId();
            }
            /**
             * <code>string user_id = 1;</code>
             * @return The bytes for userId.
             */

            public com.google.protobuf.ByteString
            getUserIdBytes() {
                return instance.getUserIdBytes();
            }
            /**
             * <code>string user_id = 1;</code>
             * @param value The userId to set.
             */

            public Builder setUserId(
                    java.lang.String value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }
            /**
             * <code>string user_id = 1;</code>
             * @return This builder for chaining.
             */

            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }
            /**
             * <code>string user_id = 1;</code>
             * @param value The bytes for userId to set.
             * @return This builder for chaining.
             */

            public Builder setUserIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUserIdBytes(value);
                return this;
            }

            /**
             * <code>string username = 2;</code>
             * @return The username.
             */

            public java.lang.String getUsername() {
                return instance.getUsername();
            }
            /**
             * <code>string username = 2;</code>
             * @return The bytes for username.
             */

            public com.google.protobuf.ByteString
            getUsernameBytes() {
                return instance.getUsernameBytes();
            }
            /**
             * <code>string username = 2;</code>
             * @param value The username to set.
             */

            public Builder setUsername(
                    java.lang.String value) {
                copyOnWrite();
                instance.setUsername(value);
                return this;
            }
            /**
             * <code>string username = 2;</code>
             * @return This builder for chaining.
             */

            public Builder clearUsername() {
                copyOnWrite();
                instance.clearUsername();
                return this;
            }
            /**
             * <code>string username = 2;</code>
             * @param value The bytes for username to set.
             * @return This builder for chaining.
             */

            public Builder setUsernameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUsernameBytes(value);
                return this;
            }

            /**
             * <code>string full_name = 3;</code>
             * @return The fullName.
             */

            public java.lang.String getFullName() {
                return instance.getFullName();
            }
            /**
             * <code>string full_name = 3;</code>
             * @return The bytes for fullName.
             */

            public com.google.protobuf.ByteString
            getFullNameBytes() {
                return instance.getFullNameBytes();
            }
            /**
             * <code>string full_name = 3;</code>
             * @param value The fullName to set.
             */

            public Builder setFullName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setFullName(value);
                return this;
            }
            /**
             * <code>string full_name = 3;</code>
             * @return This builder for chaining.
             */

            public Builder clearFullName() {
                copyOnWrite();
                instance.clearFullName();
                return this;
            }
            /**
             * <code>string full_name = 3;</code>
             * @param value The bytes for fullName to set.
             * @return This builder for chaining.
             */

            public Builder setFullNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFullNameBytes(value);
                return this;
            }
        }
        @Override
        @SuppressWarnings("unchecked")

        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new Mention();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "userId_",
                            "username_",
                            "fullName_",
                    };
                    java.lang.String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                    "\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<Mention> parser = PARSER;
                    if (parser == null) {
                        synchronized (Mention.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<Mention>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                default: {
                    throw null;
                }
            }
        }

        private static final Mention DEFAULT_INSTANCE;
        static {
            Mention defaultInstance = new Mention();

            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    Mention.class, defaultInstance);
        }

        public static Mention getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<Mention> PARSER;

        public static com.google.protobuf.Parser<Mention> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
