package app.priority;

/**
 * The sink that a {@link ValueCallback} emits a {@link PrioritizedValue} with.
 */
public interface ValueSink {
}
