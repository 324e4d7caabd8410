package app.taltavio.components;

/** What the format repair tools do with a file whose extension does not match its content. */
public enum RepairAction {
    DeleteOriginal, CreateCorrectExtensionCopy
}
