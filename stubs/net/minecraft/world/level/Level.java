// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>();
    public boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();

    /**
     * Adding one entity twice lists it twice here, unlike Minecraft.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type) {
        return entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    public Entity m_6815_(int id) {
        return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null);
    }

    public List<Player> m_6907_() { return getEntitiesOfClass(Player.class); }

    public Player m_45930_(Entity entity, double distance) {
        return m_6907_().stream().filter(player -> entity.m_20280_(player) <= distance * distance)
                .min(Comparator.comparingDouble(entity::m_20280_)).orElse(null);
    }
}
