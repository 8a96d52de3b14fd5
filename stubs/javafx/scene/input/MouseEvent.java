// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
package javafx.scene.input;

public class MouseEvent {
    private final float x;

    public MouseEvent(float x) {
        this.x = x;
    }

    public float get$x() {
        return x;
    }
}
