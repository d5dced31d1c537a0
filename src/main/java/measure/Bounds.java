/*
 * Mutable holder for a minimum and a maximum; nothing checks that min stays at or below max.
 */
package measure;

import values.Values;

public class Bounds implements Values {
    private int max;
    private int min;

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }
}
