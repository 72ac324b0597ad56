package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase's component (the runtime is not served under these names): its
 * dependencies and the factory that makes its instance from a container.
 */
public final class b<T> {
    private final List<n> dependencies;
    private final g factory;

    private b(List<n> dependencies, g factory) {
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static <T> Builder<T> a(Class<T> type) {
        return new Builder<T>();
    }

    /** Makes the instance as the runtime does, from a container holding the dependencies. */
    @SuppressWarnings("unchecked")
    public T create(e container) {
        return (T) factory.a(container);
    }

    public static final class Builder<T> {
        private final List<n> dependencies = new ArrayList<n>();
        private g factory;

        public Builder<T> a(n dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> a(g factory) {
            this.factory = factory;
            return this;
        }

        public b<T> c() {
            return new b<T>(dependencies, factory);
        }
    }
}
