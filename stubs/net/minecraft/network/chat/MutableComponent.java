// Stand-in for Minecraft 1.19.3's MutableComponent: a key with text appended. Styles are for the
// renderer, which is not rebuilt.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final StringBuilder text;

    MutableComponent(String key) {
        text = new StringBuilder(key);
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        // Colour ignored; the game applies it.
        return this;
    }

    public MutableComponent m_130946_(String string) {
        text.append(string);
        return this;
    }

    @Override
    public String getString() {
        return text.toString();
    }
}
