// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

public final class RegistryObject<T> {
    private T value;

    void set(T value) { this.value = value; }

    /**
     * Throws IllegalStateException; Forge throws NullPointerException.
     */
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry Object not present");
        }
        return value;
    }
}
