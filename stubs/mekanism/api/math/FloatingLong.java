// Mekanism stand-in.
package mekanism.api.math;

/**
 * Whole units only here; Mekanism's FloatingLong also has a decimal part.
 */
public record FloatingLong(long value) {

    public static FloatingLong create(long value) { return new FloatingLong(value); }
}
