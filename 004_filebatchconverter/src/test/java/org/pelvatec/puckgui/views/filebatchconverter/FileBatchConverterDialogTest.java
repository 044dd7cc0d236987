/*
 * Drives the file batch converter dialog: one test picks directories, format and mode and checks
 * the returned criteria, one checks that Reset restores the defaults and Cancel gives null, and
 * one checks that main and the close box end the dialog with null.
 */
package org.pelvatec.puckgui.views.filebatchconverter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.pelvatec.puckgui.views.SwingTestKit.button;
import static org.pelvatec.puckgui.views.SwingTestKit.chooseDirectories;
import static org.pelvatec.puckgui.views.SwingTestKit.close;
import static org.pelvatec.puckgui.views.SwingTestKit.dialog;
import static org.pelvatec.puckgui.views.SwingTestKit.edt;
import static org.pelvatec.puckgui.views.SwingTestKit.open;
import static org.pelvatec.puckgui.views.SwingTestKit.result;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.Future;

import javax.swing.JDialog;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.pelvatec.puck.net.workers.FileBatchConverterCriteria;

class FileBatchConverterDialogTest {

	private static final String TITLE = "File Batch Converter";

	@Test
	void convertGivesTheChosenDirectoriesFormatAndMode(@TempDir Path directory) throws Exception {
		// Real directories under a JUnit temporary folder, since they are picked through the
		// dialog's directory choosers; mkdir must succeed for both.
		File source = directory.resolve("source").toFile();
		File target = directory.resolve("target").toFile();
		assertTrue(source.mkdir() && target.mkdir());

		Future<FileBatchConverterCriteria> future = open(FileBatchConverterDialog::showDialog);
		JDialog dialog = dialog(TITLE);
		chooseDirectories(dialog, source, target);
		edt(() -> {
			// The radio labels map to enum values, here IUR TXT to IURTXT and Overwrite to
			// OVERWRITE, read back from the criteria once Convert closes the dialog.
			button(dialog, "IUR TXT ( .iur.txt)").doClick();
			button(dialog, "Overwrite").doClick();
			button(dialog, "Convert").doClick();
		});
		FileBatchConverterCriteria criteria = result(future);

		assertEquals(source, criteria.getSourceDirectory());
		assertEquals(target, criteria.getTargetDirectory());
		assertEquals(FileBatchConverterCriteria.TargetFormat.IURTXT, criteria.getTargetFormat());
		assertEquals(FileBatchConverterCriteria.Mode.OVERWRITE, criteria.getMode());
	}

	@Test
	void resetRestoresTheDefaultsAndCancelGivesNull() throws Exception {
		Future<FileBatchConverterCriteria> future = open(FileBatchConverterDialog::showDialog);
		JDialog dialog = dialog(TITLE);
		edt(() -> {
			button(dialog, "Gedcom ( .ged)").doClick();
			button(dialog, "Overwrite").doClick();
			// After Reset, PUC and Skip are selected, the same values that
			// FileBatchConverterCriteria starts its fields with.
			button(dialog, "Reset").doClick();
			assertTrue(button(dialog, "PUC ( .puc)").isSelected());
			assertTrue(button(dialog, "Skip").isSelected());
			button(dialog, "Cancel").doClick();
		});

		assertNull(result(future));
	}

	@Test
	void mainOpensTheDialogAndTheCloseBoxGivesNull() throws Exception {
		Future<Object> main = open(() -> {
			FileBatchConverterDialog.main(new String[0]);
			return null;
		});
		// result(main) waits for main to return once its dialog is closed; the second opening
		// checks that showDialog itself gives null on the close box.
		close(dialog(TITLE));
		result(main);

		Future<FileBatchConverterCriteria> future = open(FileBatchConverterDialog::showDialog);
		close(dialog(TITLE));
		assertNull(result(future));
	}
}
