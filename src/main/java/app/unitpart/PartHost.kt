package app.unitpart

/** Hosts mounted parts: it owns their runtime, whose bus the parts' endpoints join. */
interface PartHost {
    val partRuntime: PartRuntime
    val partBus: PartBus get() = partRuntime.bus
}
