package app.taltavio.profile;

import app.ui.IconDefinition;
import app.ui.Icons;
import app.ui.ToolLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The profile rows' styles: the plain row (DEFAULT), whose trailing content is the chevron that opens a page,
 * and the secondary row (secondaryRipple), which a row with news takes and which marks it with the bell.
 */
public final class CommonParamsKt {
    public static final RowStyle DEFAULT = new RowStyle(Icons.INSTANCE.getArrowRight());
    public static final RowStyle secondaryRipple = new RowStyle(Icons.INSTANCE.getBell());

    private CommonParamsKt() {
    }

    public static final class RowStyle {
        private final IconDefinition icon;

        RowStyle(IconDefinition icon) {
            this.icon = icon;
        }

        /** The row's mark, as the chip's colours slot takes it. */
        public Function2 createRipple() {
            return getTrailingContent();
        }

        /** The row's icon after its texts. */
        public Function2 getTrailingContent() {
            return (composer, changed) -> {
                ToolLabel.Icon(icon, null, 0.0f, 0L, null, null, (app.frame.Composer) composer, IconDefinition.$stable, 62);
                return Unit.INSTANCE;
            };
        }
    }
}
