package fi.tordavia.util.cli;

import java.util.List;
import java.util.Set;

/**
 * Provides access to the options parsed.
 * 
 */
public interface CommandLine {
  
  Set<Option> options();

  boolean has(Option option);

  boolean isEmpty();

  List<String> values(Option option);

  String value(Option option, String defaultValue);

  String value(Option option);

  /**
   * Parameter lookups mirror the Option overloads: a list form, a single-value form, and one that
   * takes a default.
   */
  List<String> values(Parameter param);

  String value(Parameter param, String defaultValue);

  String value(Parameter param);

  Set<Parameter> parameters();
  
  /**
   * Unlike the other values overloads, this one takes no key.
   */
  List<String> values();
  
  List<String> unknownOptions();
  
  boolean needsHelp(Option option);

}
