/*
 * Checks that Argument refuses bad count pairs both when built and through setCount, that a
 * refused setCount keeps the earlier counts, and that a valid pair is then accepted.
 */
package fi.tordavia.util.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Tests the count rules of Argument.
 */
public class ArgumentTest {

    @Test
    public void rejectsInvalidCounts() {
        // A negative minimum, a negative maximum, and a minimum above the maximum; each must raise
        // IllegalArgumentException.
        int[][] pairs = {{-1, 1}, {0, -1}, {3, 1}};
        Argument argument = new Argument("files", 1, null);
        for (int[] pair : pairs) {
            try {
                new Argument("files", pair[0], Integer.valueOf(pair[1]));
                fail("constructor accepted " + pair[0] + ", " + pair[1]);
            } catch (IllegalArgumentException expected) {
            }
            try {
                argument.setCount(pair[0], pair[1]);
                fail("setCount accepted " + pair[0] + ", " + pair[1]);
            } catch (IllegalArgumentException expected) {
            }
            // The counts given at construction, 1 and no maximum, must survive every refused call.
            assertEquals(1, argument.getMinCount());
            assertEquals(null, argument.getMaxCount());
        }
        argument.setCount(2, 2);
        assertEquals(2, argument.getMinCount());
        assertEquals(Integer.valueOf(2), argument.getMaxCount());
    }
}
