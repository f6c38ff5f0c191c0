/*
 * A read-only type that CommentList hands its items out as; it adds no members.
 */
package app.config;
public interface CommentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
