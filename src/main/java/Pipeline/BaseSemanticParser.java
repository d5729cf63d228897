/*
 * Logging-equipped abstract base for semantic parsers, adding no behavior itself.
 */
package Pipeline;

import java.util.logging.Logger;

public abstract class BaseSemanticParser
        extends LoggerEquipped {

    protected BaseSemanticParser(Logger log) {
        super(log);
    }
}
