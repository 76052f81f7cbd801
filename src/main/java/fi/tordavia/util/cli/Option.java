package fi.tordavia.util.cli;

/**
 * Defines command line option. The option is either short flag option or long
 * flag command line option.
 * An option associated with a command.
 */
public interface Option {
    
    /**
     * Each option exposes two identifiers, flag() and name().
     * @return Unique short flag, i.e. java -h is -h = short flag.
     */
    String flag();
    
    /**
     * @return Long flag or null if command line has no long flag option.
     */
    String name();
    
    /**
     * @return description of the option or null if not given.
     */
    String getDescription();
    
    /**
     * @return the argument of this option or null if not defined.
     */
    Argument argument();
}
