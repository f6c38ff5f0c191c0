/*
 * Marker interface with no members of its own, extending MessageLiteOrBuilder for a protobuf-lite
 * message's read side.
 */
package app.config;
public interface SortSpecOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
