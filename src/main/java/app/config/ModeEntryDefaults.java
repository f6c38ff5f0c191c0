/*
 * Supplies the map-entry prototype that TypeModeConfig registers for its int32-key to Mode map:
 * key 0, value STACKED's enum number.
 */
package app.config;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class ModeEntryDefaults {
    public static final MapEntryLite<Integer, Integer> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.ENUM, Mode.STACKED.getNumber());
}
