package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase's component (the runtime is not served under these names): the type it
 * provides, its dependencies and the factory that makes it from a container.
 */
public final class b<T> {
    private final Class<T> type;
    private final List<n> dependencies;
    private final g factory;

    private b(Class<T> type, List<n> dependencies, g factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.factory = factory;
    }

    public static <T> Builder<T> a(Class<T> type) {
        return new Builder<T>(type);
    }

    /** Makes the instance as the runtime does, from a container holding the dependencies. */
    @SuppressWarnings("unchecked")
    public T create(e container) {
        return (T) factory.a(container);
    }

    public static final class Builder<T> {
        private final Class<T> type;
        private final List<n> dependencies = new ArrayList<n>();
        private g factory;

        Builder(Class<T> type) {
            this.type = type;
        }

        public Builder<T> a(n dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> a(g factory) {
            this.factory = factory;
            return this;
        }

        public b<T> c() {
            return new b<T>(type, dependencies, factory);
        }
    }
}
