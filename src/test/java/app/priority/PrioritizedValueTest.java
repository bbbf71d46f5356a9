/*
 * Checks that PrioritizedValue.of wraps a value at HIGHEST priority with a null id.
 */
package app.priority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PrioritizedValueTest {

    @Test
    public void ofHoldsTheValueAtHighestPriorityWithoutId() {
        PrioritizedValue<String> value = PrioritizedValue.of("scan");
        assertEquals("scan", value.getValue());
        assertEquals(Priority.HIGHEST, value.getPriority());
        assertNull(value.getId());
    }
}
