import java.util.EnumSet;
import java.util.List;

import fi.tordavia.util.cli.Argument;
import fi.tordavia.util.cli.CommandLine;
import fi.tordavia.util.cli.DefaultCommandLine;
import fi.tordavia.util.cli.Option;

/**
 * Example of parsing a command line: prints the options set, the output and
 * the files, or the usage when help is asked for or an option is unknown.
 */
public class Example {

    /**
     * The options of the example.
     */
    enum Options implements Option {
        /**
         * Enum.name() fulfils Option.name(), so each constant's name is its long flag, as in
         * --verbose beside -v.
         */
        help("h", "prints this usage", null),
        verbose("v", "prints more", null),
        /**
         * Output takes at most one value; "-o" with none following still counts as set, and
         * value() then falls back to "-".
         */
        output("o", "the output file", new Argument("file", false));

        private final String flag;
        private final String description;
        private final Argument argument;

        Options(String flag, String description, Argument argument) {
            this.flag = flag;
            this.description = description;
            this.argument = argument;
        }

        @Override
        public String flag() {
            return flag;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public Argument argument() {
            return argument;
        }
    }

    /**
     * Parse the command line and print what it holds.
     * @param args the command line
     */
    public static void main(String[] args) {
        // A null literal cannot become an int, so this picks the Integer overload: at least one
        // file and no upper bound.
        Argument files = new Argument("files", 1, null);
        CommandLine cli = new DefaultCommandLine(EnumSet.allOf(Options.class), List.of(files), args);
        if (cli.needsHelp(Options.help) || !cli.unknownOptions().isEmpty()) {
            System.out.println("usage: Example [options] files...");
            // options() keeps the EnumSet order, so the usage lists flags in declaration order.
            for (Option option : cli.options()) {
                System.out.println("  -" + option.flag() + ", --" + option.name() + "\t"
                        + option.getDescription());
            }
            return;
        }
        for (Option option : cli.options()) {
            if (cli.has(option)) {
                System.out.println("option: --" + option.name());
            }
        }
        System.out.println("output: " + cli.value(Options.output, "-"));
        System.out.println("files: " + cli.values(files));
    }
}
