// Stands in for Minecraft's Screen: whether Shift is held on the host's keyboard.
package net.minecraft.client.gui.screens;

import standin.Client;

public class Screen {
    public static boolean hasShiftDown() {
        // Reads a flag set by the test host, where Minecraft reads the keyboard.
        return Client.shiftDown;
    }
}
