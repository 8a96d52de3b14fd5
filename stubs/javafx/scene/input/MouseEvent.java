// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
package javafx.scene.input;

public class MouseEvent {
    private final float x;
    private final float y;

    public MouseEvent(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float get$x() {
        return x;
    }

    public float get$y() {
        return y;
    }
}
