/*
 * Checks how BaseWorkerManager accepts a consumer and a producer. Setting a producer picks the
 * first of the manager's own types that the producer also offers, and stores it as the current
 * input type. A null or incompatible argument leaves the earlier producer and type in place.
 */
package Pipeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import ru.spbstu.pipeline.IConsumer;
import ru.spbstu.pipeline.IProducer;
import ru.spbstu.pipeline.RC;
import ru.spbstu.pipeline.TYPE;

class BaseWorkerManagerTest {

    private static class Manager extends BaseWorkerManager {
        Manager() {
            // This order makes CHAR the preferred input and SHORT the fallback.
            super(null, "test", new TYPE[] {TYPE.CHAR, TYPE.SHORT});
        }
    }

    /**
     * The lambda is the producer's only method and returns the offered output types.
     */
    private static IProducer producer(TYPE... types) {
        return () -> types;
    }

    @Test
    void setConsumerRejectsNullAndKeepsPrevious() {
        Manager m = new Manager();
        IConsumer c = new IConsumer() { };
        assertEquals(RC.CODE_SUCCESS, m.setConsumer(c));
        assertEquals(RC.CODE_INVALID_ARGUMENT, m.setConsumer(null));
        assertSame(c, m.consumer);
    }

    @Test
    void setProducerNegotiatesInManagersOwnOrder() {
        Manager m = new Manager();
        assertEquals(RC.CODE_INVALID_ARGUMENT, m.setProducer(null));
        // BYTE is not among the manager's types, so the call fails and no producer is kept.
        assertEquals(RC.CODE_FAILED_PIPELINE_CONSTRUCTION, m.setProducer(producer(TYPE.BYTE)));
        assertNull(m.producer);

        IProducer first = producer(TYPE.SHORT, TYPE.CHAR);
        assertEquals(RC.CODE_SUCCESS, m.setProducer(first));
        assertSame(first, m.producer);
        // The producer lists SHORT first, but CHAR comes first in the manager's own list, so CHAR
        // is chosen.
        assertEquals(TYPE.CHAR, m.current_input_type);

        // a later producer negotiates anew; a rejected one leaves the earlier producer and type
        assertEquals(RC.CODE_FAILED_PIPELINE_CONSTRUCTION, m.setProducer(producer(TYPE.BYTE)));
        assertSame(first, m.producer);
        assertEquals(TYPE.CHAR, m.current_input_type);
        IProducer second = producer(TYPE.BYTE, TYPE.SHORT);
        assertEquals(RC.CODE_SUCCESS, m.setProducer(second));
        assertSame(second, m.producer);
        // BYTE is rejected and SHORT is the only type both sides share.
        assertEquals(TYPE.SHORT, m.current_input_type);
    }
}
