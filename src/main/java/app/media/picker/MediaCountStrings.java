/*
 * Builds finished, localized sentences for the picker. formatFoundCount holds its own plural
 * templates for each supported AppLocale and chooses one by the plural category of the count.
 * Every other method fetches a template from the LocalizedStrings that
 * MediaPickerStrings2.forLocale returns for the locale, then fills it through MessageFormatter
 * with caller-supplied strings under fixed keys. The object keeps no state, so calls may come in
 * any order.
 */
package app.media.picker;

import app.core.AppLocale;
import app.core.MessageFormatter;
import app.core.NumberFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MediaCountStrings {
   /**
    * Only instance. The private constructor keeps callers on this one.
    */
   public static final MediaCountStrings INSTANCE = new MediaCountStrings();

   private MediaCountStrings() {
   }

   /**
    * Looks up the category MessageFormatter.pluralCategory gives for the count, then fills the
    * matching template's {count} with NumberFormatter's rendering of the count. For EN, both one
    * and other hold the same template, so only the number's formatting varies.
    */
   public final String formatFoundCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map forms;
      switch (locale) {
         case ZH:
            // ZH and JA carry only an other form, so any category but other fails the lookup
            // below.
            forms = MapsKt.mapOf(TuplesKt.to("other", "已发现 {count}"));
            break;
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} found"), TuplesKt.to("other", "{count} found"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} encontrado"), TuplesKt.to("many", "{count} encontrados"), TuplesKt.to("other", "{count} encontrados"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}件見つかりました"));
            break;
         case AR:
            // Arabic carries all six categories: zero, one, two, few, many and other.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "عدد الملفات الموجودة: {count}"), TuplesKt.to("one", "تم العثور على ملف واحد ({count})"), TuplesKt.to("two", "تم العثور على ملفين ({count})"), TuplesKt.to("few", "تم العثور على {count} ملفات"), TuplesKt.to("many", "تم العثور على {count} ملفًا"), TuplesKt.to("other", "تم العثور على {count} ملف"));
            break;
         default:
            // Reached by an AppLocale constant outside these five cases.
            throw new NoWhenBranchMatchedException();
      }

      MessageFormatter formatter = MessageFormatter.INSTANCE;
      String category = MessageFormatter.INSTANCE.pluralCategory(locale, count);
      // MapsKt.getValue throws NoSuchElementException when the category is not a key of the chosen
      // map, rather than returning null.
      return formatter.format((String)MapsKt.getValue(forms, category), MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   public final String formatProgress(AppLocale locale, String completed, String total) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(completed, "completed");
      Intrinsics.checkNotNullParameter(total, "total");
      // The caller supplies completed and total as already formatted strings, so no number
      // formatting happens here.
      String template = MediaPickerStrings2.forLocale(locale).getProgressMessage();
      return MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(TuplesKt.to("completed", completed), TuplesKt.to("total", total)));
   }

   public final String formatImportSummary(AppLocale locale, String added, String failed, String skipped) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(added, "added");
      Intrinsics.checkNotNullParameter(failed, "failed");
      Intrinsics.checkNotNullParameter(skipped, "skipped");
      String template = MediaPickerStrings2.forLocale(locale).getImportSummaryMessage();
      MessageFormatter formatter = MessageFormatter.INSTANCE;
      return formatter.format(template, MapsKt.mapOf(TuplesKt.to("added", added), TuplesKt.to("failed", failed), TuplesKt.to("skipped", skipped)));
   }

   public final String formatAcceptedFormats(AppLocale locale, String formats) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(formats, "formats");
      String template = MediaPickerStrings2.forLocale(locale).getFormatsMessage();
      return MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(TuplesKt.to("formats", formats)));
   }

   public final String formatRejectedFormats(AppLocale locale, String formats) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(formats, "formats");
      // Reads getSupportedFormatsHint (entry 66), while formatAcceptedFormats reads
      // getFormatsMessage (entry 64). Both fill the key formats.
      String template = MediaPickerStrings2.forLocale(locale).getSupportedFormatsHint();
      return MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(TuplesKt.to("formats", formats)));
   }

   public final String formatMaximumSelection(AppLocale locale, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = MediaPickerStrings2.forLocale(locale).getMaximumSelectionMessage();
      return MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(TuplesKt.to("maximum", maximum)));
   }

   public final String formatMaximumLimit(AppLocale locale, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      // Same key, maximum, as formatMaximumSelection, but the template is entry 60 instead of 61.
      String template = MediaPickerStrings2.forLocale(locale).getMaximumLimitMessage();
      return MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(TuplesKt.to("maximum", maximum)));
   }

   public final String formatAllowedFormats(AppLocale locale, String formats) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(formats, "formats");
      String template = MediaPickerStrings2.forLocale(locale).getAllowedFormatsMessage();
      return MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(TuplesKt.to("formats", formats)));
   }
}
