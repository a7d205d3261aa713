// Stand-in for Forge 44's IConfigSpec: what a config is built from.
package net.minecraftforge.fml.config;

public interface IConfigSpec<T extends IConfigSpec<T>> {
}
