/*
 * Holds a library name and version, both final and stored as passed with no checks, later written
 * out as name/version.
 */
package com.google.firebase.e;

/**
 * One library version: its name and its version.
 */
public final class LibraryVersion {
    private final String libraryName;
    private final String version;

    public LibraryVersion(String name, String version) {
        this.libraryName = name;
        this.version = version;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getVersion() {
        return version;
    }
}
