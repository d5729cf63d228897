/*
 * Describes a config grammar: the allowed instruction keys supplied by a subclass, a fixed "="
 * key/value delimiter and a fixed whitespace set (space, tab, newline) that a parser strips before
 * splitting.
 */
package ExtraInterfaces;

public abstract class BaseGrammar {

    private final int numberTokens;
    private final int numberSpaceTokens;
    private final String[] tokens;
    private final String delimiter = "=";
    private final String spaceTokens[] = {" ", "\t", "\n"};

    /**
     * A null array gives zero tokens, so getToken then returns null for every index.
     */
    protected BaseGrammar(String[] tokens) {
        numberSpaceTokens = 3;
        if (tokens != null) {
            numberTokens = tokens.length;
            this.tokens = tokens;
        } else {
            numberTokens = 0;
            this.tokens = null;
        }
    }

    public final int getNumberTokens() {
        return numberTokens;
    }

    /**
     * Indexes outside the token range return null instead of throwing.
     */
    public final String getToken(int index) {
        return (index >= 0 && index < numberTokens && tokens != null) ?
                tokens[index] : null;
    }

    public final String getDelimiter() {
        return delimiter;
    }

    public final int getNumberSpaceTokens() {
        return numberSpaceTokens;
    }

    public final String getSpaceToken(int index) {
        return (index >= 0 && index < numberSpaceTokens && spaceTokens != null) ?
                spaceTokens[index] : null;
    }
}
