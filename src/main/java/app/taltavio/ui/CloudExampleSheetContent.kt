/*
 * Builds the content of a cloud example sheet inside a constraints scope: a header row with the
 * localized title and a close button, then a scrollable body holding a kind-specific description,
 * the before/after comparison and, for photo animation only, a disclaimer. The class is the
 * content lambda itself, so the caller invokes it with the BoxWithConstraintsScope whose maxHeight
 * sizes the whole column.
 */
package app.taltavio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dispatch.CoroutineDispatchers
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppTheme
import app.ui.Icons
import app.ui.MmIcon
import app.ui.mmText
import app.ui.MmStrings
import app.ui.SearchButton
import app.ui.Spacing
import app.ui.TextStyleType
import q.d0_2

/**
 * kind drives every text choice and the comparison; onClose is wired only to the header button;
 * dispatchers are passed through unchanged to CloudExampleComparison.
 */
internal class CloudExampleSheetContent(
    private val kind: CloudExampleKind,
    private val onClose: () -> Unit,
    private val dispatchers: CoroutineDispatchers,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // The height cap is 70% of the available height, e.g. maxHeight 800.dp gives at most
        // 560.dp; padding is chained after the cap, so it is counted inside that limit rather than
        // added on top of it.
        Column(
            modifier = d0_2.b(
                Modifier
                    .fillMaxWidth()
                    .heightIn(max = scope.maxHeight * 0.7f),
            ).padding(
                start = Spacing.horizontalPadding,
                top = Spacing.medium,
                end = Spacing.horizontalPadding,
                bottom = Spacing.l,
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.xs),
        ) {
            // The title takes weight 1f, so it absorbs the free width and wraps long text instead
            // of pushing the close button out of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                mmText(
                    text = TaltaVioStrings.cloudExampleTitle(kind.titleKey),
                    modifier = Modifier.weight(1f),
                    style = TextStyleType.Title,
                )
                // The icon button (SearchButton.render) with the close icon; defaults 124 leave the
                // modifier, enabled state, colours, shape and interaction source at theirs.
                SearchButton.render(
                    onClose,
                    MmStrings.getClose(),
                    null, true, null, null, null,
                    { _: Any?, _: Any? -> MmIcon(Icons.INSTANCE.close) },
                    currentComposer as app.frame.Composer, 0, 124,
                )
            }
            // Scrollable body: description, comparison, optional disclaimer
            Column(
                modifier = Modifier
                    .weight(weight = 1f, fill = false)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(Spacing.medium),
            ) {
                // The enclosing body column uses weight with fill = false, so it shrinks to its
                // content and scrolls only when header plus body exceed the height cap. This when
                // must stay exhaustive: a new CloudExampleKind needs its own description branch
                // here or the code will not compile.
                mmText(
                    text = when (kind) {
                        CloudExampleKind.TransparentBackground -> TaltaVioStrings.getCloudExampleTransparentDescription()
                        CloudExampleKind.ImageClarity -> TaltaVioStrings.getCloudExampleClarityDescription()
                        CloudExampleKind.PhotoAnimation -> TaltaVioStrings.getCloudExamplePhotoAnimationDescription()
                    },
                    style = TextStyleType.Caption,
                    color = AppTheme.secondaryTextColor,
                )
                CloudExampleComparison(kind, dispatchers)
                // Only PhotoAnimation shows the disclaimer; the other kinds end with the
                // comparison.
                if (kind == CloudExampleKind.PhotoAnimation) {
                    mmText(
                        text = TaltaVioStrings.getCloudExampleDisclaimer(),
                        style = TextStyleType.Caption,
                        color = AppTheme.secondaryTextColor,
                    )
                }
            }
        }
    }
}
