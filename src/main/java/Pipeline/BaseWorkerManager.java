/*
 * Links a pipeline worker to its consumer and producer; setProducer also negotiates the input
 * type, storing the first type this worker accepts that the producer outputs, and each failure is
 * logged with the worker name and reported as an RC code.
 */
package Pipeline;

import java.util.logging.Logger;

import ru.spbstu.pipeline.IConsumer;
import ru.spbstu.pipeline.IProducer;
import ru.spbstu.pipeline.RC;
import ru.spbstu.pipeline.TYPE;

public abstract class BaseWorkerManager
        extends LoggerEquipped {
    protected IConsumer consumer = null;
    protected IProducer producer = null;
    protected TYPE current_input_type = null;
    private final String worker_name;
    private final TYPE[] input;

    protected BaseWorkerManager(Logger log,
                                String worker_name, TYPE[] in) {
        super(log);
        this.worker_name = worker_name;
        this.input = in;
    }

    /**
     * A null consumer is rejected and leaves any earlier consumer in place.
     */
    public RC setConsumer(IConsumer c) {
        if (c == null) {
            writeLoggerInfo(worker_name + " manager failed:" +
                    " consumer not specified!\n");
            return RC.CODE_INVALID_ARGUMENT;
        }
        consumer = c;
        return RC.CODE_SUCCESS;
    }

    public RC setProducer(IProducer p) {
        if (p == null) {
            writeLoggerInfo(worker_name + " manager failed:" +
                    " producer not specified!\n");
            return RC.CODE_INVALID_ARGUMENT;
        }
        // The outer loop follows this worker's input order, so its preference wins: with input
        // {CHAR, SHORT} and producer outputs {SHORT, CHAR}, CHAR is chosen.
        TYPE[] p_out = p.getOutputTypes();
        TYPE type = null;
        for (TYPE t : input) {
            for (TYPE p_t : p_out) {
                if (p_t.equals(t)) {
                    type = t;
                    break;
                }
            }
            if (type != null) {
                break;
            }
        }
        // With no shared type, producer and current_input_type keep their previous values.
        if (type == null) {
            writeLoggerInfo(worker_name + " manager failed:" +
                    " type mismatch with producer!\n");
            return RC.CODE_FAILED_PIPELINE_CONSTRUCTION;
        }
        current_input_type = type;
        producer = p;
        return RC.CODE_SUCCESS;
    }
}
