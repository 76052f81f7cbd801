package fi.tordavia.util.cli;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Command line parsed from the given tokens against the options and the
 * positional arguments it recognizes.
 */
public class DefaultCommandLine implements CommandLine {

    /**
     * The options this cli recognizes.
     */
    private final Set<Option> options;

    /**
     * The positional arguments this cli recognizes.
     */
    private final Set<Argument> arguments;

    /**
     * The values of each option set.
     */
    private final Map<Option, List<String>> optionValues = new HashMap<>();

    /**
     * The plain values shared out to each argument.
     */
    private final Map<Argument, List<String>> argumentValues = new HashMap<>();

    /**
     * The values that are neither options nor their values.
     */
    private final List<String> values = new ArrayList<>();

    /**
     * The tokens that look like options but match none.
     */
    private final List<String> unknownOptions = new ArrayList<>();

    /**
     * Parse the command line.
     * @param options the options the command line recognizes
     * @param arguments the positional arguments in order
     * @param tokens the command line
     */
    public DefaultCommandLine(Collection<? extends Option> options,
            List<Argument> arguments, String... tokens) {
        // Copying into a LinkedHashSet keeps the caller's order, which drives lookup and usage,
        // and drops duplicates.
        this.options = Collections.unmodifiableSet(new LinkedHashSet<>(options));
        // Order matters, because plain values are shared out to arguments from first to last.
        this.arguments = Collections.unmodifiableSet(new LinkedHashSet<>(arguments));
        for (int i = 0; i < tokens.length; i++) {
            // Only the leading "-" decides; a token such as "-5" is looked up as an option and
            // goes to unknownOptions unless some flag matches.
            if (!tokens[i].startsWith("-")) {
                values.add(tokens[i]);
                continue;
            }
            Option option = find(tokens[i]);
            if (option == null) {
                unknownOptions.add(tokens[i]);
                continue;
            }
            // The list is made even when no value follows, so has() is true for bare flags, and a
            // repeated option appends: "-D a b -D d" gives [a, b, d].
            List<String> list = optionValues.computeIfAbsent(option, o -> new ArrayList<>());
            // No Argument means max 0, so in "-v x" the x stays a plain value.
            Integer max = option.argument() == null ? Integer.valueOf(0)
                    : option.argument().getMaxCount();
            // Stops at max, at the last token, or at the next "-" token; the argument's minimum is
            // not enforced here.
            for (int n = 0; (max == null || n < max) && i + 1 < tokens.length
                    && !tokens[i + 1].startsWith("-"); n++) {
                // The pre-increment consumes the token so the outer loop skips it.
                list.add(tokens[++i]);
            }
        }
        // needed starts as the sum of every argument's minimum.
        int needed = 0;
        for (Argument argument : arguments) {
            needed += argument.getMinCount();
        }
        int next = 0;
        for (Argument argument : arguments) {
            needed -= argument.getMinCount();
            // needed now holds what later arguments reserve, and this one takes the rest:
            // source(1..), target(1), extra(0..1) with a b c d gives [a, b, c], [d], [].
            int count = Math.max(argument.getMinCount(), values.size() - next - needed);
            if (argument.getMaxCount() != null) {
                count = Math.min(count, argument.getMaxCount());
            }
            // With too few values a mandatory argument gets fewer than its minimum, even none;
            // values past every maximum stay only in values().
            count = Math.min(count, values.size() - next);
            // The view is over values, which no longer changes once parsing ends.
            argumentValues.put(argument, values.subList(next, next + count));
            next += count;
        }
    }

    /**
     * Find the option the token sets.
     * @param token of the command line
     * @return the option or null if the token sets none
     */
    private Option find(String token) {
        for (Option option : options) {
            // The first matching option in set order wins; a null name only disables the long
            // form.
            if (token.equals("-" + option.flag())
                    || option.name() != null && token.equals("--" + option.name())) {
                return option;
            }
        }
        return null;
    }

    /**
     * @param values of an option or an argument
     * @param defaultValue the value if there are no values
     * @return the last value or the default value
     */
    private static String last(List<String> values, String defaultValue) {
        return values.isEmpty() ? defaultValue : values.get(values.size() - 1);
    }

    @Override
    public Set<Option> options() {
        return options;
    }

    @Override
    public boolean has(Option option) {
        return optionValues.containsKey(option);
    }

    @Override
    public boolean isEmpty() {
        // Unknown options do not count, so "-x" alone is empty.
        return optionValues.isEmpty() && values.isEmpty();
    }

    @Override
    public List<String> values(Option option) {
        return Collections.unmodifiableList(
                optionValues.getOrDefault(option, Collections.emptyList()));
    }

    @Override
    public String value(Option option, String defaultValue) {
        return last(values(option), defaultValue);
    }

    @Override
    public String value(Option option) {
        return value(option, null);
    }

    @Override
    public List<String> values(Argument argument) {
        return Collections.unmodifiableList(
                argumentValues.getOrDefault(argument, Collections.emptyList()));
    }

    @Override
    public String value(Argument argument, String defaultValue) {
        return last(values(argument), defaultValue);
    }

    @Override
    public String value(Argument argument) {
        return value(argument, null);
    }

    @Override
    public Set<Argument> arguments() {
        return arguments;
    }

    @Override
    public List<String> values() {
        return Collections.unmodifiableList(values);
    }

    @Override
    public List<String> unknownOptions() {
        return Collections.unmodifiableList(unknownOptions);
    }

    @Override
    public boolean needsHelp(Option option) {
        return has(option);
    }
}
