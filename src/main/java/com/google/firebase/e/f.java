package com.google.firebase.e;

/**
 * One library version: a() is the library's name, b() its version.
 */
public final class f {
    private final String a;
    private final String b;

    public f(String name, String version) {
        this.a = name;
        this.b = version;
    }

    public String a() {
        return a;
    }

    public String b() {
        return b;
    }
}
