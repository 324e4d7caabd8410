package app.media;

/**
 * How strictly an inspection treats damaged or unusual content. Tolerant accepts what can still
 * be read; the others reject it.
 */
public enum InspectionPolicy {
    Input,
    Strict,
    StrictOutput,
    Tolerant,
    ContainerIntegrity
}
