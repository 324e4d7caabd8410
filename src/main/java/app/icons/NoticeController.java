package app.icons;

/** The receiver object of the IconsKt resource getters; it carries no state. */
public final class NoticeController {
    public static final NoticeController INSTANCE = new NoticeController();

    private NoticeController() {
    }
}
