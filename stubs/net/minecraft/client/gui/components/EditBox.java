package net.minecraft.client.gui.components;

/** Stand-in for Minecraft's text box: a value of at most {@code maxLength} characters. */
public class EditBox {

	private int maxLength = 32;
	private String value = "";

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setValue(String value) {
		this.value = value.length() > this.maxLength ? value.substring(0, this.maxLength) : value;
	}

	public String getValue() {
		return this.value;
	}
}
