package com.google.firebase.e;

/**
 * Single shared factory for b; it keeps no state, so one instance serves every call.
 */
final class c implements com.google.firebase.components.g {

    private static final c a = new c();

    private c() {
    }

    public static com.google.firebase.components.g a() {
        return a;
    }

    @Override
    public Object a(com.google.firebase.components.e e) {
        // Takes every registered f as a set, so zero registrations still yields an empty set.
        return new b(e.b(f.class), d.b());
    }
}
