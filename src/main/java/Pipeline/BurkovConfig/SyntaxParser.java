/*
 * Parses a config file into a key-sorted map under a BaseGrammar. parse reads the file in
 * 1024-character chunks, splits the accumulated text on newlines and hands each line to
 * ProcessInstruction, which strips the grammar's whitespace, splits on the delimiter, checks the
 * key against the grammar tokens and stores the pair. Any failing line makes the whole result
 * null.
 */
package Pipeline.BurkovConfig;

import ExtraInterfaces.BaseGrammar;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

public final class SyntaxParser extends BurkovBaseSyntaxParser {

    /**
     * Read buffer shared by every parse call on this instance.
     */
    private final char[] short_buffer;
    private final String end_of_string;
    private final int eof;
    private final int notfound;

    public SyntaxParser(Logger log) {
        super(log);
        short_buffer = new char[1024];
        end_of_string = "\n";
        eof = -1;
        notfound = -1;
    }

    //removing all non-important tokens from string
    private String RemoveInsignificantTokens(String s, BaseGrammar gr) {
        if (s == null) {
            return null;
        }
        String tmp = s;
        // Removal uses replaceAll, so each space token acts as a regular expression; for example "
        // key = v\t" becomes "key=v".
        int max = gr.getNumberSpaceTokens();
        for (int i = 0; i < max; ++i) {
            tmp = tmp.replaceAll(gr.getSpaceToken(i), "");
        }
        return tmp;
    }

    //return instr_key, when success, null otherwise
    private String FindInstructionToken(String s, BaseGrammar gr) {
        if (s == null) {
            return null;
        }
        // Exact, case-sensitive match against each grammar token; the matched string itself is
        // returned as the key.
        int max = gr.getNumberTokens();
        for (int i = 0; i < max; ++i) {
            if (s.equals(gr.getToken(i))) {
                return s;
            }
        }
        return null;
    }

    //added new pair (instr_key, instruction) into map
    //or return false if no valid instruction
    private boolean ProcessInstruction(String instruction,
                                       Map<String, String> map,
                                       BaseGrammar gr) {
        if (instruction == null && map == null) {
            return false;
        }
        //remove spaces, tabs \n etc
        instruction = RemoveInsignificantTokens(instruction, gr);
        if (instruction == null) {
            return false;
        }
        // An empty line is accepted only when the grammar has no tokens; otherwise it splits into
        // one piece and fails below.
        if (instruction.equals("") && gr.getToken(0) == null) {
            return true;
        }
        // Exactly one delimiter is required: "a=b=c" gives three pieces and "a=" gives one (split
        // drops trailing empties), so both fail.
        String[] tokens = instruction.split(gr.getDelimiter());
        if (tokens.length != 2) {
            return false;
        }
        String key_token = FindInstructionToken(tokens[0], gr);
        // Unknown keys and repeated keys both reject the line.
        if (key_token == null || map.containsKey(key_token)) {
            return false;
        } else {
            map.put(key_token, tokens[1]);
            return true;
        }
    }

    @Override
    public Map<String, String> parse(String filename, BaseGrammar gr) {

        FileReader fr;

        // A null grammar returns null without opening the file.
        if (gr != null && short_buffer != null) {

            try {
                fr = new FileReader(filename);
            } catch (FileNotFoundException e) {
                this.writeLoggerInfo("Syntax parse failed: config file " +
                        filename + " cannot be opened!\n");
                return null;
            }

            int chars;
            String long_buffer = "";
            int index;
            TreeMap<String, String> result = new TreeMap<String, String>();

            for(;;) {
                try {
                    if ((chars = fr.read(short_buffer)) == eof) {
                        break;
                    }
                } catch (IOException e) {
                    this.writeLoggerInfo("Syntax parse failed: cannot read config file "+
                            filename + "!\n");
                    result = null;
                    break;
                }

                // Text after the last newline stays in long_buffer until a later chunk completes
                // it.
                long_buffer = long_buffer.concat(new String(short_buffer, 0, chars));
                while((index = long_buffer.indexOf(end_of_string)) != notfound) {
                    if (ProcessInstruction(long_buffer.substring(0, index), result, gr) == false) {
                        result = null;
                        this.writeLoggerInfo("Syntax parse failed: config file " +
                                filename + " does not match grammar!\n");
                        break;
                    }
                    // Drops the processed line and its newline so indexOf finds the next one.
                    long_buffer = long_buffer.substring(index + end_of_string.length());
                }
                // A grammar failure only leaves the inner loop, so this stops reading too.
                if (result == null) {
                    break;
                }
            }

            // Close runs after success and failure alike; a close error is only logged and leaves
            // the result unchanged.
            try {
                fr.close();
            } catch (IOException e) {
                this.writeLoggerInfo("Syntax parse failed: cannot close config file " +
                        filename + "!\n");
            }

            // Handles a final line with no trailing newline.
            if (!long_buffer.isEmpty() && result != null) {
                if (ProcessInstruction(long_buffer, result, gr) == false) {
                    result = null;
                    this.writeLoggerInfo("Syntax parse failed: config file " +
                            filename + " does not match grammar!\n");
                }
            }
            return result;
        }
        return null;
    }
}
