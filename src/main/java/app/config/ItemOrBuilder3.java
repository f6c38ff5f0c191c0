package app.config;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * ItemPage2 casts its Comment items to this, so Comment must implement it.
 */
public interface ItemOrBuilder3 extends MessageLiteOrBuilder {
}
