/*
 * A protobuf enum of art categories; UNRECOGNIZED covers numbers not listed.
 */
package app.config;
public enum ArtCategory implements com.google.protobuf.Internal.EnumLite { AudiovisualWorks(0), LiteraryWorks(1), UNRECOGNIZED(-1);
  private final int v; ArtCategory(int v){this.v=v;} public int getNumber(){return v;} }
