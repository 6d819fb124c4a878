// Minecraft stand-in.
package net.minecraft.resources;

import java.io.*;
import java.util.Objects;

public record ResourceLocation(String namespace, String path) {
    /**
     * Reads the named asset; Minecraft's ResourceLocation only names it.
     */
    public byte[] read() {
        try (InputStream in = ResourceLocation.class.getResourceAsStream("/assets/" + namespace + "/" + path)) {
            return Objects.requireNonNull(in, "Missing resource " + this).readAllBytes();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
