/*
 * Two singleton states of a save flow, Idle and Saving. Each one compares equal to any object of
 * its own class, returns a fixed hash code and prints its bare name.
 */
package app.taltavio.components;

public interface GifSaveState {
    public static final class Idle implements GifSaveState
    {
        public static final Idle INSTANCE;

        @Override
        public boolean equals(final Object o) {
            // The test is by type, not identity, so any Idle object equals INSTANCE; with the
            // constant hashCode this keeps equals and hashCode consistent.
            return this == o || (o instanceof Idle && true);
        }

        @Override
        public int hashCode() {
            return -1839713481;
        }

        @Override
        public String toString() {
            return "Idle";
        }

        static {
            INSTANCE = new Idle();
        }
    }

    public static final class Saving implements GifSaveState
    {
        public static final Saving INSTANCE;

        @Override
        public boolean equals(final Object o) {
            return this == o || (o instanceof Saving && true);
        }

        @Override
        public int hashCode() {
            return 1845696925;
        }

        @Override
        public String toString() {
            return "Saving";
        }

        static {
            INSTANCE = new Saving();
        }
    }
}
