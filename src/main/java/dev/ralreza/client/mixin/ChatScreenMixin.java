package dev.ralreza.client.mixin;

import dev.ralreza.client.RalreZaClient;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.ChatScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Relaxes the two limits that make a long command impossible to type:
 *
 * <ol>
 *   <li>The chat {@link EditBox#setMaxLength(int)} limit.</li>
 *   <li>{@link ChatScreen#normalizeChatMessage(String)}, which is short-circuited for
 *       slash commands so they are only trimmed. Other text goes through vanilla
 *       normalisation unchanged.</li>
 * </ol>
 */
@Mixin(ChatScreen.class)
public class ChatScreenMixin {

	/**
	 * Bound to the screen's own input field, which init creates.
	 */
	@Shadow
	protected EditBox input;

	/**
	 * Raises {@code maxLength} on the chat input box immediately after vanilla has built it.
	 */
	@Inject(method = "init", at = @At("TAIL"))
	private void ralreZa$raiseInputLengthLimit(CallbackInfo ci) {
		// Guards against init completing without an input box, in which case the vanilla limit is
		// left as is.
		if (this.input != null) {
			this.input.setMaxLength(RalreZaClient.MAX_INPUT_LENGTH);
		}
	}

	/**
	 * Returns slash commands trimmed, bypassing vanilla normalisation.
	 *
	 * <p>Non-command input falls through to {@link ChatScreen#normalizeChatMessage} as
	 * usual.
	 */
	@Inject(method = "normalizeChatMessage", at = @At("HEAD"), cancellable = true)
	private void ralreZa$preserveCommandLength(String message,
			CallbackInfoReturnable<String> cir) {
		// Only input whose first character is a slash is intercepted; leading whitespace before
		// the slash sends it through vanilla normalisation instead.
		if (message.startsWith("/")) {
			// Setting the return value cancels the vanilla method, so a command keeps its full
			// length and only loses surrounding whitespace.
			cir.setReturnValue(message.trim());
		}
		// Fall through to vanilla for non-command (chat) input.
	}
}
