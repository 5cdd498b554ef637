// Stand-in for firebase-common's platform-info global library version registry (not served),
// kept under the shortened name com/google/firebase/e/c_2.java (first commit) uses.
package com.google.firebase.e;

import java.util.Collections;
import java.util.Set;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    /** The process-wide registry. */
    public static d_2 a() {
        return INSTANCE;
    }

    /** The versions registered at run time: nothing registers any here, so it is always empty. */
    public Set<e_2> b() {
        return Collections.emptySet();
    }
}
