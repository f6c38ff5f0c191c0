/*
 * Protobuf-lite enum of item kinds, each keeping its wire number for getNumber.
 */
package app.config;
public enum ItemType implements com.google.protobuf.Internal.EnumLite { EPISODE(0), CHAPTER(1), UNRECOGNIZED(-1);
  private final int v; ItemType(int v){this.v=v;} public int getNumber(){return v;} }
