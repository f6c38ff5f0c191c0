/*
 * Adds nothing beyond the inherited lite message-or-builder methods; it declares no members.
 */
package app.config;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MarkerTwoOrBuilder extends
        MessageLiteOrBuilder {
}
