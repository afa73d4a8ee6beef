/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package norderia.front.flashcamera;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "norderia.front.flashcamera.permission.C2D_MESSAGE";
    }
}
