/*
 * Parses token lists against the Options enum with varying positional arguments and checks how
 * tokens go to options, to positional arguments and to the unknown list.
 */
package fi.tordavia.util.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;

/**
 * Tests parsing a command line with DefaultCommandLine.
 */
public class DefaultCommandLineTest {

    /**
     * Options as a caller defines them.
     */
    enum Options implements Option {
        /**
         * help and verbose take no values; the first test expects define to take at most two
         * values per use and include to take every following token without a dash.
         */
        help("h", null), verbose("v", null), define("D", new Argument("pair", 2)),
        include("I", new Argument("dirs", 1, null));

        private final String flag;
        private final Argument argument;

        Options(String flag, Argument argument) {
            this.flag = flag;
            this.argument = argument;
        }

        @Override
        public String flag() {
            return flag;
        }

        @Override
        public String getDescription() {
            return null;
        }

        @Override
        public Argument argument() {
            return argument;
        }
    }

    private static CommandLine parse(List<Argument> arguments, String... tokens) {
        return new DefaultCommandLine(EnumSet.allOf(Options.class), arguments, tokens);
    }

    @Test
    public void optionsTakeTheirValues() {
        // -D takes a and b and stops at its limit, so c is a plain value; -I takes x and y up to
        // the next dash token, and --include adds z to the same list.
        CommandLine cli = parse(Arrays.asList(), "--verbose", "-D", "a", "b", "c",
                "-I", "x", "y", "-D", "d", "--include", "z");
        assertTrue(cli.has(Options.verbose));
        assertFalse(cli.has(Options.help));
        assertEquals(Arrays.asList("a", "b", "d"), cli.values(Options.define));
        assertEquals(Arrays.asList("x", "y", "z"), cli.values(Options.include));
        assertEquals("z", cli.value(Options.include));
        assertEquals(Arrays.asList("c"), cli.values());
        assertNull(cli.value(Options.help));
    }

    @Test
    public void argumentsShareTheValues() {
        Argument source = new Argument("source", 1, null);
        Argument target = new Argument("target", false);
        Argument extra = new Argument("extra", 0, 1);
        List<Argument> arguments = Arrays.asList(source, target, extra);
        // source keeps all but the one value target needs, 4 - 1 = 3; target gets d, and extra,
        // with nothing left, falls back to the default.
        CommandLine cli = parse(arguments, "a", "b", "c", "d");
        assertEquals(Arrays.asList("a", "b", "c"), cli.values(source));
        assertEquals("d", cli.value(target));
        assertEquals("none", cli.value(extra, "none"));
        // one takes only a, its maximum of 1 capping 3 - 1 reserved for target = 2; target gets b,
        // and c stays only in values().
        cli = parse(Arrays.asList(new Argument("one", 0, 1), target), "a", "b", "c");
        assertEquals(Arrays.asList("b"), cli.values(target));
        assertEquals(Arrays.asList("a", "b", "c"), cli.values());
    }

    @Test
    public void unknownOptionsHelpAndEmpty() {
        // -h and --help both set help, while -x and --y match no flag or name.
        CommandLine cli = parse(Arrays.asList(), "-x", "-h", "--help", "--y");
        assertEquals(Arrays.asList("-x", "--y"), cli.unknownOptions());
        assertTrue(cli.needsHelp(Options.help));
        assertFalse(cli.needsHelp(Options.verbose));
        assertFalse(cli.isEmpty());
        // Only unknown options means no option set and no plain value, so the line is empty.
        assertTrue(parse(Arrays.asList(), "-x").isEmpty());
    }
}
