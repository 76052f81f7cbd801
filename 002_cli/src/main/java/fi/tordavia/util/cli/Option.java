package fi.tordavia.util.cli;

/**
 * An option associated with a command.
 * 
 */
public interface Option {

  /**
   * Each option exposes two identifiers, flag() and name().
   */
  String flag();

  String name();

  String getDescription();

  Parameter getParameter();

}
