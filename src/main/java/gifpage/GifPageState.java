package gifpage;

/**
 * Whether the GIF page is on screen; downloads are stored in the image database only then.
 */
public class GifPageState {
    private static boolean inGifPage = false;

    public static boolean isInGifPage() {
        return inGifPage;
    }

    public static void setInGifPage(boolean value) {
        inGifPage = value;
    }
}
