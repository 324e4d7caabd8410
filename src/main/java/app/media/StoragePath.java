package app.media;

/** Where outputs are saved: the app's default folder, or a folder the user picked. */
public sealed interface StoragePath {
    final class Default implements StoragePath {
        public static final Default INSTANCE = new Default();

        private Default() {
        }
    }

    record Custom(String path) implements StoragePath {
        public String getPath() {
            return path;
        }
    }
}
