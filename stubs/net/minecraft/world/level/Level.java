// Stand-in for Minecraft 1.19.3's Level: the server's level or the client's copy (f_46443_), with
// the overworld's height and the entities added to it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean isClientSide) {
        f_46443_ = isClientSide;
    }

    public int m_141928_() {
        return 384;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /**
     * Tests each entity's position, not its bounding box as the game does.
     */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream()
                .filter(entity -> box.m_82393_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))
                .filter(type::isInstance).map(type::cast).toList();
    }
}
