package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.EditBox;

/** Stand-in for Minecraft's chat screen: its input box and vanilla message normalisation. */
public class ChatScreen {

	protected EditBox input;

	protected void init() {
		this.input = new EditBox();
		this.input.setMaxLength(256);
	}

	public String normalizeChatMessage(String message) {
		String normalized = message.trim().replaceAll("\\s+", " ");
		return normalized.length() > 256 ? normalized.substring(0, 256) : normalized;
	}
}
