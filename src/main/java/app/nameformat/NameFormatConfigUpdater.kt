/*
 * Function object that forwards each new config to the state, which ignores it while busy.
 */
package app.nameformat

import com.drarinex.fire.nameformat.NameFormatConfig

internal class NameFormatConfigUpdater(private val state: NameFormatState) : (NameFormatConfig) -> Unit {
    override fun invoke(nextConfig: NameFormatConfig) {
        state.update(nextConfig)
    }
}
