/*
 * A protobuf lite read-only marker type that declares nothing beyond MessageLiteOrBuilder.
 */
package app.config;
public interface FilterOptionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
