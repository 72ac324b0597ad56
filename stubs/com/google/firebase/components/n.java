package com.google.firebase.components;

/**
 * Stand-in for Firebase's component dependency: here only a dependency on the set of every
 * registered instance of a type.
 */
public final class n {
    private final Class<?> type;

    private n(Class<?> type) {
        this.type = type;
    }

    public static n b(Class<?> type) {
        return new n(type);
    }
}
