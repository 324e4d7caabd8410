/*
 * Holds one fixed table of search-screen text per supported app language and picks the table for a
 * given AppLocale. Each table is a SearchStrings2 built from a 48-string list and the locale it
 * belongs to. The lists are positional, so index n means the same message in every language: index
 * 0 is the screen title, 2 to 5 are the result category labels, and 24, 34, 35, 39, 40 and 41
 * carry braced placeholders. The five tables are created once during class initialization and
 * shared, and forLocale only returns references to them.
 */
package app.search;

import app.core.AppLocale;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and made only of static members, so the class cannot be instantiated itself; every
 * table and the lookup are reached through the class name.
 */
public abstract class SearchStrings {
    /**
     * Chinese table, returned for AppLocale.ZH. The entries must keep the same order and count as
     * the other four lists. Inserting or removing one line here shifts every later message to the
     * wrong meaning in this language only, while the others stay correct. Braced tokens such as
     * {query}, {kind} and {term} stay untranslated and keep the exact spelling used at the same
     * index elsewhere.
     */
    public static final app.search.SearchStrings2 chinese = new app.search.SearchStrings2(kotlin.collections.CollectionsKt.listOf(new String[]{
            "搜索",
            "搜索功能或内容",
            "全部",
            "功能",
            "文件",
            "表情",
            "试试这样搜",
            "最近搜索",
            "常用功能",
            "最相关",
            "未找到相关结果",
            "浏览全部功能",
            "正在整理本地内容，可先搜索功能和设置",
            "部分内容暂时无法搜索，请重试",
            "暂时无法搜索，请稍后重试",
            "此项目已变更或暂不可用，请重新搜索",
            "清除搜索记录与偏好",
            "清除最近搜索和学习到的关联，恢复初始排序。不会删除文件。",
            "加载更多结果",
            "搜索记录和偏好加载失败",
            "清空搜索词",
            "管理",
            "展开",
            "收起",
            "删除搜索记录：{query}",
            "清空搜索历史",
            "清空最近搜索，保留常用功能和搜索偏好。",
            "重置搜索偏好",
            "重置常用功能和学习到的关联，恢复初始排序。保留搜索历史，不会删除文件。",
            "返回搜索",
            "完成输入后显示搜索结果",
            "查看全部",
            "查看全部结果",
            "当前没有可用功能",
            "未找到与“{query}”相关的内容",
            "未在{kind}中找到“{query}”",
            "试试更短的关键词，或描述你想完成的操作。",
            "结果更新失败，已保留当前结果",
            "更多结果加载失败，点击重试",
            "正在加载{kind}…",
            "{kind}暂时无法搜索",
            "关联词：{term}",
            "请输入关键词，或描述你想完成的操作",
            "搜索设置",
            "清空",
            "搜索记录或偏好未保存，请重试",
            "搜索记录未删除，请重试",
            "搜索偏好未重置，请重试"}), AppLocale.ZH);

    /**
     * English table, returned for AppLocale.EN, and the easiest list to read as the index map. For
     * example, index 24, "Delete search: {query}", holds one placeholder, while index 35 holds
     * two, {query} and then {kind}. A new message belongs at the same position in all five lists,
     * so that all lists stay equal in length and aligned.
     */
    public static final app.search.SearchStrings2 english = new app.search.SearchStrings2(kotlin.collections.CollectionsKt.listOf(new String[]{
            "Search",
            "Search tools or content",
            "All",
            "Tools",
            "Files",
            "Stickers",
            "Try searching for",
            "Recent searches",
            "Frequently used",
            "Best matches",
            "No matching results",
            "Browse all tools",
            "Organizing local content. Tools and settings are available.",
            "Some content cannot be searched right now. Try again.",
            "Search is temporarily unavailable. Try again shortly.",
            "This item has changed or is unavailable. Search again.",
            "Clear search history and preferences",
            "Remove recent searches and learned associations, and reset ranking. Your files will stay intact.",
            "Load more results",
            "Could not load search history and preferences",
            "Clear search",
            "Manage",
            "Show all history",
            "Show less history",
            "Delete search: {query}",
            "Clear search history",
            "Remove recent searches while keeping frequently used tools and search preferences.",
            "Reset search preferences",
            "Reset frequently used tools and learned associations to restore the original ranking. Search history and files are kept.",
            "Back to search",
            "Finish typing to see results",
            "View all",
            "Show all results",
            "No tools are available right now",
            "No results for “{query}”",
            "No results for “{query}” in {kind}",
            "Try a shorter keyword or describe what you want to do.",
            "Could not refresh. Your current results are still available.",
            "Could not load more results. Try again.",
            "Loading {kind}…",
            "{kind} cannot be searched right now",
            "Related term: {term}",
            "Enter a keyword or describe what you want to do",
            "Search settings",
            "Clear",
            "Search history or preferences were not saved. Retry",
            "Search history was not deleted. Retry",
            "Search preferences were not reset. Retry"}), AppLocale.EN);

