package app.priority;

/**
 * The priority of a {@link PrioritizedValue}.
 */
public enum Priority {
    HIGHEST
}
