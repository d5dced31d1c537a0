/*
 * Mutable width and height pair; both start at 0 and accept any int, including negatives.
 */
package measure;

public class Dimensions extends BaseValues {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
