// Minecraft stand-in.
package net.minecraft.network.syncher;

import java.util.HashMap;

public class SynchedEntityData extends HashMap<EntityDataAccessor<?>, Object> {
    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, Class<T> serializer) {
        return new EntityDataAccessor<>();
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { m_135381_(key, value); }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) { put(key, value); }

    /**
     * Unset keys read as null here; Minecraft throws instead.
     */
    public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) get(key); }
}
