// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public interface Attributes {
    Attribute f_22276_ = new Attribute();
    Attribute f_22277_ = new Attribute();
    Attribute f_22278_ = new Attribute();
    Attribute f_22279_ = new Attribute();
    Attribute f_22281_ = new Attribute();
    Attribute f_22282_ = new Attribute();
    Attribute f_22283_ = new Attribute();
    Attribute f_22284_ = new Attribute();
}
