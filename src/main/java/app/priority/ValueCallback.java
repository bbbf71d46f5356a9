package app.priority;

/**
 * Receives a prioritized value of type {@code T} together with a {@link ValueSink}.
 *
 * @param <T> The type of the prioritized value
 */
public interface ValueCallback<T> {

    /**
     * Emits a prioritized value of type {@code T} with a given {@link ValueSink}.
     *
     * @param cause   The {@link PrioritizedValue}
     * @param closeAt The sink
     */
    void emit(PrioritizedValue<T> cause, ValueSink closeAt);
}
