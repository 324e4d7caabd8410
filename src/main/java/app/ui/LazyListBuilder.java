package app.ui;

/** What the app's list content sees of a lazy list: one item, or count items keyed and typed by index. */
public interface LazyListBuilder {
    void item(Object key, Object contentType, kotlin.jvm.functions.Function2 content);

    void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, kotlin.jvm.functions.Function3 itemContent);
}
