// Host stand-in.
package net.minecraftforge.fml.loading;

public enum FMLPaths {
    CONFIGDIR;

    /**
     * Fixed relative path here; Forge resolves it inside the game directory.
     */
    public java.nio.file.Path get() { return java.nio.file.Path.of("run/config"); }
}
