/*
 * Runs the plug-in end to end through the console server and checks its printed transcript by
 * substring. run builds a new console on target/classes for every session, joins Alice and Bob,
 * feeds the typed lines split at ';' and stops it, so each case starts from full health, full
 * food, an empty inventory and no effects. assertSession splits the expected and absent columns at
 * ';', trims each part and looks for it anywhere in the transcript, so the order of the parts is
 * not checked. The last test calls one executor directly without the console, so no usage text is
 * printed there.
 */
package me.drameria.trollplus;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Collections;

import me.drameria.trollplus.commands.Blind;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import standin.ConsoleServer;

/**
 * Each session runs on the stand-in server, which loads plugin.yml and Main from target/classes as
 * it loads the jar. Alice is op and Bob has no permission; lines are split at ';'.
 */
public class MainTest {

	/**
	 * Every call makes a new console and new players, so nothing carries from one case to the
	 * next; the joins happen after the constructor has already enabled the plug-in, which is why
	 * the enable lines come first in the transcript.
	 */
	private static String run(String typed) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The encoding here must match the one toString uses at the end, so that any non-ASCII
		// message text reads back unchanged.
		ConsoleServer console = new ConsoleServer(new File("target/classes"), new PrintStream(out, true, "UTF-8"));
		// The word op makes Alice an operator and is also stored as one of her permission names;
		// Bob joins with no words, so he has neither op nor any permission.
		console.handle("join Alice op");
		console.handle("join Bob");
		// Parts after a ';' keep a leading space, which handle trims away; an empty typed string
		// gives one empty line, which handle ignores without printing anything.
		for (String line : typed.split(";")) {
			console.handle(line);
		}
		console.stop();
		return out.toString("UTF-8");
	}

	/**
	 * absent may be null, which JUnit passes for an empty third CSV column, as in the /tkick case;
	 * then only the expected parts are checked.
	 */
	private static void assertSession(String typed, String expected, String absent) throws Exception {
		String output = run(typed);
		for (String part : expected.split(";")) {
			assertTrue(output.contains(part.trim()), () -> "missing '" + part.trim() + "' in:\n" + output);
		}
		for (String part : absent == null ? new String[0] : absent.split(";")) {
			assertFalse(output.contains(part.trim()), () -> "unexpected '" + part.trim() + "' in:\n" + output);
		}
	}

	@Test
	public void enableLogsAndDisableLogs() throws Exception {
		// An empty session prints only the enable lines, the two joins and the disable line, so
		// the first and last lines of output are the plug-in's own logs.
		String output = run("");
		// println ends each line with the platform line separator, hence System.lineSeparator
		// rather than a literal newline.
		assertTrue(output.startsWith("[TrollPlus] TrollPlus V1.2 has been enabled!" + System.lineSeparator()
				+ "[TrollPlus] All Rights Reserved by ExampleAuthor"), output);
		assertTrue(output.endsWith("[TrollPlus] TrollPlus V1.2 has been disabled!" + System.lineSeparator()), output);
	}

	/**
	 * Each row is a session and, after '|', the parts it must print; look lines print a player's
	 * state, so for example /halfheart must leave Alice at health 1.0, and /starve then /starve
	 * Bob must leave both players at food level 0.
	 */
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = '|', value = {
		"Alice /blind; look Alice | [to Alice] You have been blinded!; BLINDNESS 300 ticks, amplifier 1",
		"Alice /potato Bob; Alice /clear Bob; look Bob | [to Bob] Your things have been stolen by a troll!; inventory: empty",
		"Alice /pumpkinhead Bob; Alice /cleararmor Bob; look Bob | [to Bob] You have lost your armor because of Alice; helmet empty",
		"Alice /crash Bob; look Bob | Bob: kicked (Error: java.lang.IndexOutOfBoundsException: Index: 3, Size: 3)",
		"Alice /explode Bob; look Bob | [world] EXPLOSION_HUGE effect at; [world] ENTITY_GENERIC_EXPLODE sound at; [to Bob] BOOM; Bob: online, health 20.0",
		"Alice /fakeban Bob | Bob was kicked: You are banned from this server",
		"Alice /fakeop Bob; Bob /fakeop Alice | [to Alice] You fakeopped Bob; [to Bob] [Server] Alice: /op Bob; [to Bob] /fakeop <player>",
		"Alice /fakedeop Bob | [to Alice] You fakedeopped Bob; [to Bob] [Server] Alice: /deop Bob",
		"Alice /freeze Bob; look Bob | [to Bob] You have been frozen by Alice; SLOW 300 ticks, amplifier 30",
		"Alice /halfheart; look Alice | [to Alice] You have been hurt 95%; Alice: online, health 1.0",
		"Alice /nomine Bob; look Bob | [to Bob] You have been prevented from mining for 15 seconds by Alice; SLOW_DIGGING 300 ticks, amplifier 30",
		"Alice /poison Bob; look Bob | [to Bob] You have been poisoned by Alice; POISON 300 ticks, amplifier 3",
		"Alice /pumpkinhead Bob; Alice /potato Bob; look Bob | [to Bob] You have been potatoed by Alice; helmet empty; inventory: 36 of POTATO_ITEM x64",
		"Alice /pumpkinhead; look Alice | [to Alice] You have a PumpkinHead; helmet PUMPKIN x1",
		"Alice /spam Bob | [to Alice] You spammed Bob; [to Bob] LOOK! IT'S NOTCH!; [to Bob] YOU GOT SPAMMED BY Alice; [to Bob] OR IS IT LOLOLOLOLLORT?",
		"Alice /speed; look Alice | [to Alice] You have been sped up!; SPEED 300 ticks, amplifier 30",
		"Alice /starve; Alice /starve Bob; look Alice; look Bob | [to Bob] You have been starved by Alice; Alice: online, health 20.0, food level 0; Bob: online, health 20.0, food level 0",
		"Alice /trollkick Bob; look Bob | Bob: kicked (TROLOLOLOLOLOLOLED by Alice)",
		"Alice /herobrinejoin | [to Alice] Herobrine has joined the game; [to Bob] Herobrine has joined the game",
		"Alice /herobrineleave | [to Alice] Herobrine has left the game; [to Bob] Herobrine has left the game",
		"Alice /trollplus version | [to Alice] TrollPlus Version 1.5",
	})
	public void commandDoesItsJob(String typed, String expected) throws Exception {
		assertSession(typed, expected, null);
	}

	/**
	 * These rows add a third column of parts that must not appear; 'internal error' there checks
	 * that no command threw, since the console turns a RuntimeException into that message. Usage
	 * lines come from PluginCommand, which sends the usage text with <command> replaced by the
	 * label whenever the executor returns false, so /tkick and /trollkick give the same line under
	 * their own labels.
	 */
	@ParameterizedTest(name = "{0}")
	@CsvSource(delimiter = '|', value = {
		// no permission: the usage text, with the label as typed
		"Bob /blind; look Bob | [to Bob] /blind [player]; effects: none | [to Bob] You have been",
		"Bob /tkick Alice; Bob /starve; Bob /herobrinejoin; look Alice | [to Bob] /tkick <player>; [to Bob] /starve [player]; [to Bob] /herobrinejoin; Alice: online | Herobrine",
		// another player needs the .other permission, not only the base one
		"join Carol trollplus.freeze; Carol /freeze Bob; look Bob | [to Carol] /freeze [player]; effects: none | frozen by",
		"join Carol trollplus.freeze trollplus.freeze.other; Carol /freeze Bob | [to Bob] You have been frozen by Carol | [to Carol] /freeze [player]",
		// an offline target, or an argument too many
		"Alice /spam Nobody; Alice /speed Nobody; Alice /trollkick Nobody; look Alice | [to Alice] /spam [player]; [to Alice] /speed [player]; [to Alice] /trollkick <player>; effects: none | internal error",
		"Alice /blind Nobody; Alice /clear Nobody; Alice /cleararmor Nobody; Alice /crash Nobody; Alice /explode Nobody; Alice /fakeban Nobody; Alice /fakeop Nobody; Alice /fakedeop Nobody | [to Alice] /blind [player]; [to Alice] /clear [player]; [to Alice] /cleararmor [player]; [to Alice] /crash <player>; [to Alice] /explode [player]; [to Alice] /fakeban <player>; [to Alice] /fakeop <player>; [to Alice] /fakedeop <player> | internal error",
		"Alice /freeze Nobody; Alice /halfheart Nobody; Alice /nomine Nobody; Alice /poison Nobody; Alice /potato Nobody; Alice /pumpkinhead Nobody; Alice /starve Nobody | [to Alice] /freeze [player]; [to Alice] /halfheart [player]; [to Alice] /nomine <player>; [to Alice] /poison [player]; [to Alice] /potato <player>; [to Alice] /pumpkinhead [player]; [to Alice] /starve [player] | internal error",
		// the console: a command that needs no player as its sender runs, and one that does gives the usage
		"/trollplus version; /herobrinejoin; /herobrineleave; /clear; /cleararmor; /explode; /freeze; /halfheart; /poison; /pumpkinhead; /speed; /starve; /spam; /nomine; /potato; /fakeop; /fakedeop; /tkick | [to CONSOLE] TrollPlus Version 1.5; [to CONSOLE] /clear [player]; [to CONSOLE] YOU GOT SPAMMED!; [to CONSOLE] Type /tkick <player>; [to Bob] Herobrine has left the game | internal error",
		"Alice /blind Bob Alice; look Bob | [to Alice] /blind [player]; effects: none | You blinded",
		// the label check lets a bare command through, and /tkick is the alias that kicks
		"Alice /tkick; Alice /tkick Bob | [to Alice] Type /tkick <player>; Bob was kicked: TROLOLOLOLOLOLOLED by Alice |",
		// the help menu and its errors
		"Alice /trollplus; Alice /trollplus help | [to Alice] Type /trollplus help [page] or /trollplus version; [to Alice] /fakedeop <player> | INCORRECT",
		"Alice /trollplus help 1; Alice /trollplus help 2; Alice /trollplus help 3 | [to Alice] /fakedeop <player>; [to Alice] /speed [player]; [to Alice] /trollkick <player> | INCORRECT",
		"Alice /trollplus help 4 | [to Alice] INCORRECT SYNTAX! TYPE /TROLLPLUS AGAIN!; [to Alice] /trollplus [help [1-3] or version] | Version",
		"Alice /trollplus troll | [to Alice] INCORRECT SYNTAX! TYPE /TROLLPLUS AGAIN! | Version",
		"Bob /trollplus help 1 | [to Bob] INCORRECT SYNTAX! TYPE /TROLLPLUS AGAIN! | /blind [player]",
		"Bob /trollplus version | [to Bob] INCORRECT SYNTAX! TYPE /TROLLPLUS AGAIN! | TrollPlus Version",
		"join Carol trollplus.version; Carol /trollplus version | [to Carol] TrollPlus Version 1.5 | INCORRECT",
	})
	public void commandKeepsItsRules(String typed, String expected, String absent) throws Exception {
		assertSession(typed, expected, absent);
	}

	/**
	 * Calls Blind.onCommand directly with the label bl and a null Command, so the refusal cannot
	 * come from the console or from PluginCommand, and no usage text is sent either.
	 */
	@Test
	public void labelCheckRefusesAnAlias() {
		// Alice is op and the server's output goes to a stream that is never read; only the return
		// value and her state are checked.
		Player alice = new Player(new Server(new PrintStream(new ByteArrayOutputStream())), "Alice", true, Collections.<String>emptyList());
		assertFalse(new Blind().onCommand(alice, null, "bl", new String[0]));
		// effects: none confirms that the refusal also applied no potion effect.
		assertTrue(alice.toString().contains("effects: none"), alice.toString());
	}
}
