// Stand-in for Minecraft 1.19.3's Component. With no language loaded, a translatable line reads as
// its key, as the game shows a key that has no text.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    String getString();
}
