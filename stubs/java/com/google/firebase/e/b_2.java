// Stand-in for firebase-common's factory of the platform-info user-agent publisher component
// (not served), kept under the shortened name com/google/firebase/e/c_2.java (first commit) uses.
package com.google.firebase.e;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class b_2 implements ComponentFactory<g_2> {
    private static final b_2 INSTANCE = new b_2();

    /** The factory that builds c_2 from the container's registered library versions. */
    static ComponentFactory<g_2> a() {
        return INSTANCE;
    }

    @Override
    public g_2 create(ComponentContainer container) {
        return c_2.access$700(container);
    }
}
