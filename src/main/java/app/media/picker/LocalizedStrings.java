/*
 * Bundles one list of display strings with an AppLocale and hands each string out through a getter
 * that reads a fixed position of that list and casts it to String. The getters form two groups:
 * media picker texts, and file list texts from allAudioLabel on. Positions 15 to 18 and 20 to 43
 * are each read by one getter of each group, so one entry serves both texts. Nothing is cached or
 * copied: the constructor keeps the given list itself, and every call indexes it again, so later
 * changes to that list show in later results.
 */
package app.media.picker;

import app.core.AppLocale;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocalizedStrings {
   /**
    * The highest index read is 75, so the list needs at least 76 entries. A shorter list throws
    * IndexOutOfBoundsException only when the missing getter is called.
    */
   public final List values;
   /**
    * Stored next to the strings, but no method of this class reads it.
    */
   public final AppLocale locale;

   /**
    * Kotlin's Intrinsics check rejects a null argument before either field is set. Element types
    * are not checked here, so a non-String entry throws ClassCastException only from the getter
    * that reads it, and a null entry comes back as null.
    */
   public LocalizedStrings(List values, AppLocale locale) {
      Intrinsics.checkNotNullParameter(values, "values");
      Intrinsics.checkNotNullParameter(locale, "locale");
      this.values = values;
      this.locale = locale;
   }

   /** The import actions' labels: add local files, from the album, from files; and the failure hint. */
   public final String addLocal() {
      // Position 44 is also what getDeselectLabel returns, so the two always give one string. The
      // same holds for fromGallery and getDismissLabel (45), fromFiles and getImportingText (46),
      // and failed and getClearLabel (49).
      return (String)this.values.get(44);
   }

   public final String fromGallery() {
      return (String)this.values.get(45);
   }

   public final String fromFiles() {
      return (String)this.values.get(46);
   }

   public final String failed() {
      return (String)this.values.get(49);
   }

   public final String getStorageNotice() {
      // Shares position 20 with the file list's searchLabel.
      return (String)this.values.get(20);
   }

   public final String getPermissionDenied() {
      return (String)this.values.get(38);
   }

   public final String getSettingsHint() {
      return (String)this.values.get(36);
   }

   public final String getAlbumTitle() {
      // Shares position 17 with documentsLabel.
      return (String)this.values.get(17);
   }

   public final String getCameraPrompt() {
      return (String)this.values.get(37);
   }

   public final String getCancelLabel() {
      return (String)this.values.get(18);
   }

   public final String getDoneLabel() {
      return (String)this.values.get(32);
   }

   public final String getFindingMediaText() {
      // MediaPickerStrings.getFindingMedia returns this entry for the locale it reads from the
      // composer.
      return (String)this.values.get(71);
   }

   public final String getGrantLibraryAccessText() {
      // MediaPickerStrings.getGrantLibraryAccess returns this entry.
      return (String)this.values.get(73);
   }

   public final String getCompactGridDensity() {
      // Compact, Standard and Large read 54, 53 and 52. MediaPickerStrings.gridDensity picks one
      // of the three by its GridDensity argument.
      return (String)this.values.get(54);
   }

   public final String getLargeGridDensity() {
      return (String)this.values.get(52);
   }

   public final String getStandardGridDensity() {
      return (String)this.values.get(53);
   }

   public final String getGridView() {
      return (String)this.values.get(51);
   }

   public final String getDeselectLabel() {
      return (String)this.values.get(44);
   }

   public final String getClearLabel() {
      return (String)this.values.get(49);
   }

   public final String getImportingText() {
      return (String)this.values.get(46);
   }

   public final String getDismissLabel() {
      return (String)this.values.get(45);
   }

   public final String getProgressMessage() {
      // MediaCountStrings.formatProgress uses this entry as its template and fills it with values
      // under the keys completed and total.
      return (String)this.values.get(47);
   }

   public final String getImportSummaryMessage() {
      // Template for MediaCountStrings.formatImportSummary, filled under the keys added, failed
      // and skipped.
      return (String)this.values.get(48);
   }

   public final String getFormatsMessage() {
      // Template for MediaCountStrings.formatAcceptedFormats under the key formats. It is the text
      // noSelectableMedia shows whenever a constraint is given.
      return (String)this.values.get(64);
   }

   public final String getNoSelectableAll() {
      // noSelectableMedia falls back to this entry when filtered is false and the range is neither
      // Image nor Video.
      return (String)this.values.get(57);
   }

   public final String getNoSelectableFiltered() {
      // noSelectableMedia returns this entry whenever filtered is true, ahead of any range check.
      return (String)this.values.get(2);
   }

   public final String getNoSelectableImage() {
      return (String)this.values.get(3);
   }

   public final String getNoSelectableVideo() {
      return (String)this.values.get(55);
   }

   public final String getRequestPermission() {
      return (String)this.values.get(67);
   }

   public final String getPartialAccessHintText() {
      return (String)this.values.get(12);
   }

   public final String getSelectAllLabel() {
      return (String)this.values.get(70);
   }

   public final String getPermissionImpactText() {
      return (String)this.values.get(11);
   }

   public final String getCloseLabel() {
      return (String)this.values.get(69);
   }

   public final String getPermissionMissingText() {
      return (String)this.values.get(72);
   }

   public final String getPermissionNameImage() {
      // permissionName reads 5, 6 and 7 for the Image, Video and All ranges.
      return (String)this.values.get(5);
   }

   public final String getDeleteLabel() {
      return (String)this.values.get(68);
   }

   public final String getPermissionNameVideo() {
      return (String)this.values.get(6);
   }

   public final String getErrorLabel() {
      // MediaPickerStrings.getExpandAccessImpact also returns this entry.
      return (String)this.values.get(14);
   }

   public final String getPermissionNameAll() {
      return (String)this.values.get(7);
   }

   public final String getFolderLabel() {
      return (String)this.values.get(21);
   }

   public final String getPermissionPurposeImage() {
      // permissionPurpose reads 8, 9 and 10 for the Image, Video and All ranges.
      return (String)this.values.get(8);
   }

   public final String getHelpLabel() {
      return (String)this.values.get(22);
   }

   public final String getPermissionPurposeVideo() {
      return (String)this.values.get(9);
   }

   public final String getLoadingLabel() {
      return (String)this.values.get(31);
   }

   public final String getPermissionPurposeAll() {
      return (String)this.values.get(10);
   }

   public final String getLimitLabel() {
      return (String)this.values.get(29);
   }

   public final String getOpenSettingsLabel() {
      // Shares position 15 with allAudioLabel, the first getter of the file list group.
      return (String)this.values.get(15);
   }

   public final String getPhotosNotYetRecognizedText() {
      return (String)this.values.get(1);
   }

   public final String getRetryLabel() {
      return (String)this.values.get(16);
   }

   public final String getFormatsLabel() {
      return (String)this.values.get(65);
   }

   public final String getShareLabel() {
      return (String)this.values.get(33);
   }

   public final String getSupportedFormatsHint() {
      // Template for MediaCountStrings.formatRejectedFormats under the key formats.
      return (String)this.values.get(66);
   }

   public final String getSortLabel() {
      return (String)this.values.get(35);
   }

   public final String getMaximumSelectionMessage() {
      // Template for MediaCountStrings.formatMaximumSelection under the key maximum.
      // formatMaximumLimit reads position 60 the same way.
      return (String)this.values.get(61);
   }

   public final String getSelectLabel() {
      return (String)this.values.get(34);
   }

   public final String getMaximumLimitMessage() {
      return (String)this.values.get(60);
   }

   public final String getSkipLabel() {
      return (String)this.values.get(23);
   }

   public final String getAllowedFormatsMessage() {
      // Template for MediaCountStrings.formatAllowedFormats under the key formats.
      return (String)this.values.get(62);
   }

   public final String getStartLabel() {
      return (String)this.values.get(24);
   }

   public final String getStatusText() {
      return (String)this.values.get(59);
   }

   public final String getTitleText() {
      return (String)this.values.get(39);
   }

   public final String getTotalCountText() {
      return (String)this.values.get(58);
   }

   public final String getUploadLabel() {
      return (String)this.values.get(43);
   }

   public final String getUnsupportedFormatsMessage() {
      return (String)this.values.get(63);
   }

   public final String getViewLabel() {
      return (String)this.values.get(40);
   }

   public final String getSelectionSettingsText() {
      // Returned by MediaPickerStrings.getSelectionSettings.
      return (String)this.values.get(56);
   }

   public final String getWarningLabel() {
      return (String)this.values.get(42);
   }

   public final String getStoragePermissionHintText() {
      return (String)this.values.get(13);
   }

   public final String getYesLabel() {
      return (String)this.values.get(41);
   }

   public final String getVideoLabel() {
      return (String)this.values.get(4);
   }

   public final String getAlbumCount() {
      return (String)this.values.get(26);
   }

   public final String getUnknownDateText() {
      // Returned by MediaPickerStrings.getUnknownDate.
      return (String)this.values.get(50);
   }

   public final String getFavoritesLabel() {
      return (String)this.values.get(25);
   }

   public final String getRecentLabel() {
      return (String)this.values.get(27);
   }

   public final String getTrashLabel() {
      return (String)this.values.get(28);
   }

   public final String getSearchLabel() {
      return (String)this.values.get(30);
   }

   /** The file list's texts (FilePickerStrings): its titles, source labels, states, audio access, sort and error texts. */
   public final String allAudioLabel() {
      // From here on, each getter up to genericErrorMessage reads a position that a media picker
      // getter above also reads. For example, allAudioLabel and getOpenSettingsLabel both return
      // entry 15.
      return (String)this.values.get(15);
   }

   public final String allFilesLabel() {
      return (String)this.values.get(16);
   }

   public final String documentsLabel() {
      return (String)this.values.get(17);
   }

   public final String localLabel() {
      return (String)this.values.get(18);
   }

   public final String searchLabel() {
      return (String)this.values.get(20);
   }

   public final String addFilesLabel() {
      return (String)this.values.get(21);
   }

   public final String addLocationLabel() {
      return (String)this.values.get(22);
   }

   public final String discoveringLabel() {
      return (String)this.values.get(23);
   }

   public final String emptyLabel() {
      return (String)this.values.get(24);
   }

   public final String needsAccessLabel() {
      return (String)this.values.get(25);
   }

   public final String limitReachedLabel() {
      return (String)this.values.get(26);
   }

   public final String noMatchesLabel() {
      return (String)this.values.get(27);
   }

   public final String partialFailureLabel() {
      return (String)this.values.get(28);
   }

   public final String addingLabel() {
      return (String)this.values.get(29);
   }

   public final String preparingLabel() {
      return (String)this.values.get(30);
   }

   public final String addedLabel() {
      return (String)this.values.get(31);
   }

   public final String tooLargeMessage() {
      // Shares position 32 with getDoneLabel.
      return (String)this.values.get(32);
   }

   public final String audioAccessLabel() {
      return (String)this.values.get(33);
   }

   public final String audioPurposeLabel() {
      return (String)this.values.get(34);
   }

   public final String audioImpactLabel() {
      return (String)this.values.get(35);
   }

   public final String sourceAudioLabel() {
      return (String)this.values.get(36);
   }

   public final String sourceFilesLabel() {
      return (String)this.values.get(37);
   }

   public final String sortModifiedLabel() {
      // Shares position 38 with getPermissionDenied.
      return (String)this.values.get(38);
   }

   public final String permissionDeniedMessage() {
      return (String)this.values.get(39);
   }

   public final String selectionLimitMessage() {
      return (String)this.values.get(40);
   }

   public final String unsupportedTypeMessage() {
      return (String)this.values.get(41);
   }

   public final String sourceUnavailableMessage() {
      return (String)this.values.get(42);
   }

   public final String genericErrorMessage() {
      // Shares position 43 with getUploadLabel, the last shared position.
      return (String)this.values.get(43);
   }

   public final String sortNameLabel() {
      // sortNameLabel and sortSizeLabel are the only getters reading 74 and 75. No other getter
      // reads those positions.
      return (String)this.values.get(74);
   }

   public final String sortSizeLabel() {
      return (String)this.values.get(75);
   }
}
