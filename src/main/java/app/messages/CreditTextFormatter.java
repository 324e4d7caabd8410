/*
 * Builds localized credit-count strings for five locales. Each method picks the locale's map from
 * plural category to template and asks MessageFormatter for the category of count. It then formats
 * count with NumberFormatter and substitutes it into the template's placeholders, along with an
 * action label where the method takes one. The methods share no state besides the single instance
 * and differ only in their template text.
 */
package app.messages;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.core.AppLocale;
import app.core.MessageFormatter;
import app.core.NumberFormatter;

public final class CreditTextFormatter {
   /**
    * Holds no fields, so the one shared instance serves all callers.
    */
   public static final CreditTextFormatter instance = new CreditTextFormatter();

   /**
    * Plain count with the credit noun. For EN, if the category returned is "other" and count
    * formats as "5", the template "{count} Credits" gives "5 Credits".
    */
   public final String creditsText(AppLocale locale, long count) {
      Map<String, String> variants;
      // A null locale throws NullPointerException here before any branch is taken, because Java
      // switches on an enum through its ordinal.
      switch (locale) {
         case EN:
            variants = MapsKt.mapOf(TuplesKt.to("one", "{count} Credit"), TuplesKt.to("other", "{count} Credits"));
            break;
         case ZH:
            variants = MapsKt.mapOf(TuplesKt.to("other", "{count} 积分"));
            break;
         case ES:
            variants = MapsKt.mapOf(TuplesKt.to("one", "{count} crédito"), TuplesKt.to("many", "{count} créditos"), TuplesKt.to("other", "{count} créditos"));
            break;
         case AR:
            // The Arabic zero, one and two templates have no {count} placeholder, so the number is
            // not shown for those categories.
            variants = MapsKt.mapOf(TuplesKt.to("zero", "لا نقاط"), TuplesKt.to("one", "نقطة واحدة"), TuplesKt.to("two", "نقطتان"), TuplesKt.to("few", "{count} نقاط"), TuplesKt.to("many", "{count} نقطة"), TuplesKt.to("other", "{count} نقطة"));
            break;
         case JA:
            variants = MapsKt.mapOf(TuplesKt.to("other", "{count} クレジット"));
            break;
         // Reached only by an AppLocale constant outside the five handled here.
         default:
            throw new NoWhenBranchMatchedException();
      }

      MessageFormatter formatter = MessageFormatter.INSTANCE;
      // getValue throws NoSuchElementException when the category is not a key, so every category
      // pluralCategory can return for a locale must be in its map; ZH and JA offer only "other".
      String template = (String)MapsKt.getValue(variants, formatter.pluralCategory(locale, count));
      // The displayed count comes from NumberFormatter for the locale, not from the raw long,
      // while the plural category is chosen from the raw count.
      Pair countArg = TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale));
      return formatter.format(template, MapsKt.mapOf(countArg));
   }

   /**
    * Puts an action label before an upper-bound credit phrase, joined by a middle dot; the action
    * string is passed unchanged as the {action} argument.
    */
   public final String actionCreditsUpTo(AppLocale locale, long count, String action) {
      Map<String, String> variants;
      switch (locale) {
         case EN:
            variants = MapsKt.mapOf(TuplesKt.to("one", "{action} · Up to {count} Credit"), TuplesKt.to("other", "{action} · Up to {count} Credits"));
            break;
         case ZH:
            variants = MapsKt.mapOf(TuplesKt.to("other", "{action} · 最多 {count} 积分"));
            break;
         case ES:
            variants = MapsKt.mapOf(TuplesKt.to("one", "{action} · Hasta {count} crédito"), TuplesKt.to("many", "{action} · Hasta {count} créditos"), TuplesKt.to("other", "{action} · Hasta {count} créditos"));
            break;
         case AR:
            // Here only the Arabic one and two templates lack {count}; zero still shows the
            // formatted number.
            variants = MapsKt.mapOf(TuplesKt.to("zero", "{action} · {count} نقطة كحد أقصى"), TuplesKt.to("one", "{action} · نقطة واحدة كحد أقصى"), TuplesKt.to("two", "{action} · نقطتان كحد أقصى"), TuplesKt.to("few", "{action} · {count} نقاط كحد أقصى"), TuplesKt.to("many", "{action} · {count} نقطة كحد أقصى"), TuplesKt.to("other", "{action} · {count} نقطة كحد أقصى"));
            break;
         case JA:
            variants = MapsKt.mapOf(TuplesKt.to("other", "{action} · 最大 {count} クレジット"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      MessageFormatter formatter = MessageFormatter.INSTANCE;
      // This is the same lookup as in creditsText: a category missing from the chosen map throws
      // instead of falling back to "other".
      String template = (String)MapsKt.getValue(variants, formatter.pluralCategory(locale, count));
      Pair actionArg = TuplesKt.to("action", action);
      Pair countArg = TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale));
      return formatter.format(template, MapsKt.mapOf(actionArg, countArg));
   }

   /**
    * Same shape as actionCreditsUpTo, with an approximate-amount phrase in place of the upper
    * bound.
    */
   public final String actionCreditsApprox(AppLocale locale, long count, String action) {
      Map<String, String> variants;
      switch (locale) {
         case EN:
            variants = MapsKt.mapOf(TuplesKt.to("one", "{action} · About {count} Credit"), TuplesKt.to("other", "{action} · About {count} Credits"));
            break;
         case ZH:
            variants = MapsKt.mapOf(TuplesKt.to("other", "{action} · 预计 {count} 积分"));
            break;
         case ES:
            variants = MapsKt.mapOf(TuplesKt.to("one", "{action} · Aprox. {count} crédito"), TuplesKt.to("many", "{action} · Aprox. {count} créditos"), TuplesKt.to("other", "{action} · Aprox. {count} créditos"));
            break;
         case AR:
            // The Arabic one and two templates omit {count}; the other four categories show the
            // formatted number.
            variants = MapsKt.mapOf(TuplesKt.to("zero", "{action} · حوالي {count} نقطة"), TuplesKt.to("one", "{action} · حوالي نقطة واحدة"), TuplesKt.to("two", "{action} · حوالي نقطتين"), TuplesKt.to("few", "{action} · حوالي {count} نقاط"), TuplesKt.to("many", "{action} · حوالي {count} نقطة"), TuplesKt.to("other", "{action} · حوالي {count} نقطة"));
            break;
         case JA:
            variants = MapsKt.mapOf(TuplesKt.to("other", "{action} · 約 {count} クレジット"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      MessageFormatter formatter = MessageFormatter.INSTANCE;
      String template = (String)MapsKt.getValue(variants, formatter.pluralCategory(locale, count));
      Pair actionArg = TuplesKt.to("action", action);
      Pair countArg = TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale));
      return formatter.format(template, MapsKt.mapOf(actionArg, countArg));
   }

   /**
    * Action label followed by the exact credit count, with no bound or approximation word.
    */
   public final String actionCredits(AppLocale locale, long count, String action) {
      Map<String, String> variants;
      switch (locale) {
         case EN:
            variants = MapsKt.mapOf(TuplesKt.to("one", "{action} · {count} Credit"), TuplesKt.to("other", "{action} · {count} Credits"));
            break;
         case ZH:
            variants = MapsKt.mapOf(TuplesKt.to("other", "{action} · {count} 积分"));
            break;
         case ES:
            variants = MapsKt.mapOf(TuplesKt.to("one", "{action} · {count} crédito"), TuplesKt.to("many", "{action} · {count} créditos"), TuplesKt.to("other", "{action} · {count} créditos"));
            break;
         case AR:
            // As in creditsText, Arabic zero, one and two drop the number, and only the action is
            // substituted for them.
            variants = MapsKt.mapOf(TuplesKt.to("zero", "{action} · لا نقاط"), TuplesKt.to("one", "{action} · نقطة واحدة"), TuplesKt.to("two", "{action} · نقطتان"), TuplesKt.to("few", "{action} · {count} نقاط"), TuplesKt.to("many", "{action} · {count} نقطة"), TuplesKt.to("other", "{action} · {count} نقطة"));
            break;
         case JA:
            variants = MapsKt.mapOf(TuplesKt.to("other", "{action} · {count} クレジット"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      MessageFormatter formatter = MessageFormatter.INSTANCE;
      String template = (String)MapsKt.getValue(variants, formatter.pluralCategory(locale, count));
      Pair actionArg = TuplesKt.to("action", action);
      Pair countArg = TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale));
      return formatter.format(template, MapsKt.mapOf(actionArg, countArg));
   }

   /**
    * Mirrors actionCreditsUpTo without the {action} placeholder, so only the count argument is
    * passed.
    */
   public final String creditsUpTo(AppLocale locale, long count) {
      Map<String, String> variants;
      switch (locale) {
         case EN:
            variants = MapsKt.mapOf(TuplesKt.to("one", "Up to {count} Credit"), TuplesKt.to("other", "Up to {count} Credits"));
            break;
         case ZH:
            variants = MapsKt.mapOf(TuplesKt.to("other", "最高 {count} 积分"));
            break;
         case ES:
            variants = MapsKt.mapOf(TuplesKt.to("one", "Hasta {count} crédito"), TuplesKt.to("many", "Hasta {count} créditos"), TuplesKt.to("other", "Hasta {count} créditos"));
            break;
         case AR:
            variants = MapsKt.mapOf(TuplesKt.to("zero", "{count} نقطة كحد أقصى"), TuplesKt.to("one", "نقطة واحدة كحد أقصى"), TuplesKt.to("two", "نقطتان كحد أقصى"), TuplesKt.to("few", "{count} نقاط كحد أقصى"), TuplesKt.to("many", "{count} نقطة كحد أقصى"), TuplesKt.to("other", "{count} نقطة كحد أقصى"));
            break;
         case JA:
            variants = MapsKt.mapOf(TuplesKt.to("other", "最大 {count} クレジット"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      MessageFormatter formatter = MessageFormatter.INSTANCE;
      String template = (String)MapsKt.getValue(variants, formatter.pluralCategory(locale, count));
      Pair countArg = TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale));
      return formatter.format(template, MapsKt.mapOf(countArg));
   }

   /**
    * Phrases count as the credits still missing; the ES template uses a singular verb for "one"
    * and a plural verb for "many" and "other".
    */
   public final String creditsShort(AppLocale locale, long count) {
      Map<String, String> variants;
      switch (locale) {
         case EN:
            // EN maps only "one" and "other", so any other category returned for EN throws at the
            // lookup below.
            variants = MapsKt.mapOf(TuplesKt.to("one", "{count} Credit short"), TuplesKt.to("other", "{count} Credits short"));
            break;
         case ZH:
            variants = MapsKt.mapOf(TuplesKt.to("other", "积分不足，还差 {count} 积分"));
            break;
         case ES:
            variants = MapsKt.mapOf(TuplesKt.to("one", "Falta {count} crédito"), TuplesKt.to("many", "Faltan {count} créditos"), TuplesKt.to("other", "Faltan {count} créditos"));
            break;
         case AR:
            // Arabic zero, one and two again carry no {count}, so only few, many and other show
            // the number.
            variants = MapsKt.mapOf(TuplesKt.to("zero", "لا ينقصك أي نقاط"), TuplesKt.to("one", "تنقصك نقطة واحدة"), TuplesKt.to("two", "تنقصك نقطتان"), TuplesKt.to("few", "ينقصك {count} نقاط"), TuplesKt.to("many", "ينقصك {count} نقطة"), TuplesKt.to("other", "ينقصك {count} نقطة"));
            break;
         case JA:
            variants = MapsKt.mapOf(TuplesKt.to("other", "{count} クレジット 不足しています"));
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      MessageFormatter formatter = MessageFormatter.INSTANCE;
      // Lookup and formatting repeat the other five methods exactly, so a change to this logic has
      // to be made in all six.
      String template = (String)MapsKt.getValue(variants, formatter.pluralCategory(locale, count));
      Pair countArg = TuplesKt.to("count", NumberFormatter.INSTANCE.format(count, locale));
      return formatter.format(template, MapsKt.mapOf(countArg));
   }
}
