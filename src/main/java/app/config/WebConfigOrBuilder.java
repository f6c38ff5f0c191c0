/*
 * Declares an interface that adds no methods to MessageLiteOrBuilder, so it offers only what that
 * base type provides.
 */
package app.config;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WebConfigOrBuilder extends
    MessageLiteOrBuilder {
}
