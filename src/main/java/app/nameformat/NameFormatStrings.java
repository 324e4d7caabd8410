/*
 * Defines one NameFormatStringTable per handled locale as a fixed 27-entry list and picks one by
 * AppLocale. Each list must keep the same order, because NameFormatStringTable maps getters to
 * indices. The English table also serves as the default.
 */
package app.nameformat;

import app.core.AppLocale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class NameFormatStrings {

    /**
     * Order matches the other four tables entry for entry; shifting one entry moves every later
     * getter onto the wrong label. Positions 19 to 26 hold date and time format names that no
     * NameFormatStringTable getter reads.
     */
    public static final NameFormatStringTable chineseStrings = new NameFormatStringTable(CollectionsKt.listOf(
            "文件命名格式",
            "前缀",
            "默认",
            "分隔符",
            "日期和时间格式",
            "编号与毫秒",
            "仅编号",
            "仅毫秒",
            "编号+毫秒",
            "编号设置",
            "当前编号",
            "重置",
            "将编号重置为 1？",
            "每次增加",
            "位数",
            "显示操作类型",
            "开通 VIP 后保存",
            "恢复默认",
            "将本页草稿恢复为默认命名规则，保存后生效。",
            "年月日+秒",
            "完整时间",
            "月日年",
            "紧凑完整",
            "年月日时分秒",
            "时分秒",
            "时间戳",
            "仅日"
    ), AppLocale.ZH);

    /**
     * English labels; for example getResetConfirm reads index 12, "Reset the number to 1?", and
     * getFilenameFormat reads index 0, "Filename Format".
     */
    public static final NameFormatStringTable englishStrings = new NameFormatStringTable(CollectionsKt.listOf(
            "Filename Format",
            "Prefix",
            "Default",
            "Separator",
            "Date and time format",
            "Number and milliseconds",
            "Number only",
            "Milliseconds",
            "Number + ms",
            "Number Settings",
            "Current",
            "Reset",
            "Reset the number to 1?",
            "Increase by",
            "Digits",
            "Show operation type",
            "Upgrade to VIP to save",
            "Reset to Default",
            "Replace this draft with the default naming rules. Changes take effect after saving.",
            "Date+Second",
            "Full DateTime",
            "M/D/Y DateTime",
            "Compact Full",
            "YMD HMS",
            "Time Only",
            "Timestamp",
            "Day Only"
    ), AppLocale.EN);

    /**
     * Spanish labels in the same positions; index 18 here is what getResetDraftMessage returns for
     * this locale.
     */
    public static final NameFormatStringTable spanishStrings = new NameFormatStringTable(CollectionsKt.listOf(
            "Formato del nombre de archivo",
            "Prefijo",
            "Predeterminado",
            "Separador",
            "Formato de fecha y hora",
            "Número y milisegundos",
            "Solo número",
            "Milisegundos",
            "Número + ms",
            "Ajustes de numeración",
            "Actual",
            "Restablecer",
            "¿Restablecer el número a 1?",
            "Incrementar en",
            "Dígitos",
            "Mostrar tipo de operación",
            "Obtén VIP para guardar",
            "Restablecer valores predeterminados",
            "Sustituye este borrador por las reglas predeterminadas. Los cambios se aplicarán al guardar.",
            "Fecha y segundos",
            "Fecha y hora completas",
            "Fecha M/D/A y hora",
            "Completo compacto",
            "AMD HMS",
            "Solo hora",
            "Marca de tiempo",
            "Solo día"
    ), AppLocale.ES);

    /**
     * Japanese labels in the same 27 positions, so index 10 here is what getCurrent returns.
     */
    public static final NameFormatStringTable japaneseStrings = new NameFormatStringTable(CollectionsKt.listOf(
            "ファイル名の形式",
            "接頭辞",
            "デフォルト",
            "区切り文字",
            "日時の形式",
            "連番とミリ秒",
            "連番のみ",
            "ミリ秒",
            "連番 + ミリ秒",
            "連番の設定",
            "現在の値",
            "リセット",
            "番号を1に戻しますか？",
            "増加量",
            "桁数",
            "操作の種類を表示",
            "保存するには VIP が必要です",
            "初期設定に戻す",
            "編集中の命名規則を初期設定に戻します。保存後に反映されます。",
            "日付と秒",
            "完全な日時",
            "月/日/年と時刻",
            "コンパクトな日時",
            "年月日 時分秒",
            "時刻のみ",
            "タイムスタンプ",
            "日のみ"
    ), AppLocale.JA);

    /**
     * Arabic labels, kept in the same logical order as the others even though the script reads
     * right to left, because lookup is purely by index.
     */
    public static final NameFormatStringTable arabicStrings = new NameFormatStringTable(CollectionsKt.listOf(
            "تنسيق اسم الملف",
            "البادئة",
            "افتراضي",
            "الفاصل",
            "تنسيق التاريخ والوقت",
            "الترقيم والمللي ثانية",
            "رقم فقط",
            "مللي ثانية",
            "رقم + مللي ثانية",
            "إعدادات الترقيم",
            "الحالي",
            "إعادة تعيين",
            "هل تريد إعادة الترقيم إلى 1؟",
            "الزيادة كل مرة",
            "عدد الخانات",
            "إظهار نوع العملية",
            "اشترك في VIP للحفظ",
            "استعادة الإعدادات الافتراضية",
            "استبدال هذه المسودة بقواعد التسمية الافتراضية. تسري التغييرات بعد الحفظ.",
            "التاريخ والثواني",
            "التاريخ والوقت كاملان",
            "شهر/يوم/سنة والوقت",
            "كامل ومختصر",
            "سنة شهر يوم ساعة دقيقة ثانية",
            "الوقت فقط",
            "الطابع الزمني",
            "اليوم فقط"
    ), AppLocale.AR);

    /**
     * Returns the English table; NameFormatStringsProvider uses it as the value seen where no
     * table has been provided.
     */
    public static final NameFormatStringTable defaultStrings() {
        return englishStrings;
    }

    /**
     * Maps each of the five handled AppLocale constants to its table; the tables are shared static
     * instances, so every caller with the same locale gets the same object.
     */
    public static final NameFormatStringTable forLocale(final AppLocale locale) {
        // A null locale fails here, before the switch would dereference it.
        Intrinsics.checkNotNullParameter(locale, "locale");
        switch (locale) {
            case ZH:
                return chineseStrings;
            case EN:
                return englishStrings;
            case ES:
                return spanishStrings;
            case JA:
                return japaneseStrings;
            case AR:
                return arabicStrings;
            default:
                // Any AppLocale constant without a case above lands here and throws, so each
                // further locale needs both a table and a case.
                throw new NoWhenBranchMatchedException();
        }
    }

}
