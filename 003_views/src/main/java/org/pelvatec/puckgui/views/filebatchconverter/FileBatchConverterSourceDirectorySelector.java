package org.pelvatec.puckgui.views.filebatchconverter;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Chooser of the directory whose files a batch converts.
 */
public class FileBatchConverterSourceDirectorySelector {

	/**
	 * Opens a directory chooser.
	 * @param parent the chooser's parent.
	 * @param start the directory the chooser opens at.
	 * @return the chosen directory, or start when the chooser is cancelled.
	 */
	public static File showSelectorDialog(Component parent, File start) {
		return showSelectorDialog(parent, start, "Source directory");
	}

	static File showSelectorDialog(Component parent, File start, String title) {
		JFileChooser chooser = new JFileChooser(start);
		chooser.setDialogTitle(title);
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

		File result;
		if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
			result = chooser.getSelectedFile();
		} else {
			result = start;
		}

		return result;
	}
}
