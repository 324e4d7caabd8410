// Stand-in for the old support library's android.support.v4.content.ContextCompat (not served): the androidx
// ContextCompat stand-in under its earlier name.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
