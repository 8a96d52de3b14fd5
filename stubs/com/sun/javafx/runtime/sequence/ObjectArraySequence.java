// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import java.util.ArrayList;

public class ObjectArraySequence<T> extends ArrayList<T> implements Sequence<T> {
    public ObjectArraySequence(int capacity, TypeInfo<T> type) {
        super(capacity);
    }
}
