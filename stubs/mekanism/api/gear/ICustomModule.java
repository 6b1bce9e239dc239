// Mekanism stand-in.
package mekanism.api.gear;

public interface ICustomModule<MODULE> {}
