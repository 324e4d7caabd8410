package app.nameformat;

/**
 * The restart block NameFormatOutputNameField registers with its recompose scope: it keeps the
 * field's arguments and runs the field again through NameFieldKt.restartNameField.
 */
final class NameFieldRestart implements kotlin.jvm.functions.Function2 {
    private final String value;
    private final U4.l_2 onValueChange;
    private final String immutableSuffix;
    private final U4.a_2 onNamingRulesClick;
    private final androidx.compose.ui.d_2 modifier;
    private final boolean enabled;
    private final String placeholder;
    private final String namingRulesText;
    private final String sampleOutputName;
    private final String validationError;
    private final U4.l_2 sanitize;
    private final U4.l_2 isValid;
    private final U4.l_2 onValidationError;
    private final int changed;
    private final int changed1;
    private final int defaults;

    NameFieldRestart(String value, U4.l_2 onValueChange, String immutableSuffix, U4.a_2 onNamingRulesClick,
            androidx.compose.ui.d_2 modifier, boolean enabled, String placeholder, String namingRulesText,
            String sampleOutputName, String validationError, U4.l_2 sanitize, U4.l_2 isValid,
            U4.l_2 onValidationError, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.immutableSuffix = immutableSuffix;
        this.onNamingRulesClick = onNamingRulesClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.namingRulesText = namingRulesText;
        this.sampleOutputName = sampleOutputName;
        this.validationError = validationError;
        this.sanitize = sanitize;
        this.isValid = isValid;
        this.onValidationError = onValidationError;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return NameFieldKt.restartNameField(value, onValueChange, immutableSuffix, onNamingRulesClick, modifier, enabled,
                placeholder, namingRulesText, sampleOutputName, validationError, sanitize, isValid, onValidationError,
                changed, changed1, defaults, (F.l_2) composer, ((Number) force).intValue());
    }
}
