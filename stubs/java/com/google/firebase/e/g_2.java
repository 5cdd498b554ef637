// Stand-in for firebase-common's platform-info user-agent publisher interface (not served),
// kept under the shortened name com/google/firebase/e/c_2.java (first commit) implements.
package com.google.firebase.e;

public interface g_2 {
    /** The user-agent string: "name/version" entries separated by spaces. */
    String a();
}
