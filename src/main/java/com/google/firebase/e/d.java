package com.google.firebase.e;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The one registry of library versions that b adds to its user-agent string on each call.
 */
public class d {
    private static final d a = new d();
    private final Set<f> b = new LinkedHashSet<f>();

    d() {
    }

    public static d b() {
        return a;
    }

    Set<f> a() {
        return Collections.unmodifiableSet(b);
    }
}
