package Pipeline;

import java.nio.ByteBuffer;

/**
 * Converts between bytes and 16-bit values, high byte first, in both directions.
 */
public class Converters {

    //returns null or char array, which size == buffer.length / 2
    //(or == buffer.length / 2 + 1 -> last byte will be character for 0-code)
    //characters are calculated as bytes stored from most to less significant
    public static char[] CharConverter(byte[] buffer) {
        if (buffer == null) {
            return null;
        }
        int bytes_read = buffer.length;
        // For an odd length the last slot gets the lone byte as its high half. For example,
        // {0x01,0x02,0x41} gives {0x0102,0x4100}.
        char[] res = new char[bytes_read / 2 + bytes_read % 2];
        for (int i = 0; i < bytes_read / 2; ++i) {
            res[i] = (char)(((buffer[2 * i] & 0xFF) << 8) +
                            (buffer[2 * i + 1] & 0xFF));

        }
        if (bytes_read % 2 == 1) {
            res[bytes_read / 2] = (char)((buffer[bytes_read - 1] & 0xFF) << 8);
        }
        return res;
    }

    //returns null or short array, which size = buffer.length / 2 (or + last)
    //characters are calculated as bytes stored from most to less significant
    public static short[] ShortConverter(byte[] buffer) {
        if (buffer == null) {
            return null;
        }
        int bytes_read = buffer.length;
        short[] res = new short[bytes_read / 2 + bytes_read % 2];
        for (int i = 0; i < bytes_read / 2; ++i) {
            res[i] = (short)(((buffer[2 * i] & 0xFF) << 8) +
                             (buffer[2 * i + 1] & 0xFF));

        }
        if (bytes_read % 2 == 1) {
            res[bytes_read / 2] = (short)((buffer[bytes_read - 1] & 0xFF) << 8);
        }
        return res;
    }

    //returns null or byte array, where byte.length = 2 * char.length
    //every two bytes uses for present one char from array
    public static byte[] ByteConverter(char[] buffer) {
        if (buffer == null) {
            return null;
        }
        // ByteBuffer writes big-endian by default, so the output matches what CharConverter reads
        // back. The 3 bytes above come back as 4 bytes with a trailing 0.
        ByteBuffer buff = ByteBuffer.wrap(new byte[2 * buffer.length]);
        for (int i = 0; i < buffer.length; ++i) {
            buff.putChar(2 * i, buffer[i]);
        }
        return buff.array();
    }

    //returns null or byte array, where byte.length = 2 * short.length
    //every two bytes uses for present one short from array
    public static byte[] ByteConverter(short[] buffer) {
        if (buffer == null) {
            return null;
        }
        // Big-endian like ShortConverter. For example, 0x0102 becomes {0x01,0x02}.
        ByteBuffer buff = ByteBuffer.wrap(new byte[2 * buffer.length]);
        for (int i = 0; i < buffer.length; ++i) {
            buff.putShort(2 * i, buffer[i]);
        }
        return buff.array();
    }
}
