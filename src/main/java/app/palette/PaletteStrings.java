/*
 * Holds one fixed set of palette screen strings per supported locale and picks the set for a
 * locale. Each set is a PaletteTexts built once when the class loads, so every call to forLocale
 * for the same locale returns the same shared object. The strings in each list are positional:
 * PaletteTexts reads them by index, so entry n must mean the same thing in every language.
 */
package app.palette;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppLocale;

public abstract class PaletteStrings {
    /**
     * Entry order follows the PaletteTexts getters. For example, index 3 is the remove
     * confirmation read by getRemoveConfirmMessage, and index 17 is the empty-palette message.
     * Index 3 carries a {color} placeholder whose name matches the key ColorRemovalText passes to
     * MessageFormatter, so each translation keeps that exact spelling.
     */
    public static final PaletteTexts chineseTexts = new PaletteTexts(CollectionsKt.listOf("添加颜色", "编辑颜色", "移除颜色", "确定移除颜色 {color}？保存后生效，不会改变已有作品的颜色。", "调整顺序", "恢复默认", "将本页草稿恢复为默认色板，保存后生效。", "移到最前", "上移", "下移", "长按拖动排序", "快捷区显示", "首项是新建内容的默认颜色，列表顺序也是快捷颜色顺序。不支持透明的入口使用首个实色；保存不会改变已有作品的颜色。", "色板中已有此颜色，请选择其他颜色。", "默认 · 快捷区", "此入口不支持透明", "已在列表最前", "暂无颜色，可添加颜色或恢复默认。新建内容将使用工具默认颜色。"), AppLocale.ZH);
    /**
     * The locale passed beside each list is the one PaletteTexts later uses to choose getTitle,
     * getMore and the LocaleStrings lookup, so it has to agree with the list's language.
     */
    public static final PaletteTexts englishTexts = new PaletteTexts(CollectionsKt.listOf("Add color", "Edit color", "Remove color", "Remove {color} from the palette? Changes take effect after saving and leave existing work unchanged.", "Reorder", "Restore defaults", "Replace this draft with the default palette. Changes take effect after saving.", "Move to front", "Move up", "Move down", "Hold and drag to reorder", "Shown in quick choices", "The first color is the default for new work. List order controls quick choices. Where transparency is unavailable, the first solid color is used. Saving leaves existing work unchanged.", "This color is already in the palette. Choose another color.", "Default · Quick choices", "Transparency unavailable here", "Already at the front", "No colors yet. Add a color or restore defaults. New work will use the tool’s default color."), AppLocale.EN);
    public static final PaletteTexts spanishTexts = new PaletteTexts(CollectionsKt.listOf("Añadir color", "Editar color", "Quitar color", "¿Quitar {color} de la paleta? Los cambios se aplican al guardar y no afectan a los trabajos existentes.", "Cambiar orden", "Restaurar valores predeterminados", "Sustituye este borrador por la paleta predeterminada. Los cambios se aplicarán al guardar.", "Mover al principio", "Mover arriba", "Mover abajo", "Mantén pulsado y arrastra para reordenar", "Visible en selección rápida", "El primer color es el predeterminado para nuevos trabajos. El orden controla el acceso rápido. Si no se admite transparencia, se usa el primer color sólido. Guardar no cambia trabajos existentes.", "Este color ya está en la paleta. Elige otro color.", "Predeterminado · Acceso rápido", "Transparencia no disponible aquí", "Ya está al principio", "No hay colores. Añade un color o restaura los predeterminados. Los nuevos trabajos usarán el color predeterminado de la herramienta."), AppLocale.ES);
    public static final PaletteTexts japaneseTexts = new PaletteTexts(CollectionsKt.listOf("色を追加", "色を編集", "色を削除", "パレットから {color} を削除しますか？保存後に反映され、既存の作品の色は変わりません。", "並べ替え", "初期設定に戻す", "編集中のパレットを初期設定に戻します。保存後に反映されます。", "先頭に移動", "上に移動", "下に移動", "長押ししてドラッグで並べ替え", "クイック選択に表示", "先頭の色が新規作成時のデフォルトとなり、リスト順にクイック選択に表示されます。透明を使用できない場合は最初の単色を使います。保存しても既存の作品の色は変わりません。", "この色はすでにパレットにあります。別の色を選択してください。", "デフォルト・クイック選択", "この操作では透明を使用できません", "すでに先頭にあります", "色がありません。色を追加するか、初期設定に戻してください。新規作成時はツールの標準色を使用します。"), AppLocale.JA);
    public static final PaletteTexts arabicTexts = new PaletteTexts(CollectionsKt.listOf("إضافة لون", "تعديل اللون", "إزالة اللون", "هل تريد إزالة {color} من لوحة الألوان؟ تسري التغييرات بعد الحفظ ولا تغيّر ألوان الأعمال الحالية.", "إعادة الترتيب", "استعادة الألوان الافتراضية", "استبدال هذه المسودة بلوحة الألوان الافتراضية. تسري التغييرات بعد الحفظ.", "نقل إلى البداية", "نقل لأعلى", "نقل لأسفل", "اضغط مطولاً واسحب لإعادة الترتيب", "يظهر في الاختيارات السريعة", "اللون الأول هو الافتراضي للأعمال الجديدة، وترتيب القائمة يحدد الاختيارات السريعة. يُستخدم أول لون مصمت حيث لا تتوفر الشفافية. لا يغيّر الحفظ الأعمال الحالية.", "هذا اللون موجود بالفعل في لوحة الألوان. اختر لونًا آخر.", "الافتراضي · الاختيارات السريعة", "الشفافية غير متاحة هنا", "موجود بالفعل في البداية", "لا توجد ألوان. أضف لونًا أو استعد الألوان الافتراضية. ستستخدم الأعمال الجديدة اللون الافتراضي للأداة."), AppLocale.AR);

    /**
     * Maps a locale to its shared PaletteTexts. A null locale is rejected by the null check before
     * the switch, which would otherwise fail on the null.
     */
    public static final PaletteTexts forLocale(AppLocale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Unlike PaletteTexts.pick, which falls back to English, this switch has no fallback
        // branch that returns a list.
        switch (locale) {
            case ZH:
                return chineseTexts;
            case EN:
                return englishTexts;
            case ES:
                return spanishTexts;
            case JA:
                return japaneseTexts;
            case AR:
                return arabicTexts;
            // Any AppLocale constant without a case here throws NoWhenBranchMatchedException. A new locale needs both a
            // case and its own 18-entry list.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
