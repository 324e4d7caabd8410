/*
 * Keeps each export record as a JSON string in Settings2, under a key made from the record id.
 * save encodes the record with the shared Json codec and load decodes it back, treating a missing
 * or blank string as no record. delete writes an empty string, so later loads return null.
 */
package app.sticker2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.taltavio.stickers.StickerSheetExportRecord;

import app.core.Settings2;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.Json;
import u5.JsonKt;

public final class StickerReceiptStore implements StickerReceiptRepository {
  public static final StickerReceiptStore INSTANCE;
  public static final Json json;
  public static final int SCHEMA_VERSION = 8;

  static {
        StickerReceiptStore stickerReceiptStore = new StickerReceiptStore();
        INSTANCE = stickerReceiptStore;
        json = JsonKt.Json$default(null, builder -> json$lambda$0((JsonBuilder) builder), 1, null);
    }

  @Override
  public void delete(String str) {
        Intrinsics.checkNotNullParameter(str, "recordId");
        // Writes an empty string instead of removing the key; load treats a blank value as absent,
        // so a deleted id reads back as null.
        Settings2.INSTANCE.putString(keyFor(str), "");
    }

  @Override
  public StickerSheetExportRecord load(String str) {
    Intrinsics.checkNotNullParameter(str, "recordId");
    String strB = Settings2.INSTANCE.getString(keyFor(str), "");
    // Whitespace-only stored values also count as no record.
    if (StringsKt.isBlank(strB)) {
      strB = null;
    }
    if (strB == null) {
      return null;
    }
    Json jsonCodec = json;
    jsonCodec.getSerializersModule();
    // A stored string that is not valid JSON for the record makes decodeFromString throw, and
    // nothing here catches it.
    return (StickerSheetExportRecord) jsonCodec.decodeFromString(StickerSheetExportRecord.Companion.serializer(), strB);
  }

  @Override
  public boolean save(String str, StickerSheetExportRecord stickerSheetExportRecord) {
        Intrinsics.checkNotNullParameter(str, "recordId");
        Intrinsics.checkNotNullParameter(stickerSheetExportRecord, "journal");
        Settings2 settings2Settings2 = Settings2.INSTANCE;
        String strKeyFor = keyFor(str);
        Json jsonCodec = json;
        jsonCodec.getSerializersModule();
        // Returns whatever Settings2.putString reports for the write.
        return settings2Settings2.putString(strKeyFor, jsonCodec.encodeToString(StickerSheetExportRecord.Companion.serializer(), stickerSheetExportRecord));
    }

  public final String keyFor(String str) {
        // The id is appended to a fixed prefix as is, so each distinct id gets its own settings
        // key.
        return "taltavio_sticker_receipt_" + str;
    }

  public static final Unit json$lambda$0(JsonBuilder json5) {
        Intrinsics.checkNotNullParameter(json5, "$this$Json");
        // Lets stored records that carry extra fields still decode, instead of failing on keys the
        // serializer does not know.
        json5.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
