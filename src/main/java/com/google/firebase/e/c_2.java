/*
 * Builds a space-separated string of "a()/b()" pairs from a set of e_2 values once, at
 * construction. Each a() call appends the same formatting of whatever set d_2's b() returns at
 * that moment. b() describes how a component container creates g_2 through b_2's factory, with a
 * dependency on the set of e_2.
 */
package com.google.firebase.e;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements g_2 {
    /**
     * Computed once in the constructor; the constructor's set is not read again, so later changes
     * to it never show up in a().
     */
    private final String a;
    private final d_2 b;

    c_2(Set<e_2> set, d_2 registry) {
        this.a = a(set);
        this.b = registry;
    }

    // Creates an instance from the libraries registered in the container.
    static g_2 access$700(ComponentContainer container) {
        return new c_2(container.setOf(e_2.class), d_2.a());
    }

    // Joins each entry as "name/version", separated by spaces.
    private static String a(Set<e_2> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<e_2> it = set.iterator();
        while (it.hasNext()) {
            e_2 next = it.next();
            stringBuilder.append(next.a());
            stringBuilder.append('/');
            stringBuilder.append(next.b());
            // A space goes only between entries: an empty set gives "", one entry gives "n/v", and
            // two give "n/v m/w" with no trailing space.
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    public static Component<g_2> b() {
        Component.Builder builder = Component.builder(g_2.class);
        builder.add(Dependency.setOf(e_2.class));
        builder.factory(b_2.a());
        return builder.build();
    }

    @Override // com.google.firebase.e.g_2
    public String a() {
        // With an empty second set the cached string is returned alone, so no trailing space is
        // added; e.g. cached "x/1" and a set holding y/2 gives "x/1 y/2".
        if (this.b.b().isEmpty()) {
            return this.a;
        }
        return this.a + ' ' + a(this.b.b());
    }
}
