package org.pelvatec.puckgui;

/**
 * The graphical program: its one instance holds what its windows share while it runs.
 */
public class PuckGUI {

	private static final PuckGUI instance = new PuckGUI();

	private final Preferences preferences = new Preferences();

	private PuckGUI() {
	}

	/**
	 * @return the program's one instance.
	 */
	public static PuckGUI instance() {
		return instance;
	}

	public Preferences getPreferences() {
		return preferences;
	}
}
