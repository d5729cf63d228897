/*
 * Builds a grammar from every argument after the first, parses the file named by the first
 * argument with it, and prints each returned key=value pair on standard output. Exit status 2
 * means no arguments were given, and 1 means the parser returned null.
 */
import ExtraInterfaces.BaseGrammar;
import Pipeline.BurkovConfig.SyntaxParser;

import java.util.Arrays;
import java.util.Map;
import java.util.logging.Logger;

//parses CONFIG_FILE against a grammar of the TOKENs given and prints its key=value pairs
//usage: java -cp target/classes examples/ConfigExample.java CONFIG_FILE TOKEN...
public class ConfigExample {

    private static class Grammar extends BaseGrammar {
        Grammar(String[] tokens) {
            super(tokens);
        }
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: ConfigExample CONFIG_FILE TOKEN...");
            System.exit(2);
        }
        // Every argument after the file name becomes a grammar token; with only the file name
        // given, copyOfRange(args, 1, 1) yields an empty token array.
        Grammar gr = new Grammar(Arrays.copyOfRange(args, 1, args.length));
        Map<String, String> map = new SyntaxParser(Logger.getLogger("ConfigExample"))
                .parse(args[0], gr);
        // The parser reports a rejected or missing file by returning null rather than throwing, so
        // this check has to run before the loop reads the map.
        if (map == null) {
            System.err.println("config " + args[0] + " was rejected");
            System.exit(1);
        }
        for (Map.Entry<String, String> e : map.entrySet()) {
            System.out.println(e.getKey() + "=" + e.getValue());
        }
    }
}