    /**
     * Spanish table, returned for AppLocale.ES. The quotation marks around {query} are part of the
     * translated text, not of the placeholder. They differ per language («» here, “” in English,
     * 「」 in Japanese), while the braced token itself must not change.
     */
    public static final app.search.SearchStrings2 spanish = new app.search.SearchStrings2(kotlin.collections.CollectionsKt.listOf(new String[]{
            "Buscar",
            "Buscar funciones o contenido",
            "Todo",
            "Funciones",
            "Archivos",
            "Stickers",
            "Prueba a buscar",
            "Búsquedas recientes",
            "Funciones frecuentes",
            "Más relevantes",
            "No hay resultados relacionados",
            "Ver todas las funciones",
            "Organizando el contenido local. Puedes buscar funciones y ajustes.",
            "Parte del contenido no se puede buscar ahora. Inténtalo de nuevo.",
            "La búsqueda no está disponible temporalmente. Inténtalo más tarde.",
            "Este elemento ha cambiado o no está disponible. Busca de nuevo.",
            "Borrar historial y preferencias de búsqueda",
            "Borra las búsquedas recientes y las asociaciones aprendidas y restablece el orden. Los archivos se conservarán.",
            "Cargar más resultados",
            "No se pudieron cargar el historial y las preferencias",
            "Borrar búsqueda",
            "Gestionar",
            "Ver todo el historial",
            "Mostrar menos historial",
            "Eliminar búsqueda: {query}",
            "Borrar historial de búsqueda",
            "Borra las búsquedas recientes y conserva las funciones frecuentes y las preferencias.",
            "Restablecer preferencias de búsqueda",
            "Restablece las funciones frecuentes y las asociaciones aprendidas para recuperar el orden inicial. Se conservan el historial y los archivos.",
            "Volver a buscar",
            "Termina de escribir para ver resultados",
            "Ver todo",
            "Ver todos los resultados",
            "No hay funciones disponibles ahora",
            "No hay resultados para «{query}»",
            "No hay resultados para «{query}» en {kind}",
            "Prueba una palabra más corta o describe lo que quieres hacer.",
            "No se pudieron actualizar los resultados. Se conservan los actuales.",
            "No se pudieron cargar más resultados. Inténtalo de nuevo.",
            "Cargando {kind}…",
            "No se puede buscar en {kind} ahora",
            "Término relacionado: {term}",
            "Introduce una palabra o describe lo que quieres hacer",
            "Ajustes de búsqueda",
            "Borrar",
            "No se guardaron el historial o las preferencias. Reintenta",
            "No se eliminó el historial. Reintenta",
            "No se restablecieron las preferencias. Reintenta"}), AppLocale.ES);

    /**
     * Japanese table, returned for AppLocale.JA. Word order moves placeholders around: at index 35
     * this list puts {kind} before {query}, the reverse of English. A string with two tokens
     * therefore cannot be assumed to list them in the same order in every language.
     */
    public static final app.search.SearchStrings2 japanese = new app.search.SearchStrings2(kotlin.collections.CollectionsKt.listOf(new String[]{
            "検索",
            "機能やコンテンツを検索",
            "すべて",
            "機能",
            "ファイル",
            "スタンプ",
            "こんな言葉で検索",
            "最近の検索",
            "よく使う機能",
            "関連度の高い結果",
            "一致する結果がありません",
            "すべての機能を見る",
            "ローカルコンテンツを整理中です。機能と設定は検索できます。",
            "一部のコンテンツを検索できません。再試行してください。",
            "現在検索できません。しばらくしてからお試しください。",
            "この項目は変更されたか利用できません。再度検索してください。",
            "検索履歴と学習した設定を消去",
            "最近の検索と学習した関連付けを消去し、並び順をリセットします。ファイルは削除されません。",
            "結果をさらに表示",
            "検索履歴と設定を読み込めませんでした",
            "検索語を消去",
            "管理",
            "履歴をすべて表示",
            "履歴を折りたたむ",
            "検索履歴「{query}」を削除",
            "検索履歴を消去",
            "最近の検索を消去します。よく使う機能と検索の設定は保持されます。",
            "検索の学習情報をリセット",
            "よく使う機能と学習した関連付けをリセットし、初期の並び順に戻します。検索履歴とファイルは保持されます。",
            "検索に戻る",
            "入力を確定すると結果が表示されます",
            "すべて表示",
            "すべての結果を表示",
            "現在利用できる機能はありません",
            "「{query}」に一致する結果はありません",
            "{kind}に「{query}」の結果はありません",
            "短いキーワードや、行いたい操作で検索してみてください。",
            "更新できませんでした。現在の結果は保持されています。",
            "追加の結果を読み込めませんでした。再試行してください。",
            "{kind}を読み込み中…",
            "現在{kind}を検索できません",
            "関連語：{term}",
            "キーワードや行いたい操作を入力してください",
            "検索設定",
            "消去",
            "検索履歴または設定が保存されませんでした。再試行してください",
            "検索履歴を削除できませんでした。再試行してください",
            "検索設定をリセットできませんでした。再試行してください"}), AppLocale.JA);

