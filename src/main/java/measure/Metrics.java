/*
 * Mutable holder for four independent int values, each 0 until set; every getter and setter reads
 * or writes only its own field, with no checks on range or on order among the four.
 */
package measure;

public class Metrics extends BaseValues {
    private int primary;

    private int secondary;

    private int tertiary;

    private int quaternary;

    public int getPrimary() {
        return primary;
    }

    public int getSecondary() {
        return secondary;
    }

    public int getTertiary() {
        return tertiary;
    }

    public int getQuaternary() {
        return quaternary;
    }

    public void setPrimary(int primary) {
        this.primary = primary;
    }

    public void setSecondary(int secondary) {
        this.secondary = secondary;
    }

    public void setTertiary(int tertiary) {
        this.tertiary = tertiary;
    }

    public void setQuaternary(int quaternary) {
        this.quaternary = quaternary;
    }
}
