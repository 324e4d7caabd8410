/*
 * Turns a locale plus caller-supplied values into finished message strings. Nearly every method
 * follows the same path. It rejects null arguments, fetches one template from the bundle that
 * GifStringsKt.getChineseTexts returns for the locale, and passes that template to
 * app.core.MessageFormatter.INSTANCE.format with a fresh map from placeholder names to values. The
 * methods that take a long count work differently: they hold their own per-locale plural texts,
 * ask the core formatter for the plural category of the raw count, pick the matching text, and
 * fill {count} with NumberFormatter's locale-aware rendering. The class keeps no state beyond
 * INSTANCE, so calls may come in any order.
 */
package app.taltavio.strings;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import app.core.AppLocale;
import app.core.NumberFormatter;

/**
 * Builds localized messages by filling the named placeholders of the per-locale templates.
 * Count-based messages first pick the plural form that matches the locale's plural category.
 */
public final class MessageFormatter {

   /**
    * Created eagerly, and every method is reached through it. The class declares no other fields,
    * so this object carries nothing from one call to the next. Each result depends only on the
    * arguments, the looked-up template and the two core formatters.
    */
   public static final MessageFormatter INSTANCE = new MessageFormatter();

   /**
    * Fills the 'reason' placeholder of reasonTemplate. It uses the three steps that almost every
    * single-template method below repeats: guard the arguments, look up the template for the
    * locale, then make one format call with a one- or few-entry map.
    */
   public final String formatReason(AppLocale locale, String reason) {
      // Parameter guard: a null locale or reason stops the call here with the parameter's name,
      // before the bundle lookup or the core formatter sees a null.
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(reason, "reason");
      // The bundle is chosen from the locale on every call and this class caches nothing, so
      // switching locale between two calls changes the very next result.
      String template = GifStringsKt.getChineseTexts(locale).reasonTemplate();
      // The map key must be spelled exactly as the placeholder inside the template. If a
      // template's placeholder is renamed, the key in the matching method must change with it,
      // because this is the only place the name is written.
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("reason", reason)));
   }

   /**
    * Two-value message with keys 'total' and 'transferred'. Both arrive as finished strings, so
    * digit grouping, units or rounding must be done by the caller; unlike the long-count methods,
    * nothing here localizes numbers.
    */
   public final String formatTotalTransferred(AppLocale locale, String total, String transferred) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(total, "total");
      Intrinsics.checkNotNullParameter(transferred, "transferred");
      String template = GifStringsKt.getChineseTexts(locale).totalTransferredTemplate();
      // MapsKt.mapOf with two pairs: entry order has no bearing on where each value lands in the
      // text, which the template alone decides.
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("total", total), TuplesKt.to("transferred", transferred)));
   }

   /**
    * Fills 'value' in valueTemplate. secondaryValueTemplate, valueTextTemplate and
    * valueDisplayTemplate take the same key but are separate bundle entries, so the caller chooses
    * the wording by picking the method, not the key.
    */
   public final String formatValue(AppLocale locale, String value) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(value, "value");
      String template = GifStringsKt.getChineseTexts(locale).valueTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("value", value)));
   }

   /**
    * Inserts the file name as given under 'fileName'. No method in this class adds direction
    * isolation, so a name mixing left-to-right and right-to-left text can be wrapped with
    * wrapIsolated before it is passed.
    */
   public final String formatFileName(AppLocale locale, String fileName) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      String template = GifStringsKt.getChineseTexts(locale).fileNameTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("fileName", fileName)));
   }

   /**
    * Reads outputDurationTemplate, which repeatVideoDurationSummary also reads with the same key.
    * Editing that template changes both messages, and equal input gives equal text from either
    * method.
    */
   public final String formatOutputDuration(AppLocale locale, String outputDuration) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(outputDuration, "outputDuration");
      String template = GifStringsKt.getChineseTexts(locale).outputDurationTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("outputDuration", outputDuration)));
   }

   /**
    * Uses the 'value' key like formatValue but reads secondaryValueTemplate. Swapping these two
    * methods changes the wording while the argument stays the same.
    */
   public final String formatSecondaryValue(AppLocale locale, String value) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(value, "value");
      String template = GifStringsKt.getChineseTexts(locale).secondaryValueTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("value", value)));
   }

   /**
    * failureReasonTemplate is one of four reason templates (reason, failureReason, errorReason,
    * reasonText), all filled through the key 'reason'. The method name is the only thing that
    * tells them apart.
    */
   public final String formatFailureReason(AppLocale locale, String reason) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(reason, "reason");
      String template = GifStringsKt.getChineseTexts(locale).failureReasonTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("reason", reason)));
   }

   /**
    * Key 'maximumDuration' in maximumDurationTemplate. repeatVideoDurationLimit reads the same
    * template with the same key, so the two return identical strings for the same locale and
    * value.
    */
   public final String formatMaximumDuration(AppLocale locale, String maximumDuration) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximumDuration, "maximumDuration");
      String template = GifStringsKt.getChineseTexts(locale).maximumDurationTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maximumDuration", maximumDuration)));
   }

   /**
    * Two keys, 'freeWatermarkRegionCount' and 'value'. vipPartBlockedWatermarkRegions calls the
    * same template with the same parameter order, so either method gives the same text.
    */
   public final String formatFreeWatermarkRegions(
      AppLocale locale,
      String freeWatermarkRegionCount,
      String value
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(freeWatermarkRegionCount, "freeWatermarkRegionCount");
      Intrinsics.checkNotNullParameter(value, "value");
      String template = GifStringsKt.getChineseTexts(locale).freeWatermarkRegionsTemplate();
      // Both values are inserted as text. No numeric relation between the free count and the value
      // is checked here.
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("freeWatermarkRegionCount", freeWatermarkRegionCount),
         TuplesKt.to("value", value)));
   }

   /**
    * Chooses a plural form before filling. Each locale case builds a map from category name to
    * text. The core formatter turns the raw count into a category name, and MapsKt.getValue takes
    * that entry. Example for EN: if pluralCategory reports 'one' for 1, the result is 'Found 1
    * mismatched image file.'; for 3, reported as 'other', the plural sentence is used. The maps
    * are rebuilt on each call.
    */
   public final String formatMismatchedImageCount(AppLocale locale, long count) {
      // Only locale needs a guard: count is a primitive long and cannot be null.
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      // The null guard above matters here: a Java switch on a null enum value throws before any
      // case is tried.
      switch (locale) {
         case EN:
            // EN lists only 'one' and 'other'. Any other category returned for an English count
            // would have no entry, and the lookup below would throw.
            forms = MapsKt.mapOf(TuplesKt.to("one", "Found {count} mismatched image file."), TuplesKt.to("other", "Found {count} mismatched image files."));
            break;
         case ES:
            // ES adds 'many'. Under CLDR rules Spanish gives it to some large round numbers, such
            // as 1000000. All three ES texts here are identical, so the key matters only for the
            // lookup to succeed.
            forms = MapsKt.mapOf(TuplesKt.to("one", "Imágenes con formato incorrecto encontradas: {count}."), TuplesKt.to("other", "Imágenes con formato incorrecto encontradas: {count}."), TuplesKt.to("many", "Imágenes con formato incorrecto encontradas: {count}."));
            break;
         case ZH:
            // ZH and JA each get a one-entry map keyed 'other'. If pluralCategory returned any
            // other name for these locales, getValue would throw NoSuchElementException instead of
            // returning text.
            forms = MapsKt.mapOf(TuplesKt.to("other", "发现 {count} 张格式和后缀不一致的图片。"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "形式が一致しない画像が{count}件見つかりました。"));
            break;
         case AR:
            // AR lists all six category names. Here they share one text, so every Arabic count
            // shows its number through {count}.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "عدد ملفات الصور غير المتطابقة: {count}."), TuplesKt.to("one", "عدد ملفات الصور غير المتطابقة: {count}."), TuplesKt.to("two", "عدد ملفات الصور غير المتطابقة: {count}."), TuplesKt.to("few", "عدد ملفات الصور غير المتطابقة: {count}."), TuplesKt.to("many", "عدد ملفات الصور غير المتطابقة: {count}."), TuplesKt.to("other", "عدد ملفات الصور غير المتطابقة: {count}."));
            break;
         default:
            // Reached only for an AppLocale constant with no case above, and the call then fails
            // instead of returning a string. A new locale in the enum needs a case in every plural
            // switch in this class.
            throw new NoWhenBranchMatchedException();
      }
      // Taken once into a local because it serves two roles below: choosing the category and
      // filling the placeholders.
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      // The category comes from the raw long, while the digits shown come from NumberFormatter.
      // The grammatical form therefore never depends on how the number is rendered: for example,
      // 1000 decides the category even if the display uses separators.
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * Short variant of formatOutputDuration, read from outputDurationShortTemplate with the same
    * 'outputDuration' key. repeatVideoDurationCapped reads this template too, so the two stay in
    * step.
    */
   public final String formatOutputDurationShort(AppLocale locale, String outputDuration) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(outputDuration, "outputDuration");
      String template = GifStringsKt.getChineseTexts(locale).outputDurationShortTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("outputDuration", outputDuration)));
   }

   /**
    * Height and width go under 'heightPx' and 'widthPx'. The template, not the parameter order,
    * decides which comes first in the text. vipFallbackDimensions fills the same template.
    */
   public final String formatHeightWidth(
      AppLocale locale,
      String heightPx,
      String widthPx
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(heightPx, "heightPx");
      Intrinsics.checkNotNullParameter(widthPx, "widthPx");
      String template = GifStringsKt.getChineseTexts(locale).heightWidthTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("heightPx", heightPx),
         TuplesKt.to("widthPx", widthPx)));
   }

   /**
    * Three counters keyed 'scanned', 'skipped' and 'total', all as finished strings. No relation
    * such as skipped not exceeding total is checked here; the values are inserted as given.
    */
   public final String formatScanProgress(
      AppLocale locale,
      String scanned,
      String skipped,
      String total
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(scanned, "scanned");
      Intrinsics.checkNotNullParameter(skipped, "skipped");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).scanProgressTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("scanned", scanned),
         TuplesKt.to("skipped", skipped),
         TuplesKt.to("total", total)));
   }

   /**
    * File name and message under 'fileName' and 'message'. repeatVideoFileIssue shares
    * fileErrorTemplate and this parameter order, so the two are interchangeable.
    */
   public final String formatFileError(
      AppLocale locale,
      String fileName,
      String message
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      Intrinsics.checkNotNullParameter(message, "message");
      String template = GifStringsKt.getChineseTexts(locale).fileErrorTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("fileName", fileName),
         TuplesKt.to("message", message)));
   }

   /**
    * widthTemplate with key 'widthPx'. It is separate from widthValueTemplate, which
    * formatWidthValue and payBenefitPixelWidth use with the same key.
    */
   public final String formatWidth(AppLocale locale, String widthPx) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(widthPx, "widthPx");
      String template = GifStringsKt.getChineseTexts(locale).widthTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("widthPx", widthPx)));
   }

   /**
    * Same selection scheme as formatMismatchedImageCount. Here the ES map lists 'many' before
    * 'other', which has no effect because lookup is by key. Example for ES: if 1 maps to 'one',
    * the text is 'Escaneando: 1 imagen con extensión incorrecta'; if 2 maps to 'other', the plural
    * noun is used.
    */
   public final String formatScanningCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Scanning: {count} image with a mismatched extension"), TuplesKt.to("other", "Scanning: {count} images with mismatched extensions"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Escaneando: {count} imagen con extensión incorrecta"), TuplesKt.to("many", "Escaneando: {count} imágenes con extensión incorrecta"), TuplesKt.to("other", "Escaneando: {count} imágenes con extensión incorrecta"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "扫描中，发现 {count} 张后缀不符的图片"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "スキャン中：拡張子が一致しない画像{count}枚"));
            break;
         case AR:
            // The AR 'zero', 'one' and 'two' texts contain no {count}. For those categories the
            // formatted number is still passed in the map but does not appear in the result, and
            // only the 'few', 'many' and 'other' texts show digits.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "جارٍ الفحص: لم يُعثر على امتدادات غير مطابقة"), TuplesKt.to("one", "جارٍ الفحص: صورة واحدة بامتداد غير مطابق"), TuplesKt.to("two", "جارٍ الفحص: صورتان بامتدادين غير مطابقين"), TuplesKt.to("few", "جارٍ الفحص: {count} صور بامتدادات غير مطابقة"), TuplesKt.to("many", "جارٍ الفحص: {count} صورة بامتدادات غير مطابقة"), TuplesKt.to("other", "جارٍ الفحص: {count} صورة بامتدادات غير مطابقة"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      // The 'count' entry is supplied whether or not the chosen text uses it, so a form without
      // {count} still receives the same map.
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * Keys 'processing' and 'skipped', both given as text. Nothing here counts or compares them.
    */
   public final String formatProcessingSkipped(
      AppLocale locale,
      String processing,
      String skipped
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(processing, "processing");
      Intrinsics.checkNotNullParameter(skipped, "skipped");
      String template = GifStringsKt.getChineseTexts(locale).processingSkippedTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("processing", processing),
         TuplesKt.to("skipped", skipped)));
   }

   /**
    * Takes count as a String. Unlike the long-count methods it picks no plural form and formats no
    * digits; 'count' and 'limit' go into countLimitTemplate exactly as given.
    */
   public final String formatCountLimit(AppLocale locale, String count, String limit) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(count, "count");
      Intrinsics.checkNotNullParameter(limit, "limit");
      String template = GifStringsKt.getChineseTexts(locale).countLimitTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("count", count),
         TuplesKt.to("limit", limit)));
   }

   /**
    * Same string-count approach as formatCountLimit, with keys 'count' and 'total' in
    * countTotalTemplate. The wording does not change with the number.
    */
   public final String formatCountTotal(AppLocale locale, String count, String total) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(count, "count");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).countTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("count", count),
         TuplesKt.to("total", total)));
   }

   /**
    * Sentence for the number of created results. EN and ES have separate singular and plural texts
    * with different verb agreement, while ZH and JA have one text each. Example: EN count 0 works
    * only if pluralCategory reports 'other', because the EN map has no 'zero' entry.
    */
   public final String formatProcessingCompleteCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Processing complete. {count} result was created."), TuplesKt.to("other", "Processing complete. {count} results were created."));
            break;
         case ES:
            // ES adds 'many' with the plural wording. A category of 'many', which CLDR Spanish
            // gives to counts such as 1000000, therefore reads like 'other'.
            forms = MapsKt.mapOf(TuplesKt.to("one", "Procesamiento completado. Se creó {count} resultado."), TuplesKt.to("other", "Procesamiento completado. Se crearon {count} resultados."), TuplesKt.to("many", "Procesamiento completado. Se crearon {count} resultados."));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "处理完成，共生成 {count} 个结果。"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "処理が完了し、{count}個の結果を生成しました。"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "اكتملت المعالجة. عدد النتائج المنشأة: {count}."), TuplesKt.to("one", "اكتملت المعالجة. عدد النتائج المنشأة: {count}."), TuplesKt.to("two", "اكتملت المعالجة. عدد النتائج المنشأة: {count}."), TuplesKt.to("few", "اكتملت المعالجة. عدد النتائج المنشأة: {count}."), TuplesKt.to("many", "اكتملت المعالجة. عدد النتائج المنشأة: {count}."), TuplesKt.to("other", "اكتملت المعالجة. عدد النتائج المنشأة: {count}."));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      // The lookup must find the category in this locale's map. Missing keys surface here as an
      // exception rather than a blank or fallback string.
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * One of five index templates (index, indexLabel, indexCaption, indexAlt, indexNumber), all
    * filled through the key 'index'. They are separate bundle entries, so editing one leaves the
    * others unchanged.
    */
   public final String formatIndex(AppLocale locale, String index) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(index, "index");
      String template = GifStringsKt.getChineseTexts(locale).indexTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("index", index)));
   }

   /**
    * dimensionsTemplate with 'heightPx' and 'widthPx'. It is a third entry next to
    * heightWidthTemplate and heightWidthTextTemplate, which use the same two keys and may order
    * them differently.
    */
   public final String formatDimensions(
      AppLocale locale,
      String heightPx,
      String widthPx
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(heightPx, "heightPx");
      Intrinsics.checkNotNullParameter(widthPx, "widthPx");
      String template = GifStringsKt.getChineseTexts(locale).dimensionsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("heightPx", heightPx),
         TuplesKt.to("widthPx", widthPx)));
   }

   /**
    * The 'maximum' key feeds eight templates: maximum, maximumSize, maximumCount, maximumLength,
    * maximumValue, maximumText, maximumBound and maximumSpan. Each method reads exactly one, so
    * picking the method picks the sentence.
    */
   public final String formatMaximum(AppLocale locale, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).maximumTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maximum", maximum)));
   }

   /**
    * limitTemplate with key 'limit'. watermarkRegionLimit reads the same template.
    */
   public final String formatLimit(AppLocale locale, String limit) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(limit, "limit");
      String template = GifStringsKt.getChineseTexts(locale).limitTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("limit", limit)));
   }

   /**
    * messageTemplate with key 'message', shared with gifInfoFailed. This class applies no escaping
    * or trimming to the message before insertion.
    */
   public final String formatMessage(AppLocale locale, String message) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(message, "message");
      String template = GifStringsKt.getChineseTexts(locale).messageTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("message", message)));
   }

   /**
    * maximumSizeTemplate. sizeLimitMessage does not read this template; it reads
    * maximumLengthTemplate, so the two size-sounding methods can produce different text.
    */
   public final String formatMaximumSize(AppLocale locale, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).maximumSizeTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maximum", maximum)));
   }

   /**
    * Single key 'vipWatermarkRegionCount', passed as text. No plural form is chosen, so any
    * singular or plural wording is fixed in the template.
    */
   public final String formatVipWatermarkRegions(AppLocale locale, String vipWatermarkRegionCount) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(vipWatermarkRegionCount, "vipWatermarkRegionCount");
      String template = GifStringsKt.getChineseTexts(locale).vipWatermarkRegionsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("vipWatermarkRegionCount", vipWatermarkRegionCount)));
   }

   /**
    * Palette-size label chosen per category. In the AR 'one' and 'two' texts {count} sits in
    * parentheses, so those categories still show the digits. This differs from
    * formatScanningCount, whose matching AR texts omit the number.
    */
   public final String formatIndexedColorCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Indexed color (global palette: {count} entry)"), TuplesKt.to("other", "Indexed color (global palette: {count} entries)"));
            break;
         case ES:
            // ES has distinct singular and plural nouns: a count reported as 'one' uses the
            // 'entrada' text, while 'many' and 'other' use 'entradas'.
            forms = MapsKt.mapOf(TuplesKt.to("one", "Color indexado (paleta global: {count} entrada)"), TuplesKt.to("many", "Color indexado (paleta global: {count} entradas)"), TuplesKt.to("other", "Color indexado (paleta global: {count} entradas)"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "索引色（全局色表 {count} 项）"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "インデックスカラー（グローバルパレット {count} 項目）"));
            break;
         case AR:
            // Under CLDR Arabic rules, 0 is 'zero', 1 'one', 2 'two', 3 to 10 'few', 11 to 99
            // 'many' and 100 'other'. Each of those six keys must stay present for getValue to
            // succeed.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "ألوان مفهرسة (اللوحة العامة: {count} إدخال)"), TuplesKt.to("one", "ألوان مفهرسة (اللوحة العامة: إدخال واحد ({count}))"), TuplesKt.to("two", "ألوان مفهرسة (اللوحة العامة: إدخالان ({count}))"), TuplesKt.to("few", "ألوان مفهرسة (اللوحة العامة: {count} إدخالات)"), TuplesKt.to("many", "ألوان مفهرسة (اللوحة العامة: {count} إدخالًا)"), TuplesKt.to("other", "ألوان مفهرسة (اللوحة العامة: {count} إدخال)"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * maximumCountTemplate with the 'maximum' key. The value is inserted as text and is not run
    * through the plural selection that the long-count methods use.
    */
   public final String formatMaximumCount(AppLocale locale, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).maximumCountTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maximum", maximum)));
   }

   /**
    * Play-count label with the usual category lookup. Example for EN: if 1 is 'one', the result is
    * '1 play'; if 2 is 'other', it is '2 plays'. The AR 'two' text uses a label-colon-number
    * layout but still contains {count}.
    */
   public final String formatPlayCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            // EN has two entries only, so every English count must map to 'one' or 'other'.
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} play"), TuplesKt.to("other", "{count} plays"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} reproducción"), TuplesKt.to("other", "{count} reproducciones"), TuplesKt.to("many", "{count} reproducciones"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "播放 {count} 次"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}回再生"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "{count} مرات تشغيل"), TuplesKt.to("one", "{count} مرة تشغيل"), TuplesKt.to("two", "عدد مرات التشغيل: {count}"), TuplesKt.to("few", "{count} مرات تشغيل"), TuplesKt.to("many", "{count} مرة تشغيل"), TuplesKt.to("other", "{count} مرة تشغيل"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * maximumLengthTemplate, also read by sizeLimitMessage with the same key. Changing this
    * template therefore changes both messages.
    */
   public final String formatMaximumLength(AppLocale locale, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).maximumLengthTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maximum", maximum)));
   }

   /**
    * Key 'playback' in playbackTemplate. It is separate from playbackRangeTemplate, which takes
    * start, end and playing time.
    */
   public final String formatPlayback(AppLocale locale, String playback) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(playback, "playback");
      String template = GifStringsKt.getChineseTexts(locale).playbackTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("playback", playback)));
   }

   /**
    * maximumValueTemplate with the 'maximum' key. See formatMaximum for the other templates that
    * share that key.
    */
   public final String formatMaximumValue(AppLocale locale, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).maximumValueTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maximum", maximum)));
   }

   /**
    * titleTemplate with key 'title'. formatHeading and formatTitleText use the same key with their
    * own templates, so three different strings can wrap the same title.
    */
   public final String formatTitle(AppLocale locale, String title) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(title, "title");
      String template = GifStringsKt.getChineseTexts(locale).titleTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("title", title)));
   }

   /**
    * Three keys, 'additional', 'available' and 'required', all given as finished text. No
    * arithmetic among them is done here; for example, the additional amount is not derived from
    * the other two.
    */
   public final String formatAdditionalCredits(
      AppLocale locale,
      String additional,
      String available,
      String required
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(additional, "additional");
      Intrinsics.checkNotNullParameter(available, "available");
      Intrinsics.checkNotNullParameter(required, "required");
      String template = GifStringsKt.getChineseTexts(locale).additionalCreditsTemplate();
      // The map holds three distinct keys. mapOf with a repeated key would keep only the last
      // value, so each name must stay unique.
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("additional", additional),
         TuplesKt.to("available", available),
         TuplesKt.to("required", required)));
   }

   /**
    * headingTemplate filled with the key 'title', not 'heading'. The parameter is named title to
    * match that key.
    */
   public final String formatHeading(AppLocale locale, String title) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(title, "title");
      String template = GifStringsKt.getChineseTexts(locale).headingTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("title", title)));
   }

   /**
    * currentTotalTemplate with keys 'current' and 'total'. countPairMessage fills the same
    * template but takes its parameters as total then current.
    */
   public final String formatCurrentTotal(AppLocale locale, String current, String total) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(current, "current");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).currentTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("current", current),
         TuplesKt.to("total", total)));
   }

   /**
    * formatsTemplate with key 'formats'. valuesLimitMessage and
    * formatImageClarityCreditsInfoDetail read the same template, so all three return the same
    * string for the same input.
    */
   public final String formatFormats(AppLocale locale, String formats) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(formats, "formats");
      String template = GifStringsKt.getChineseTexts(locale).formatsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("formats", formats)));
   }

   /**
    * Three keys: 'current', 'percentage' and 'total'. The percentage is not computed from current
    * and total here; the caller supplies all three, so they can disagree if the caller's figures
    * do.
    */
   public final String formatProgressPercentage(
      AppLocale locale,
      String current,
      String percentage,
      String total
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(current, "current");
      Intrinsics.checkNotNullParameter(percentage, "percentage");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).progressPercentageTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("current", current),
         TuplesKt.to("percentage", percentage),
         TuplesKt.to("total", total)));
   }

   /**
    * Keys 'album' and 'size', both as text. Any size unit must already be part of the string or
    * written in the template.
    */
   public final String formatAlbumSize(
      AppLocale locale,
      String album,
      String size
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(album, "album");
      Intrinsics.checkNotNullParameter(size, "size");
      String template = GifStringsKt.getChineseTexts(locale).albumSizeTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("album", album),
         TuplesKt.to("size", size)));
   }

   /**
    * The percentage arrives as text, so any percent sign comes from the template or from the
    * caller, never from code in this class.
    */
   public final String formatPercentage(AppLocale locale, String percentage) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(percentage, "percentage");
      String template = GifStringsKt.getChineseTexts(locale).percentageTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("percentage", percentage)));
   }

   /**
    * One of five templates filled through the key 'stepMs': stepMs, stepDelay, stepInterval,
    * stepSpeed and stepRate. trimEndDecreaseAction and trimEndIncreaseAction use the same key with
    * their own templates.
    */
   public final String formatStepMs(AppLocale locale, String stepMs) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(stepMs, "stepMs");
      String template = GifStringsKt.getChineseTexts(locale).stepMsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("stepMs", stepMs)));
   }

   /**
    * currentOfTotalTemplate. It is distinct from currentTotalTemplate and progressTemplate, though
    * all three take 'current' and 'total'.
    */
   public final String formatCurrentOfTotal(AppLocale locale, String current, String total) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(current, "current");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).currentOfTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("current", current),
         TuplesKt.to("total", total)));
   }

   /**
    * secondsTemplate with key 'seconds'. livePhotoMaximumDurationHint and payBenefitSeconds read
    * it too, so an edit here reaches all three callers.
    */
   public final String formatSeconds(AppLocale locale, String seconds) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(seconds, "seconds");
      String template = GifStringsKt.getChineseTexts(locale).secondsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("seconds", seconds)));
   }

   /**
    * Same three keys as formatProgressPercentage but a separate template,
    * currentPercentageTotalTemplate. The method name is what selects the wording.
    */
   public final String formatCurrentPercentageTotal(
      AppLocale locale,
      String current,
      String percentage,
      String total
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(current, "current");
      Intrinsics.checkNotNullParameter(percentage, "percentage");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).currentPercentageTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("current", current),
         TuplesKt.to("percentage", percentage),
         TuplesKt.to("total", total)));
   }

   /**
    * Keys 'remaining' and 'saved' in remainingSavedTemplate. They are inserted as given, with no
    * check that they add up to any total.
    */
   public final String formatRemainingSaved(
      AppLocale locale,
      String remaining,
      String saved
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(remaining, "remaining");
      Intrinsics.checkNotNullParameter(saved, "saved");
      String template = GifStringsKt.getChineseTexts(locale).remainingSavedTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("remaining", remaining),
         TuplesKt.to("saved", saved)));
   }

   /**
    * maximumMinimumTemplate with 'maximum' and 'minimum'. formatRangeMaxMin and formatRangeLimit
    * take the same keys from other templates, and countRangeMessage takes minimum first.
    */
   public final String formatMaximumMinimum(
      AppLocale locale,
      String maximum,
      String minimum
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      Intrinsics.checkNotNullParameter(minimum, "minimum");
      String template = GifStringsKt.getChineseTexts(locale).maximumMinimumTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("maximum", maximum),
         TuplesKt.to("minimum", minimum)));
   }

   /**
    * progressTemplate with 'current' and 'total'. It is the third template with these keys, next
    * to currentTotal and currentOfTotal.
    */
   public final String formatProgress(AppLocale locale, String current, String total) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(current, "current");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).progressTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("current", current),
         TuplesKt.to("total", total)));
   }

   /**
    * Count of GIFs still to add. Among these locales only EN has distinct singular and plural
    * texts. The ES and AR maps repeat one text for every category, and ZH and JA have one entry.
    */
   public final String formatStitchGifCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Add {count} more GIF to stitch."), TuplesKt.to("other", "Add {count} more GIFs to stitch."));
            break;
         case ES:
            // ES repeats the same sentence for 'one', 'other' and 'many', so the chosen category
            // never changes Spanish output.
            forms = MapsKt.mapOf(TuplesKt.to("one", "Añade {count} GIF más para unirlos."), TuplesKt.to("other", "Añade {count} GIF más para unirlos."), TuplesKt.to("many", "Añade {count} GIF más para unirlos."));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "再添加 {count} 张 GIF 即可拼接"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "連結するにはあと{count}個のGIFを追加してください。"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "أضف {count} من ملفات GIF للوصل."), TuplesKt.to("one", "أضف {count} من ملفات GIF للوصل."), TuplesKt.to("two", "أضف {count} من ملفات GIF للوصل."), TuplesKt.to("few", "أضف {count} من ملفات GIF للوصل."), TuplesKt.to("many", "أضف {count} من ملفات GIF للوصل."), TuplesKt.to("other", "أضف {count} من ملفات GIF للوصل."));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      // The number inserted into the text goes through NumberFormatter with the same locale that
      // chose the category, so the digits and the form match the same language.
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * rangeMaxMinTemplate with 'maximum' then 'minimum' as parameters. Compare countRangeMessage,
    * which reverses that order.
    */
   public final String formatRangeMaxMin(
      AppLocale locale,
      String maximum,
      String minimum
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      Intrinsics.checkNotNullParameter(minimum, "minimum");
      String template = GifStringsKt.getChineseTexts(locale).rangeMaxMinTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("maximum", maximum),
         TuplesKt.to("minimum", minimum)));
   }

   /**
    * indexLabelTemplate; see formatIndex for the other index templates with the 'index' key.
    */
   public final String formatIndexLabel(AppLocale locale, String index) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(index, "index");
      String template = GifStringsKt.getChineseTexts(locale).indexLabelTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("index", index)));
   }

   /**
    * secondsDurationTemplate, separate from the secondsTemplate, secondsLabelTemplate,
    * secondsTextTemplate and secondsRemainingTemplate entries, which also take 'seconds'.
    */
   public final String formatSecondsDuration(AppLocale locale, String seconds) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(seconds, "seconds");
      String template = GifStringsKt.getChineseTexts(locale).secondsDurationTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("seconds", seconds)));
   }

   /**
    * indexCaptionTemplate with the 'index' key. The index is passed as text, so any counting base
    * chosen by the caller shows as given.
    */
   public final String formatIndexCaption(AppLocale locale, String index) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(index, "index");
      String template = GifStringsKt.getChineseTexts(locale).indexCaptionTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("index", index)));
   }

   /**
    * Keys 'limit' and 'seconds' in limitSecondsTemplate. Both are text, so the seconds value
    * carries whatever precision the caller rendered.
    */
   public final String formatLimitSeconds(
      AppLocale locale,
      String limit,
      String seconds
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(limit, "limit");
      Intrinsics.checkNotNullParameter(seconds, "seconds");
      String template = GifStringsKt.getChineseTexts(locale).limitSecondsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("limit", limit),
         TuplesKt.to("seconds", seconds)));
   }

   /**
    * labelRangeTemplate with 'label', 'maximum' and 'minimum'. formatLabelMaxMin takes the same
    * three keys in the same order but reads labelMaxMinTemplate.
    */
   public final String formatLabelRange(
      AppLocale locale,
      String label,
      String maximum,
      String minimum
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      Intrinsics.checkNotNullParameter(minimum, "minimum");
      String template = GifStringsKt.getChineseTexts(locale).labelRangeTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("label", label),
         TuplesKt.to("maximum", maximum),
         TuplesKt.to("minimum", minimum)));
   }

   /**
    * Upper bound on how many images may be chosen, worded per category. Example for EN: a bound of
    * 1 reported as 'one' gives 'Choose up to 1 image file.'; 20 reported as 'other' gives the
    * plural text.
    */
   public final String formatSelectionLimitCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Choose up to {count} image file."), TuplesKt.to("other", "Choose up to {count} image files."));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Elige hasta {count} imagen."), TuplesKt.to("other", "Elige hasta {count} imágenes."), TuplesKt.to("many", "Elige hasta {count} imágenes."));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "选择图片文件，最多 {count} 个。"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "最大{count}枚の画像を選択してください。"));
            break;
         case AR:
            // The AR map keeps all six keys. Its 'zero' and 'few' texts share one wording, while
            // 'one', 'two', 'many' and 'other' share another, and every one of them contains
            // {count}.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "اختر حتى {count} صور."), TuplesKt.to("one", "اختر حتى {count} صورة."), TuplesKt.to("two", "اختر حتى {count} صورة."), TuplesKt.to("few", "اختر حتى {count} صور."), TuplesKt.to("many", "اختر حتى {count} صورة."), TuplesKt.to("other", "اختر حتى {count} صورة."));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * heightWidthLabelTemplate uses the keys 'height' and 'width', without the 'Px' suffix used by
    * heightWidthTemplate. Mixing the two key styles would leave placeholders unfilled.
    * sameFrameRegionSize reads this same template.
    */
   public final String formatHeightWidthLabel(
      AppLocale locale,
      String height,
      String width
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(height, "height");
      Intrinsics.checkNotNullParameter(width, "width");
      String template = GifStringsKt.getChineseTexts(locale).heightWidthLabelTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("height", height),
         TuplesKt.to("width", width)));
   }

   /**
    * Keys 'maxCount' and 'sourceCount' in maxSourceCountTemplate, both already rendered as text.
    */
   public final String formatMaxSourceCount(
      AppLocale locale,
      String maxCount,
      String sourceCount
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maxCount, "maxCount");
      Intrinsics.checkNotNullParameter(sourceCount, "sourceCount");
      String template = GifStringsKt.getChineseTexts(locale).maxSourceCountTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("maxCount", maxCount),
         TuplesKt.to("sourceCount", sourceCount)));
   }

   /**
    * indexAltTemplate, another entry filled through 'index'; see formatIndex.
    */
   public final String formatIndexAlt(AppLocale locale, String index) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(index, "index");
      String template = GifStringsKt.getChineseTexts(locale).indexAltTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("index", index)));
   }

   /**
    * Estimated sticker downloads for the current credit. EN changes both 'credit' and 'sticker'
    * between its forms, so two words follow the category. The ES 'one' text uses a different
    * adverb from the plural texts. ZH and JA have one text each.
    */
   public final String formatDownloadableStickerCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "You have enough credit to download about {count} sticker"), TuplesKt.to("other", "You have enough credits to download about {count} stickers"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Tus créditos permiten descargar aproximadamente {count} sticker"), TuplesKt.to("other", "Tus créditos permiten descargar unos {count} stickers"), TuplesKt.to("many", "Tus créditos permiten descargar unos {count} stickers"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "当前积分可下载约 {count} 张"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "現在のクレジットで約{count}枚ダウンロードできます"));
            break;
         case AR:
            // All six AR entries are the same label-colon-number text, so the Arabic result never
            // depends on the category. The lookup still needs every key that pluralCategory may
            // return for AR.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "عدد الملصقات التي تكفي نقاطك لتنزيلها تقريبًا: {count}"), TuplesKt.to("one", "عدد الملصقات التي تكفي نقاطك لتنزيلها تقريبًا: {count}"), TuplesKt.to("two", "عدد الملصقات التي تكفي نقاطك لتنزيلها تقريبًا: {count}"), TuplesKt.to("few", "عدد الملصقات التي تكفي نقاطك لتنزيلها تقريبًا: {count}"), TuplesKt.to("many", "عدد الملصقات التي تكفي نقاطك لتنزيلها تقريبًا: {count}"), TuplesKt.to("other", "عدد الملصقات التي تكفي نقاطك لتنزيلها تقريبًا: {count}"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * Key 'scenario' in scenarioTemplate, inserted unchanged.
    */
   public final String formatScenario(AppLocale locale, String scenario) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(scenario, "scenario");
      String template = GifStringsKt.getChineseTexts(locale).scenarioTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("scenario", scenario)));
   }

   /**
    * remainingCountTemplate with key 'remainingCount'. addSourceButton reads the same template, so
    * both follow any edit to it.
    */
   public final String formatRemainingCount(AppLocale locale, String remainingCount) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(remainingCount, "remainingCount");
      String template = GifStringsKt.getChineseTexts(locale).remainingCountTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("remainingCount", remainingCount)));
   }

   /**
    * completedTotalTemplate with 'completed' and 'total'. formatTaskCompletion takes the same keys
    * and order but reads taskCompletionTemplate.
    */
   public final String formatCompletedTotal(
      AppLocale locale,
      String completed,
      String total
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(completed, "completed");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).completedTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("completed", completed),
         TuplesKt.to("total", total)));
   }

   /**
    * Keys 'extension' and 'number', both as text. The extension is inserted exactly as passed,
    * with or without a leading dot.
    */
   public final String formatExtensionNumber(
      AppLocale locale,
      String extension,
      String number
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(extension, "extension");
      Intrinsics.checkNotNullParameter(number, "number");
      String template = GifStringsKt.getChineseTexts(locale).extensionNumberTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("extension", extension),
         TuplesKt.to("number", number)));
   }

   /**
    * dateTemplate with a date already rendered by the caller. aiStylePublishedOn reads the same
    * template, and no date formatting happens here.
    */
   public final String formatDate(AppLocale locale, String date) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(date, "date");
      String template = GifStringsKt.getChineseTexts(locale).dateTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("date", date)));
   }

   /**
    * Keys 'failed' and 'succeeded' in failedSucceededTemplate, supplied as text.
    */
   public final String formatFailedSucceeded(
      AppLocale locale,
      String failed,
      String succeeded
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(failed, "failed");
      Intrinsics.checkNotNullParameter(succeeded, "succeeded");
      String template = GifStringsKt.getChineseTexts(locale).failedSucceededTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("failed", failed),
         TuplesKt.to("succeeded", succeeded)));
   }

   /**
    * Key 'number' in numberTemplate. The number is a string, so NumberFormatter is not applied;
    * localized digits must come from the caller.
    */
   public final String formatNumber(AppLocale locale, String number) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(number, "number");
      String template = GifStringsKt.getChineseTexts(locale).numberTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("number", number)));
   }

   /**
    * Per-sticker credit price by category. Example for EN: if 1 is 'one', the text is '1 Credit
    * per sticker'; for 2 the 'Credits' form is used. ZH and JA place {count} in one fixed text.
    */
   public final String formatCreditsPerSticker(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} Credit per sticker"), TuplesKt.to("other", "{count} Credits per sticker"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} crédito por sticker"), TuplesKt.to("other", "{count} créditos por sticker"), TuplesKt.to("many", "{count} créditos por sticker"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "每张 {count} 积分"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "1枚あたり{count}クレジット"));
            break;
         case AR:
            // AR repeats one label-colon-number text for all six categories, so Arabic output
            // changes only in the inserted digits.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "النقاط لكل ملصق: {count}"), TuplesKt.to("one", "النقاط لكل ملصق: {count}"), TuplesKt.to("two", "النقاط لكل ملصق: {count}"), TuplesKt.to("few", "النقاط لكل ملصق: {count}"), TuplesKt.to("many", "النقاط لكل ملصق: {count}"), TuplesKt.to("other", "النقاط لكل ملصق: {count}"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * labelTemplate with key 'label'. formatLabelName and formatLabelCaption use the same key in
    * their own templates.
    */
   public final String formatLabel(AppLocale locale, String label) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(label, "label");
      String template = GifStringsKt.getChineseTexts(locale).labelTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("label", label)));
   }

   /**
    * formatTemplate with key 'format'. animationConvertAction reads the same template, so the two
    * give identical text.
    */
   public final String formatFormat(AppLocale locale, String format) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(format, "format");
      String template = GifStringsKt.getChineseTexts(locale).formatTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("format", format)));
   }

   /**
    * vipBatchFileCountTemplate with key 'vipBatchFileCount'. formatBatchVipBoundary reads the same
    * template.
    */
   public final String formatVipBatchFileCount(AppLocale locale,
                                               String vipBatchFileCount) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(vipBatchFileCount, "vipBatchFileCount");
      String template = GifStringsKt.getChineseTexts(locale).vipBatchFileCountTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("vipBatchFileCount", vipBatchFileCount)));
   }

   /**
    * Key 'categoryName' in categoryNameTemplate, inserted unchanged.
    */
   public final String formatCategoryName(AppLocale locale, String categoryName) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(categoryName, "categoryName");
      String template = GifStringsKt.getChineseTexts(locale).categoryNameTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("categoryName", categoryName)));
   }

   /**
    * taskCompletionTemplate. It is distinct from completedTotalTemplate although both take
    * 'completed' and 'total' in this order.
    */
   public final String formatTaskCompletion(
      AppLocale locale,
      String completed,
      String total
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(completed, "completed");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).taskCompletionTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("completed", completed),
         TuplesKt.to("total", total)));
   }

   /**
    * toolTitleTemplate with 'toolTitle'. That key also feeds toolTitleLabel, toolTitleHint,
    * toolHint and exampleTitle, each through its own method.
    */
   public final String formatToolTitle(AppLocale locale, String toolTitle) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(toolTitle, "toolTitle");
      String template = GifStringsKt.getChineseTexts(locale).toolTitleTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("toolTitle", toolTitle)));
   }

   /**
    * Retry label for failed stickers. The AR 'one' and 'two' texts contain no {count}, so for
    * those categories the number is passed but not shown. ES lists 'many' before 'other', which
    * has no effect because lookup is by key.
    */
   public final String formatRetryFailedCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Retry {count} failed sticker"), TuplesKt.to("other", "Retry {count} failed stickers"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Reintentar {count} sticker fallido"), TuplesKt.to("many", "Reintentar {count} stickers fallidos"), TuplesKt.to("other", "Reintentar {count} stickers fallidos"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "重试失败的 {count} 张"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "失敗した{count}枚を再試行"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "إعادة محاولة {count} ملصقات فاشلة"), TuplesKt.to("one", "إعادة محاولة الملصق الفاشل"), TuplesKt.to("two", "إعادة محاولة الملصقين الفاشلين"), TuplesKt.to("few", "إعادة محاولة {count} ملصقات فاشلة"), TuplesKt.to("many", "إعادة محاولة {count} ملصقًا فاشلًا"), TuplesKt.to("other", "إعادة محاولة {count} ملصق فاشل"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      // If the category is missing from the map, getValue throws before format runs, so no partly
      // filled string is returned.
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * errorReasonTemplate, one of four reason templates filled through 'reason'; see
    * formatFailureReason.
    */
   public final String formatErrorReason(AppLocale locale, String reason) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(reason, "reason");
      String template = GifStringsKt.getChineseTexts(locale).errorReasonTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("reason", reason)));
   }

   /**
    * indexNumberTemplate with key 'index', separate from the other four index templates.
    */
   public final String formatIndexNumber(AppLocale locale, String index) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(index, "index");
      String template = GifStringsKt.getChineseTexts(locale).indexNumberTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("index", index)));
   }

   /**
    * Download label. Within EN, ES and AR every entry of a locale is the same text, so the
    * category never changes the wording. The maps still keep all expected keys, because the lookup
    * must succeed before format runs.
    */
   public final String formatDownloadCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Download {count}"), TuplesKt.to("other", "Download {count}"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Descargar {count}"), TuplesKt.to("other", "Descargar {count}"), TuplesKt.to("many", "Descargar {count}"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "下载 {count} 张"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}枚をダウンロード"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "تنزيل {count}"), TuplesKt.to("one", "تنزيل {count}"), TuplesKt.to("two", "تنزيل {count}"), TuplesKt.to("few", "تنزيل {count}"), TuplesKt.to("many", "تنزيل {count}"), TuplesKt.to("other", "تنزيل {count}"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * valueTextTemplate with key 'value'; see formatValue for the related value templates.
    */
   public final String formatValueText(AppLocale locale, String value) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(value, "value");
      String template = GifStringsKt.getChineseTexts(locale).valueTextTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("value", value)));
   }

   /**
    * Keys 'estimated' and 'maximum'. The estimate is not compared with the maximum here; both are
    * inserted as given.
    */
   public final String formatEstimatedMaximum(
      AppLocale locale,
      String estimated,
      String maximum
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(estimated, "estimated");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).estimatedMaximumTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("estimated", estimated),
         TuplesKt.to("maximum", maximum)));
   }

   /**
    * labelMaxMinTemplate with 'label', 'maximum' and 'minimum', in the same parameter order as
    * formatLabelRange.
    */
   public final String formatLabelMaxMin(
      AppLocale locale,
      String label,
      String maximum,
      String minimum
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      Intrinsics.checkNotNullParameter(minimum, "minimum");
      String template = GifStringsKt.getChineseTexts(locale).labelMaxMinTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("label", label),
         TuplesKt.to("maximum", maximum),
         TuplesKt.to("minimum", minimum)));
   }

   /**
    * savedTotalTemplate with 'saved' and 'total'. formatSavedOfTotal and
    * livePhotoPublicationSummary read savedOfTotalTemplate instead.
    */
   public final String formatSavedTotal(AppLocale locale, String saved, String total) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(saved, "saved");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).savedTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("saved", saved),
         TuplesKt.to("total", total)));
   }

   /**
    * Three keys, 'done', 'failed' and 'total', all text. No check that done plus failed equals
    * total is made here.
    */
   public final String formatDoneFailedTotal(
      AppLocale locale,
      String done,
      String failed,
      String total
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(done, "done");
      Intrinsics.checkNotNullParameter(failed, "failed");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).doneFailedTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("done", done),
         TuplesKt.to("failed", failed),
         TuplesKt.to("total", total)));
   }

   /**
    * Key 'maxWidthPx' in maxWidthTemplate. It differs from the 'widthPx' key of the width
    * templates, so the two cannot be swapped without changing the key.
    */
   public final String formatMaxWidth(AppLocale locale, String maxWidthPx) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maxWidthPx, "maxWidthPx");
      String template = GifStringsKt.getChineseTexts(locale).maxWidthTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maxWidthPx", maxWidthPx)));
   }

   /**
    * savedOfTotalTemplate, shared with livePhotoPublicationSummary, which takes saved then total
    * in the same order.
    */
   public final String formatSavedOfTotal(AppLocale locale, String saved, String total) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(saved, "saved");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).savedOfTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("saved", saved),
         TuplesKt.to("total", total)));
   }

   /**
    * toolTitleLabelTemplate, also read by formatCloudTaskPendingAccessibility with the same key.
    */
   public final String formatToolTitleLabel(AppLocale locale, String toolTitle) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(toolTitle, "toolTitle");
      String template = GifStringsKt.getChineseTexts(locale).toolTitleLabelTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("toolTitle", toolTitle)));
   }

   /**
    * widthRangeTemplate takes max before min here. outputWidthRange reads the same template with
    * the order reversed, so formatWidthRange(l, "800", "100") equals outputWidthRange(l, "100",
    * "800").
    */
   public final String formatWidthRange(
      AppLocale locale,
      String maxWidthPx,
      String minWidthPx
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maxWidthPx, "maxWidthPx");
      Intrinsics.checkNotNullParameter(minWidthPx, "minWidthPx");
      String template = GifStringsKt.getChineseTexts(locale).widthRangeTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("maxWidthPx", maxWidthPx),
         TuplesKt.to("minWidthPx", minWidthPx)));
   }

   /**
    * Minimum number of GIFs to select. EN alone varies by category ('GIF' against 'GIFs'). ES and
    * AR repeat one text per locale, and ZH and JA have one entry each.
    */
   public final String formatMinimumGifCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Select at least {count} GIF."), TuplesKt.to("other", "Select at least {count} GIFs."));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Selecciona al menos {count} GIF."), TuplesKt.to("other", "Selecciona al menos {count} GIF."), TuplesKt.to("many", "Selecciona al menos {count} GIF."));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "至少选择 {count} 个 GIF。"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "GIFを{count}個以上選択してください。"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "اختر {count} من ملفات GIF على الأقل."), TuplesKt.to("one", "اختر {count} من ملفات GIF على الأقل."), TuplesKt.to("two", "اختر {count} من ملفات GIF على الأقل."), TuplesKt.to("few", "اختر {count} من ملفات GIF على الأقل."), TuplesKt.to("many", "اختر {count} من ملفات GIF على الأقل."), TuplesKt.to("other", "اختر {count} من ملفات GIF على الأقل."));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      // Every long-count method ends with this same two-step call: choose the text by category,
      // then fill it. Changing how category or digits are obtained means editing each of them.
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * maximumTextTemplate with 'maximum'. dimensionLimitMessage fills the same template and adds
    * the keys 'label' and 'actual'.
    */
   public final String formatMaximumText(AppLocale locale, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).maximumTextTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maximum", maximum)));
   }

   /**
    * freeMaxWidthTemplate with 'freeMaxWidthPx', shared with vipPartFallbackOutputWidth.
    * formatFreeWidthLimit uses the same key but freeWidthLimitTemplate.
    */
   public final String formatFreeMaxWidth(AppLocale locale, String freeMaxWidthPx) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(freeMaxWidthPx, "freeMaxWidthPx");
      String template = GifStringsKt.getChineseTexts(locale).freeMaxWidthTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("freeMaxWidthPx", freeMaxWidthPx)));
   }

   /**
    * Takes count as text with a 'name' value. There is no plural selection, so the template's
    * wording stays fixed for any number.
    */
   public final String formatCountName(AppLocale locale, String count, String name) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(count, "count");
      Intrinsics.checkNotNullParameter(name, "name");
      String template = GifStringsKt.getChineseTexts(locale).countNameTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("count", count),
         TuplesKt.to("name", name)));
   }

   /**
    * The only plural method besides formatProcessWithTool that also takes a string. The title is
    * null-checked and inserted unchanged next to the formatted count. In ZH and JA the template
    * itself puts quotation marks around {title}. The AR 'zero', 'one' and 'two' texts omit {count}
    * but still contain {title}.
    */
   public final String formatResumeTaskTitle(AppLocale locale, long count, String title) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      // count is a primitive, so only locale and title need the null guard.
      Intrinsics.checkNotNullParameter(title, "title");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Keep the task to resume in {title} within about {count} minute"), TuplesKt.to("other", "Keep the task to resume in {title} within about {count} minutes"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Conserva la tarea para continuar en {title} en aproximadamente {count} minuto"), TuplesKt.to("many", "Conserva la tarea para continuar en {title} en unos {count} minutos"), TuplesKt.to("other", "Conserva la tarea para continuar en {title} en unos {count} minutos"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "保留后可在约 {count} 分钟内进入“{title}”继续"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "保持すると約{count}分以内に「{title}」から再開できます"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "احتفظ بالمهمة لاستئنافها في {title} خلال أقل من دقيقة"), TuplesKt.to("one", "احتفظ بالمهمة لاستئنافها في {title} خلال دقيقة واحدة تقريبًا"), TuplesKt.to("two", "احتفظ بالمهمة لاستئنافها في {title} خلال دقيقتين تقريبًا"), TuplesKt.to("few", "احتفظ بالمهمة لاستئنافها في {title} خلال نحو {count} دقائق"), TuplesKt.to("many", "احتفظ بالمهمة لاستئنافها في {title} خلال نحو {count} دقيقة"), TuplesKt.to("other", "احتفظ بالمهمة لاستئنافها في {title} خلال نحو {count} دقيقة"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      // The map carries both keys for every locale, even for texts that use only one of them.
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(
         TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale)),
         TuplesKt.to("title", title)));
   }

   /**
    * Credit amount by category. Example for EN: if 1 is 'one', the result is '1 Credit'; if 5 is
    * 'other', '5 Credits'. The AR 'two' text uses a label-colon-number layout with {count}.
    */
   public final String formatCreditCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} Credit"), TuplesKt.to("other", "{count} Credits"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} crédito"), TuplesKt.to("other", "{count} créditos"), TuplesKt.to("many", "{count} créditos"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count} 积分"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}クレジット"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "{count} نقاط"), TuplesKt.to("one", "{count} نقطة"), TuplesKt.to("two", "عدد النقاط: {count}"), TuplesKt.to("few", "{count} نقاط"), TuplesKt.to("many", "{count} نقطة"), TuplesKt.to("other", "{count} نقطة"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * toolTitleHintTemplate with 'toolTitle'. It is separate from toolHintTemplate, which
    * formatToolHint and transparentBackgroundPendingSwitchBlocked read.
    */
   public final String formatToolTitleHint(AppLocale locale, String toolTitle) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(toolTitle, "toolTitle");
      String template = GifStringsKt.getChineseTexts(locale).toolTitleHintTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("toolTitle", toolTitle)));
   }

   /**
    * titleTextTemplate, the third template filled through 'title'; see formatTitle.
    */
   public final String formatTitleText(AppLocale locale, String title) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(title, "title");
      String template = GifStringsKt.getChineseTexts(locale).titleTextTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("title", title)));
   }

   /**
    * File-count cap by category. For AR under CLDR rules, 2 is 'two' and gives the
    * label-colon-number text, while 15 is 'many' and gives a separate 'many' text. Both include
    * {count}.
    */
   public final String formatFileCountLimit(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Up to {count} file"), TuplesKt.to("other", "Up to {count} files"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Hasta {count} archivo"), TuplesKt.to("other", "Hasta {count} archivos"), TuplesKt.to("many", "Hasta {count} archivos"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "最多 {count} 个文件"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "最大{count}個のファイル"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "حتى {count} ملفات"), TuplesKt.to("one", "حتى {count} ملف"), TuplesKt.to("two", "الحد الأقصى للملفات: {count}"), TuplesKt.to("few", "حتى {count} ملفات"), TuplesKt.to("many", "حتى {count} ملفًا"), TuplesKt.to("other", "حتى {count} ملف"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * countdownTemplate with 'countdown', shared with transparentBackgroundTaskExpiry. The
    * countdown is already rendered as text.
    */
   public final String formatCountdown(AppLocale locale, String countdown) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(countdown, "countdown");
      String template = GifStringsKt.getChineseTexts(locale).countdownTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("countdown", countdown)));
   }

   /**
    * Image-count label. Worked AR example under CLDR rules: 5 falls in 3 to 10, so 'few'; the
    * 'few' text is chosen and {count} receives NumberFormatter's rendering of 5. For JA any count
    * uses the single '{count}枚' text.
    */
   public final String formatImageCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} image"), TuplesKt.to("other", "{count} images"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} imagen"), TuplesKt.to("other", "{count} imágenes"), TuplesKt.to("many", "{count} imágenes"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count} 张"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}枚"));
            break;
         case AR:
            // The AR 'two' text alone uses a label-colon layout; the other five put the number
            // before the noun.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "{count} صور"), TuplesKt.to("one", "{count} صورة"), TuplesKt.to("two", "عدد الصور: {count}"), TuplesKt.to("few", "{count} صور"), TuplesKt.to("many", "{count} صورة"), TuplesKt.to("other", "{count} صورة"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * secondsRemainingTemplate, another 'seconds' template; see formatSecondsDuration.
    */
   public final String formatSecondsRemaining(AppLocale locale, String seconds) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(seconds, "seconds");
      String template = GifStringsKt.getChineseTexts(locale).secondsRemainingTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("seconds", seconds)));
   }

   /**
    * maximumBoundTemplate, also read by countLimitMessage with the same 'maximum' key.
    */
   public final String formatMaximumBound(AppLocale locale, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).maximumBoundTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maximum", maximum)));
   }

   /**
    * toolHintTemplate with 'toolTitle', shared with transparentBackgroundPendingSwitchBlocked.
    */
   public final String formatToolHint(AppLocale locale, String toolTitle) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(toolTitle, "toolTitle");
      String template = GifStringsKt.getChineseTexts(locale).toolHintTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("toolTitle", toolTitle)));
   }

   /**
    * millisecondsTemplate with 'milliseconds', shared with payBenefitMilliseconds. The value is
    * text, so no unit conversion happens here.
    */
   public final String formatMilliseconds(AppLocale locale, String milliseconds) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(milliseconds, "milliseconds");
      String template = GifStringsKt.getChineseTexts(locale).millisecondsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("milliseconds", milliseconds)));
   }

   /**
    * stepDelayTemplate; see formatStepMs for the five templates keyed by 'stepMs'.
    */
   public final String formatStepDelay(AppLocale locale, String stepMs) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(stepMs, "stepMs");
      String template = GifStringsKt.getChineseTexts(locale).stepDelayTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("stepMs", stepMs)));
   }

   /**
    * maximumSpanTemplate, another 'maximum' template; see formatMaximum.
    */
   public final String formatMaximumSpan(AppLocale locale, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).maximumSpanTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maximum", maximum)));
   }

   /**
    * countTemplate with a string count. payBenefitImageCount, payBenefitRegionCount and
    * gifInfoLoopCount reach the same template from an int, and payBenefitPinnedToolCount from a
    * String.
    */
   public final String formatCount(AppLocale locale, String count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(count, "count");
      String template = GifStringsKt.getChineseTexts(locale).countTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("count", count)));
   }

   /**
    * stepIntervalTemplate, filled through 'stepMs'.
    */
   public final String formatStepInterval(AppLocale locale, String stepMs) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(stepMs, "stepMs");
      String template = GifStringsKt.getChineseTexts(locale).stepIntervalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("stepMs", stepMs)));
   }

   /**
    * labelNameTemplate with key 'label'; see formatLabel.
    */
   public final String formatLabelName(AppLocale locale, String label) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(label, "label");
      String template = GifStringsKt.getChineseTexts(locale).labelNameTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("label", label)));
   }

   /**
    * widthValueTemplate with 'widthPx', shared with payBenefitPixelWidth.
    */
   public final String formatWidthValue(AppLocale locale, String widthPx) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(widthPx, "widthPx");
      String template = GifStringsKt.getChineseTexts(locale).widthValueTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("widthPx", widthPx)));
   }

   /**
    * stepSpeedTemplate with 'stepMs'. The value is inserted as given, so its unit follows the
    * caller's string and the template.
    */
   public final String formatStepSpeed(AppLocale locale, String stepMs) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(stepMs, "stepMs");
      String template = GifStringsKt.getChineseTexts(locale).stepSpeedTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("stepMs", stepMs)));
   }

   /**
    * Credits-added notice by category. The ES texts use the plural verb 'añadieron' even in the
    * 'one' entry, and only the noun changes. ZH and JA have one entry each.
    */
   public final String formatCreditsAddedCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} Credit added"), TuplesKt.to("other", "{count} Credits added"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Se añadieron {count} crédito"), TuplesKt.to("other", "Se añadieron {count} créditos"), TuplesKt.to("many", "Se añadieron {count} créditos"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "已到账 {count} 积分"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}クレジットを追加しました"));
            break;
         case AR:
            // The AR 'two' entry uses a comma-separated layout but keeps {count}, so every Arabic
            // category shows the digits.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "تمت إضافة {count} نقاط"), TuplesKt.to("one", "تمت إضافة {count} نقطة"), TuplesKt.to("two", "تمت إضافة نقاط، العدد: {count}"), TuplesKt.to("few", "تمت إضافة {count} نقاط"), TuplesKt.to("many", "تمت إضافة {count} نقطة"), TuplesKt.to("other", "تمت إضافة {count} نقطة"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * Region cap by category. Example for EN: a cap of 1 reported as 'one' gives 'Up to 1 region';
    * 3 gives 'Up to 3 regions'. This is the long-count counterpart of the int-based
    * payBenefitRegionCount, which picks no plural form.
    */
   public final String formatRegionCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Up to {count} region"), TuplesKt.to("other", "Up to {count} regions"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Hasta {count} región"), TuplesKt.to("other", "Hasta {count} regiones"), TuplesKt.to("many", "Hasta {count} regiones"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "最多 {count} 个区域"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "最大{count}個の領域"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "حتى {count} مناطق"), TuplesKt.to("one", "حتى {count} منطقة"), TuplesKt.to("two", "الحد الأقصى للمناطق: {count}"), TuplesKt.to("few", "حتى {count} مناطق"), TuplesKt.to("many", "حتى {count} منطقة"), TuplesKt.to("other", "حتى {count} منطقة"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * stepRateTemplate with 'stepMs'; see formatStepMs.
    */
   public final String formatStepRate(AppLocale locale, String stepMs) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(stepMs, "stepMs");
      String template = GifStringsKt.getChineseTexts(locale).stepRateTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("stepMs", stepMs)));
   }

   /**
    * valueDisplayTemplate with 'value'; see formatValue.
    */
   public final String formatValueDisplay(AppLocale locale, String value) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(value, "value");
      String template = GifStringsKt.getChineseTexts(locale).valueDisplayTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("value", value)));
   }

   /**
    * secondsLabelTemplate, shared with vipPartBlockedDuration.
    */
   public final String formatSecondsLabel(AppLocale locale, String seconds) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(seconds, "seconds");
      String template = GifStringsKt.getChineseTexts(locale).secondsLabelTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("seconds", seconds)));
   }

   /**
    * rangeLimitTemplate with 'maximum' then 'minimum' as parameters. countRangeMessage fills the
    * same template with the order reversed.
    */
   public final String formatRangeLimit(
      AppLocale locale,
      String maximum,
      String minimum
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      Intrinsics.checkNotNullParameter(minimum, "minimum");
      String template = GifStringsKt.getChineseTexts(locale).rangeLimitTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("maximum", maximum),
         TuplesKt.to("minimum", minimum)));
   }

   /**
    * fileNameLabelTemplate with 'fileName', separate from fileNameTemplate and
    * fileNameHintTemplate.
    */
   public final String formatFileNameLabel(AppLocale locale, String fileName) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      String template = GifStringsKt.getChineseTexts(locale).fileNameLabelTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("fileName", fileName)));
   }

   /**
    * Template-count label. Example for AR under CLDR rules: 11 is 'many' and picks the 'many'
    * entry, a form distinct from the 'other' text used for 100.
    */
   public final String formatTemplateCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} template"), TuplesKt.to("other", "{count} templates"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} plantilla"), TuplesKt.to("other", "{count} plantillas"), TuplesKt.to("many", "{count} plantillas"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count} 个模板"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}個のテンプレート"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "{count} قوالب"), TuplesKt.to("one", "{count} قالب"), TuplesKt.to("two", "عدد القوالب: {count}"), TuplesKt.to("few", "{count} قوالب"), TuplesKt.to("many", "{count} قالبًا"), TuplesKt.to("other", "{count} قالب"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * Parameters come as end, playingTime, start and map to keys of the same names.
    * videoTrimTimelineDescription fills this template but takes start, end, playingTime, so
    * positional arguments must follow each method's own order.
    */
   public final String formatPlaybackRange(
      AppLocale locale,
      String end,
      String playingTime,
      String start
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(end, "end");
      Intrinsics.checkNotNullParameter(playingTime, "playingTime");
      Intrinsics.checkNotNullParameter(start, "start");
      String template = GifStringsKt.getChineseTexts(locale).playbackRangeTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("end", end),
         TuplesKt.to("playingTime", playingTime),
         TuplesKt.to("start", start)));
   }

   /**
    * fileNameHintTemplate; see formatFileNameLabel for the sibling templates.
    */
   public final String formatFileNameHint(AppLocale locale, String fileName) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      String template = GifStringsKt.getChineseTexts(locale).fileNameHintTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("fileName", fileName)));
   }

   /**
    * Plural text with an extra tool name. The count chooses the form and the tool string is
    * inserted unchanged. EN and ES put quotation marks around {tool} inside the text itself; the
    * ZH text places {tool} with no marks.
    */
   public final String formatProcessWithTool(
      AppLocale locale,
      long count,
      String tool
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      // tool is an object parameter and needs the guard; count, a long, does not.
      Intrinsics.checkNotNullParameter(tool, "tool");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Process {count} file with “{tool}”"), TuplesKt.to("other", "Process {count} files with “{tool}”"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Procesa {count} archivo con «{tool}»"), TuplesKt.to("other", "Procesa {count} archivos con «{tool}»"), TuplesKt.to("many", "Procesa {count} archivos con «{tool}»"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "解锁{tool} {count} 个文件批量处理"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "「{tool}」で{count}個のファイルを一括処理"));
            break;
         case AR:
            // The AR 'one' and 'two' texts share wording and 'other' matches them. 'zero' and
            // 'few' share a second wording, and 'many' has a third.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "عالج {count} ملفات باستخدام «{tool}»"), TuplesKt.to("one", "عالج {count} ملف باستخدام «{tool}»"), TuplesKt.to("two", "عالج {count} ملف باستخدام «{tool}»"), TuplesKt.to("few", "عالج {count} ملفات باستخدام «{tool}»"), TuplesKt.to("many", "عالج {count} ملفًا باستخدام «{tool}»"), TuplesKt.to("other", "عالج {count} ملف باستخدام «{tool}»"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      // Both 'count' and 'tool' are supplied, so every form can use either placeholder.
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(
         TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale)),
         TuplesKt.to("tool", tool)));
   }

   /**
    * actionTemplate with 'action', shared with vipAction.
    */
   public final String formatAction(AppLocale locale, String action) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(action, "action");
      String template = GifStringsKt.getChineseTexts(locale).actionTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("action", action)));
   }

   /**
    * reasonTextTemplate, the fourth template filled through 'reason'.
    */
   public final String formatReasonText(AppLocale locale, String reason) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(reason, "reason");
      String template = GifStringsKt.getChineseTexts(locale).reasonTextTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("reason", reason)));
   }

   /**
    * toolNameTemplate with key 'tool'. toolLabelTemplate uses the same key, and the toolTitle
    * templates use a different one.
    */
   public final String formatToolName(AppLocale locale, String tool) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(tool, "tool");
      String template = GifStringsKt.getChineseTexts(locale).toolNameTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("tool", tool)));
   }

   /**
    * heightWidthTextTemplate with 'heightPx' and 'widthPx'; see formatDimensions for the sibling
    * templates.
    */
   public final String formatHeightWidthText(
      AppLocale locale,
      String heightPx,
      String widthPx
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(heightPx, "heightPx");
      Intrinsics.checkNotNullParameter(widthPx, "widthPx");
      String template = GifStringsKt.getChineseTexts(locale).heightWidthTextTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("heightPx", heightPx),
         TuplesKt.to("widthPx", widthPx)));
   }

   /**
    * indexOfTotalTemplate with 'index' and 'total'. formatIndexRange takes the same keys and order
    * but reads indexRangeTemplate.
    */
   public final String formatIndexOfTotal(
      AppLocale locale,
      String index,
      String total
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(index, "index");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).indexOfTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("index", index),
         TuplesKt.to("total", total)));
   }

   /**
    * Keys 'durationSeconds' and 'tool', both text. The duration is not reformatted here.
    */
   public final String formatDurationWithTool(
      AppLocale locale,
      String durationSeconds,
      String tool
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(durationSeconds, "durationSeconds");
      Intrinsics.checkNotNullParameter(tool, "tool");
      String template = GifStringsKt.getChineseTexts(locale).durationWithToolTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("durationSeconds", durationSeconds),
         TuplesKt.to("tool", tool)));
   }

   /**
    * freeImageToGifCountTemplate with 'freeImageToGifCount'. vipPartFallbackImageCount uses the
    * same key but reads keepFirstTemplate, so the two methods differ in wording.
    */
   public final String formatFreeImageToGifCount(AppLocale locale,
                                                 String freeImageToGifCount) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(freeImageToGifCount, "freeImageToGifCount");
      String template = GifStringsKt.getChineseTexts(locale).freeImageToGifCountTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("freeImageToGifCount", freeImageToGifCount)));
   }

   /**
    * Three keys, 'remaining', 'selected' and 'total'. remaining is supplied by the caller and not
    * derived from total minus selected here.
    */
   public final String formatRemainingSelectedTotal(
      AppLocale locale,
      String remaining,
      String selected,
      String total
   ) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(remaining, "remaining");
      Intrinsics.checkNotNullParameter(selected, "selected");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).remainingSelectedTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("remaining", remaining),
         TuplesKt.to("selected", selected),
         TuplesKt.to("total", total)));
   }

   /**
    * GIF-creation unlock label by category. EN and ES have singular and plural texts, ZH and JA
    * one each. Example for ES: 1 as 'one' gives 'Crea GIF con 1 imagen'.
    */
   public final String formatUnlockGifCount(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map<String, String> forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Unlock GIF creation with {count} image"), TuplesKt.to("other", "Unlock GIF creation with {count} images"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "Crea GIF con {count} imagen"), TuplesKt.to("other", "Crea GIF con {count} imágenes"), TuplesKt.to("many", "Crea GIF con {count} imágenes"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "解锁 {count} 张图片转 GIF"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}枚の画像でGIFを作成"));
            break;
         case AR:
            // In the AR map, 'zero' and 'few' share one text, and 'one', 'two', 'many' and 'other'
            // share another; all include {count}.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "إنشاء GIF باستخدام {count} صور"), TuplesKt.to("one", "إنشاء GIF باستخدام {count} صورة"), TuplesKt.to("two", "إنشاء GIF باستخدام {count} صورة"), TuplesKt.to("few", "إنشاء GIF باستخدام {count} صور"), TuplesKt.to("many", "إنشاء GIF باستخدام {count} صورة"), TuplesKt.to("other", "إنشاء GIF باستخدام {count} صورة"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      app.core.MessageFormatter formatter = app.core.MessageFormatter.INSTANCE;
      return formatter.format(MapsKt.getValue(forms, formatter.pluralCategory(locale, count)),
         MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * freeMediaDurationTemplate with 'freeMediaDurationSeconds', shared with
    * vipPartFallbackDuration.
    */
   public final String formatFreeMediaDuration(AppLocale locale, String freeMediaDurationSeconds) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(freeMediaDurationSeconds, "freeMediaDurationSeconds");
      String template = GifStringsKt.getChineseTexts(locale).freeMediaDurationTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("freeMediaDurationSeconds", freeMediaDurationSeconds)));
   }

   /**
    * indexRangeTemplate with 'index' and 'total'; see formatIndexOfTotal.
    */
   public final String formatIndexRange(AppLocale locale, String index, String total) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(index, "index");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).indexRangeTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("index", index),
         TuplesKt.to("total", total)));
   }

   /**
    * toolLabelTemplate with 'tool'; see formatToolName.
    */
   public final String formatToolLabel(AppLocale locale, String tool) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(tool, "tool");
      String template = GifStringsKt.getChineseTexts(locale).toolLabelTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("tool", tool)));
   }

   /**
    * freeWidthLimitTemplate with 'freeMaxWidthPx'. It is a different template from
    * freeMaxWidthTemplate despite the shared key.
    */
   public final String formatFreeWidthLimit(AppLocale locale, String freeMaxWidthPx) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(freeMaxWidthPx, "freeMaxWidthPx");
      String template = GifStringsKt.getChineseTexts(locale).freeWidthLimitTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("freeMaxWidthPx", freeMaxWidthPx)));
   }

   /**
    * selectedTotalTemplate with 'selected' and 'total', inserted as given.
    */
   public final String formatSelectedTotal(AppLocale locale, String selected, String total) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(selected, "selected");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).selectedTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("selected", selected),
         TuplesKt.to("total", total)));
   }

   /**
    * Key 'currentValue' in currentValueTemplate, a different key from the 'value' templates.
    */
   public final String formatCurrentValue(AppLocale locale, String currentValue) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(currentValue, "currentValue");
      String template = GifStringsKt.getChineseTexts(locale).currentValueTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("currentValue", currentValue)));
   }

   /**
    * summaryTemplate with 'summary', shared with vipLimitSummary.
    */
   public final String formatSummary(AppLocale locale, String summary) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(summary, "summary");
      String template = GifStringsKt.getChineseTexts(locale).summaryTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("summary", summary)));
   }

   /**
    * countTextTemplate with a string count. It is separate from countTemplate, and no plural
    * selection is made.
    */
   public final String formatCountText(AppLocale locale, String count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(count, "count");
      String template = GifStringsKt.getChineseTexts(locale).countTextTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("count", count)));
   }

   /**
    * labelCaptionTemplate, the third template filled through 'label'.
    */
   public final String formatLabelCaption(AppLocale locale, String label) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(label, "label");
      String template = GifStringsKt.getChineseTexts(locale).labelCaptionTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("label", label)));
   }

   /**
    * secondsTextTemplate, another 'seconds' template; see formatSecondsDuration.
    */
   public final String formatSecondsText(AppLocale locale, String seconds) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(seconds, "seconds");
      String template = GifStringsKt.getChineseTexts(locale).secondsTextTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("seconds", seconds)));
   }

   /** The two counts as "current / total". */
   public final String countPairMessage(AppLocale locale, String total, String current) {
      // Parameters arrive total first and current second, the reverse of formatCurrentTotal, yet
      // both fill currentTotalTemplate with the same keys. For example, countPairMessage(l, "10",
      // "3") and formatCurrentTotal(l, "3", "10") return the same string.
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(total, "total");
      Intrinsics.checkNotNullParameter(current, "current");
      String template = GifStringsKt.getChineseTexts(locale).currentTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("current", current),
         TuplesKt.to("total", total)));
   }

   /**
    * minimum comes before maximum here but after it in formatRangeLimit, and both feed
    * rangeLimitTemplate. So countRangeMessage(l, "1", "5") equals formatRangeLimit(l, "5", "1").
    */
   public final String countRangeMessage(AppLocale locale, String minimum, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(minimum, "minimum");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).rangeLimitTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("maximum", maximum),
         TuplesKt.to("minimum", minimum)));
   }

   /** Only maximum appears in the template; label and actual are passed for templates that name them. */
   public final String dimensionLimitMessage(AppLocale locale, String label, String actual, String maximum) {
      // All four arguments are guarded, so a null label or actual still stops the call even though
      // those values do not reach the output. Compared with formatMaximumText on the same
      // template, this method only adds two map entries.
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(actual, "actual");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).maximumTextTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("label", label),
         TuplesKt.to("actual", actual),
         TuplesKt.to("maximum", maximum)));
   }

   /**
    * Reads formatsTemplate with key 'formats', exactly like formatFormats and
    * formatImageClarityCreditsInfoDetail, so all three return the same text for equal input.
    */
   public final String valuesLimitMessage(AppLocale locale, String formats) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(formats, "formats");
      String template = GifStringsKt.getChineseTexts(locale).formatsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("formats", formats)));
   }

   /**
    * Reads maximumBoundTemplate, the same template as formatMaximumBound with the same key, so the
    * two are interchangeable.
    */
   public final String countLimitMessage(AppLocale locale, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).maximumBoundTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maximum", maximum)));
   }

   /**
    * Reads maximumLengthTemplate, not maximumSizeTemplate, so its text matches formatMaximumLength
    * rather than formatMaximumSize.
    */
   public final String sizeLimitMessage(AppLocale locale, String maximum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      String template = GifStringsKt.getChineseTexts(locale).maximumLengthTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maximum", maximum)));
   }

   /**
    * Reads secondsTemplate with 'seconds', the same as formatSeconds and payBenefitSeconds.
    */
   public final String livePhotoMaximumDurationHint(AppLocale locale, String seconds) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(seconds, "seconds");
      String template = GifStringsKt.getChineseTexts(locale).secondsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("seconds", seconds)));
   }

   /**
    * Reads heightWidthLabelTemplate with the unsuffixed 'height' and 'width' keys, matching
    * formatHeightWidthLabel and its parameter order.
    */
   public final String sameFrameRegionSize(AppLocale locale, String height, String width) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(height, "height");
      Intrinsics.checkNotNullParameter(width, "width");
      String template = GifStringsKt.getChineseTexts(locale).heightWidthLabelTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("height", height),
         TuplesKt.to("width", width)));
   }

   /**
    * Reads savedOfTotalTemplate with saved then total, the same as formatSavedOfTotal.
    */
   public final String livePhotoPublicationSummary(AppLocale locale, String saved, String total) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(saved, "saved");
      Intrinsics.checkNotNullParameter(total, "total");
      String template = GifStringsKt.getChineseTexts(locale).savedOfTotalTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("saved", saved),
         TuplesKt.to("total", total)));
   }

   /**
    * sourceIndexTemplate is read only here. Its placeholder is filled through the shared 'index'
    * key.
    */
   public final String sameFrameSourceNumber(AppLocale locale, String index) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(index, "index");
      String template = GifStringsKt.getChineseTexts(locale).sourceIndexTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("index", index)));
   }

   /**
    * Reads toolHintTemplate with 'toolTitle', the same as formatToolHint; editing that template
    * changes both.
    */
   public final String transparentBackgroundPendingSwitchBlocked(AppLocale locale, String toolTitle) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(toolTitle, "toolTitle");
      String template = GifStringsKt.getChineseTexts(locale).toolHintTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("toolTitle", toolTitle)));
   }

   /**
    * Takes min before max, while formatWidthRange takes max before min; both fill
    * widthRangeTemplate. Callers switching between them must swap the arguments.
    */
   public final String outputWidthRange(AppLocale locale, String minWidthPx, String maxWidthPx) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(minWidthPx, "minWidthPx");
      Intrinsics.checkNotNullParameter(maxWidthPx, "maxWidthPx");
      String template = GifStringsKt.getChineseTexts(locale).widthRangeTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("maxWidthPx", maxWidthPx),
         TuplesKt.to("minWidthPx", minWidthPx)));
   }

   /**
    * vipMaxWidthTemplate is read only here, with key 'vipMaxWidthPx', different from the
    * 'maxWidthPx' and 'freeMaxWidthPx' keys used elsewhere.
    */
   public final String outputWidthVipThreshold(AppLocale locale, String vipMaxWidthPx) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(vipMaxWidthPx, "vipMaxWidthPx");
      String template = GifStringsKt.getChineseTexts(locale).vipMaxWidthTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("vipMaxWidthPx", vipMaxWidthPx)));
   }

   /**
    * trimEndDecreaseTemplate, read only here, filled through the 'stepMs' key shared with the step
    * templates.
    */
   public final String trimEndDecreaseAction(AppLocale locale, String stepMs) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(stepMs, "stepMs");
      String template = GifStringsKt.getChineseTexts(locale).trimEndDecreaseTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("stepMs", stepMs)));
   }

   /**
    * trimEndIncreaseTemplate, the counterpart of trimEndDecreaseAction, with the same key.
    */
   public final String trimEndIncreaseAction(AppLocale locale, String stepMs) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(stepMs, "stepMs");
      String template = GifStringsKt.getChineseTexts(locale).trimEndIncreaseTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("stepMs", stepMs)));
   }

   /**
    * Reads countdownTemplate with 'countdown', the same as formatCountdown.
    */
   public final String transparentBackgroundTaskExpiry(AppLocale locale, String countdown) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(countdown, "countdown");
      String template = GifStringsKt.getChineseTexts(locale).countdownTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("countdown", countdown)));
   }

   /**
    * The int is turned into text by String.valueOf: plain decimal digits, a minus sign for
    * negatives, no grouping and no plural selection. For example, 1200 becomes "1200". The
    * long-count methods instead render through NumberFormatter.
    */
   public final String payBenefitImageCount(AppLocale locale, int count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      String template = GifStringsKt.getChineseTexts(locale).countTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("count", String.valueOf(count))));
   }

   /**
    * Takes start, end, playingTime and maps each to its own key in playbackRangeTemplate. Because
    * lookup is by name, this returns the same text as formatPlaybackRange(l, end, playingTime,
    * start).
    */
   public final String videoTrimTimelineDescription(AppLocale locale, String start, String end, String playingTime) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(start, "start");
      Intrinsics.checkNotNullParameter(end, "end");
      Intrinsics.checkNotNullParameter(playingTime, "playingTime");
      String template = GifStringsKt.getChineseTexts(locale).playbackRangeTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("end", end),
         TuplesKt.to("playingTime", playingTime),
         TuplesKt.to("start", start)));
   }

   /**
    * Reads millisecondsTemplate, the same as formatMilliseconds.
    */
   public final String payBenefitMilliseconds(AppLocale locale, String milliseconds) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(milliseconds, "milliseconds");
      String template = GifStringsKt.getChineseTexts(locale).millisecondsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("milliseconds", milliseconds)));
   }

   /**
    * Reads actionTemplate, the same as formatAction.
    */
   public final String vipAction(AppLocale locale, String action) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(action, "action");
      String template = GifStringsKt.getChineseTexts(locale).actionTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("action", action)));
   }

   /**
    * Reads remainingCountTemplate with 'remainingCount', the same as formatRemainingCount.
    */
   public final String addSourceButton(AppLocale locale, String remainingCount) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(remainingCount, "remainingCount");
      String template = GifStringsKt.getChineseTexts(locale).remainingCountTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("remainingCount", remainingCount)));
   }

   /**
    * Same countTemplate as payBenefitImageCount, but the count is already a String, so the caller
    * controls its rendering.
    */
   public final String payBenefitPinnedToolCount(AppLocale locale, String count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(count, "count");
      String template = GifStringsKt.getChineseTexts(locale).countTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("count", count)));
   }

   /**
    * Reads heightWidthTemplate with the 'Px' keys, the same as formatHeightWidth.
    */
   public final String vipFallbackDimensions(AppLocale locale, String heightPx, String widthPx) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(heightPx, "heightPx");
      Intrinsics.checkNotNullParameter(widthPx, "widthPx");
      String template = GifStringsKt.getChineseTexts(locale).heightWidthTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("heightPx", heightPx),
         TuplesKt.to("widthPx", widthPx)));
   }

   /**
    * Reads dateTemplate with a caller-rendered date, the same as formatDate.
    */
   public final String aiStylePublishedOn(AppLocale locale, String date) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(date, "date");
      String template = GifStringsKt.getChineseTexts(locale).dateTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("date", date)));
   }

   /**
    * Reads limitTemplate, the same as formatLimit.
    */
   public final String watermarkRegionLimit(AppLocale locale, String limit) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(limit, "limit");
      String template = GifStringsKt.getChineseTexts(locale).limitTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("limit", limit)));
   }

   /**
    * Reads secondsTemplate, the third method on that template.
    */
   public final String payBenefitSeconds(AppLocale locale, String seconds) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(seconds, "seconds");
      String template = GifStringsKt.getChineseTexts(locale).secondsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("seconds", seconds)));
   }

   /**
    * Same conversion as payBenefitImageCount: String.valueOf gives plain digits, for example 3
    * becomes "3", with no plural form.
    */
   public final String payBenefitRegionCount(AppLocale locale, int count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      String template = GifStringsKt.getChineseTexts(locale).countTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("count", String.valueOf(count))));
   }

   /**
    * Reads widthValueTemplate with 'widthPx', the same as formatWidthValue.
    */
   public final String payBenefitPixelWidth(AppLocale locale, String widthPx) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(widthPx, "widthPx");
      String template = GifStringsKt.getChineseTexts(locale).widthValueTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("widthPx", widthPx)));
   }

   /**
    * Reads summaryTemplate, the same as formatSummary.
    */
   public final String vipLimitSummary(AppLocale locale, String summary) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(summary, "summary");
      String template = GifStringsKt.getChineseTexts(locale).summaryTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("summary", summary)));
   }

   /**
    * Reads secondsLabelTemplate, the same as formatSecondsLabel.
    */
   public final String vipPartBlockedDuration(AppLocale locale, String seconds) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(seconds, "seconds");
      String template = GifStringsKt.getChineseTexts(locale).secondsLabelTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("seconds", seconds)));
   }

   /**
    * imagesSelectedTemplate is read only here, filled through the generic 'value' key.
    */
   public final String vipPartBlockedImages(AppLocale locale, String value) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(value, "value");
      String template = GifStringsKt.getChineseTexts(locale).imagesSelectedTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("value", value)));
   }

   /**
    * filesSelectedTemplate is read only here, also through 'value'. This method and
    * vipPartBlockedImages differ only in the template.
    */
   public final String vipPartBlockedFiles(AppLocale locale, String value) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(value, "value");
      String template = GifStringsKt.getChineseTexts(locale).filesSelectedTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("value", value)));
   }

   /**
    * Same template, keys and parameter order as formatFreeWatermarkRegions.
    */
   public final String vipPartBlockedWatermarkRegions(AppLocale locale, String freeWatermarkRegionCount, String value) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(freeWatermarkRegionCount, "freeWatermarkRegionCount");
      Intrinsics.checkNotNullParameter(value, "value");
      String template = GifStringsKt.getChineseTexts(locale).freeWatermarkRegionsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("freeWatermarkRegionCount", freeWatermarkRegionCount),
         TuplesKt.to("value", value)));
   }

   /**
    * Reads freeMediaDurationTemplate, the same as formatFreeMediaDuration.
    */
   public final String vipPartFallbackDuration(AppLocale locale, String freeMediaDurationSeconds) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(freeMediaDurationSeconds, "freeMediaDurationSeconds");
      String template = GifStringsKt.getChineseTexts(locale).freeMediaDurationTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("freeMediaDurationSeconds", freeMediaDurationSeconds)));
   }

   /**
    * Reads keepFirstTemplate, used only here, with the key 'freeImageToGifCount'. The text
    * therefore differs from formatFreeImageToGifCount although the key is the same.
    */
   public final String vipPartFallbackImageCount(AppLocale locale, String freeImageToGifCount) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(freeImageToGifCount, "freeImageToGifCount");
      String template = GifStringsKt.getChineseTexts(locale).keepFirstTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("freeImageToGifCount", freeImageToGifCount)));
   }

   /**
    * Reads freeMaxWidthTemplate, the same as formatFreeMaxWidth, not freeWidthLimitTemplate.
    */
   public final String vipPartFallbackOutputWidth(AppLocale locale, String freeMaxWidthPx) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(freeMaxWidthPx, "freeMaxWidthPx");
      String template = GifStringsKt.getChineseTexts(locale).freeMaxWidthTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("freeMaxWidthPx", freeMaxWidthPx)));
   }

   /**
    * Reads formatTemplate with 'format', the same as formatFormat.
    */
   public final String animationConvertAction(AppLocale locale, String format) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(format, "format");
      String template = GifStringsKt.getChineseTexts(locale).formatTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("format", format)));
   }

   /**
    * Reads messageTemplate with 'message', the same as formatMessage.
    */
   public final String gifInfoFailed(AppLocale locale, String message) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(message, "message");
      String template = GifStringsKt.getChineseTexts(locale).messageTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("message", message)));
   }

   /**
    * Reads maximumDurationTemplate, the same as formatMaximumDuration.
    */
   public final String repeatVideoDurationLimit(AppLocale locale, String maximumDuration) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximumDuration, "maximumDuration");
      String template = GifStringsKt.getChineseTexts(locale).maximumDurationTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("maximumDuration", maximumDuration)));
   }

   /**
    * exampleTitleTemplate is read only here, filled through the 'toolTitle' key used by several
    * other templates.
    */
   public final String cloudExampleTitle(AppLocale locale, String toolTitle) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(toolTitle, "toolTitle");
      String template = GifStringsKt.getChineseTexts(locale).exampleTitleTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("toolTitle", toolTitle)));
   }

   /**
    * Converts the int with String.valueOf, so 0 becomes "0" with no plural form; the result comes
    * from countTemplate like formatCount.
    */
   public final String gifInfoLoopCount(AppLocale locale, int count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      String template = GifStringsKt.getChineseTexts(locale).countTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("count", String.valueOf(count))));
   }

   /**
    * Reads outputDurationTemplate, the same as formatOutputDuration.
    */
   public final String repeatVideoDurationSummary(AppLocale locale, String outputDuration) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(outputDuration, "outputDuration");
      String template = GifStringsKt.getChineseTexts(locale).outputDurationTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("outputDuration", outputDuration)));
   }

   /**
    * Reads outputDurationShortTemplate, the same as formatOutputDurationShort.
    */
   public final String repeatVideoDurationCapped(AppLocale locale, String outputDuration) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(outputDuration, "outputDuration");
      String template = GifStringsKt.getChineseTexts(locale).outputDurationShortTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("outputDuration", outputDuration)));
   }

   /**
    * Reads fileErrorTemplate with fileName then message, the same as formatFileError.
    */
   public final String repeatVideoFileIssue(AppLocale locale, String fileName, String message) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      Intrinsics.checkNotNullParameter(message, "message");
      String template = GifStringsKt.getChineseTexts(locale).fileErrorTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template, MapsKt.mapOf(
         TuplesKt.to("fileName", fileName),
         TuplesKt.to("message", message)));
   }

   /**
    * Reads formatsTemplate with 'formats', the third method on it next to formatFormats and
    * valuesLimitMessage.
    */
   public final String formatImageClarityCreditsInfoDetail(AppLocale locale, String formats) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(formats, "formats");
      String template = GifStringsKt.getChineseTexts(locale).formatsTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("formats", formats)));
   }

   /**
    * Reads vipBatchFileCountTemplate, the same as formatVipBatchFileCount.
    */
   public final String formatBatchVipBoundary(AppLocale locale, String vipBatchFileCount) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(vipBatchFileCount, "vipBatchFileCount");
      String template = GifStringsKt.getChineseTexts(locale).vipBatchFileCountTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("vipBatchFileCount", vipBatchFileCount)));
   }

   /**
    * Reads toolTitleLabelTemplate, the same as formatToolTitleLabel.
    */
   public final String formatCloudTaskPendingAccessibility(AppLocale locale, String toolTitle) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(toolTitle, "toolTitle");
      String template = GifStringsKt.getChineseTexts(locale).toolTitleLabelTemplate();
      return app.core.MessageFormatter.INSTANCE.format(template,
         MapsKt.mapOf(TuplesKt.to("toolTitle", toolTitle)));
   }

   /** Wraps text in Unicode first-strong isolates so a name or number keeps its own direction inside a template. */
   public final String wrapIsolated(String text) {
      // Guards text, and this check also serves wrap, which only forwards here. None of the format
      // methods in this class calls this, so values that need isolation must be wrapped by the
      // caller before being passed in.
      Intrinsics.checkNotNullParameter(text, "text");
      // Adds exactly two characters. For example, "abc" becomes a five-character string with
      // U+2068 first and U+2069 last, and an empty text yields just the two marks. Calling it
      // twice nests two pairs; nothing here detects an existing pair.
      return "\u2068" + text + "\u2069";
   }

   /**
    * Alias with no guard of its own. A null text goes on to wrapIsolated's check and fails there
    * under the parameter name 'text'.
    */
   public final String wrap(String text) {
      return wrapIsolated(text);
   }
}
