// Stand-in for Minecraft 1.19.3's PlayerList: respawning makes a new player in the same level, and
// Forge's PlayerEvent.Clone carries the old one.
package net.minecraft.server.players;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    public Player m_11236_(Player player, boolean keepEverything) {
        Player respawned = new Player(player.f_19853_, player.m_7500_());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player, !keepEverything));
        player.f_19853_.m_7967_(respawned);
        return respawned;
    }
}
