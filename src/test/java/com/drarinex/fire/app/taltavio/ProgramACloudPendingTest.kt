/*
 * Seeds the cloud task store with a finished AI sticker task, then opens the home and checks that
 * only the stickers tool is marked pending. The record is written synchronously before the
 * activity starts. After sign-off, the home is polled for the stickers tool's pending text.
 * Consent is loaded before each test and forgotten after it through ProgramAStartTest, so every
 * run starts unanswered.
 */
package com.drarinex.fire.app.taltavio

import app.api.AsyncHttpTransport
import app.api.AuthenticatedApiClient
import app.cloud.task.CloudTaskSpecs
import app.cloud.task2.CloudTaskGatewayProvider
import app.cloud.task2.TaskStatus
import app.core.AppLocale
import app.gif.editor.ToolId
import app.taltavio.strings.MessageFormatter
import app.taltavio.strings.TaltaVioStrings
import com.drarinex.fire.taltavio.transparent.TransparentBackgroundActiveTaskRecord
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home checks the AI sticker and AI style services as it shows (CloudCreditCheck, CreditsAvailabilityCheck). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TaltaVioApplication::class)
class ProgramACloudPendingTest {
    @Before
    fun loadConsent() = ProgramAStartTest().loadConsent()

    @After
    fun forgetConsent() = ProgramAStartTest().forgetConsent()

    /**
     * Builds the exact text the home shows for a pending tool: the formatter's pending
     * accessibility message around the tool's localized title, both in the default locale.
     */
    private fun pending(tool: ToolId) = MessageFormatter.INSTANCE.formatCloudTaskPendingAccessibility(
        AppLocale.Default, TaltaVioStrings.INSTANCE.localizedToolTitle(tool, AppLocale.Default),
    )

    /** A finished AI sticker task in the service's task store marks that tool pending on the home, and no other. */
    @Test
    fun aFinishedAiStickerTaskMarksItsToolPendingOnTheHome() {
        val app = RuntimeEnvironment.getApplication()
        val http = AsyncHttpTransport()
        // The gateway stores its records under filesDir/cloud-tasks and is resolved to the sticker
        // spec, so the record below belongs to that service.
        val stickers = CloudTaskGatewayProvider(AuthenticatedApiClient(http), http, File(app.filesDir, "cloud-tasks"))
            .resolve(CloudTaskSpecs.instance.aiImageToStickersSpec)
        // Blocking here makes the record exist before the activity starts, so the home's check on
        // showing can see it.
        runBlocking {
            stickers.saveTaskRecord(
                TransparentBackgroundActiveTaskRecord(
                    serviceCode = CloudTaskSpecs.instance.aiImageToStickersSpec.serviceCode, clientRequestId = "c-1",
                    taskId = "t-1", lastStatus = TaskStatus.Success, sourcePath = "/src/a.png", sourceName = "a.png",
                    contentType = "image/png", sizeBytes = 10, sourceSha256 = "sha", sourceWidth = 1, sourceHeight = 1,
                    sourceFrameCount = 1, sourceDurationMs = 0, sourceAnimated = false, outputFileName = "a_stickers.png",
                    outputPath = "", temporaryPath = "",
                )
            )
        }
        val screen = ProgramAStartTest.startMainActivity()
        ProgramAStartTest.agree(screen)
        // Polls up to 100 times, sleeping 20 ms and idling between checks, and stops as soon as
        // the pending text appears.
        for (i in 0 until 100) {
            if (screen.findByText(pending(ToolId.AiImageToStickers)) != null) break
            Thread.sleep(20)
            ProgramAStartTest.idle()
        }
        // The screen dump is the failure message, so a miss shows what the home rendered.
        assertNotNull(screen.dump(), screen.findByText(pending(ToolId.AiImageToStickers)))
        // Only the tool with a saved record is marked; the style transfer tool has none.
        assertNull(screen.dump(), screen.findByText(pending(ToolId.AiImageStyleTransfer)))
    }
}
