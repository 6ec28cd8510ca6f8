/*
 * Exposes one custom permission name as the constant Manifest.permission.C2D_MESSAGE.
 */
package com.qualalin.socialme;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.socspin1102.socialspin1102.permission.C2D_MESSAGE";
    }
}
