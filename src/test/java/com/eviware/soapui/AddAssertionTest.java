/*
 * Runs the Add Assertion menu twice on one REST test step. The first run picks Response SLA
 * Assertion from the assertion list and enters 200 in its configuration dialog. The second run
 * picks the same assertion and must get a refusal message. DialogDriver pairs each answer consumer
 * with a dialog in the order the dialogs appear, so the consumer order must match the order in
 * which the dialogs show.
 */
package com.eviware.soapui;

import static com.eviware.soapui.DialogDriver.click;
import static com.eviware.soapui.DialogDriver.find;
import static org.junit.Assert.assertEquals;

import com.eviware.soapui.impl.rest.RestMethod;
import com.eviware.soapui.impl.wsdl.WsdlProject;
import com.eviware.soapui.impl.wsdl.panels.assertions.AssertionListEntry;
import com.eviware.soapui.impl.wsdl.teststeps.RestTestRequestStep;
import com.eviware.soapui.impl.wsdl.testcase.WsdlTestCase;
import com.eviware.soapui.model.testsuite.TestAssertion;

import java.util.List;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AddAssertionTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void assertionIsAddedConfiguredAndOnceOnlyOneIsRefusedTheSecondTime() throws Exception {
		WsdlProject project = DialogDriver.openProject(folder.getRoot(), "Demo");
		WsdlTestCase testCase = project.addTestSuite("Suite").addTestCase("Case");
		testCase.addTestStep(new RestMethod("GET"));
		RestTestRequestStep step = testCase.getChildren().get(0);

		// Before any assertion is added, the heading of the recent section carries the examples
		// suffix; the second run expects the plain title.
		DialogDriver.runMenu(project, step, "Add Assertion", add("Recently used (examples)", "Response SLA Assertion"), dialog -> {
			// The configuration dialog's first text field takes the value, which is read back from
			// the stored assertion at the end.
			find(dialog, JTextField.class, field -> true).setText("200");
			click(dialog, "OK");
		});
		DialogDriver.runMenu(project, step, "Add Assertion", add("Recently used", "Response SLA Assertion"), dialog -> {
			// The refusal appears in an option pane, and its OK closes it; no configuration dialog
			// follows.
			assertEquals("Cannot add assertion: This assertion can only be added once",
					find(dialog, JOptionPane.class, pane -> true).getMessage());
			click(dialog, "OK");
		});

		List<TestAssertion> assertions = step.getChildren();
		// Exactly one assertion after both runs shows the refused second add stored nothing.
		assertEquals(1, assertions.size());
		assertEquals("200", assertions.get(0).getValue());
	}

	/**
	 * Checks the page's first line, then adds the named assertion.
	 */
	private static Consumer<JDialog> add(String recentTitle, String name) {
		return dialog -> {
			JList<?> list = find(dialog, JList.class, l -> true);
			ListModel<?> items = list.getModel();
			// Row 0 is the recent section's heading, a plain string, not an entry.
			assertEquals(recentTitle, items.getElementAt(0));
			for (int i = 0; i < items.getSize(); i++) {
				// Headings are plain strings, so only AssertionListEntry rows can match. If the
				// name appears in both the recent section and its category, the loop leaves the
				// last matching row selected.
				if (items.getElementAt(i) instanceof AssertionListEntry entry && entry.getName().equals(name)) {
					list.setSelectedIndex(i);
				}
			}
			click(dialog, "Add");
		};
	}
}
