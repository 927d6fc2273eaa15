package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import dev.ralreza.client.mixin.ChatScreenMixin;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.gui.screens.ChatScreen;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Stand-in for Fabric Loader and the game client, with the mixin called in place of weaving. */
public class Main extends ChatScreen {

	private final ChatScreenMixin mixin = new ChatScreenMixin();

	public static void main(String[] args) throws Exception {
		for (JsonElement entrypoint : new JsonParser().parse(new InputStreamReader(
				Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject()
				.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entrypoint.getAsString())
					.getDeclaredConstructor().newInstance()).onInitializeClient();
		}
		Main screen = new Main();
		screen.init();
		for (String typed : args) {
			screen.input.setValue(typed);
			System.out.println("sent: " + screen.normalizeChatMessage(screen.input.getValue()));
		}
	}

	@Override
	protected void init() {
		super.init();
		inject("init", new CallbackInfo("init", false));
	}

	@Override
	public String normalizeChatMessage(String message) {
		CallbackInfoReturnable<String> cir = new CallbackInfoReturnable<>("normalizeChatMessage", true);
		inject("normalizeChatMessage", message, cir);
		return cir.isCancelled() ? cir.getReturnValue() : super.normalizeChatMessage(message);
	}

	private void inject(String target, Object... args) {
		try {
			Field shadow = ChatScreenMixin.class.getDeclaredField("input");
			shadow.setAccessible(true);
			shadow.set(this.mixin, this.input);
			for (Method injector : ChatScreenMixin.class.getDeclaredMethods()) {
				Inject inject = injector.getAnnotation(Inject.class);
				if (inject != null && Arrays.asList(inject.method()).contains(target)) {
					injector.setAccessible(true);
					injector.invoke(this.mixin, args);
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
