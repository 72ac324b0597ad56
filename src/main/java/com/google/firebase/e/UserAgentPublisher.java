package com.google.firebase.e;

/**
 * The user-agent string: "name/version" pairs of the registered library versions.
 */
public interface UserAgentPublisher {
    /**
     * Pairs are separated by single spaces; with no versions the result is an empty string.
     */
    String getUserAgent();
}
