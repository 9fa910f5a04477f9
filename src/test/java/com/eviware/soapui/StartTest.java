/*
 * Checks that starting the program with two project files lists both projects in the main window's
 * tree. Also checks that the project import event parameters give the file size in whole
 * kilobytes, add a Type pair only when a type is passed, and report PRO only for a project marked
 * as updated.
 */
package com.eviware.soapui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.WorkspaceImpl;
import com.welvitro.ready.util.ProjectUtils;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void startShowsEachProjectGiven() throws Exception {
		Main.main(new String[]{DialogDriver.openProject(folder.getRoot(), "Demo").getFile().getPath(),
				DialogDriver.openProject(folder.getRoot(), "Other").getFile().getPath()});
		// The empty task returns only after the event-thread work that main queued earlier, such
		// as building the window, has run.
		SwingUtilities.invokeAndWait(() -> {
		});

		// Takes the last frame that getFrames lists as the window this start created.
		Frame frame = Arrays.stream(Frame.getFrames()).reduce((first, last) -> last).orElseThrow();
		assertEquals(List.of("Workspace", "Demo", "Other"), DialogDriver.rows(DialogDriver.find(frame, JTree.class, tree -> true)));
	}

	@Test
	public void importEventGivesSizeInKilobytesAndProOnlyWhenUpdated() throws Exception {
		File file = folder.newFile("big.xml");
		// The 2100-character name makes the file about 2.1 KB at 1024 bytes per kilobyte, reported
		// as 2 KB, while the tiny Demo file below reports 0 KB.
		Files.writeString(file.toPath(), "<con:soapui-project xmlns:con=\"http://eviware.com/soapui/config\" updated=\"1\" name=\""
				+ "x".repeat(2100) + "\"/>");
		WsdlProject pro = new WorkspaceImpl().openProject(file);
		// With a null type the parameters start at ProjectSize; with a type, the Type pair and its
		// value come first.
		assertArrayEquals(new String[]{"ProjectSize", "2 KB", "OSorPRO", "PRO"}, ProjectUtils.getParamsForProjectImportEvent(pro, null));

		WsdlProject os = DialogDriver.openProject(folder.getRoot(), "Demo");
		assertArrayEquals(new String[]{"Type", "WADL", "ProjectSize", "0 KB", "OSorPRO", "OS"},
				ProjectUtils.getParamsForProjectImportEvent(os, "WADL"));
	}
}
