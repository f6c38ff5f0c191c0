/*
 * Interface with no methods of its own; ItemCollection hands back its Article items as this type.
 */
package app.config;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ItemOrBuilder extends MessageLiteOrBuilder {
}
