package app.config;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * ItemList2 returns its Series items as this type, so Series must implement it.
 */
public interface ItemOrBuilder2 extends MessageLiteOrBuilder {
}
