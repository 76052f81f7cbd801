package fi.tordavia.util.cli;

import java.util.List;
import java.util.Set;

/**
 * The result of parsing the command line. A command line holds all the
 * resulting values as immutable values.
 * Provides access to the options parsed.
 */
public interface CommandLine {
    
    /**
     * @return the options this cli recognizes.
     */
    Set<Option> options();
    /**
     * Checks whether option is set or not.
     * @param option
     * @return true if option is set, false otherwise
     */
    boolean has(Option option);
    
    /**
     * @return true if this cli is empty, containing no defined options or
     * values.
     */
    boolean isEmpty();
    
    /**
     * 
     * @param option
     * @return All the values of the option, or an empty list if option has no
     * values.
     */
    List<String> values(Option option);
    
    /**
     * Gives the last value of the option or default if not set. If multiple
     * values are defined, return the last.
     * @param option
     * @param defaultValue
     * @return defined value or default value if not determined.
     */
    String value(Option option, String defaultValue);

    /**
     * Gives the last value of the option. Shortcut to invoking
     * <code>value(option, null)</code> or
     * <code>values(option).get(values.size() - 1)</code>.
     * @param option
     * @return the last defined value or null if not defined
     */
    String value(Option option);
    
    /**
     * Get all values of an argument.
     * Argument lookups mirror the Option overloads: a list form, a
     * single-value form, and one that takes a default.
     * @param argument
     * @return argument values in command line sequence order
     */
    List<String> values(Argument argument);
    
    /**
     * Get last value defined for argument, or a default value if none defined.
     * @param argument
     * @param defaultValue
     * @return value of the argument, or default value if not defined.
     */
    String value(Argument argument, String defaultValue);

    /**
     * Get last value defined for argument or null if none defined. This is
     * shortcut for invoking <code>value(argument, null)</code> or
     * <code>values(argument).get(values.size() - 1)</code>.
     * @param argument
     * @return value of the argument, or null if not defined.
     */
    String value(Argument argument);
    
    /**
     * @return all arguments in the cli.
     */
    Set<Argument> arguments();
    
    /**
     * Returns all of the command parameters that are neither options nor their
     * values.
     * Unlike the other values overloads, this one takes no key.
     * @return parameters
     */
    List<String> values();
    
    /**
     * Returns the list of unrecognized command line arguments.
     * @return unrecognized command line arguments
     */
    List<String> unknownOptions();
    
    /**
     * Tells whether the given help option is set on the command line.
     * @param option the help option
     * @return true if help is needed, false otherwise
     */
    boolean needsHelp(Option option);
 }
