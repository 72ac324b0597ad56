package com.google.firebase.e;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

/** The user-agent component that b.b() registers, made from a container of library versions. */
public class UserAgentTest {

    @Test
    public void userAgentJoinsLibraryVersionsWithSingleSpaces() {
        assertEquals("name1/version1 name2/version2",
                userAgent(new f("name1", "version1"), new f("name2", "version2")));
        assertEquals("", userAgent());
    }

    private static String userAgent(f... versions) {
        Set<f> registered = new LinkedHashSet<>(Arrays.asList(versions));
        h agent = b.b().create(new com.google.firebase.components.e() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> b(Class<T> type) {
                return type == f.class ? (Set<T>) registered : Collections.<T>emptySet();
            }
        });
        return agent.a();
    }
}
