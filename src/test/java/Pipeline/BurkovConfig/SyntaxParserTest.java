/*
 * Writes a config text to a temporary file and parses it against a three-key grammar to check
 * which texts give a map and which give null. One case covers whitespace around keys and values,
 * one covers unknown, repeated and malformed keys, and one covers a very long value line.
 */
package Pipeline.BurkovConfig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ExtraInterfaces.BaseGrammar;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SyntaxParserTest {

    private static class Grammar extends BaseGrammar {
        Grammar() {
            super(new String[] {"INPUT", "OUTPUT", "SIZE"});
        }
    }

    @TempDir
    Path dir;

    private Map<String, String> parse(String text) throws IOException {
        Path file = dir.resolve("config.txt");
        Files.writeString(file, text);
        // The parser is given a null logger, so it must work when no logger is supplied.
        return new SyntaxParser(null).parse(file.toString(), new Grammar());
    }

    @Test
    void parsesKeysWithSpacesTabsAndLastLineWithoutNewline() throws IOException {
        // Spaces and tabs around keys and values are dropped, and a last line with no trailing
        // newline is still read.
        assertEquals(Map.of("INPUT", "in.txt", "OUTPUT", "out.txt", "SIZE", "16"),
                parse(" INPUT = in.txt\n\tOUTPUT\t=out.txt \nSIZE=16"));
    }

    @Test
    void rejectsMissingFileUnknownRepeatedAndMalformedKeys() throws IOException {
        assertNull(new SyntaxParser(null).parse(dir.resolve("none").toString(), new Grammar()));
        // These cases are, in order, a key outside the grammar, a key given twice, an empty value,
        // and a value with a second '='.
        for (String bad : new String[] {"OTHER=1\n", "SIZE=1\nSIZE=2\n", "SIZE=\n", "SIZE=a=b\n"}) {
            assertNull(parse(bad), bad);
        }
    }

    @Test
    void keepsLineSpanningTwoReads() throws IOException {
        // A 2000-character value must come back whole rather than split.
        String value = "v".repeat(2000);
        assertEquals(Map.of("INPUT", value, "SIZE", "1"), parse("INPUT=" + value + "\nSIZE=1\n"));
    }
}
