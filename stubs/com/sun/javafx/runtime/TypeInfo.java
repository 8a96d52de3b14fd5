// Stand-in for the JavaFX 1.x runtime (no registry serves it): plain Java, only what this project calls.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public class TypeInfo<T> {
    public static final TypeInfo<java.lang.Float> Float = new TypeInfo<>();

    public final Sequence<T> emptySequence = new ObjectArraySequence<>(0, this);

    public static <T> TypeInfo<T> getTypeInfo() {
        return new TypeInfo<>();
    }
}
