/*
 * Marker interface with no methods of its own, implemented by both ImageInfo and its Builder.
 */
package app.config;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ImageInfoOrBuilder extends MessageLiteOrBuilder {
}
