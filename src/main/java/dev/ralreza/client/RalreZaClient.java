package dev.ralreza.client;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-side bootstrap for Longer Command Box.
 *
 * <p>This is a bare {@link ClientModInitializer}: the work of the mod is done entirely
 * by {@link dev.ralreza.client.mixin.ChatScreenMixin}, which relaxes the chat
 * input box.
 */
public class RalreZaClient implements ClientModInitializer {

	/** Identifier of the mod, used as a prefix in log lines. */
	public static final String MOD_ID = "ralreza";

	/** Hard cap used for the chat box. */
	public static final int MAX_INPUT_LENGTH = 32767;

	/** Logger scoped to the client side of the mod. */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Runs once when the client loads; it only logs, since the mixin applies the limit itself
	 * without any setup here.
	 */
	@Override
	public void onInitializeClient() {
		// The number printed is the same constant the mixin passes to setMaxLength, so the log
		// line always matches the applied limit.
		LOGGER.info("[{}] Loaded: chat/command input length limit raised to {} characters.",
				MOD_ID, MAX_INPUT_LENGTH);
	}
}
