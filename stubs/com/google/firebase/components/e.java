package com.google.firebase.components;

import java.util.Set;

/**
 * Stand-in for Firebase's component container (the runtime is not served under these names): it
 * hands a factory every registered instance of a type.
 */
public interface e {
    <T> Set<T> b(Class<T> type);
}
