// Stand-in for Minecraft 1.19.3's MobEffect: an effect known by its description id.
package net.minecraft.world.effect;

public class MobEffect {
    private final String descriptionId;

    MobEffect(String descriptionId) {
        this.descriptionId = descriptionId;
    }

    public String m_19481_() {
        return descriptionId;
    }
}
