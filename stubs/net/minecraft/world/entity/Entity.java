// Stand-in for Minecraft 1.19.3's Entity: a position in a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class Entity {
    public Level f_19853_;
    private double x;
    private double y;
    private double z;

    protected Entity(Level level) {
        f_19853_ = level;
    }

    /**
     * Only stores the coordinates, whereas the game's setPos also moves the bounding box.
     */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
