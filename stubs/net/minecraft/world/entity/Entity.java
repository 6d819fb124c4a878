// Minecraft stand-in.
package net.minecraft.world.entity;

import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int lastId;
    private final int id = ++lastId;
    private final Level level;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 motion = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) {
        this.level = level;
        m_8097_();
    }

    protected void m_8097_() {}

    public int m_19879_() { return id; }

    public Level m_9236_() { return level; }

    public Vec3 m_20182_() { return position; }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(position.x()), (int) Math.floor(position.y()), (int) Math.floor(position.z()));
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) { position = new Vec3(x, y, z); }

    public double m_20280_(Entity other) {
        double dx = other.position.x() - position.x(), dy = other.position.y() - position.y(), dz = other.position.z() - position.z();
        return dx * dx + dy * dy + dz * dz;
    }

    public Vec3 m_20184_() { return motion; }

    public void m_20256_(Vec3 motion) { this.motion = motion; }

    /**
     * Prints the event and the first file its sounds.json entry lists, throwing if either is
     * missing; Minecraft plays the sound through the level for nearby players instead.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        ResourceLocation id = sound.location();
        String[] name = JsonParser.parseString(new String(new ResourceLocation(id.namespace(), "sounds.json").read()))
                .getAsJsonObject().getAsJsonObject(id.path())
                .getAsJsonArray("sounds").get(0).getAsString().split(":");
        ResourceLocation file = new ResourceLocation(name[0], "sounds/" + name[1] + ".ogg");
        file.read();
        System.out.println("[Sound] " + id + " -> " + file + ", volume " + volume + ", pitch " + pitch);
    }
}
