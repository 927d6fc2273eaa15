/*
 * Feeds typed lines to the stubbed client's main and checks the captured output: a 300-character
 * command past the 256 limit is sent only trimmed, while chat text and indented commands get
 * vanilla whitespace collapsing.
 */
package dev.ralreza.client;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

import org.junit.Test;

public class RalreZaClientTest {

	private static String run(String... typed) throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream printed = new PrintStream(buffer, true);
		System.setOut(printed);
		System.setErr(printed);
		try {
			Main.main(typed);
		} finally {
			// Restoring the streams in finally keeps a failing main from leaving later tests
			// printing into the buffer.
			System.setOut(out);
			System.setErr(err);
		}
		return buffer.toString();
	}

	@Test
	public void loadsAndSendsLongCommandOnlyTrimmed() throws Exception {
		String command = "/say  " + "x".repeat(300);
		String printed = run(command + "   ");
		assertTrue(printed, printed.contains("limit raised to 32767 characters."));
		assertTrue(printed, printed.endsWith(String.format("sent: %s%n", command)));
	}

	@Test
	public void chatTextAndIndentedCommandGoThroughVanilla() throws Exception {
		String printed = run("a   b ", "  /say  hi");
		assertTrue(printed, printed.endsWith(String.format("sent: a b%nsent: /say hi%n")));
	}
}
