package app.gif.editor;

/** How an editor unit is entered; every registry unit keeps DefaultEntryPoint (ObbeMexUnit mask bit 2048). */
public interface EntryPoint {
}
