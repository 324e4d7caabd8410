// Stand-in for Compose's androidx.compose.ui.Modifier (extends its shrunk spelling d_2; see there).
package androidx.compose.ui

interface Modifier : d_2 {
    override fun elements(): List<d_2> = listOf(this)
    override fun then(other: d_2): Modifier = CombinedModifier.of(this, other)
    override fun e(other: d_2): Modifier = then(other)

    /** One element of a modifier chain. */
    interface Element : Modifier

    /** Modifier.Node. */
    abstract class Node : d_2.c_2()

    companion object : Modifier, d_2.a_2 {
        override fun elements(): List<d_2> = emptyList()
        override fun toString() = "Modifier"
    }
}

/** A modifier built when it is applied: here, at once. */
fun Modifier.composed(inspectorInfo: Any? = null, factory: Modifier.() -> Modifier): Modifier = then(Modifier.factory())
