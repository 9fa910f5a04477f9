/*
 * Runs Add WADL against a fresh project whose folder holds three files: a WADL with a pets
 * resource, a nested {id} resource and three methods; a file that is not XML; and an application
 * element outside the WADL namespace. One test enters a blank URL and then the two invalid files,
 * and expects the form to ask again each time before it is cancelled. The other imports the valid
 * WADL with the check box ticked and checks the stored URL and the resulting tree, including the
 * generated test suite.
 */
package com.eviware.soapui;

import static com.eviware.soapui.DialogDriver.click;
import static com.eviware.soapui.DialogDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eviware.soapui.impl.rest.RestService;
import com.eviware.soapui.impl.wsdl.WsdlProject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AddWadlTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private WsdlProject project;

	@Before
	public void createProjectAndWadl() throws Exception {
		project = DialogDriver.openProject(folder.getRoot(), "Demo");
		Files.writeString(new File(folder.getRoot(), "pets.wadl").toPath(), "<application xmlns=\"http://wadl.dev.java.net/2009/02\">"
				+ "<resources><resource path=\"pets\"><method name=\"GET\"/><method name=\"POST\"/>"
				+ "<resource path=\"{id}\"><method name=\"DELETE\"/></resource></resource></resources></application>");
		// Not parseable as XML, so it must be refused as an invalid definition.
		Files.writeString(new File(folder.getRoot(), "broken.wadl").toPath(), "not xml");
		// Well-formed XML whose root lacks the WADL namespace, so it must also be refused as an
		// invalid definition.
		Files.writeString(new File(folder.getRoot(), "other.xml").toPath(), "<application/>");
	}

	@Test
	public void blankOrInvalidWadlAsksAgainAndCancelAddsNothing() throws Exception {
		// The blank URL brings the form straight back with no error pane. Each invalid file first
		// shows an error pane and then the form again, and the last form is cancelled, so six
		// answers in all.
		DialogDriver.runMenu(project, project, "Add WADL", enter(""), enter("${projectDir}/broken.wadl"), invalidDefinition(),
				enter(new File(folder.getRoot(), "other.xml").getPath()), invalidDefinition(), dialog -> click(dialog, "Cancel"));

		assertTrue(project.getChildren().isEmpty());
	}

	@Test
	public void wadlImportsIntoServiceAndGeneratesTestSuite() throws Exception {
		JTree tree = DialogDriver.runMenu(project, project, "Add WADL", dialog -> {
			// The ${projectDir} form of the path is kept unexpanded as the service's WADL URL, as
			// asserted below.
			find(dialog, JTextField.class, field -> true).setText("${projectDir}/pets.wadl");
			// The form's only check box asks for a test suite, which mirrors the imported
			// resources and methods in the tree.
			find(dialog, JCheckBox.class, box -> true).doClick();
			click(dialog, "OK");
		});

		RestService service = project.getInterfaces().get(0);
		assertEquals("${projectDir}/pets.wadl", service.getWadlUrl());
		assertEquals(List.of("Workspace", "Demo", "pets", "/pets", "GET", "POST", "/pets/{id}", "DELETE",
				"pets TestSuite", "/pets", "GET", "POST", "/pets/{id}", "DELETE"), DialogDriver.rows(tree));
	}

	private static Consumer<JDialog> enter(String url) {
		return dialog -> {
			find(dialog, JTextField.class, field -> true).setText(url);
			// The check box is enabled exactly when the URL text is not empty.
			assertEquals(!url.isEmpty(), find(dialog, JCheckBox.class, box -> true).isEnabled());
			click(dialog, "OK");
		};
	}

	private static Consumer<JDialog> invalidDefinition() {
		return dialog -> {
			// Only the prefix is checked, since the rest of the message follows the entered
			// location.
			assertTrue(find(dialog, JOptionPane.class, pane -> true).getMessage().toString().startsWith("Invalid definition at "));
			click(dialog, "OK");
		};
	}
}
