/*
 * Holds a data size fixed at construction and exposed read-only.
 */
package Pipeline;

public abstract class BaseInputOutputData {

    private final int size;

    protected BaseInputOutputData(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
