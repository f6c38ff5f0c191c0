/*
 * Names which member a Block's value currently holds; Block.getValueCase maps its stored case
 * number to one of these.
 */
package app.config;

import com.google.protobuf.AbstractMessageLite;

public enum BlockCase
        implements com.google.protobuf.Internal.EnumLite {
    BANNER(1),
    COLLECTION(3),
    VALUE_NOT_SET(0);
    public final int value;
    private BlockCase(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
