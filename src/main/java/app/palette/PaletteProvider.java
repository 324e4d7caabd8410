/*
 * Holds five values captured at construction. When c is called, it passes them unchanged to
 * ColorSettingsPageKt.restoreAndClose and returns that call's result.
 */
package app.palette;

import U4.a_2;

import g5.U_2;

import dispatch.CoroutineDispatchers;

// Function object that forwards its captured arguments to ColorSettingsPageKt.restoreAndClose.
public final class PaletteProvider implements a_2 {
    public final ColorSliderController store;
    public final U_2 scope;
    public final PaletteState config;
    public final CoroutineDispatchers source;
    public final a_2 provider;

    public PaletteProvider(ColorSliderController store, U_2 scope, PaletteState config, CoroutineDispatchers source, a_2 provider) {
        this.store = store;
        this.scope = scope;
        this.config = config;
        this.source = source;
        this.provider = provider;
    }

    @Override
    public final Object c() {
        // Arguments go in the same order the constructor stored them. Because every field is
        // final, restoreAndClose always receives the references given at construction.
        return ColorSettingsPageKt.restoreAndClose(this.store, this.scope, this.config, this.source, this.provider);
    }
}
