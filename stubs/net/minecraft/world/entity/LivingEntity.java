// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private float health;
    private int swingTime;
    public boolean f_20911_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        Objects.requireNonNull(type.attributes, "No attributes").values()
                .forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        health = (float) m_21133_(Attributes.f_22276_);
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }

    public float m_21223_() { return health; }

    /**
     * Health is not capped at the maximum here, unlike Minecraft.
     */
    public void m_21153_(float health) { this.health = Math.max(0, health); }

    public boolean m_6084_() { return health > 0; }

    /**
     * Same level is enough here; Minecraft also checks for blocking blocks.
     */
    public boolean m_142582_(Entity entity) { return entity.m_9236_() == m_9236_(); }

    public void m_6674_(InteractionHand hand) { f_20911_ = true; }

    public void m_8107_() {
        if (f_20911_ && ++swingTime % 6 == 0) f_20911_ = false;
    }
}
