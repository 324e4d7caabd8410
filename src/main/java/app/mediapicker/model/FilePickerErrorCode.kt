package app.mediapicker.model

/** Why the file list could not hand on its picks (FilePickerModel.failure; FilePickerStrings.error gives its text). */
enum class FilePickerErrorCode { FileTooLarge, SelectionLimitExceeded, PermissionDenied, UnsupportedType, SourceUnavailable }
