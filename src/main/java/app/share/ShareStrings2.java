/*
 * Holds one LocaleStrings table for each of five locales and hands out the right one. The five
 * tables are static fields built once when the class is first used, and forLocale maps each
 * handled AppLocale constant to its table. Each table is a 30-entry list whose positions line up
 * with the LocaleStrings getters. Index 20 in every table is the {limit} template that
 * ShareMessages.formatSizeLimit fills, and index 29 is the text returned by getTitle. Callers
 * receive the shared table objects themselves.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppLocale;

import kotlin.NoWhenBranchMatchedException;

/**
 * Declares only static members, so the tables are read without any instance.
 */
public abstract class ShareStrings2 {
    // Each table is read by position through the LocaleStrings getters.
    public static final LocaleStrings zhStrings = new LocaleStrings(kotlin.collections.CollectionsKt.listOf("\u6b63\u5728\u51c6\u5907\u5206\u4eab\u2026", "\u6b63\u5728\u6253\u5f00\u2026", "\u5206\u4eab\u51c6\u5907\u5931\u8d25", "\u5f53\u524d\u5185\u5bb9\u6682\u4e0d\u652f\u6301\u6b64\u64cd\u4f5c", "\u5df2\u53d6\u6d88\u5206\u4eab", "\u672a\u80fd\u6253\u5f00\u5206\u4eab\u6e20\u9053\uff0c\u8bf7\u91cd\u8bd5", "\u5fae\u4fe1\u597d\u53cb", "\u5fae\u4fe1\u52a8\u56fe", "\u5fae\u4fe1\u6587\u4ef6", "\u6587\u4ef6\u8d85\u8fc7\u5fae\u4fe1\u5206\u4eab\u5927\u5c0f\u9650\u5236\u3002", "\u670b\u53cb\u5708", "\u4fdd\u5b58\u5230\u76f8\u518c", "\u5df2\u5728\u76f8\u518c\uff0c\u518d\u6b21\u4fdd\u5b58", "\u4fdd\u5b58\u5230\u6587\u4ef6", "\u590d\u5236\u6587\u6848", "\u590d\u5236\u8def\u5f84", "\u590d\u5236\u6587\u4ef6\u540d", "\u66f4\u591a\u5206\u4eab\u65b9\u5f0f", "\u9884\u89c8\u6587\u4ef6", "\u8bbe\u7f6e\u6210\u80cc\u666f", "\u6587\u4ef6\u8d85\u8fc7\u5fae\u4fe1\u5206\u4eab\u4e0a\u9650 {limit}\u3002", "\u5206\u4eab\u5b9e\u51b5\u7167\u7247", "\u4fdd\u7559\u5b9e\u51b5\uff08\u7531\u63a5\u6536\u5e94\u7528\u51b3\u5b9a\u652f\u6301\u60c5\u51b5\uff09", "\u4f5c\u4e3a\u89c6\u9891\u53d1\u9001", "\u4f5c\u4e3a\u9759\u56fe\u53d1\u9001", "QQ \u597d\u53cb", "QQ \u7a7a\u95f4", "\u672a\u80fd\u5206\u4eab\u5230\u7a7a\u95f4\uff0c\u8bf7\u786e\u8ba4 QQ \u5df2\u66f4\u65b0\u81f3 9.2.35 \u6216\u4ee5\u4e0a\u540e\u91cd\u8bd5\u3002", "\u590d\u5236\u6210\u529f", "\u5206\u4eab"), AppLocale.ZH);
    /**
     * Every table must list the same 30 texts in the same order, because LocaleStrings reads
     * indexes 0 through 28. A shorter table still constructs, but the getter for a missing index
     * fails with IndexOutOfBoundsException. An entry out of place shows the wrong text with no
     * error.
     */
    public static final LocaleStrings enStrings = new LocaleStrings(kotlin.collections.CollectionsKt.listOf("Preparing to share\u2026", "Opening\u2026", "Could not prepare sharing", "This action is unavailable for this content", "Sharing cancelled", "Could not open the share target. Try again.", "WeChat", "WeChat GIF", "WeChat File", "File exceeds the WeChat sharing size limit.", "Moments", "Save to Photos", "In Photos \u00b7 Save Again", "Save to Files", "Copy Text", "Copy Path", "Copy Filename", "More sharing options", "Preview file", "Set as Background", "File exceeds the WeChat sharing limit of {limit}.", "Share Live Photo", "Keep Live Photo (receiver support varies)", "Send as video", "Send as still photo", "QQ friends", "Qzone", "Could not share to Qzone. Check that QQ is version 9.2.35 or later, then try again.", "Copied", "Share"), AppLocale.EN);
    /**
     * The position map is shared by all five tables. Slots 0 to 5 hold preparing, opening, prepare
     * failed, unavailable, cancelled and open failed. Slots 6 to 9 hold WeChat session, GIF, file
     * and the size notice, and slot 10 holds Moments. Slots 11 to 13 hold save to photos, save
     * again and save to files, and slots 14 to 16 hold copy text, path and file name. Slots 17 to
     * 19 hold more options, preview and background, and slot 20 holds the limit template. Slots 21
     * to 24 hold the Live Photo choices, and slots 25 to 27 hold QQ friends, Qzone and the Qzone
     * failure. Slot 28 holds copied and slot 29 the title.
     */
    public static final LocaleStrings esStrings = new LocaleStrings(kotlin.collections.CollectionsKt.listOf("Preparando para compartir\u2026", "Abriendo\u2026", "No se pudo preparar el contenido", "Esta acci\u00f3n no est\u00e1 disponible para este contenido", "Uso compartido cancelado", "No se pudo abrir el destino. Int\u00e9ntalo de nuevo.", "WeChat", "GIF en WeChat", "Archivo en WeChat", "El archivo supera el l\u00edmite de tama\u00f1o de WeChat.", "Momentos", "Guardar en Fotos", "En Fotos \u00b7 Guardar de nuevo", "Guardar en Archivos", "Copiar texto", "Copiar ruta", "Copiar nombre de archivo", "M\u00e1s opciones para compartir", "Vista previa del archivo", "Usar como fondo", "El archivo supera el l\u00edmite de WeChat de {limit}.", "Compartir Live Photo", "Conservar Live Photo (seg\u00fan la aplicaci\u00f3n receptora)", "Enviar como v\u00eddeo", "Enviar como foto fija", "Amigos de QQ", "Qzone", "No se pudo compartir en Qzone. Comprueba que QQ sea la versi\u00f3n 9.2.35 o posterior e int\u00e9ntalo de nuevo.", "Copiado", "Compartir"), AppLocale.ES);
    /**
     * The {limit} placeholder at index 20 has to keep that exact spelling in every table, because
     * formatSizeLimit supplies only the key limit when it fills the template.
     */
    public static final LocaleStrings jaStrings = new LocaleStrings(kotlin.collections.CollectionsKt.listOf("\u5171\u6709\u3092\u6e96\u5099\u4e2d\u2026", "\u958b\u3044\u3066\u3044\u307e\u3059\u2026", "\u5171\u6709\u306e\u6e96\u5099\u304c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f", "\u3053\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3067\u306f\u5229\u7528\u3067\u304d\u307e\u305b\u3093", "\u5171\u6709\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3057\u307e\u3057\u305f", "\u5171\u6709\u5148\u3092\u958b\u3051\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "WeChat", "WeChat GIF", "WeChat\u30d5\u30a1\u30a4\u30eb", "\u30d5\u30a1\u30a4\u30eb\u304cWeChat\u306e\u5171\u6709\u30b5\u30a4\u30ba\u5236\u9650\u3092\u8d85\u3048\u3066\u3044\u307e\u3059\u3002", "\u30e2\u30fc\u30e1\u30f3\u30c4", "\u5199\u771f\u306b\u4fdd\u5b58", "\u5199\u771f\u306b\u4fdd\u5b58\u6e08\u307f \u00b7 \u518d\u4fdd\u5b58", "\u30d5\u30a1\u30a4\u30eb\u306b\u4fdd\u5b58", "\u30c6\u30ad\u30b9\u30c8\u3092\u30b3\u30d4\u30fc", "\u30d1\u30b9\u3092\u30b3\u30d4\u30fc", "\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u30b3\u30d4\u30fc", "\u305d\u306e\u4ed6\u306e\u5171\u6709\u65b9\u6cd5", "\u30d5\u30a1\u30a4\u30eb\u3092\u30d7\u30ec\u30d3\u30e5\u30fc", "\u80cc\u666f\u306b\u8a2d\u5b9a", "\u30d5\u30a1\u30a4\u30eb\u304cWeChat\u306e\u5171\u6709\u4e0a\u9650{limit}\u3092\u8d85\u3048\u3066\u3044\u307e\u3059\u3002", "Live Photo\u3092\u5171\u6709", "Live Photo\u3092\u4fdd\u6301\uff08\u53d7\u4fe1\u30a2\u30d7\u30ea\u306b\u3088\u308a\u307e\u3059\uff09", "\u52d5\u753b\u3068\u3057\u3066\u9001\u4fe1", "\u9759\u6b62\u753b\u3068\u3057\u3066\u9001\u4fe1", "QQ\u306e\u53cb\u3060\u3061", "QQ\u7a7a\u9593", "QQ\u7a7a\u9593\u306b\u5171\u6709\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002QQ\u30929.2.35\u4ee5\u964d\u306b\u66f4\u65b0\u3057\u3066\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002", "\u30b3\u30d4\u30fc\u3057\u307e\u3057\u305f", "\u5171\u6709"), AppLocale.JA);
    /**
     * Latin brand names such as WeChat at index 6 and Qzone at index 26 still take up their own
     * slots, and this list is 30 entries long like the other four.
     */
    public static final LocaleStrings arStrings = new LocaleStrings(kotlin.collections.CollectionsKt.listOf("\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u0636\u064a\u0631 \u0644\u0644\u0645\u0634\u0627\u0631\u0643\u0629\u2026", "\u062c\u0627\u0631\u064d \u0627\u0644\u0641\u062a\u062d\u2026", "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062a\u062d\u0636\u064a\u0631 \u0644\u0644\u0645\u0634\u0627\u0631\u0643\u0629", "\u0647\u0630\u0627 \u0627\u0644\u0625\u062c\u0631\u0627\u0621 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d \u0644\u0647\u0630\u0627 \u0627\u0644\u0645\u062d\u062a\u0648\u0649", "\u062a\u0645 \u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0645\u0634\u0627\u0631\u0643\u0629", "\u062a\u0639\u0630\u0651\u0631 \u0641\u062a\u062d \u0648\u062c\u0647\u0629 \u0627\u0644\u0645\u0634\u0627\u0631\u0643\u0629. \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u064b\u0627.", "WeChat", "GIF \u0639\u0628\u0631 WeChat", "\u0645\u0644\u0641 \u0639\u0628\u0631 WeChat", "\u064a\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u0645\u0644\u0641 \u062d\u062f \u0627\u0644\u062d\u062c\u0645 \u0644\u0644\u0645\u0634\u0627\u0631\u0643\u0629 \u0639\u0628\u0631 WeChat.", "\u0627\u0644\u0644\u062d\u0638\u0627\u062a", "\u062d\u0641\u0638 \u0641\u064a \u0627\u0644\u0635\u0648\u0631", "\u0645\u062d\u0641\u0648\u0638 \u0641\u064a \u0627\u0644\u0635\u0648\u0631 \u00b7 \u062d\u0641\u0638 \u0645\u062c\u062f\u062f\u064b\u0627", "\u062d\u0641\u0638 \u0641\u064a \u0627\u0644\u0645\u0644\u0641\u0627\u062a", "\u0646\u0633\u062e \u0627\u0644\u0646\u0635", "\u0646\u0633\u062e \u0627\u0644\u0645\u0633\u0627\u0631", "\u0646\u0633\u062e \u0627\u0633\u0645 \u0627\u0644\u0645\u0644\u0641", "\u0627\u0644\u0645\u0632\u064a\u062f \u0645\u0646 \u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0645\u0634\u0627\u0631\u0643\u0629", "\u0645\u0639\u0627\u064a\u0646\u0629 \u0627\u0644\u0645\u0644\u0641", "\u062a\u0639\u064a\u064a\u0646 \u0643\u062e\u0644\u0641\u064a\u0629", "\u064a\u062a\u062c\u0627\u0648\u0632 \u0627\u0644\u0645\u0644\u0641 \u062d\u062f \u0627\u0644\u0645\u0634\u0627\u0631\u0643\u0629 \u0639\u0628\u0631 WeChat \u0627\u0644\u0628\u0627\u0644\u063a {limit}.", "\u0645\u0634\u0627\u0631\u0643\u0629 \u0635\u0648\u0631\u0629 \u062d\u064a\u0629", "\u0627\u0644\u0627\u062d\u062a\u0641\u0627\u0638 \u0628\u0627\u0644\u0635\u0648\u0631\u0629 \u0627\u0644\u062d\u064a\u0629 (\u062d\u0633\u0628 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u0633\u062a\u0644\u0645)", "\u0625\u0631\u0633\u0627\u0644 \u0643\u0641\u064a\u062f\u064a\u0648", "\u0625\u0631\u0633\u0627\u0644 \u0643\u0635\u0648\u0631\u0629 \u062b\u0627\u0628\u062a\u0629", "\u0623\u0635\u062f\u0642\u0627\u0621 QQ", "Qzone", "\u062a\u0639\u0630\u0651\u0631\u062a \u0627\u0644\u0645\u0634\u0627\u0631\u0643\u0629 \u0625\u0644\u0649 Qzone. \u062a\u0623\u0643\u062f \u0645\u0646 \u062a\u062d\u062f\u064a\u062b QQ \u0625\u0644\u0649 \u0627\u0644\u0625\u0635\u062f\u0627\u0631 9.2.35 \u0623\u0648 \u0623\u062d\u062f\u062b\u060c \u062b\u0645 \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u064b\u0627.", "\u062a\u0645 \u0627\u0644\u0646\u0633\u062e", "\u0645\u0634\u0627\u0631\u0643\u0629"), AppLocale.AR);

    /**
     * Returns one of the five static tables, so repeated calls for the same locale give the same
     * object.
     */
    public static final LocaleStrings forLocale(AppLocale appLocale) {
        // A null locale is rejected here, before the switch reads it.
        Intrinsics.checkNotNullParameter(appLocale, "locale");
        // Each case returns the table whose own locale field equals the case key, so
        // LocaleStrings.locale and the chosen table always agree.
        switch (appLocale) {
            case ZH:
                return zhStrings;
            // Example: forLocale(EN).getWechatSizeLimit() reads index 20 of enStrings, the English
            // template with {limit}, which formatSizeLimit then fills with the caller's limit
            // string.
            case EN:
                return enStrings;
            case ES:
                return esStrings;
            case JA:
                return jaStrings;
            case AR:
                return arStrings;
            // Reached by any AppLocale constant other than the five handled; it throws instead of
            // returning a fallback table.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
