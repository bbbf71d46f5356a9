package model;

/**
 * Holds no state. Any caller of isSupported must expect an exception.
 */
public class Capability {

    // Stub that always throws a NullPointerException
    public boolean isSupported() {
        throw null;
    }
}
