package Pipeline;

import java.util.logging.Logger;

//this class contain all logging functionality in pipeline solution
public abstract class LoggerEquipped {

    private final Logger log;

    protected LoggerEquipped(Logger log) {
        this.log = log;
    }

    /**
     * A null logger or a null message is silently ignored.
     */
    protected final void writeLoggerInfo(String info) {
        if (log != null && info != null) {
            log.info(info);
        }
    }

    protected final Logger getLog() {
        return log;
    }
}
