package com.google.firebase.e;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Single shared factory for DefaultUserAgentPublisher; it keeps no state, so one instance serves
 * every call.
 */
final class UserAgentPublisherFactory implements ComponentFactory<UserAgentPublisher> {

    private static final UserAgentPublisherFactory INSTANCE = new UserAgentPublisherFactory();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private UserAgentPublisherFactory() {
    }

    /**
     * DefaultUserAgentPublisher.component() uses this as the factory of the user-agent component.
     */
    public static ComponentFactory<UserAgentPublisher> getInstance() {
        return INSTANCE;
    }

    @Override
    public UserAgentPublisher create(ComponentContainer container) {
        // Takes every registered LibraryVersion as a set, so zero registrations still yields an
        // empty set.
        return new DefaultUserAgentPublisher(container.setOf(LibraryVersion.class),
                GlobalLibraryVersionRegistrar.getInstance());
    }
}
