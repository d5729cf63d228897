/*
 * Checks that the converter a BaseByteConverter holds depends only on the type it is built with.
 */
package Pipeline;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import ru.spbstu.pipeline.TYPE;

class BaseByteConverterTest {

    private static class Converter extends BaseByteConverter {
        Converter(TYPE type) {
            super(null, null, type);
        }
    }

    @Test
    void picksConverterByType() {
        // The char 'A' is 0x0041, so it comes out high byte first as 0 then 0x41.
        assertArrayEquals(new byte[] {0, 0x41}, new Converter(TYPE.CHAR).converter.convert(new char[] {'A'}));
        assertArrayEquals(new byte[] {1, 2}, new Converter(TYPE.SHORT).converter.convert(new short[] {0x0102}));
        // BYTE and null types get no converter at all.
        assertNull(new Converter(TYPE.BYTE).converter);
        assertNull(new Converter(null).converter);
        // A CHAR converter handed a short array returns null instead of converting it.
        assertNull(new Converter(TYPE.CHAR).converter.convert(new short[] {1}));
    }
}
