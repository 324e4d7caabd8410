/*
 * A thin layer over the feedback service that creates feedback, reads page 0 for either the total
 * count or the items with one fixed page size, and combines two detail fetches. It also turns a
 * create result into a success flag plus a user-facing message. submitFeedback is the only place
 * that chooses text, and it uses the app language's locale for both the default reply and error
 * messages.
 */
package feedback

import Q3.AuthConfig
import app.core.AppLocale
import app.core.Logger
import com.drarinex.fire.feedback.Attachment
import com.drarinex.fire.feedback.CreateFeedbackResponse
import com.drarinex.fire.feedback.FeedbackDetail

class FeedbackRepository(
    private val service: FeedbackService,
    private val pageSize: Int = DEFAULT_PAGE_SIZE
) {
    suspend fun createFeedback(
        title: String,
        contact: String,
        feedbackType: Int,
        attachments: List<Attachment>
    ): Result<CreateFeedbackResponse> {
        return service.createFeedback(title, contact, feedbackType, attachments)
    }

    suspend fun fetchFeedbackTotal(feedbackType: Int): Result<Int> {
        // Only the total is kept, yet a whole page of pageSize items is still requested to get it.
        return service.fetchPage(page = 0, pageSize = pageSize, feedbackType = feedbackType).map { it.total }
    }

    suspend fun fetchFeedbackPage(feedbackType: Int = -1): Result<List<FeedbackDetail>> {
        return fetchPageForList(page = 0, feedbackType = feedbackType)
    }

    suspend fun fetchFeedbackDetail(
        detailId: Int,
        feedbackType: String
    ): Result<FeedbackDetail> {
        // The raw fetch decides success: if it fails, that failure is returned and the second
        // fetch is never made.
        val fallbackDetail = service.fetchDetailRaw(detailId, feedbackType).getOrElse {
            return Result.failure(it)
        }

        // A failed second fetch still yields the first detail
        return Result.success(service.fetchDetail(detailId).getOrNull() ?: fallbackDetail)
    }

    suspend fun submitFeedback(
        title: String,
        attachments: List<Attachment>,
        contact: String,
        feedbackType: Int,
        fallbackSuccessMessage: String?,
        onResult: (Boolean, String) -> Unit
    ) {
        val result = createFeedback(title, contact, feedbackType, attachments)
        // An unrecognised language tag falls back to the default locale.
        val locale = AppLocale.fromTag(AuthConfig.appLanguage.tag) ?: AppLocale.Default

        result.fold(
            onSuccess = { response ->
                Logger.info("FireFeedbackController", "submit result=success feedbackId=${response.id}")
                val successMessage = if (response.message.isNotBlank()) {
                    response.message
                } else {
                    fallbackSuccessMessage?.takeIf { it.isNotBlank() }
                        ?: BatchRepository.forLocale(locale).defaultReply()
                }
                onResult(true, successMessage)
            },
            onFailure = { error ->
                Logger.warn("FireFeedbackController", "submit result=failed type=${error::class.simpleName}")
                val errorMsg = error.toFeedbackErrorMessage(locale)
                onResult(false, errorMsg)
            }
        )
    }

    private suspend fun fetchPageForList(page: Int, feedbackType: Int): Result<List<FeedbackDetail>> {
        return service.fetchPage(
            page = page,
            pageSize = pageSize,
            feedbackType = feedbackType
        ).map { it.items }
    }

    companion object {
        /**
         * Used for every page request unless the constructor is given another size.
         */
        const val DEFAULT_PAGE_SIZE = 8
    }
}
