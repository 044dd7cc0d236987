package org.pelvatec.puck;

/**
 * Checked exception raised when a computation cannot be carried out.
 */
public class PuckException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * @param message the detail message.
	 */
	public PuckException(String message) {
		super(message);
	}
}
