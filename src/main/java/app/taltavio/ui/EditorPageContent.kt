/*
 * Renders the editor home body as a top-padded Box around the sticker store's home section. Each
 * invocation feeds that section the effects-preview flag taken from factory, the image layout
 * derived from rootState, and two retry paths: the plain onRetry callback and one that launches
 * ToggleEditorCoroutine on the given scope.
 */
package app.taltavio.ui

import F.m0_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.sticker.OnlineStickerStore
import app.sticker.renderHomeSection
import app.ui.Spacing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r.y_2

/** 编辑首页内容 */
internal class EditorPageContent(
    private val store: OnlineStickerStore,
    private val factory: y_2,
    private val scope: CoroutineScope,
    private val onRetry: () -> Unit,
    private val onSelect: (StickerAnimation) -> Unit,
    private val rootState: m0_2<*>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.padding(top = Spacing.M),
        ) {
            // Keyed on scope and store, so recomposition reuses the same lambda and a new one is
            // built only when either of them changes.
            val onRetryAction = remember(scope, store) { { launchSave(scope, store) } }
            store
                .renderHomeSection(
                    effectsPreviewEnabled = factory.b(),
                    imageLayout = getImageState(rootState),
                    onRetryWithProtectedMember = onRetryAction,
                    onRetry = onRetry,
                    onSelect = onSelect,
                )
        }
    }

    companion object {
        /**
         * Returns at once without waiting; the launched job is owned by scope, so cancelling that
         * scope also cancels a pending ToggleEditorCoroutine call.
         */
        private fun launchSave(scope: CoroutineScope, store: OnlineStickerStore) {
            scope.launch {
                ToggleEditorCoroutine(store)
            }
        }
    }
}
