package org.pelvatec.puckgui.views;

/**
 * Encodings offered to read files with.
 */
public class OpenEncodingWindow {

	/**
	 * @return {name, description} pairs of charsets that Java reads, in the order of their
	 *         "description (name)" labels.
	 */
	public static String[][] charsets() {
		return new String[][] {
				{ "ASCII", "American Standard Code for Information Interchange" },
				{ "ISO8859_1", "ISO 8859-1, Latin Alphabet No. 1" },
				{ "ISO8859_15", "ISO 8859-15, Latin Alphabet No. 9" },
				{ "MacRoman", "Macintosh Roman" },
				{ "UTF8", "Standard UTF-8" },
				{ "UTF-16", "Unicode with a byte-order mark" },
				{ "Cp1252", "Windows Latin-1" } };
	}
}
