package app.priority;

/**
 * The {@link PrioritizedValue} that holds its id, value and priority as given.
 *
 * @param <T> The type of the prioritized value
 */
final class PrioritizedValueImpl<T> extends PrioritizedValue<T> {

    private final Integer id;
    private final T value;
    private final Priority priority;

    PrioritizedValueImpl(Integer id, T value, Priority priority) {
        this.id = id;
        this.value = value;
        this.priority = priority;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public T getValue() {
        return value;
    }
}
