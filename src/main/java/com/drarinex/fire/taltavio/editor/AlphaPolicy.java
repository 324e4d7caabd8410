package com.drarinex.fire.taltavio.editor;

/**
 * Closed set of stateless policies. Each type equals any instance of itself, so a second instance
 * still matches INSTANCE.
 */
public interface AlphaPolicy {

    public static final class CompositeSources implements AlphaPolicy {
        public static final CompositeSources INSTANCE = new CompositeSources();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof CompositeSources);
        }

        public int hashCode() {
            // A fixed constant per type keeps hashCode consistent with the type-based equals. The
            // hash must not depend on identity, or equal instances would hash differently.
            return 851392184;
        }

        public String toString() {
            return "CompositeSources";
        }
    }

    public static final class NotApplicable implements AlphaPolicy {
        public static final NotApplicable INSTANCE = new NotApplicable();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof NotApplicable);
        }

        public int hashCode() {
            return -414193493;
        }

        public String toString() {
            return "NotApplicable";
        }
    }

    public static final class OpaqueCanvas implements AlphaPolicy {
        public static final OpaqueCanvas INSTANCE = new OpaqueCanvas();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof OpaqueCanvas);
        }

        public int hashCode() {
            return 765849568;
        }

        public String toString() {
            return "OpaqueCanvas";
        }
    }

    public static final class OperationDefined implements AlphaPolicy {
        public static final OperationDefined INSTANCE = new OperationDefined();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof OperationDefined);
        }

        public int hashCode() {
            return -1394238935;
        }

        public String toString() {
            return "OperationDefined";
        }
    }

    public static final class PreserveAlpha implements AlphaPolicy {
        public static final PreserveAlpha INSTANCE = new PreserveAlpha();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof PreserveAlpha);
        }

        public int hashCode() {
            return 1367284811;
        }

        public String toString() {
            return "PreserveAlpha";
        }
    }

    public static final class PreserveSource implements AlphaPolicy {
        public static final PreserveSource INSTANCE = new PreserveSource();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof PreserveSource);
        }

        public int hashCode() {
            return -45589810;
        }

        public String toString() {
            return "PreserveSource";
        }
    }
}
