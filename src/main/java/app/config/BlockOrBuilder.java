/*
 * Common type that Block and its builder both implement; adds no methods.
 */
package app.config;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BlockOrBuilder extends
        MessageLiteOrBuilder {
}
