/*
 * Builds a real ComponentRuntime that holds the publisher's component plus one set entry per
 * LibraryVersion, then reads getUserAgent(). The versions reach the publisher through the
 * factory's setOf call, and the registrar singleton adds nothing while it stays empty.
 */
package com.google.firebase.e;

import static org.junit.Assert.assertEquals;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/** The user-agent component that DefaultUserAgentPublisher.component() registers, made by Firebase's runtime from library versions. */
public class UserAgentTest {

    @Test
    public void userAgentJoinsLibraryVersionsWithSingleSpaces() {
        // The runtime hands the versions over as an unordered set.
        assertEquals(new HashSet<>(Arrays.asList("name1/version1", "name2/version2")), new HashSet<>(
                Arrays.asList(userAgent(new LibraryVersion("name1", "version1"),
                        new LibraryVersion("name2", "version2")).split(" ", -1))));
        // With no versions the set is empty, so the string is "" with no stray space.
        assertEquals("", userAgent());
    }

    private static String userAgent(LibraryVersion... versions) {
        List<Component<?>> components = new ArrayList<>();
        components.add(DefaultUserAgentPublisher.component());
        for (LibraryVersion version : versions) {
            components.add(Component.intoSet(version, LibraryVersion.class));
        }
        // Runnable::run runs events on the calling thread; no registrars are passed, only the
        // listed components.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run,
                Collections.<ComponentRegistrar>emptyList(), components.toArray(new Component<?>[0]));
        return runtime.get(UserAgentPublisher.class).getUserAgent();
    }
}
