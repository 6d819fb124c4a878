// Forge stand-in.
package net.minecraftforge.registries;

public interface IForgeRegistry<T> {}
