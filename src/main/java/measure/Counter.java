/*
 * Mutable holder for one int count, which is 0 until set.
 */
package measure;

import values.Values;

public class Counter implements Values {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
