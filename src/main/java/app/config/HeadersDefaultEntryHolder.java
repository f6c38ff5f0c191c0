/*
 * Holds the shared default entry for a string-to-string protobuf map field.
 */
package app.config;
import com.google.protobuf.*;
final class HeadersDefaultEntryHolder { static final MapEntryLite<String,String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, ""); }
