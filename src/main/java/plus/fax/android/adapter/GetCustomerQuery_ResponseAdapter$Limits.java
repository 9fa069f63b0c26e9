/*
 * Converts the limits object of a customer query response between JSON and a
 * GetCustomerQuery.Limits value. Reading walks the object's fields once. It hands
 * destinationLimits to a string list adapter and each of the eleven nested limit objects to that
 * type's own adapter, wrapped in an ObjectAdapter, and builds the value only after the object ends
 * with all twelve fields seen. Writing emits the same twelve fields through the same nested
 * adapters, in FIELD_NAMES order. The class keeps no state between calls, so the one INSTANCE
 * serves every use.
 */
package plus.fax.android.adapter;

import java.io.IOException;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import plus.fax.android.GetCustomerQuery;

/**
 * Has no instance fields; all parsing state lives in locals of fromJson, so nothing carries over
 * from one call to the next.
 */
public final class GetCustomerQuery_ResponseAdapter$Limits implements Adapter<GetCustomerQuery.Limits> {
   public static final GetCustomerQuery_ResponseAdapter$Limits INSTANCE = new GetCustomerQuery_ResponseAdapter$Limits();
   /**
    * A name's position here is the number selectName returns for it and the case that handles it,
    * so 0 is destinationLimits and 11 is apiQuota; reordering or inserting a name means
    * renumbering the switch to match.
    */
   public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"destinationLimits", "maxNumbers", "maxPagesPerFax", "maxFilesPerFax", "maxInboundConcurrency", "maxOutboundConcurrency", "maxFileSizeMB", "maxFaxRecipients", "maxBlacklistEntries", "maxCustomCoverSheets", "maxSharedCoverSheets", "apiQuota"});

   /**
    * Expects the reader to be already inside the limits object, since a non-buffered ObjectAdapter
    * calls beginObject before delegating here; the method stops at the object's end and leaves
    * endObject to that caller.
    */
   @Override
   public GetCustomerQuery.Limits fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // Raw List because ListAdapter is used without type arguments; its elements come from
      // StringAdapter, so it holds strings.
      List destinationLimits = null;

      // Each local stays null until its field is read, so null means "not seen", which the checks
      // in the default case rely on.
      GetCustomerQuery.MaxNumbers maxNumbers = null;
      GetCustomerQuery.MaxPagesPerFax maxPagesPerFax = null;
      GetCustomerQuery.MaxFilesPerFax maxFilesPerFax = null;
      GetCustomerQuery.MaxInboundConcurrency maxInboundConcurrency = null;
      GetCustomerQuery.MaxOutboundConcurrency maxOutboundConcurrency = null;
      GetCustomerQuery.MaxFileSizeMB maxFileSizeMB = null;
      GetCustomerQuery.MaxFaxRecipients maxFaxRecipients = null;
      GetCustomerQuery.MaxBlacklistEntries maxBlacklistEntries = null;
      GetCustomerQuery.MaxCustomCoverSheets maxCustomCoverSheets = null;
      GetCustomerQuery.MaxSharedCoverSheets maxSharedCoverSheets = null;
      GetCustomerQuery.ApiQuota apiQuota = null;

      // Runs once per recognised field; the only ways out are the return or the exception in the
      // default case.
      while(true) {
         // selectName skips names that are not in FIELD_NAMES along with their values, and returns
         // -1 once the object has no more fields, which lands in default.
         switch (reader.selectName(FIELD_NAMES)) {
            // A repeated field overwrites the earlier value, so with two destinationLimits entries
            // the second list is kept.
            case 0:
               // ListAdapter opens and closes the JSON array itself and reads each element as a
               // string.
               destinationLimits = new ListAdapter(Adapters.StringAdapter).fromJson(reader, customScalarAdapters);
               break;
            case 1:
               // A non-buffered ObjectAdapter opens the nested object, runs the wrapped adapter on
               // it and closes it, so the whole value is consumed before the loop asks for the
               // next name.
               maxNumbers = (GetCustomerQuery.MaxNumbers)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxNumbers.instance, false)).fromJson(reader, customScalarAdapters);
               break;
            case 2:
               maxPagesPerFax = (GetCustomerQuery.MaxPagesPerFax)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxPagesPerFax.instance, false)).fromJson(reader, customScalarAdapters);
               break;
            case 3:
               maxFilesPerFax = (GetCustomerQuery.MaxFilesPerFax)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxFilesPerFax.instance, false)).fromJson(reader, customScalarAdapters);
               break;
            case 4:
               maxInboundConcurrency = (GetCustomerQuery.MaxInboundConcurrency)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxInboundConcurrency.instance, false)).fromJson(reader, customScalarAdapters);
               break;
            case 5:
               maxOutboundConcurrency = (GetCustomerQuery.MaxOutboundConcurrency)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxOutboundConcurrency.instance, false)).fromJson(reader, customScalarAdapters);
               break;
            case 6:
               maxFileSizeMB = (GetCustomerQuery.MaxFileSizeMB)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxFileSizeMB.instance, false)).fromJson(reader, customScalarAdapters);
               break;
            case 7:
               maxFaxRecipients = (GetCustomerQuery.MaxFaxRecipients)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxFaxRecipients.instance, false)).fromJson(reader, customScalarAdapters);
               break;
            case 8:
               maxBlacklistEntries = (GetCustomerQuery.MaxBlacklistEntries)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxBlacklistEntries.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 9:
               maxCustomCoverSheets = (GetCustomerQuery.MaxCustomCoverSheets)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxCustomCoverSheets.INSTANCE, false)).fromJson(reader, customScalarAdapters);
               break;
            case 10:
               maxSharedCoverSheets = (GetCustomerQuery.MaxSharedCoverSheets)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxSharedCoverSheets.instance, false)).fromJson(reader, customScalarAdapters);
               break;
            case 11:
               apiQuota = (GetCustomerQuery.ApiQuota)(new ObjectAdapter(GetCustomerQuery_ResponseAdapter$ApiQuota.instance, false)).fromJson(reader, customScalarAdapters);
               break;
            // Reached only when the object has no fields left to read.
            default:
               // Fields are checked in FIELD_NAMES order, so the first missing one is the one
               // reported: with both maxNumbers and apiQuota absent, the error names maxNumbers.
               if (destinationLimits == null) {
                  // missingField throws an exception naming the field, so control never gets past
                  // this call.
                  Assertions.missingField(reader, "destinationLimits");
                  throw null;
               }

               if (maxNumbers == null) {
                  Assertions.missingField(reader, "maxNumbers");
                  throw null;
               }

               if (maxPagesPerFax == null) {
                  Assertions.missingField(reader, "maxPagesPerFax");
                  throw null;
               }

               if (maxFilesPerFax == null) {
                  Assertions.missingField(reader, "maxFilesPerFax");
                  throw null;
               }

               if (maxInboundConcurrency == null) {
                  Assertions.missingField(reader, "maxInboundConcurrency");
                  throw null;
               }

               if (maxOutboundConcurrency == null) {
                  Assertions.missingField(reader, "maxOutboundConcurrency");
                  throw null;
               }

               if (maxFileSizeMB == null) {
                  Assertions.missingField(reader, "maxFileSizeMB");
                  throw null;
               }

               if (maxFaxRecipients == null) {
                  Assertions.missingField(reader, "maxFaxRecipients");
                  throw null;
               }

               if (maxBlacklistEntries == null) {
                  Assertions.missingField(reader, "maxBlacklistEntries");
                  throw null;
               }

               if (maxCustomCoverSheets == null) {
                  Assertions.missingField(reader, "maxCustomCoverSheets");
                  throw null;
               }

               if (maxSharedCoverSheets == null) {
                  Assertions.missingField(reader, "maxSharedCoverSheets");
                  throw null;
               }

               if (apiQuota == null) {
                  Assertions.missingField(reader, "apiQuota");
                  throw null;
               }

               // Reaching here means all twelve locals are non-null; they are passed in
               // FIELD_NAMES order.
               return new GetCustomerQuery.Limits(destinationLimits, maxNumbers, maxPagesPerFax, maxFilesPerFax, maxInboundConcurrency, maxOutboundConcurrency, maxFileSizeMB, maxFaxRecipients, maxBlacklistEntries, maxCustomCoverSheets, maxSharedCoverSheets, apiQuota);
         }
      }
   }

   /**
    * Writes the twelve name/value pairs without beginObject or endObject, mirroring fromJson; the
    * caller's ObjectAdapter supplies the enclosing braces.
    */
   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetCustomerQuery.Limits value) throws IOException {
      // Output follows FIELD_NAMES order, although fromJson would accept these fields in any
      // order.
      writer.name("destinationLimits");
      (new ListAdapter(Adapters.StringAdapter)).toJson(writer, customScalarAdapters, value.getDestinationLimits());
      // Each nested value goes through a non-buffered ObjectAdapter again, which writes that
      // nested object's braces around its adapter's fields.
      writer.name("maxNumbers");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxNumbers.instance, false)).toJson(writer, customScalarAdapters, value.getMaxNumbers());
      writer.name("maxPagesPerFax");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxPagesPerFax.instance, false)).toJson(writer, customScalarAdapters, value.getMaxPagesPerFax());
      writer.name("maxFilesPerFax");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxFilesPerFax.instance, false)).toJson(writer, customScalarAdapters, value.getMaxFilesPerFax());
      writer.name("maxInboundConcurrency");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxInboundConcurrency.instance, false)).toJson(writer, customScalarAdapters, value.getMaxInboundConcurrency());
      writer.name("maxOutboundConcurrency");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxOutboundConcurrency.instance, false)).toJson(writer, customScalarAdapters, value.getMaxOutboundConcurrency());
      writer.name("maxFileSizeMB");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxFileSizeMB.instance, false)).toJson(writer, customScalarAdapters, value.getMaxFileSizeMB());
      writer.name("maxFaxRecipients");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxFaxRecipients.instance, false)).toJson(writer, customScalarAdapters, value.getMaxFaxRecipients());
      writer.name("maxBlacklistEntries");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxBlacklistEntries.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getMaxBlacklistEntries());
      writer.name("maxCustomCoverSheets");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxCustomCoverSheets.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getMaxCustomCoverSheets());
      writer.name("maxSharedCoverSheets");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$MaxSharedCoverSheets.instance, false)).toJson(writer, customScalarAdapters, value.getMaxSharedCoverSheets());
      writer.name("apiQuota");
      (new ObjectAdapter(GetCustomerQuery_ResponseAdapter$ApiQuota.instance, false)).toJson(writer, customScalarAdapters, value.getApiQuota());
   }
}