    /**
     * Arabic table, returned for AppLocale.AR. Nothing here handles text direction. The strings
     * are plain text in the same index order and with the same placeholders as the other lists,
     * including «{query}» at indices 34 and 35.
     */
    public static final app.search.SearchStrings2 arabic = new app.search.SearchStrings2(kotlin.collections.CollectionsKt.listOf(new String[]{
            "البحث",
            "ابحث عن أدوات أو محتوى",
            "الكل",
            "الأدوات",
            "الملفات",
            "الملصقات",
            "جرّب البحث عن",
            "عمليات البحث الأخيرة",
            "الأدوات المستخدمة كثيرًا",
            "النتائج الأكثر صلة",
            "لا توجد نتائج مطابقة",
            "تصفّح جميع الأدوات",
            "جارٍ تنظيم المحتوى المحلي. يمكنك البحث عن الأدوات والإعدادات.",
            "يتعذّر البحث في بعض المحتوى الآن. حاول مجددًا.",
            "البحث غير متاح مؤقتًا. حاول لاحقًا.",
            "تغيّر هذا العنصر أو لم يعد متاحًا. ابحث مجددًا.",
            "مسح سجل البحث والتفضيلات",
            "مسح عمليات البحث والارتباطات المتعلّمة وإعادة الترتيب الأصلي. لن تُحذف الملفات.",
            "تحميل المزيد من النتائج",
            "تعذر تحميل سجل البحث وتفضيلاته",
            "مسح عبارة البحث",
            "إدارة",
            "عرض السجل كاملًا",
            "عرض سجل أقل",
            "حذف البحث: {query}",
            "مسح سجل البحث",
            "احذف عمليات البحث الأخيرة مع الاحتفاظ بالأدوات المتكررة وتفضيلات البحث.",
            "إعادة ضبط تفضيلات البحث",
            "أعد ضبط الأدوات المتكررة والارتباطات المتعلّمة لاستعادة الترتيب الأصلي. يُحتفظ بسجل البحث والملفات.",
            "العودة إلى البحث",
            "أكمل الكتابة لعرض النتائج",
            "عرض الكل",
            "عرض جميع النتائج",
            "لا توجد أدوات متاحة الآن",
            "لا توجد نتائج للبحث عن «{query}»",
            "لا توجد نتائج للبحث عن «{query}» في {kind}",
            "جرّب كلمة أقصر أو صف ما تريد فعله.",
            "تعذّر تحديث النتائج. لا تزال النتائج الحالية متاحة.",
            "تعذّر تحميل المزيد من النتائج. حاول مجددًا.",
            "جارٍ تحميل {kind}…",
            "يتعذّر البحث في {kind} الآن",
            "عبارة ذات صلة: {term}",
            "أدخل كلمة أو صف ما تريد فعله",
            "إعدادات البحث",
            "مسح",
            "لم يُحفظ سجل البحث أو تفضيلاته. أعد المحاولة",
            "لم يُحذف سجل البحث. أعد المحاولة",
            "لم تُعد ضبط تفضيلات البحث. أعد المحاولة"}), AppLocale.AR);

    /**
     * Maps a locale to its table with one switch and returns the shared static instance itself, so
     * two calls with AppLocale.AR yield the identical object. Each of the five cases assigns one
     * of the fields above, and any other constant throws.
     */
    public static final app.search.SearchStrings2 forLocale(AppLocale locale) {
        // A null locale fails here with an exception naming the parameter "locale", before the
        // switch would dereference it.
        Intrinsics.checkNotNullParameter(locale, "locale");

        // Left without an initializer because every case that breaks out of the switch assigns it
        // and the default path throws. The read at the return is therefore always preceded by an
        // assignment.
        app.search.SearchStrings2 strings;
        // Enum switches match by constant, so case order has no effect on the result. ZH, EN, ES,
        // JA and AR follow the order in which the tables are declared.
        switch (locale) {
            case ZH:
                strings = chinese;
                break;
            case EN:
                strings = english;
                break;
            case ES:
                strings = spanish;
                break;
            case JA:
                strings = japanese;
                break;
            case AR:
                strings = arabic;
                break;
            // Reached by any AppLocale constant without a case above, and throws NoWhenBranchMatchedException. A new locale
            // needs both its own 48-entry table and a case here.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Reached only after one of the five cases matched. For example, AppLocale.JA sets strings
        // to japanese, breaks out of the switch and returns that table.
        return strings;
    }
}
