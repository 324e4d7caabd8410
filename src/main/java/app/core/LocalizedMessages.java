/*
 * Builds display strings for the EN, ES, ZH, JA and AR locales by choosing a template and filling
 * its named placeholders through MessageFormatter.format. Count methods switch on the AppLocale
 * and build a map from plural category to template. They look up the category
 * MessageFormatter.pluralCategory returns for the count, then substitute the count after
 * NumberFormatter has formatted it for that locale. The other methods take one template from
 * LocaleStrings.forLocale and insert the caller's strings as given. Apart from the shared instance
 * the class declares no fields, so its methods can be called in any order.
 */
package app.core;

import kotlin.collections.MapsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class LocalizedMessages {
   /**
    * The single shared instance that callers use; the class keeps nothing between calls.
    */
   public static final LocalizedMessages instance = new LocalizedMessages();

   /**
    * Shows an action followed by its count in parentheses; only ZH and JA differ, using full-width
    * parentheses with no space before them.
    */
   public final String formatActionWithCount(AppLocale locale, long count, String action) {
      // Rejects a null argument with an exception that names the parameter, before any template is
      // built.
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(action, "action");
      // Templates keyed by plural category
      Map forms;
      // Key sets differ by locale: EN has one and other, ES adds many, ZH and JA have only other,
      // AR has zero, one, two, few, many and other.
      switch (locale) {
         case EN:
            // Both EN forms are the same because the count sits in parentheses and needs no plural
            // noun.
            forms = MapsKt.mapOf(TuplesKt.to("one", "{action} ({count})"), TuplesKt.to("other", "{action} ({count})"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{action} ({count})"), TuplesKt.to("many", "{action} ({count})"), TuplesKt.to("other", "{action} ({count})"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{action}（{count}）"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{action}（{count}）"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "{action} ({count})"), TuplesKt.to("one", "{action} ({count})"), TuplesKt.to("two", "{action} ({count})"), TuplesKt.to("few", "{action} ({count})"), TuplesKt.to("many", "{action} ({count})"), TuplesKt.to("other", "{action} ({count})"));
            break;
         // Reached only for an AppLocale constant without a case here; it throws rather than leave
         // forms unset.
         default:
            throw new NoWhenBranchMatchedException();
      }

      Map pattern = forms;
      // MapsKt.getValue throws NoSuchElementException if the returned category is not a key, so
      // for ZH or JA any category but "other" fails here, as would "many" for EN.
      return MessageFormatter.INSTANCE.format(
              (String)MapsKt.getValue(pattern, MessageFormatter.INSTANCE.pluralCategory(locale, count)),
              MapsKt.mapOf(
                      TuplesKt.to("action", action), TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))
              )
      );
   }

   /**
    * Fills the locale's version template; the version text is inserted as given and is not passed
    * through NumberFormatter.
    */
   public final String formatVersion(AppLocale locale, String version) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(version, "version");
      return MessageFormatter.INSTANCE.format(LocaleStrings.forLocale(locale).versionTemplate(), MapsKt.mapOf(TuplesKt.to("version", version)));
   }

   /**
    * Picks a day phrase by plural category; for EN, category "one" selects "{count} day" and the
    * only other EN key selects "{count} days".
    */
   public final String formatDays(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} day"), TuplesKt.to("other", "{count} days"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} día"), TuplesKt.to("many", "{count} días"), TuplesKt.to("other", "{count} días"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}天"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}日"));
            break;
         case AR:
            // In the AR zero, one and two templates the count follows a worded phrase in
            // parentheses; in few, many and other it comes first.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "لا أيام ({count})"), TuplesKt.to("one", "يوم واحد ({count})"), TuplesKt.to("two", "يومان ({count})"), TuplesKt.to("few", "{count} أيام"), TuplesKt.to("many", "{count} يومًا"), TuplesKt.to("other", "{count} يوم"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      Map pattern = forms;
      // The count is formatted for the locale before substitution, so the template receives
      // NumberFormatter's text rather than the raw long.
      return MessageFormatter.INSTANCE.format((String)MapsKt.getValue(pattern, MessageFormatter.INSTANCE.pluralCategory(locale, count)), MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * Wraps the title in the locale's title template, with no count or plural handling.
    */
   public final String formatTitle(AppLocale locale, String title) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(title, "title");
      return MessageFormatter.INSTANCE.format(LocaleStrings.forLocale(locale).titleTemplate(), MapsKt.mapOf(TuplesKt.to("title", title)));
   }

   /**
    * Same lookup as formatDays with file nouns; the ZH template puts a space between the count and
    * its classifier.
    */
   public final String formatFiles(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} file"), TuplesKt.to("other", "{count} files"));
            break;
         case ES:
            // The ES many entry repeats the other text; it exists so a many category still finds a
            // template instead of failing in getValue.
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} archivo"), TuplesKt.to("many", "{count} archivos"), TuplesKt.to("other", "{count} archivos"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count} 个文件"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}ファイル"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "لا ملفات ({count})"), TuplesKt.to("one", "ملف واحد ({count})"), TuplesKt.to("two", "ملفان ({count})"), TuplesKt.to("few", "{count} ملفات"), TuplesKt.to("many", "{count} ملفًا"), TuplesKt.to("other", "{count} ملف"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      Map pattern = forms;
      return MessageFormatter.INSTANCE.format((String)MapsKt.getValue(pattern, MessageFormatter.INSTANCE.pluralCategory(locale, count)), MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * Same category lookup with hour nouns; ZH and JA append their unit directly after the count.
    */
   public final String formatHours(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} hour"), TuplesKt.to("other", "{count} hours"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} hora"), TuplesKt.to("many", "{count} horas"), TuplesKt.to("other", "{count} horas"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}小时"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}時間"));
            break;
         case AR:
            // For AR the many and other templates are identical; only zero, one, two and few have
            // their own wording.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "لا ساعات ({count})"), TuplesKt.to("one", "ساعة واحدة ({count})"), TuplesKt.to("two", "ساعتان ({count})"), TuplesKt.to("few", "{count} ساعات"), TuplesKt.to("many", "{count} ساعة"), TuplesKt.to("other", "{count} ساعة"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      Map pattern = forms;
      return MessageFormatter.INSTANCE.format((String)MapsKt.getValue(pattern, MessageFormatter.INSTANCE.pluralCategory(locale, count)), MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * Byte counts follow the same lookup; EN and ES use the same one and other text.
    */
   public final String formatBytes(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} byte"), TuplesKt.to("other", "{count} bytes"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} byte"), TuplesKt.to("many", "{count} bytes"), TuplesKt.to("other", "{count} bytes"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count} 字节"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count} バイト"));
            break;
         case AR:
            // Unlike days, files and hours, the AR zero form here puts the count first with the
            // same noun as many and other rather than a separate phrase.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "{count} بايت"), TuplesKt.to("one", "بايت واحد ({count})"), TuplesKt.to("two", "بايتان ({count})"), TuplesKt.to("few", "{count} بايتات"), TuplesKt.to("many", "{count} بايت"), TuplesKt.to("other", "{count} بايت"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      Map pattern = forms;
      return MessageFormatter.INSTANCE.format((String)MapsKt.getValue(pattern, MessageFormatter.INSTANCE.pluralCategory(locale, count)), MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * Inserts an arbitrary string into the value template; formatLabel, formatItem and formatSource
    * use the same "value" key with different templates.
    */
   public final String formatValue(AppLocale locale, String value) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(value, "value");
      return MessageFormatter.INSTANCE.format(LocaleStrings.forLocale(locale).valueTemplate(), MapsKt.mapOf(TuplesKt.to("value", value)));
   }

   /**
    * Same "value" argument as formatValue, read from labelTemplate instead.
    */
   public final String formatLabel(AppLocale locale, String value) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(value, "value");
      return MessageFormatter.INSTANCE.format(LocaleStrings.forLocale(locale).labelTemplate(), MapsKt.mapOf(TuplesKt.to("value", value)));
   }

   /**
    * Inserts an already formatted duration string; no unit conversion or plural choice happens
    * here.
    */
   public final String formatDuration(AppLocale locale, String duration) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(duration, "duration");
      return MessageFormatter.INSTANCE.format(LocaleStrings.forLocale(locale).durationTemplate(), MapsKt.mapOf(TuplesKt.to("duration", duration)));
   }

   /**
    * Both bounds go into one map, so the template, not the parameter order maximum then minimum,
    * decides which appears first.
    */
   public final String formatRange(AppLocale locale, String maximum, String minimum) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(maximum, "maximum");
      Intrinsics.checkNotNullParameter(minimum, "minimum");
      return MessageFormatter.INSTANCE.format(
              LocaleStrings.forLocale(locale).rangeTemplate(), MapsKt.mapOf(TuplesKt.to("maximum", maximum), TuplesKt.to("minimum", minimum))
      );
   }

   /**
    * The index arrives as a string and is inserted as is; it is not passed through
    * NumberFormatter.
    */
   public final String formatIndex(AppLocale locale, String index) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(index, "index");
      return MessageFormatter.INSTANCE.format(LocaleStrings.forLocale(locale).indexTemplate(), MapsKt.mapOf(TuplesKt.to("index", index)));
   }

   /**
    * Same category lookup with frame nouns; as in formatBytes, the AR zero form reuses the other
    * template text.
    */
   public final String formatFrames(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} frame"), TuplesKt.to("other", "{count} frames"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} fotograma"), TuplesKt.to("many", "{count} fotogramas"), TuplesKt.to("other", "{count} fotogramas"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count} 帧"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count} フレーム"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "{count} إطار"), TuplesKt.to("one", "إطار واحد ({count})"), TuplesKt.to("two", "إطاران ({count})"), TuplesKt.to("few", "{count} إطارات"), TuplesKt.to("many", "{count} إطارًا"), TuplesKt.to("other", "{count} إطار"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      Map pattern = forms;
      return MessageFormatter.INSTANCE.format((String)MapsKt.getValue(pattern, MessageFormatter.INSTANCE.pluralCategory(locale, count)), MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * Fills the item template with the caller's value string.
    */
   public final String formatItem(AppLocale locale, String value) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(value, "value");
      return MessageFormatter.INSTANCE.format(LocaleStrings.forLocale(locale).itemTemplate(), MapsKt.mapOf(TuplesKt.to("value", value)));
   }

   /**
    * Height and width are passed as named arguments, so their on-screen order comes from
    * dimensionsTemplate rather than from this signature.
    */
   public final String formatDimensions(AppLocale locale, String height, String width) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(height, "height");
      Intrinsics.checkNotNullParameter(width, "width");
      return MessageFormatter.INSTANCE.format(
              LocaleStrings.forLocale(locale).dimensionsTemplate(), MapsKt.mapOf(TuplesKt.to("height", height), TuplesKt.to("width", width))
      );
   }

   /**
    * Fills the source template under the shared "value" key.
    */
   public final String formatSource(AppLocale locale, String value) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Intrinsics.checkNotNullParameter(value, "value");
      return MessageFormatter.INSTANCE.format(LocaleStrings.forLocale(locale).sourceTemplate(), MapsKt.mapOf(TuplesKt.to("value", value)));
   }

   /**
    * Total play count; the ZH and JA templates place the count inside the sentence rather than at
    * its start.
    */
   public final String formatPlays(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} play in total"), TuplesKt.to("other", "{count} plays in total"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} reproducción en total"), TuplesKt.to("many", "{count} reproducciones en total"), TuplesKt.to("other", "{count} reproducciones en total"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "共播放 {count} 次"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "合計 {count} 回再生"));
            break;
         case AR:
            // AR zero, few, many and other share one template; only one and two have their own
            // wording with the count in parentheses.
            forms = MapsKt.mapOf(TuplesKt.to("zero", "إجمالي مرات التشغيل: {count}"), TuplesKt.to("one", "تشغيل مرة واحدة ({count})"), TuplesKt.to("two", "تشغيل مرتين ({count})"), TuplesKt.to("few", "إجمالي مرات التشغيل: {count}"), TuplesKt.to("many", "إجمالي مرات التشغيل: {count}"), TuplesKt.to("other", "إجمالي مرات التشغيل: {count}"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      Map pattern = forms;
      return MessageFormatter.INSTANCE.format((String)MapsKt.getValue(pattern, MessageFormatter.INSTANCE.pluralCategory(locale, count)), MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }

   /**
    * Minute counts use the same lookup; JA has a single other template, so any category but other
    * fails the lookup below.
    */
   public final String formatMinutes(AppLocale locale, long count) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      Map forms;
      switch (locale) {
         case EN:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} minute"), TuplesKt.to("other", "{count} minutes"));
            break;
         case ES:
            forms = MapsKt.mapOf(TuplesKt.to("one", "{count} minuto"), TuplesKt.to("many", "{count} minutos"), TuplesKt.to("other", "{count} minutos"));
            break;
         case ZH:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}分钟"));
            break;
         case JA:
            forms = MapsKt.mapOf(TuplesKt.to("other", "{count}分"));
            break;
         case AR:
            forms = MapsKt.mapOf(TuplesKt.to("zero", "لا دقائق ({count})"), TuplesKt.to("one", "دقيقة واحدة ({count})"), TuplesKt.to("two", "دقيقتان ({count})"), TuplesKt.to("few", "{count} دقائق"), TuplesKt.to("many", "{count} دقيقة"), TuplesKt.to("other", "{count} دقيقة"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      Map pattern = forms;
      // Same flow as the other count methods: the template is chosen by plural category, then the
      // count is formatted via NumberFormatter and substituted.
      return MessageFormatter.INSTANCE.format((String)MapsKt.getValue(pattern, MessageFormatter.INSTANCE.pluralCategory(locale, count)), MapsKt.mapOf(TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale))));
   }
}
