/*
 * Marker interface that adds no members to MessageLiteOrBuilder, typing a protobuf-lite message's
 * read side.
 */
package app.config;
public interface SearchFilterOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
