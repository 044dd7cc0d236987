package org.pelvatec.puck.net;

import java.util.HashMap;

import org.apache.commons.lang3.math.NumberUtils;
import org.pelvatec.puck.util.Value;

/**
 * An item's attributes: texts by label.
 */
public class Attributes extends HashMap<String, String> {

	private static final long serialVersionUID = 1L;

	/**
	 * Gives the value of an attribute: a number when its text is one, a whole number staying
	 * whole, else the text.
	 * @param label the attribute label.
	 * @return the value, or null if there is no such attribute.
	 */
	public Value getValue(String label) {
		String text = get(label);
		Value result;
		if (text == null) {
			result = null;
		} else if (NumberUtils.isParsable(text)) {
			double number = Double.parseDouble(text);
			result = new Value((number == (long) number) ? (Number) (long) number : (Number) number);
		} else {
			result = new Value(text);
		}
		return result;
	}
}
