/*
 * Protobuf-lite enum with a single mode. forNumber and internalValueMap both map only 0 to
 * STACKED, so any other number, -1 included, yields null.
 */
package app.config;
import com.google.protobuf.Internal;
public enum Mode implements Internal.EnumLite { STACKED(0), UNRECOGNIZED(-1);
  private final int v; Mode(int v){this.v=v;} public int getNumber(){return v;}
  public static Mode forNumber(int n){return n==0?STACKED:null;}
  public static final Internal.EnumLiteMap<Mode> internalValueMap = new Internal.EnumLiteMap<Mode>(){ public Mode findValueByNumber(int n){return forNumber(n);} };
}
