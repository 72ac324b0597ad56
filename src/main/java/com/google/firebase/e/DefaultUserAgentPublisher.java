package com.google.firebase.e;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds one space-separated string of "name/version" pairs from the version set at construction,
 * and appends the pairs from the registrar on each call.
 */
public class DefaultUserAgentPublisher implements UserAgentPublisher {
  private final String userAgent;
  private final GlobalLibraryVersionRegistrar registrar;

  /**
   * The set is joined once here; the registrar is read again on every getUserAgent call.
   */
  DefaultUserAgentPublisher(Set<LibraryVersion> set, GlobalLibraryVersionRegistrar registrar) {
    this.userAgent = toUserAgent(set);
    this.registrar = registrar;
  }

  @Override
  public String getUserAgent() {
    // With nothing from the registrar the cached string is returned unchanged, so no trailing
    // space is added.
    if (this.registrar.getRegisteredVersions().isEmpty()) {
      return this.userAgent;
    }
    return this.userAgent + ' ' + toUserAgent(this.registrar.getRegisteredVersions());
  }

  /**
   * Entries follow the set's iteration order, and a null name or version prints as "null".
   * Example: ("a","1") then ("b","2") gives "a/1 b/2".
   */
  private static String toUserAgent(Set<LibraryVersion> set) {
    StringBuilder sb = new StringBuilder();
    Iterator<LibraryVersion> it = set.iterator();
    while (it.hasNext()) {
      LibraryVersion next = it.next();
      sb.append(next.getLibraryName());
      sb.append('/');
      sb.append(next.getVersion());
      // The space goes only between entries, so an empty set gives "" and one entry gives no
      // trailing space.
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  public static Component<UserAgentPublisher> component() {
    // Registers UserAgentPublisher with one dependency on the set of all LibraryVersion
    // components; UserAgentPublisherFactory builds the instance.
    return Component.builder(UserAgentPublisher.class).add(Dependency.setOf(LibraryVersion.class))
        .factory(UserAgentPublisherFactory.getInstance()).build();
  }
}
