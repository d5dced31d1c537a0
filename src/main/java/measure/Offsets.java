/*
 * Adds one offset value to the minimum and maximum inherited from Bounds.
 */
package measure;

public class Offsets extends Bounds {
    private int offset;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

}
