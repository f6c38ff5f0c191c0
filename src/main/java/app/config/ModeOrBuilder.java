/*
 * Empty marker interface that only extends the protobuf lite read-only message contract.
 */
package app.config;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModeOrBuilder extends MessageLiteOrBuilder {
}
