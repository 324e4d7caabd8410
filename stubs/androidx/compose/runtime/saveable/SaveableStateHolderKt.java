// Stand-in for Compose's androidx.compose.runtime.saveable.SaveableStateHolderKt.
package androidx.compose.runtime.saveable;

public final class SaveableStateHolderKt {
    private SaveableStateHolderKt() {}

    public static SaveableStateHolder rememberSaveableStateHolder(app.frame.Composer composer, int changed) {
        composer.startReplaceableGroup(15454635);
        Object holder = composer.rememberedValue();
        if (holder == app.frame.Composer.a_2.EMPTY) {
            // The holder is only remembered; Compose keeps it through rememberSaveable with a
            // saver.
            holder = new SaveableStateHolder() {};
            composer.updateRememberedValue(holder);
        }
        composer.endReplaceableGroup();
        return (SaveableStateHolder) holder;
    }
}
