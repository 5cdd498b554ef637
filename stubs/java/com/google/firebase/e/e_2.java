// Stand-in for firebase-common's platform-info library version entry (not served), kept under
// the shortened name com/google/firebase/e/c_2.java (first commit) uses.
package com.google.firebase.e;

public final class e_2 {
    private final String name;
    private final String version;

    public e_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /** The library name. */
    public String a() {
        return name;
    }

    /** The library version. */
    public String b() {
        return version;
    }
}
