/*
 * Drives the file batch converter dialog that also picks a charset and stores the last accepted
 * criteria in the program's preferences. The tests check the charset name and other choices
 * returned by Convert, that the next opening starts from them, that Reset restores the defaults
 * while Cancel leaves the stored criteria untouched, and that main and the close box give null.
 */
package org.pelvatec.puckgui.views.filebatchconverter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.pelvatec.puckgui.views.SwingTestKit.button;
import static org.pelvatec.puckgui.views.SwingTestKit.chooseDirectories;
import static org.pelvatec.puckgui.views.SwingTestKit.close;
import static org.pelvatec.puckgui.views.SwingTestKit.dialog;
import static org.pelvatec.puckgui.views.SwingTestKit.edt;
import static org.pelvatec.puckgui.views.SwingTestKit.find;
import static org.pelvatec.puckgui.views.SwingTestKit.open;
import static org.pelvatec.puckgui.views.SwingTestKit.result;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.Future;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.pelvatec.puck.net.workers.FileBatchConverterCriteria;
import org.pelvatec.puckgui.PuckGUI;

class FileBatchConverterDialogTest {

	private static final String TITLE = "File Batch Converter";

	@Test
	void convertGivesTheChosenCharsetAndTheNextOpeningStartsFromIt(@TempDir Path directory) throws Exception {
		File source = directory.resolve("source").toFile();
		File target = directory.resolve("target").toFile();
		assertTrue(source.mkdir() && target.mkdir());

		Future<FileBatchConverterCriteria> future = open(FileBatchConverterDialog::showDialog);
		JDialog dialog = dialog(TITLE);
		chooseDirectories(dialog, source, target);
		edt(() -> {
			// The charset box shows "description (name)" labels built from
			// OpenEncodingWindow.charsets, with the UTF8 one selected at first; choosing the
			// Windows Latin-1 label gives the bare name Cp1252 in the criteria.
			JComboBox<?> charset = find(dialog, JComboBox.class).get(0);
			assertEquals("Standard UTF-8 (UTF8)", charset.getSelectedItem());
			charset.setSelectedItem("Windows Latin-1 (Cp1252)");
			button(dialog, "BAR XLS ( .bar.xls)").doClick();
			button(dialog, "Overwrite").doClick();
			button(dialog, "Convert").doClick();
		});
		FileBatchConverterCriteria criteria = result(future);

		assertEquals("Cp1252", criteria.getCharsetName());
		assertEquals(source, criteria.getSourceDirectory());
		assertEquals(target, criteria.getTargetDirectory());
		assertEquals(FileBatchConverterCriteria.TargetFormat.BARXLS, criteria.getTargetFormat());
		// The very object that Convert returns is the one stored in the shared PuckGUI instance's
		// preferences.
		assertSame(criteria, PuckGUI.instance().getPreferences().getFileBatchConverterCriteria());

		Future<FileBatchConverterCriteria> next = open(FileBatchConverterDialog::showDialog);
		JDialog nextDialog = dialog(TITLE);
		edt(() -> {
			// The second opening fills the two path fields with the absolute paths and reselects
			// format and mode, so Convert works there without choosing directories again.
			assertEquals(source.getAbsolutePath(), find(nextDialog, JTextField.class).get(0).getText());
			assertEquals(target.getAbsolutePath(), find(nextDialog, JTextField.class).get(1).getText());
			assertTrue(button(nextDialog, "BAR XLS ( .bar.xls)").isSelected());
			assertTrue(button(nextDialog, "Overwrite").isSelected());
			button(nextDialog, "Convert").doClick();
		});
		assertEquals(source, result(next).getSourceDirectory());
	}

	@Test
	void resetRestoresTheDefaultsAndCancelKeepsThePreferences() throws Exception {
		// Read before opening: the PuckGUI instance lives for the whole test run, so this may be
		// criteria an earlier test stored, or null.
		FileBatchConverterCriteria saved = PuckGUI.instance().getPreferences().getFileBatchConverterCriteria();
		Future<FileBatchConverterCriteria> future = open(FileBatchConverterDialog::showDialog);
		JDialog dialog = dialog(TITLE);
		edt(() -> {
			button(dialog, "Gedcom ( .ged)").doClick();
			button(dialog, "Overwrite").doClick();
			// Reset selects PUC and Skip in the dialog, yet after Cancel the stored criteria are
			// still the same object as before.
			button(dialog, "Reset").doClick();
			assertTrue(button(dialog, "PUC ( .puc)").isSelected());
			assertTrue(button(dialog, "Skip").isSelected());
			button(dialog, "Cancel").doClick();
		});

		assertNull(result(future));
		assertSame(saved, PuckGUI.instance().getPreferences().getFileBatchConverterCriteria());
	}

	@Test
	void mainOpensTheDialogAndTheCloseBoxGivesNull() throws Exception {
		Future<Object> main = open(() -> {
			FileBatchConverterDialog.main(new String[0]);
			return null;
		});
		close(dialog(TITLE));
		result(main);

		// main's dialog is closed first; then a plain showDialog closed by its close box gives
		// null.
		Future<FileBatchConverterCriteria> future = open(FileBatchConverterDialog::showDialog);
		close(dialog(TITLE));
		assertNull(result(future));
	}
}
