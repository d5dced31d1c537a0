/*
 * Mutable holder for three independent ints, each 0 until its setter is called; every accessor
 * touches only its named field and none checks the range.
 */
package measure;

import values.Values;

public class TripleValues implements Values {
    private int first;

    private int second;

    private int third;

    public int getSecond() {
        return second;
    }

    public int getThird() {
        return third;
    }

    public int getFirst() {
        return first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setThird(int third) {
        this.third = third;
    }

    public void setFirst(int first) {
        this.first = first;
    }
}
