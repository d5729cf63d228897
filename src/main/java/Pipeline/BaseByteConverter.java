/*
 * Base for pipeline stages that hold a data source and turn typed arrays into bytes; the
 * constructor picks a converter for the given TYPE, and each converter writes every element as two
 * big-endian bytes through Converters.
 */
package Pipeline;

import java.util.logging.Logger;

import ru.spbstu.pipeline.IMediator;
import ru.spbstu.pipeline.TYPE;

public abstract class BaseByteConverter
        extends LoggerEquipped {

    protected final IMediator data_src;
    protected final IToByteConverter converter;


    public BaseByteConverter(Logger log, IMediator mediator, TYPE type) {
        super(log);
        data_src = mediator;

        // Only CHAR and SHORT get a converter; a null or any other type leaves converter null, so
        // subclasses must check it before use.
        if (type == null) {
            converter = null;
        } else {
            switch (type) {
                case CHAR:
                    converter = new CharToByteConverter();
                    break;
                case SHORT:
                    converter = new ShortToByteConverter();
                    break;
                default:
                    converter = null;
                    break;
            }
        }
    }

    protected interface IToByteConverter {
        /**
         * Implementations return null when the object is not their matching primitive array.
         */
        byte[] convert(Object o);
    }

    private static class CharToByteConverter implements IToByteConverter {
        public byte[] convert(Object o) {
            if (!(o instanceof char[])) {
                return null;
            }
            return Converters.ByteConverter((char[])o);
        }
    }

    private static class ShortToByteConverter implements IToByteConverter {
        public byte[] convert(Object o) {
            if (!(o instanceof short[])) {
                return null;
            }
            return Converters.ByteConverter((short[])o);
        }
    }
}
