package ExtraInterfaces;

import java.util.Map;

//Interface for all syntax parser classes
public interface BaseSyntaxParser {
    //parsing config file filename
    //gr -> grammar description,
    //which used for parsing and validating data
    //return Map<String, String> when success, elsewise null
    //map contains all instructions and values from config file
    //other invariants implemented in internal realization
    public Map<String, String> parse(String filename, BaseGrammar gr);
}
