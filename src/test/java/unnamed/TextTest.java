/*
 * Checks TextTest's two helpers: TextRenderer's word wrapping and line count, and Tokenizer's
 * splitting on a set of delimiter characters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.NoSuchElementException;

import org.junit.Test;

public class TextTest {

	private static TextRenderer fiveCharsWide() {
		// The sheet has no image and no frames because wrapping needs only the sizes; a 30 px
		// region with 6 px frames holds five characters.
		TextRenderer text = new TextRenderer(new SpriteSheet(null, 0, 0, 6, 7, 0, 2), 2);
		text.setRegion(0, 0, 30, 70);
		return text;
	}

	@Test
	public void wrapBreaksAtTheLastSpaceThatFits() {
		TextRenderer text = fiveCharsWide();
		assertEquals("aaa\nbbb\nccc", text.wrap("aaa bbb ccc"));
		// No space falls within the first five characters, so the word runs past the edge and
		// breaks at the next space.
		assertEquals("a long word runs on to the next space", "abcdefgh\nij", text.wrap("abcdefgh ij"));
		assertEquals("abcdefghij", text.wrap("abcdefghij"));
		text.wrapEnabled = true;
		// With wrapping on, countLines counts the lines that wrap produces.
		assertEquals(3, text.countLines("aaa bbb ccc"));
	}

	@Test
	public void tokenizerSplitsOnAnyDelimiterAndDropsEmptyTokens() {
		// Runs of delimiters and delimiters at either end give no empty tokens, so only three
		// remain.
		Tokenizer t = new Tokenizer(",a,,bc;d;", ",;");
		assertEquals(3, t.countTokens());
		assertEquals("a", t.nextToken());
		assertEquals("bc", t.nextToken());
		assertEquals("d", t.nextToken());
		assertFalse(t.hasMoreTokens());
		try {
			t.nextToken();
			throw new AssertionError("no token is left");
		} catch (NoSuchElementException expected) {
			// the end of the tokens
		}
		// With true, each token keeps the delimiter that follows it.
		Tokenizer kept = new Tokenizer("a b", " ", true);
		assertEquals("a ", kept.nextToken());
		assertEquals("b", kept.nextToken());
	}
}
