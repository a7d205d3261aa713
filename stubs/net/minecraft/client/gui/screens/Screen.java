// Stand-in for Minecraft 1.19.3's Screen: m_96638_ (hasShiftDown) reads the shift key, which the
// host's window would report; here the host sets shiftDown.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown;

    public static boolean m_96638_() {
        return shiftDown;
    }
}
