// Stand-in for Compose's foundation interactions under their shrunk names: k_2 Interaction, e_2 PressInteraction.Press,
// f_2 PressInteraction.Release, n_2 MutableInteractionSource (a = emit, c = tryEmit). The source keeps what it is sent.
package p

interface k_2

open class e_2 : k_2

open class f_2(val press: e_2) : k_2

interface n_2 {
    suspend fun a(interaction: k_2)
    fun c(interaction: k_2): Boolean
}

/** A MutableInteractionSource that records the interactions it is sent. */
class InteractionLog : n_2 {
    val interactions = mutableListOf<k_2>()
    override suspend fun a(interaction: k_2) { interactions.add(interaction) }
    override fun c(interaction: k_2): Boolean = interactions.add(interaction)
}
