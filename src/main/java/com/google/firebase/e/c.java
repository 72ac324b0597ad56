package com.google.firebase.e;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Single shared factory for b; it keeps no state, so one instance serves every call.
 */
final class c implements ComponentFactory<h> {

    private static final c a = new c();

    private c() {
    }

    public static ComponentFactory<h> a() {
        return a;
    }

    @Override
    public h create(ComponentContainer e) {
        // Takes every registered f as a set, so zero registrations still yields an empty set.
        return new b(e.setOf(f.class), d.b());
    }
}
