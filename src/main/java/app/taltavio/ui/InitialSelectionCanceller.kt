/*
 * Holds the route stack, editor store, exit guard registry and five mutable states so that one
 * Long triggers EditorActions.cancelInitialSourceSelection with all of them.
 */
package app.taltavio.ui

import androidx.compose.runtime.MutableState
import app.gif.editor.ExitGuardRegistry
import com.drarinex.fire.taltavio.editor.ObbeMexStore
import com.drarinex.fire.navigation.FireRouteStack

private class InitialSelectionCanceller(
    private val routeStack: FireRouteStack,
    private val controller: ObbeMexStore,
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val exitRegistry: ExitGuardRegistry,
    private val stateC: MutableState<*>,
    private val stateD: MutableState<*>,
    private val stateE: MutableState<*>
) {
    operator fun invoke(l: Long) {
        // Arguments keep the constructor's order, with the Long last; the states share one type,
        // so swapping them would still compile.
        EditorActions.cancelInitialSourceSelection(
            routeStack,
            controller,
            stateA,
            stateB,
            exitRegistry,
            stateC,
            stateD,
            stateE,
            l
        )
    }
}
