package com.google.firebase.components;

/**
 * Stand-in for Firebase's component factory: makes a component's instance from the container.
 */
public interface g {
    Object a(e container);
}
