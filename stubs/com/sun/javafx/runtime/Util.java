// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
package com.sun.javafx.runtime;

public class Util {
    public static float objectToFloat(Object value) {
        return value == null ? 0 : ((Number) value).floatValue();
    }
}
