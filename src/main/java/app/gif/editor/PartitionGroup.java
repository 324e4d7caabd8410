package app.gif.editor;

/** The group a split or same-frame template is listed under. */
public enum PartitionGroup {
    Main, Equal, Staggered, Extra
}
