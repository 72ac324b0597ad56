package com.google.firebase.e;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds one space-separated string of "a/b" pairs from the f set at construction, and appends the
 * pairs from d on each call.
 */
public class b implements h {
  private final String a;
  private final d b;

  b(Set<f> set, d b) {
    this.a = a(set);
    this.b = b;
  }

  @Override
  public String a() {
    // With nothing from d the cached string is returned unchanged, so no trailing space is added.
    if (this.b.a().isEmpty()) {
      return this.a;
    }
    return this.a + ' ' + a(this.b.a());
  }

  private static String a(Set<f> set) {
    StringBuilder sb = new StringBuilder();
    Iterator<f> it = set.iterator();
    while (it.hasNext()) {
      f next = it.next();
      sb.append(next.a());
      sb.append('/');
      sb.append(next.b());
      // The space goes only between entries, so an empty set gives "" and one entry gives no
      // trailing space.
      if (it.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  public static Component<h> b() {
    // Registers h with one dependency on the set of all f components; c builds the instance.
    return Component.builder(h.class).add(Dependency.setOf(f.class)).factory(c.a()).build();
  }
}
