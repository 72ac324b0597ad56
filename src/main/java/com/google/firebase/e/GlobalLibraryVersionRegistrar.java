package com.google.firebase.e;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The one registry of library versions that DefaultUserAgentPublisher adds to its user-agent
 * string on each call.
 */
public class GlobalLibraryVersionRegistrar {
    private static final GlobalLibraryVersionRegistrar INSTANCE = new GlobalLibraryVersionRegistrar();
    /**
     * LinkedHashSet keeps insertion order, which is the order toUserAgent joins the entries in.
     */
    private final Set<LibraryVersion> versions = new LinkedHashSet<LibraryVersion>();

    GlobalLibraryVersionRegistrar() {
    }

    public static GlobalLibraryVersionRegistrar getInstance() {
        return INSTANCE;
    }

    /**
     * Callers get a read-only view, not a copy, so later changes to the set show through it.
     */
    Set<LibraryVersion> getRegisteredVersions() {
        return Collections.unmodifiableSet(versions);
    }
}
