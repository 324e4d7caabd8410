package app.gif.editor

/** Whether picked sources are added to the current ones or replace them. */
enum class OperationKind {
    Replace,
    Add,
}
