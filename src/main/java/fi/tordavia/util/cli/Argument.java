package fi.tordavia.util.cli;

/**
 * Argument is a positional value the cli takes. It can be mandatory or
 * optional. It also can be repeated multiple times, allowing for limited
 * amount or unlimited amount of occurrences.
 */

public class Argument {
    
    /**
     * The name of argument
     */
    private String name;

    /**
     * Options minimum occurrences or repeat count.
     */
    private int minCount;
    
    /**
     * The max count or repeat count. If this is null, then value is treated as
     * unlimited.
     */
    private Integer maxCount;

    /**
     * Construct unnamed single mandatory argument
     */
    public Argument() {
        this(null, false);
    }

    /**
     * Construct unnamed single argument
     * @param optional true if argument is optional
     */
    public Argument(boolean optional) {
        this(null, optional);
    }

    /**
     * Construct single occurring optional or mandatory argument.
     * @param name of the argument.
     * @param optional true if argument is optional.
     */
    public Argument(String name, boolean optional) {
        setName(name);
        // An optional argument may be absent; a mandatory one must appear once.
        setMinCount(optional ? 0 : 1);
        setMaxCount(1);
    }

    /**
     * Construct n occurring argument.
     * @param name of the argument
     * @param count of occurrences
     */
    public Argument(String name, int count) {
        // The count serves as both bounds; count 3 means exactly three occurrences.
        this(name, count, count);
    }

    /**
     * Construct argument that occurs min-max times. This means the argument
     * is optional if min is zero.
     * @param name of the argument
     * @param min number of occurrences
     * @param max number of occurrences
     */
    public Argument(String name, int min, int max) {
        // The int is boxed, so a max given here is never null and never unlimited.
        this(name, min, Integer.valueOf(max));
    }

    /**
     * Construct argument that occurs min-max times. This means the argument
     * is optional if min is zero. If max is null, then it is treated as
     * infinity.
     * @param name of the argument
     * @param min number of occurrences
     * @param max number of occurrences
     */
    public Argument(String name, int min, Integer max) {
        validate(min, max);
        setName(name);
        setMinCount(min);
        setMaxCount(max);
    }

    /**
     * @return true if argument is optional
     */
    public boolean isOptional() {
        // Only the minimum decides this; maxCount plays no part.
        if (minCount == 0) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * @return the name of this argument
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name of this argument.
     * @param name of the argument
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the minimum occurrence count
     */
    public int getMinCount() {
        return minCount;
    }

    /**
     * Validate argument count values in the following order:
     * <ol>
     * <li>min >= 0</li>
     * <li>max >= 0 or null</li>
     * <li>max >= min</li>
     * </ol>
     * @param min the minimum value
     * @param max the maximum value or null
     */
    private void validate(int min, Integer max) {
        // Checks run in order, so min -1 with max -2 reports only the min.
        if (min < 0) {
            throw new IllegalArgumentException("min: " + min);
        }
        if (max != null) {
            if (max < 0) {
                throw new IllegalArgumentException("max: " + max);
            }
            // Equal bounds are accepted, so min 2 with max 2 means exactly two occurrences.
            if (max < min) {
                throw new IllegalArgumentException("invalid max: " + max);
            }
        }
    }

    /**
     * Sets the value for minim count.
     * @param minCount of occurrences
     */
    private void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    /**
     * Set argument min and max values. If max is null, it is counted as
     * infinity
     * @param min occurrence count
     * @param max occurrence count.
     */
    public void setCount(int min, Integer max) {
        // Validation runs before either field changes, so a rejected pair leaves the old counts in
        // place.
        validate(min, max);
        setMinCount(min);
        setMaxCount(max);
    }

    /**
     * Sets the maximum occurrence count.
     * @param maxCount max occurrence count, or null if unlimited
     */
    public void setMaxCount(Integer maxCount) {
        // Unlike setCount, this stores the value without checking it against minCount.
        this.maxCount = maxCount;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    @Override
    public String toString() {
        // An unlimited argument prints as, for example, "arg:files[0, null]".
        return "arg:" + name + "[" + getMinCount() + ", " + getMaxCount() + "]";
    }
    
    
}
