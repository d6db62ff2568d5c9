/*
 * Splits a string into tokens at any of the delimiter characters, all at construction, then hands
 * them out in order through a cursor. Runs of delimiters, and leading or trailing ones, produce no
 * empty tokens.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Vector;

public class Tokenizer {
	private boolean includeDelimiters = false;
	private String delimiters;
	private String text;
	private Vector tokens;
	private int cursor = 0;

	public Tokenizer(String text, String delimiters) {
		this(text, delimiters, false);
	}

	public Tokenizer(String text, String delimiters, boolean includeDelimiters) {
		tokens = new Vector();
		this.includeDelimiters = includeDelimiters;
		this.delimiters = delimiters;
		this.text = text;
		int tokenLength = 0;
		StringBuffer current = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			if (!isDelimiter(this.text.charAt(i))) {
				current.append(this.text.charAt(i));
				tokenLength++;
			} else if (tokenLength > 0) { // ignore the left over
				if (includeDelimiters) {
					current.append(this.text.charAt(i));
				}
				tokens.addElement(current.toString());
				current = new StringBuffer();
				tokenLength = 0;
			}
		}
		if (current.toString().equals("") == false && tokenLength > 0) {
			tokens.addElement(current.toString());
		}
	}

	public int countTokens() {
		return tokens.size();
	}

	public boolean hasMoreTokens() {
		if (cursor < tokens.size()) {
			return true;
		}
		return false;
	}

	public String nextToken() {
		// Reading past the last token throws NoSuchElementException.
		if (!hasMoreTokens()) {
			throw new NoSuchElementException();
		}
		String token = (String) tokens.elementAt(cursor);
		cursor++;
		return token;
	}

	private boolean isDelimiter(char c) {
		if (delimiters.indexOf(c) > -1) {
			return true;
		}
		return false;
	}
}
