// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
package com.sun.javafx.runtime.sequence;

public interface Sequence<T> {
    int size();

    T get(int i);

    default float getAsFloat(int i) {
        return ((Number) get(i)).floatValue();
    }
}
