package fi.tordavia.util.cli;

/**
 * Defines command line option. The option is either short flag option or long
 * flag command line option.
 */
public interface Option {
    
    /**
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
