package app.sticker;

import kotlin.coroutines.Continuation;
/**
 * Each call takes a Continuation last and returns its result as Object.
 */
public interface StickerRemoteApi {
    Object requestAuthorization(String str, Continuation continuation);

    Object authorizeDownload(String str, String str2, long j, Continuation continuation);

    Object completeDownload(String str, String str2, Continuation continuation);

    Object fetchCredits(Continuation continuation);

    Object fetchDownloadPolicy(String str, Continuation continuation);

}
