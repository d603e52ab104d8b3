// Stand-in for Blood Magic's API entry point.
package wayoftime.bloodmagic.impl;

public final class BloodMagicAPI {
    public static final BloodMagicAPI INSTANCE = new BloodMagicAPI();
    private final BloodMagicRecipeRegistrar recipeRegistrar = new BloodMagicRecipeRegistrar();

    public BloodMagicRecipeRegistrar getRecipeRegistrar() { return recipeRegistrar; }
}
