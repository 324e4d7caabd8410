package x6;

/**
 * A crop aspect ratio of x to y; 10:10 stands for a free crop.
 */
public class AspectRatio {
    private final int x;
    private final int y;

    public AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isFree() {
        return x == 10 && y == 10;
    }

    @Override
    public String toString() {
        return isFree() ? "Free" : x + ":" + y;
    }
}
