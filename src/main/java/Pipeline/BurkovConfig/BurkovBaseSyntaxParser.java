package Pipeline.BurkovConfig;

import ExtraInterfaces.BaseSyntaxParser;

import Pipeline.LoggerEquipped;

import java.util.logging.Logger;

//abstract class for representing syntax parser for config files
abstract class BurkovBaseSyntaxParser extends LoggerEquipped
        implements BaseSyntaxParser {

    /**
     * Gives config parsers the shared logging of LoggerEquipped.
     */
    protected BurkovBaseSyntaxParser(Logger log) {
        super(log);
    }
}
