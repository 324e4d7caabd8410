/*
 * Checked exception with no fields, message or extra constructors.
 */
package app.gif.editor;

public final class ObbeMexException extends Exception {

}
