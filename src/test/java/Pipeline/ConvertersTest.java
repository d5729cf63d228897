/*
 * Checks that Converters packs each char or short into two bytes high byte first and unpacks them
 * back. It also checks the padding used for an odd byte count and that null input gives null.
 */
package Pipeline;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ConvertersTest {

    @Test
    void roundTripsHighByteFirst() {
        // 0x80FF has its top bit set, so a correct round trip shows the bytes are not
        // sign-extended.
        char[] chars = {0x0102, 0x80FF};
        byte[] bytes = Converters.ByteConverter(chars);
        assertArrayEquals(new byte[] {1, 2, (byte) 0x80, (byte) 0xFF}, bytes);
        assertArrayEquals(chars, Converters.CharConverter(bytes));

        // 0xFF80 is a negative short, and it must still come back unchanged.
        short[] shorts = {(short) 0xFF80, 0x0304};
        bytes = Converters.ByteConverter(shorts);
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0x80, 3, 4}, bytes);
        assertArrayEquals(shorts, Converters.ShortConverter(bytes));
    }

    @Test
    void oddByteCountPutsLastByteHighAndNullGivesNull() {
        byte[] odd = {1, 2, (byte) 0x81};
        // The lone last byte 0x81 becomes the high half and the low half is zero, giving 0x8100.
        assertArrayEquals(new char[] {0x0102, 0x8100}, Converters.CharConverter(odd));
        assertArrayEquals(new short[] {0x0102, (short) 0x8100}, Converters.ShortConverter(odd));

        assertNull(Converters.CharConverter(null));
        assertNull(Converters.ShortConverter(null));
        // The casts choose between the char and short overloads of ByteConverter.
        assertNull(Converters.ByteConverter((char[]) null));
        assertNull(Converters.ByteConverter((short[]) null));
    }
}
