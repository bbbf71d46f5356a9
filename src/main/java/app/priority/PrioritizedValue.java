package app.priority;

/**
 * A {@link PrioritizedValue} instance holds a value of type {@code T}, an optional id and a priority {@link Priority}.
 *
 * @param <T> The type of the prioritized value
 */
public abstract class PrioritizedValue<T> {

    /**
     * The id of the {@link PrioritizedValue}
     *
     * @return An {@link Integer} id.
     */
    public abstract Integer getId();

    /**
     * The current priority of the {@link PrioritizedValue}
     *
     * @return The priority
     */
    public abstract Priority getPriority();

    /**
     * The held value
     *
     * @return The value
     */
    public abstract T getValue();

    /**
     * Creates a new instance of a {@link PrioritizedValue} without an id, using the given value and the
     * {@link Priority} {@link Priority#HIGHEST}.
     *
     * @param value The value at {@link Priority#HIGHEST}
     * @param <T>   The type of the prioritized value
     * @return The {@link PrioritizedValue}
     */
    public static <T> PrioritizedValue<T> of(T value) {
        // Values created here have a null id, so callers of getId must handle null. The priority
        // is always Priority.HIGHEST.
        return new PrioritizedValueImpl<>(null, value, Priority.HIGHEST);
    }
}
