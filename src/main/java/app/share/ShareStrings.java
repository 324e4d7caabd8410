/*
 * Supplies the share screen's display strings from inside composition. Each getter on the
 * singleton opens a replaceable group with its own key on the passed Composer, records a trace
 * event when tracing is active, picks one entry and closes the group before returning. Most read
 * the current AppLocale from CompositionLocals and take an entry from the table
 * ShareStrings2.forLocale returns; getCancel and getRetry read MmStrings instead, and itemCount
 * and wechatFileSizeLimit format through ShareMessages. Callers pass the Composer they are
 * composing with, because each method's start and end group calls must pair on it.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import app.core.AppLocale;
import app.ui.MmStrings;

import app.frame.Composer;
import app.frame.ComposerKt;

import app.ui.CompositionLocals;

public final class ShareStrings {
   /**
    * The only field; the class holds no other state, so results depend on the arguments, the
    * composer's locale and the string sources.
    */
   public static final ShareStrings INSTANCE = new ShareStrings();

   /**
    * Consumes no locale: the text comes from MmStrings.INSTANCE, unlike the locale-table getters
    * below.
    */
   public final String getCancel(Composer composer, int changed) {
      // Each method opens a group under its own key; the endReplaceableGroup below must run on the
      // normal return path or the composer's groups stay unbalanced.
      composer.startReplaceableGroup(-591304198);
      // Start and end of the trace are each guarded by isTraceInProgress, and changed is used only
      // as trace input, never for the returned text.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-591304198, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-cancel> (ShareStrings.kt:13)");
      }

      String result = MmStrings.INSTANCE.getCancel();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Closing the group after the trace end keeps the calls nested: start group, start trace,
      // end trace, end group.
      composer.endReplaceableGroup();
      return result;
   }

   /**
    * Pattern for the locale-driven getters: consume LocalAppLocale, cast it to AppLocale, pick the
    * table with ShareStrings2.forLocale and read one entry.
    */
   public final String getCancelled(Composer composer, int changed) {
      composer.startReplaceableGroup(1913687626);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1913687626, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-cancelled> (ShareStrings.kt:15)");
      }

      // The locale is read again on every call, so a newly provided locale changes the text
      // returned by the next call.
      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getCancelled();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * Same flow as getCancelled, reading the copied entry from the locale table.
    */
   public final String getCopied(Composer composer, int changed) {
      composer.startReplaceableGroup(1771738342);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1771738342, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-copied> (ShareStrings.kt:7)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getCopied();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * Differs from getCopyPath and getCopyText only in group key, trace label and the table entry
    * read; each key must stay unique when another getter is added.
    */
   public final String getCopyFileName(Composer composer, int changed) {
      composer.startReplaceableGroup(-1091827210);
      if (ComposerKt.isTraceInProgress()) {
         // The trace label is descriptive text for tracing only; editing it changes no returned
         // string.
         ComposerKt.traceEventStart(-1091827210, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-copyFileName> (ShareStrings.kt:34)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getCopyFileName();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   public final String getCopyPath(Composer composer, int changed) {
      composer.startReplaceableGroup(621605114);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(621605114, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-copyPath> (ShareStrings.kt:33)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getCopyPath();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   public final String getCopyText(Composer composer, int changed) {
      composer.startReplaceableGroup(-1416157462);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1416157462, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-copyText> (ShareStrings.kt:32)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getCopyText();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * Getter and table names differ here: getDispatching returns the table's getOpening entry, so a
    * rename on either side must keep this pairing.
    */
   public final String getDispatching(Composer composer, int changed) {
      composer.startReplaceableGroup(-1198342742);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1198342742, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-dispatching> (ShareStrings.kt:10)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getOpening();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * getFailed reads getPrepareFailed, whereas getHandoffFailed reads getOpenFailed; the two are
    * separate entries in the table.
    */
   public final String getFailed(Composer composer, int changed) {
      composer.startReplaceableGroup(-446775628);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-446775628, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-failed> (ShareStrings.kt:11)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getPrepareFailed();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   public final String getHandoffFailed(Composer composer, int changed) {
      composer.startReplaceableGroup(-1388093110);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1388093110, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-handoffFailed> (ShareStrings.kt:16)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getOpenFailed();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * Reads getShareLivePhoto; livePhotoRepresentation below supplies the labels for the individual
    * options from other entries.
    */
   public final String getLivePhotoTitle(Composer composer, int changed) {
      composer.startReplaceableGroup(433049674);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(433049674, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-livePhotoTitle> (ShareStrings.kt:37)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getShareLivePhoto();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   public final String getPreparing(Composer composer, int changed) {
      composer.startReplaceableGroup(1847861802);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1847861802, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-preparing> (ShareStrings.kt:9)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getPreparing();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * getPreview maps to the table entry getPreviewFile.
    */
   public final String getPreview(Composer composer, int changed) {
      composer.startReplaceableGroup(-526073942);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-526073942, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-preview> (ShareStrings.kt:36)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getPreviewFile();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * The singular getter name reads the plural table entry getQqFriends.
    */
   public final String getQqFriend(Composer composer, int changed) {
      composer.startReplaceableGroup(1883536818);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1883536818, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-qqFriend> (ShareStrings.kt:24)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getQqFriends();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   public final String getQzone(Composer composer, int changed) {
      composer.startReplaceableGroup(188081738);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(188081738, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-qzone> (ShareStrings.kt:25)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getQzone();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * getQzoneClientFailed reads the entry getQzoneFailed.
    */
   public final String getQzoneClientFailed(Composer composer, int changed) {
      composer.startReplaceableGroup(607439306);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(607439306, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-qzoneClientFailed> (ShareStrings.kt:26)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getQzoneFailed();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * Like getCancel, consumes no locale and returns the MmStrings text, yet keeps the same group
    * and trace bracketing as every other getter.
    */
   public final String getRetry(Composer composer, int changed) {
      composer.startReplaceableGroup(-1295143254);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1295143254, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-retry> (ShareStrings.kt:12)");
      }

      String result = MmStrings.INSTANCE.getRetry();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   public final String getSaveToFiles(Composer composer, int changed) {
      composer.startReplaceableGroup(-1960960438);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1960960438, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-saveToFiles> (ShareStrings.kt:30)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getSaveToFiles();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * getSaveToLibrary reads getSaveToPhotos; getSaveToLibraryAgain below reads getSaveAgain, a
    * separate entry.
    */
   public final String getSaveToLibrary(Composer composer, int changed) {
      composer.startReplaceableGroup(-1716538870);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1716538870, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-saveToLibrary> (ShareStrings.kt:28)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getSaveToPhotos();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   public final String getSaveToLibraryAgain(Composer composer, int changed) {
      composer.startReplaceableGroup(537226740);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(537226740, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-saveToLibraryAgain> (ShareStrings.kt:29)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getSaveAgain();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   public final String getSetAsBackground(Composer composer, int changed) {
      composer.startReplaceableGroup(-492319638);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-492319638, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-setAsBackground> (ShareStrings.kt:31)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getSetAsBackground();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * getSystemMore reads the entry getMoreOptions.
    */
   public final String getSystemMore(Composer composer, int changed) {
      composer.startReplaceableGroup(995660838);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(995660838, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-systemMore> (ShareStrings.kt:35)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getMoreOptions();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * getTitle reads the table's getTitle entry under the same name.
    */
   public final String getTitle(Composer composer, int changed) {
      composer.startReplaceableGroup(604443818);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(604443818, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-title> (ShareStrings.kt:8)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getTitle();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * Reads getUnavailable from the locale table; the same flow as the other table getters.
    */
   public final String getUnavailable(Composer composer, int changed) {
      composer.startReplaceableGroup(282553514);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(282553514, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-unavailable> (ShareStrings.kt:14)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getUnavailable();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * getWechatAnimatedImage reads the entry getWechatGif.
    */
   public final String getWechatAnimatedImage(Composer composer, int changed) {
      composer.startReplaceableGroup(83866474);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(83866474, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-wechatAnimatedImage> (ShareStrings.kt:19)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getWechatGif();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * Returns fixed text from the table; a message that includes a concrete size comes from
    * wechatFileSizeLimit instead.
    */
   public final String getWechatFileTooLarge(Composer composer, int changed) {
      composer.startReplaceableGroup(-2066168484);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2066168484, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-wechatFileTooLarge> (ShareStrings.kt:21)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getWechatFileTooLarge();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * getWechatSession reads getWechat, and getWechatSessionFile below reads getWechatFile.
    */
   public final String getWechatSession(Composer composer, int changed) {
      composer.startReplaceableGroup(-1533993046);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1533993046, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-wechatSession> (ShareStrings.kt:18)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getWechat();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   public final String getWechatSessionFile(Composer composer, int changed) {
      composer.startReplaceableGroup(1342122794);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1342122794, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-wechatSessionFile> (ShareStrings.kt:20)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getWechatFile();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * getWechatTimeline reads the entry getMoments.
    */
   public final String getWechatTimeline(Composer composer, int changed) {
      composer.startReplaceableGroup(-338348384);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-338348384, changed, -1, "com.drarinex.fire.share.ShareStrings.<get-wechatTimeline> (ShareStrings.kt:27)");
      }

      String result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getMoments();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * Formats a count with the current locale through ShareMessages.formatItemCount; count is
    * passed on unchecked, so zero or negative values reach the formatter as given.
    */
   public final String itemCount(int count, Composer composer, int changed) {
      composer.startReplaceableGroup(-294327020);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-294327020, changed, -1, "com.drarinex.fire.share.ShareStrings.itemCount (ShareStrings.kt:17)");
      }

      String result = ShareMessages.INSTANCE.formatItemCount((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale()), count);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * Picks the label for one AttachmentKind from the locale table; value is null-checked before
    * any group opens, so a null fails without touching the composer.
    */
   public final String livePhotoRepresentation(AttachmentKind value, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(value, "value");
      composer.startReplaceableGroup(-870077144);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-870077144, changed, -1, "com.drarinex.fire.share.ShareStrings.livePhotoRepresentation (ShareStrings.kt:38)");
      }

      String result;
      // Each case wraps its locale read in an inner group with a distinct key, nested inside the
      // method's group; the inner start and end stay paired within the case.
      switch (value) {
         // Original reads getKeepLivePhoto, Video reads getSendAsVideo and StillImage reads
         // getSendAsStill.
         case Original:
            composer.startReplaceableGroup(84761591);
            result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getKeepLivePhoto();
            composer.endReplaceableGroup();
            break;
         case Video:
            composer.startReplaceableGroup(84765012);
            result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getSendAsVideo();
            composer.endReplaceableGroup();
            break;
         case StillImage:
            composer.startReplaceableGroup(84768500);
            result = ShareStrings2.forLocale((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale())).getSendAsStill();
            composer.endReplaceableGroup();
            break;
         // Any other constant opens and closes an empty inner group and then throws, so a new
         // AttachmentKind needs its own case here.
         default:
            composer.startReplaceableGroup(84758493);
            composer.endReplaceableGroup();
            throw new NoWhenBranchMatchedException();
      }

      // Reached only after one of the three cases has set result.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }

   /**
    * Builds the size-limit message from an already formatted limit string; limit is null-checked
    * before the group opens and is passed with the locale to ShareMessages.formatSizeLimit
    * unchanged.
    */
   public final String wechatFileSizeLimit(String limit, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(limit, "limit");
      composer.startReplaceableGroup(-2055721266);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-2055721266, changed, -1, "com.drarinex.fire.share.ShareStrings.wechatFileSizeLimit (ShareStrings.kt:23)");
      }

      String result = ShareMessages.INSTANCE.formatSizeLimit((AppLocale)composer.consume(CompositionLocals.getLocalAppLocale()), limit);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceableGroup();
      return result;
   }
}
